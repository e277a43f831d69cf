#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, after maven-dependency-plugin copied every AAR dependency into target/aars/.
#  1. puts each AAR's classes.jar (+ libs/*.jar) into target/classes, so javac, kotlinc and surefire/Robolectric see them;
#  2. runs aapt (v1, Debian) over the app's res/ plus every AAR's res/ -> R.java for the app and for every library package,
#     and the binary resource package target/app-resources.ap_ that Robolectric loads (see test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p target/classes target/generated-sources/r
res=(-S src/main/res); pkgs=()
for aar in target/aars/*.aar; do
  d=target/aar/$(basename "$aar" .aar)/
  rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$aar" classes.jar 'libs/*' 'res/*' R.txt AndroidManifest.xml -d "$d" 2>/dev/null || [ $? -eq 11 ]  # 11: a name is absent
  for j in "$d"classes.jar "$d"libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -x 'META-INF/MANIFEST.MF' -d target/classes 2>/dev/null || [ $? -eq 11 ]; fi
  done
  if [ -d "$d"res ]; then
    # Lossless aapt2 -> aapt v1 syntax fixes in the extracted copy (same compiled result):
    #  <id name="x"/> (lifecycle/savedstate 2.3+) -> <item type="id" name="x"/>;
    #  <attr format=".." name="android:x"/> inside declare-styleable (constraintlayout 2.x) -> <attr name="android:x"/>
    find "$d"res -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
    res+=(-S "${d}res")
  fi
  # libraries that have an R.txt get an R class (aapt writes one per --extra-packages entry)
  if [ -s "$d"R.txt ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)"); fi
done
# aapt v1 rejects forward references (@id/x used above the @+id/x that defines it, e.g. in material's layouts):
# declare every @+id of the app and the libraries up front in a generated values file (lowest-priority overlay).
mkdir -p target/generated-res/ids/values
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res target/aar/*/res | sort -u | sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'; } > target/generated-res/ids/values/ids.xml
res+=(-S target/generated-res/ids)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${res[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J target/generated-sources/r -F target/app-resources.ap_
