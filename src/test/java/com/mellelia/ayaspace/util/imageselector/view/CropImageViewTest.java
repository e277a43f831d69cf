package com.mellelia.ayaspace.util.imageselector.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The cover is cut from the part of the picture that shows in the frame, at the size asked for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropImageViewTest {

    @Test
    public void cropsThePartInTheFrame() {
        // 400x200 picture in four vertical stripes: red, green, blue, black
        int[] stripes = {Color.RED, Color.GREEN, Color.BLUE, Color.BLACK};
        Bitmap picture = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 200; y++) {
                // x / 100 maps 0..399 to stripes 0..3, each 100 px wide.
                picture.setPixel(x, y, stripes[x / 100]);
            }
        }
        CropImageView view = new CropImageView(RuntimeEnvironment.getApplication(), null);
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        view.setFocusWidth(50);
        view.setFocusHeight(50);
        view.setImageBitmap(picture);

        // the frame shows the middle square of the picture: the green and the blue stripe
        Bitmap cover = view.getCropBitmap(60, 30);
        assertEquals(60, cover.getWidth());
        assertEquals(30, cover.getHeight());
        assertEquals(Color.GREEN, cover.getPixel(10, 15));
        assertEquals(Color.BLUE, cover.getPixel(50, 15));
    }
}
