/*
 * Lets the single child be dragged down past the top and springs it back on release, with an
 * optional callback for a long pull. onFinishInflate takes the first child, onLayout records its
 * rest bounds in contentRect, and dispatchTouchEvent moves that child directly with layout calls
 * before passing every event on to ScrollView. fling divides the velocity by flingScale.
 */
package com.mellelia.ayaspace.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * 下拉回弹动画
 */

public class ReboundScrollView extends ScrollView {

    public OnReboundListener listener;
    public View contentView;
    /**
     * True while the child sits below its rest position; it decides whether CANCEL animates back.
     */
    public boolean pulling;
    /**
     * Finger Y that the current pull is measured from; it moves with the finger while the view is
     * scrolled or the finger goes up.
     */
    public float touchStartY;
    public Rect contentRect = new Rect();
    /**
     * Static, so setMoveDelay changes the drag ratio for every instance.
     */
    public static float dragRatio = 0.3f;
    public Context context;
    /**
     * Divisor for fling speed; 2 halves it, so 4000 px/s becomes 2000.
     */
    public int flingScale=2;

    public ReboundScrollView(Context context) {
        super(context);
        this.context = context;
    }

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ReboundScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * ScrollView恢复到原有位置
     */
    public void resetContentPosition() {
        // Needs onLayout to have run, since contentRect holds the bounds recorded there.
        contentView.layout(contentRect.left, contentRect.top, contentRect.right, contentRect.bottom);
    }

    /**
     * 事件分发，拖动时移动子布局，松手后回弹
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With no child inflated, no rebound handling happens.
        if (contentView == null) {
            return super.dispatchTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下时为滑动起点
                touchStartY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 获取滑动距离
                int dis = (int) (event.getY() - touchStartY);
                // 未处于顶部或向上滑动时，重新记录起点
                if (getScrollY() > 0 || dis < 0) {
                    // Pulling only applies at the top: once scrolled, or when the finger moves up,
                    // the start point follows the finger, so a later downward move is measured
                    // from there.
                    touchStartY = event.getY();
                    dis = 0;
                }
                // 缩放滑动距离
                dis *= dragRatio;
                // 设置ScrollView移动位置
                contentView.layout(contentRect.left, contentRect.top + dis,
                        contentRect.right, contentRect.bottom + dis);
                // Only a fraction of the drag moves the child: 200px of finger travel with ratio
                // 0.3 shifts it 60px.
                pulling = dis > 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                // 取消触摸，如忽略本次滑动距离，返回原位
                if (pulling) {
                    // 移动距离
                    int distance = contentView.getTop();
                    // 创建返回原位移动动画
                    TranslateAnimation anim = new TranslateAnimation(0, 0, distance, contentRect.top);
                    // The child is laid out at rest at once, and the 300 ms animation draws it
                    // sliding back from its dragged top.
                    anim.setDuration(300);
                    contentView.startAnimation(anim);
                    pulling = false;
                    // 恢复至原来的位置
                    resetContentPosition();
                }
                break;
            case MotionEvent.ACTION_UP:
                // 移动距离
                int distance = contentView.getTop();
                // 创建返回原位移动动画
                TranslateAnimation anim = new TranslateAnimation(0, 0, distance, contentRect.top);
                anim.setDuration(300);
                contentView.startAnimation(anim);
                pulling = false;
                // 恢复至原来的位置
                resetContentPosition();
                // The callback needs a scaled release distance above 128 and the child still below
                // rest; with ratio 0.3 that takes at least 430px of finger travel since
                // touchStartY.
                int i = (int) ((int) (event.getY() - touchStartY) * dragRatio);
                if (i>128&&distance>contentRect.top&&listener!=null) {
                    listener.onRebound();
                }
                break;
            default:
                break;
        }
        // Events always reach ScrollView as well, so normal scrolling continues alongside the
        // pull.
        return super.dispatchTouchEvent(event);
    }

    /**
     * 获取子布局，必须在xml中完成加载
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            // Only the first child is tracked, as a ScrollView holds one direct child.
            contentView = getChildAt(0);
        }
    }

    /**
     * 记录子布局的初始位置
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (contentView == null) {
            return;
        }
        // 记录初始的位置
        contentRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
    }

    /**
     * 设置滑动延迟
     */
    public void setMoveDelay(float dragRatio) {
        this.dragRatio =dragRatio;
    }

    /**
     * 回调接口
     */
    public interface OnReboundListener {
        void onRebound();
    }

    /**
     * 调用接口
     */
    public void setOption(OnReboundListener listener) {
        this.listener = listener;
    }

    /**
     * 移动速度
     */
    @Override
    public void fling(int velocityY) {
        super.fling(velocityY/flingScale);
    }

    public void setFlingScale(int flingScale) {
        this.flingScale = flingScale;
    }
}
