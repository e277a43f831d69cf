/*
 * Image view that follows a finger drag: raw screen coordinates from the press give an offset that
 * is applied as translation, and dragging down also shrinks the view. On lift or cancel, a
 * downward drag of more than 150dp goes to the exit listener; otherwise the view animates back to
 * rest over 200ms.
 */
package com.mellelia.ayaspace.view.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 看大图：按住往下拖，图片跟手移动并缩小；松手时拖过 exitDistance 回调 OnExitListener，否则回到原位
 */
public class DragPhotoView extends AppCompatImageView {

    public float downX, downY, translateX, translateY;
    public OnExitListener onExitListener;
    public OnMoveDownListener onMoveDownListener;

    public DragPhotoView(Context context) {
        super(context);
    }

    public DragPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float exitDistance() {
        return 150 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Uses raw screen coordinates rather than view-local ones, because the view moves
                // under the finger and local coordinates would shift with it.
                downX = event.getRawX();
                downY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                translateX = event.getRawX() - downX;
                // The horizontal offset may go either way; the vertical one is clamped at zero, so
                // dragging upward neither lifts nor shrinks the view.
                translateY = Math.max(0f, event.getRawY() - downY);
                // Shrinks by the dragged fraction of the view height, down to half size; for
                // example, 300px down on a 1000px view gives 0.7; max(1, height) avoids dividing
                // by zero before layout.
                float scale = 1f - Math.min(0.5f, translateY / Math.max(1, getHeight()));
                setTranslationX(translateX);
                setTranslationY(translateY);
                setScaleX(scale);
                setScaleY(scale);
                // Reports only while the view is below its starting point, passing the vertical
                // offset in pixels.
                if (translateY > 0 && onMoveDownListener != null) {
                    onMoveDownListener.onMoveDown(translateY);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On exit the view stays translated and scaled; the listener gets the offset and
                // the view size to finish the transition.
                if (translateY > exitDistance() && onExitListener != null) {
                    onExitListener.onDrag(this, translateX, translateY, getWidth(), getHeight());
                } else {
                    animate().translationX(0).translationY(0).scaleX(1).scaleY(1).setDuration(200).start();
                }
                // Reset here, so a tap without movement does not reuse the last drag's offset.
                translateX = 0;
                translateY = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public void setOnExitListener(OnExitListener onExitListener) {
        this.onExitListener = onExitListener;
    }

    public void setOnMoveDownListener(OnMoveDownListener onMoveDownListener) {
        this.onMoveDownListener = onMoveDownListener;
    }

    public interface OnExitListener {
        void onDrag(DragPhotoView view, float x, float y, float w, float h);
    }

    public interface OnMoveDownListener {
        void onMoveDown(float y);
    }
}
