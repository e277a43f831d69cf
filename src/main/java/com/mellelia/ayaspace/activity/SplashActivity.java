/*
 * Shows a fading splash image, then opens MainActivity and forwards notification extras from the
 * launching intent. On the animated path it picks the splash image by screen ratio and fades the
 * container from 0.2 to full opacity over 500 ms. It then waits another 1000 ms before forwarding.
 * Once a splash instance has been destroyed, BaseApplication.isSplashActivityClosed is true and
 * later launches forward at once without animating. Forwarding copies "type" and "id" when "type"
 * is present, and otherwise copies "notificationJson" if that is present.
 */
package com.mellelia.ayaspace.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.MainActivity;
import com.mellelia.ayaspace.R;

import unnamed.ImmersionBar;
import unnamed.Logger;
import unnamed.ScreenUtil;

public class SplashActivity extends AppCompatActivity{
    public FrameLayout splashLayout;


    /**
     * Chooses splash2 when width/height is nearer 0.5625 than 0.6, i.e. below their midpoint
     * 0.58125. For example, 1080x1920 gives 0.5625 and 1080x2160 gives 0.5, and both switch.
     * 1200x1920 gives 0.625 and keeps the layout's image.
     */
    public final void adjustSplashImage() {   //适配16:9和18:9手机
        int width = ScreenUtil.getScreenWidth(this);
        int height = ScreenUtil.getScreenHeight(this);
        if (height != 0) {
            // The float cast avoids integer division, which would give 0 for any portrait screen.
            // The height check above prevents dividing by zero.
            double ratio = (float) width / height;
            if (Math.abs(ratio - 0.5625) < Math.abs(ratio - 0.6)) { //16:9
                ImageView imageView = findViewById(R.id.img_logo);
                imageView.setImageResource(R.drawable.splash2);
            }
        }
    }

    public final void startSplashAnimation() {
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1f);
        alphaAnimation.setDuration(500);
        splashLayout.startAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The no-argument Handler uses the looper of the thread running the animation
                // callback, so the forward runs on that thread after 1000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Logger.info("jiguang onAnimationEnd");
                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        Intent receivedIntent = getIntent();
                        // "type" takes priority over "notificationJson". When neither is present,
                        // MainActivity starts with no extras.
                        if (receivedIntent.hasExtra("type")) {
                            intent.putExtra("type", receivedIntent.getStringExtra("type"));
                            intent.putExtra("id", receivedIntent.getStringExtra("id"));
                        } else if (receivedIntent.hasExtra("notificationJson")) {
                            intent.putExtra("notificationJson", receivedIntent.getStringExtra("notificationJson"));
                        }
                        startActivity(intent);
                        finish();
                    }
                }, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_bottom_navi)
                .init();


        setContentView(R.layout.activity_splash);

        // After any splash has been destroyed, this launch skips the animation and forwards the
        // same extras immediately.
        if (BaseApplication.isSplashActivityClosed) {
            Logger.info("jiguang isSplashActivityClosed");
            Intent intent = new Intent(this, MainActivity.class);
            Intent receivedIntent = getIntent();
            if (receivedIntent.hasExtra("type")) {
                intent.putExtra("type", receivedIntent.getStringExtra("type"));
                intent.putExtra("id", receivedIntent.getStringExtra("id"));
            } else if (receivedIntent.hasExtra("notificationJson")) {
                intent.putExtra("notificationJson", receivedIntent.getStringExtra("notificationJson"));
            }
            startActivity(intent);
            finish();
            return;
        }

        // The container is made visible only on the animated path.
        findViewById(R.id.splash_container).setVisibility(View.VISIBLE);
        splashLayout=findViewById(R.id.splash_container);
        adjustSplashImage();
        startSplashAnimation();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set so that any later splash launch forwards immediately.
        BaseApplication.isSplashActivityClosed = true;
    }
}
