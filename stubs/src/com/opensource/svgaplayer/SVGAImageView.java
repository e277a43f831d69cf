package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for SVGAPlayer's SVGAImageView (not served): a plain ImageView. startAnimation() draws nothing and reports
 * the animation as played through: its last step, then finished.
 */
public class SVGAImageView extends ImageView {
    public int loops;
    public FillMode fillMode;
    public SVGACallback callback;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /**
     * This stub ignores loops and fillMode and draws nothing. SVGAPlayer plays the frames and,
     * with loops at 0, repeats without end instead of finishing.
     */
    public void startAnimation() {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onStep(0, 1.0);
                    callback.onFinished();
                }
            }
        });
    }

    public enum FillMode {
        Forward
    }
}
