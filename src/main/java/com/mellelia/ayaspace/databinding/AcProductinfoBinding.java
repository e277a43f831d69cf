/*
 * Wraps the view tree of the ac_productinfo layout and exposes twenty-one child views as final
 * typed fields: twenty TextViews plus the ImageView ivCover, beside the root LinearLayout. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * tree to bind. Both routes end in bind, which looks up every child by id before calling the
 * private constructor. Because bind throws at the first absent id, every field of an existing
 * instance holds a non-null reference, and no field changes after construction.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

public final class AcProductinfoBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot hands it out so the caller can
   * place the whole tree in a hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView battery;

  @NonNull
  public final TextView color;

  @NonNull
  public final TextView cpu;

  @NonNull
  public final TextView dissipateheat;

  @NonNull
  public final TextView gpu;

  @NonNull
  public final TextView harddisk;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView jk;

  @NonNull
  public final TextView memory;

  @NonNull
  public final TextView network;

  @NonNull
  public final TextView parts;

  @NonNull
  public final TextView rocker;

  @NonNull
  public final TextView screen;

  @NonNull
  public final TextView shellmaterial;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView soundcard;

  @NonNull
  public final TextView speaker;

  @NonNull
  public final TextView system;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView weight;

  /**
   * Reachable only through bind, which has already found every argument in the tree; the
   * constructor does no checking of its own and just stores the references.
   */
  private AcProductinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView battery,
      @NonNull TextView color, @NonNull TextView cpu, @NonNull TextView dissipateheat,
      @NonNull TextView gpu, @NonNull TextView harddisk, @NonNull ImageView ivCover,
      @NonNull TextView jk, @NonNull TextView memory, @NonNull TextView network,
      @NonNull TextView parts, @NonNull TextView rocker, @NonNull TextView screen,
      @NonNull TextView shellmaterial, @NonNull TextView size, @NonNull TextView soundcard,
      @NonNull TextView speaker, @NonNull TextView system, @NonNull TextView tvDeviceName,
      @NonNull TextView tvPrice, @NonNull TextView weight) {
    this.rootView = rootView;
    this.battery = battery;
    this.color = color;
    this.cpu = cpu;
    this.dissipateheat = dissipateheat;
    this.gpu = gpu;
    this.harddisk = harddisk;
    this.ivCover = ivCover;
    this.jk = jk;
    this.memory = memory;
    this.network = network;
    this.parts = parts;
    this.rocker = rocker;
    this.screen = screen;
    this.shellmaterial = shellmaterial;
    this.size = size;
    this.soundcard = soundcard;
    this.speaker = speaker;
    this.system = system;
    this.tvDeviceName = tvDeviceName;
    this.tvPrice = tvPrice;
    this.weight = weight;
  }

  /**
   * Returns the root fixed at construction, the same instance on every call, as the ViewBinding
   * contract requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the layout attributes of the root are not turned into LayoutParams by any
   * container, and nothing is attached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static AcProductinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcProductinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply LayoutParams for the root,
    // and it makes the returned View the layout root rather than the parent; the attach, if
    // wanted, is done by hand just below.
    View root = inflater.inflate(R.layout.ac_productinfo, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order, battery first and weight last; each step records the id
   * before its lookup, so after a null result id still names that view when control leaves the
   * block.
   */
  @NonNull
  public static AcProductinfoBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any break jumps past the return to the exception code below, so the return
    // is reached only when every lookup succeeded.
    missingId: {
      // For example, if battery and color resolve but cpu does not, id holds R.id.cpu at the break
      // and the message reports the cpu resource name; views later in the list are never searched.
      id = R.id.battery;
      TextView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.color;
      TextView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.cpu;
      TextView cpu = ViewBindings.findChildViewById(rootView, id);
      if (cpu == null) {
        break missingId;
      }

      id = R.id.dissipateheat;
      TextView dissipateheat = ViewBindings.findChildViewById(rootView, id);
      if (dissipateheat == null) {
        break missingId;
      }

      id = R.id.gpu;
      TextView gpu = ViewBindings.findChildViewById(rootView, id);
      if (gpu == null) {
        break missingId;
      }

      id = R.id.harddisk;
      TextView harddisk = ViewBindings.findChildViewById(rootView, id);
      if (harddisk == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.jk;
      TextView jk = ViewBindings.findChildViewById(rootView, id);
      if (jk == null) {
        break missingId;
      }

      id = R.id.memory;
      TextView memory = ViewBindings.findChildViewById(rootView, id);
      if (memory == null) {
        break missingId;
      }

      id = R.id.network;
      TextView network = ViewBindings.findChildViewById(rootView, id);
      if (network == null) {
        break missingId;
      }

      id = R.id.parts;
      TextView parts = ViewBindings.findChildViewById(rootView, id);
      if (parts == null) {
        break missingId;
      }

      id = R.id.rocker;
      TextView rocker = ViewBindings.findChildViewById(rootView, id);
      if (rocker == null) {
        break missingId;
      }

      id = R.id.screen;
      TextView screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.shellmaterial;
      TextView shellmaterial = ViewBindings.findChildViewById(rootView, id);
      if (shellmaterial == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.soundcard;
      TextView soundcard = ViewBindings.findChildViewById(rootView, id);
      if (soundcard == null) {
        break missingId;
      }

      id = R.id.speaker;
      TextView speaker = ViewBindings.findChildViewById(rootView, id);
      if (speaker == null) {
        break missingId;
      }

      id = R.id.system;
      TextView system = ViewBindings.findChildViewById(rootView, id);
      if (system == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout, even when all children are present.
      return new AcProductinfoBinding((LinearLayout) rootView, battery, color, cpu, dissipateheat,
          gpu, harddisk, ivCover, jk, memory, network, parts, rocker, screen, shellmaterial, size,
          soundcard, speaker, system, tvDeviceName, tvPrice, weight);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and the failure is reported as an exception rather than as a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
