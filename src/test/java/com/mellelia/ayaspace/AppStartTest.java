package com.mellelia.ayaspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.mellelia.ayaspace.activity.FirstSplashActivity;
import com.mellelia.ayaspace.view.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): the backend stand-in, then the launcher activity as a first-time user in China meets it,
 * through the agreement and the onboarding pages to MainActivity's home tab. Prints what the screen shows and saves target/start.png.
 */
@Config(qualifiers = "zh-w411dp-h891dp")
public class AppStartTest extends AppTest {

    @Test
    public void firstStartGoesThroughOnboardingToTheHomeTab() throws Exception {
        // setup() runs create, start and resume; the agreement dialog opens during that, so the
        // latest dialog is the one to agree to.
        FirstSplashActivity splash = Robolectric.buildActivity(FirstSplashActivity.class).setup().get();
        View agreement = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(shown(agreement, R.id.i_agree_button));
        ViewPager2 pages = splash.findViewById(R.id.view_page);
        // Jumps to the last onboarding page (index 3) without the slide, which would need frames
        // that Robolectric does not draw. Only there is the skip button shown.
        pages.setCurrentItem(3, false);
        idle(splash);
        tap(shown(splash.getWindow().getDecorView(), R.id.skip_button));
        // The splash hands its intent on instead of starting MainActivity itself, so the test
        // builds the next screen from that intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle(main);
        Banner banner = main.findViewById(R.id.main_banner);
        assertEquals(2, banner.imageUrls.size());
        assertNull("a first-time user stays on the home tab", shadowOf(main).getNextStartedActivity());
        report(main);
    }

    /** Prints the shown views (id, class, text) and saves the screen as target/start.png. */
    static void report(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(root, "");
        // The decor view must already be laid out: a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory the tests run in.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png.getAbsolutePath());
    }

    static void print(View view, String indent) {
        // A hidden view's whole subtree is skipped, since none of its children can be shown
        // either.
        if (!view.isShown()) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException generated) {
                id = "#" + Integer.toHexString(view.getId());
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Views with neither id nor text are left out of the printout, but their children are
        // still walked, one level deeper.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
