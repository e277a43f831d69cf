/*
 * Opens a test screen whose MotionLayout runs its transition to the end state as soon as the
 * activity is created. The window draws light status bar icons and hides the navigation bar.
 */
package com.mellelia.ayaspace.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.mellelia.ayaspace.R;

import unnamed.ImmersionBar;

public class TestActivity extends AppCompatActivity {

    public final void startMotionTransition() {
        MotionLayout motionLayout = (MotionLayout)this.findViewById(R.id.test_motion_layout);
        // Posted so the transition starts after the first layout pass.
        motionLayout.post(new Runnable() {
            @Override
            public void run() {
                motionLayout.transitionToEnd();
            }
        });
    }

    @Override
    @RequiresApi(
            api = 23
    )
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View win = this.getWindow().getDecorView();
        win.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        ImmersionBar.with(this).navigationBarDarkIcon(true).navigationBarColor(R.color.c_00000000).init();
        // The layout must be set before startMotionTransition looks up the motion layout by id.
        this.setContentView(R.layout.activity_test);
        this.startMotionTransition();
    }
}
