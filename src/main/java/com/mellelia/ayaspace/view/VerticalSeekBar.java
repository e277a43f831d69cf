/*
 * Vertical slider drawn by hand: a gray track, a red fill from the bottom up to the thumb, and a
 * white thumb, with min at the bottom and max at the top. Touches and setProgress both clamp the
 * value into [min, max], redraw, and notify the listener. setMin and setMax only redraw and do not
 * re-clamp the current progress.
 */
package com.mellelia.ayaspace.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 竖直进度条：底部为 min，顶部为 max，拖动或 setProgress 时回调 OnProgressUpdateListener
 */
public class VerticalSeekBar extends View {

    public float min = 0f;
    public float max = 100f;
    public float progress;
    public OnProgressUpdateListener onProgressUpdateListener;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getProgress() {
        return progress;
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public void setMin(float min) {
        this.min = min;
        invalidate();
    }

    public void setProgress(float progress) {
        // Clamps to [min, max]; the listener fires on every call, even when the value is
        // unchanged.
        this.progress = Math.max(min, Math.min(max, progress));
        invalidate();
        if (onProgressUpdateListener != null) {
            onProgressUpdateListener.onProgressUpdate(this);
        }
    }

    public void setOnProgressUpdateListener(OnProgressUpdateListener onProgressUpdateListener) {
        this.onProgressUpdateListener = onProgressUpdateListener;
    }

    /** 滑块半径：进度条上下各留出这么多 */
    public float thumbRadius() {
        // Half the width, capped at 12dp; the track runs from r to height - r, so the thumb stays
        // inside the view.
        return Math.min(getWidth() / 2f, 12 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops the parent, such as a scroll container, from taking over the drag;
                // execution then falls through into the move handling, so a press moves the thumb
                // at once.
                getParent().requestDisallowInterceptTouchEvent(true);
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float r = thumbRadius();
                float track = getHeight() - 2 * r;
                // A view no taller than two radii has no track; the event is consumed without
                // changing progress, which avoids a zero or negative divisor.
                if (track <= 0) return true;
                // Height of the touch above the track's bottom, as a fraction of the track; for
                // example, height 200, r 12, track 176 and a touch at y 100 give (188 - 100) / 176
                // = 0.5, so with a 0 to 100 range progress becomes 50.
                float fraction = (getHeight() - r - event.getY()) / track;
                setProgress(min + Math.max(0f, Math.min(1f, fraction)) * (max - min));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        float r = thumbRadius();
        float cx = getWidth() / 2f;
        // Guards the division when max is not above min; in that case the thumb sits at the
        // bottom.
        float fraction = max > min ? (progress - min) / (max - min) : 0f;
        // Inverse of the touch mapping: fraction 1 puts the thumb at y = r, and fraction 0 puts it
        // at height - r.
        float thumbY = getHeight() - r - fraction * (getHeight() - 2 * r);
        paint.setStrokeWidth(r / 2);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.LTGRAY);
        // Draws the full track first, then the red part from the thumb down to the bottom over it,
        // then the thumb circle on top; the stroke is r/2 wide with round caps.
        canvas.drawLine(cx, r, cx, getHeight() - r, paint);
        paint.setColor(Color.RED);
        canvas.drawLine(cx, thumbY, cx, getHeight() - r, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, thumbY, r * 0.9f, paint);
    }

    public abstract static class OnProgressUpdateListener {
        public void onProgressUpdate(VerticalSeekBar seekBar) {
        }
    }
}
