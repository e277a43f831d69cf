/*
 * Copies the bitmap's pixels into an array, runs three rounds of a horizontal then a vertical box
 * blur over it, and writes the result into a bitmap from Glide's pool. Radius and mode make up the
 * cache key, equals and hashCode, so Glide treats two transformations with the same values as one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Blurs a picture (box blur of the given radius, three passes), over all of it (Mode.ALL). */
public class BlurTransformation extends BitmapTransformation {

    public enum Mode {
        ALL
    }

    public final int radius;
    public final Mode mode;

    public BlurTransformation(Context context, float radius, Mode mode) {
        // The radius is truncated and held at 1 or more: 0.5 and 2.9 give 1 and 2.
        this.radius = Math.max(1, (int) radius);
        this.mode = mode;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        int[] pixels = new int[w * h];
        toTransform.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        for (int pass = 0; pass < 3; pass++) {
            // Rows first: lines of w pixels one apart, h of them w apart. The column pass reads
            // tmp and writes back into pixels, so each round ends with the result in pixels.
            boxBlur(pixels, tmp, w, h, 1, w);
            boxBlur(tmp, pixels, h, w, w, 1);
        }
        Bitmap out = pool.get(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** Blurs along lines of length n (step apart), count lines (stride apart). */
    public void boxBlur(int[] in, int[] out, int n, int count, int step, int stride) {
        for (int line = 0; line < count; line++) {
            int base = line * stride;
            for (int i = 0; i < n; i++) {
                int a = 0, r = 0, g = 0, b = 0, num = 0;
                // The window is cut at the edges and the average taken over the pixels actually in
                // it: with radius 2, index 0 averages 3 pixels, not 5.
                for (int k = Math.max(0, i - radius); k <= Math.min(n - 1, i + radius); k++) {
                    int p = in[base + k * step];
                    // The unsigned shift keeps alpha from going negative.
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    num++;
                }
                out[base + i * step] = (a / num) << 24 | (r / num) << 16 | (g / num) << 8 | (b / num);
            }
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("unnamed.BlurTransformation" + radius + mode).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius && ((BlurTransformation) o).mode == mode;
    }

    @Override
    public int hashCode() {
        return ("unnamed.BlurTransformation" + radius + mode).hashCode();
    }
}
