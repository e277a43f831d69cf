/*
 * Lets the first child be dragged up or down and springs it back on release, reporting the drag to
 * two optional listeners. dispatchTouchEvent offsets the child by 0.3 of the finger's travel from
 * the down point and calls onPulling on each move. On release it animates back, calls onRebound
 * after a long enough downward drag and then onRelease. onInterceptTouchEvent shares lastX and
 * lastY with dispatchTouchEvent and leaves horizontal swipes to children, and overScrollBy allows
 * six times the usual vertical overscroll.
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
 * 下拉回弹动画和监听下拉动作
 */

public class SpaceScrollview extends ScrollView {

    /**
     * Reuses ReboundScrollView's callback type and is set through setOption.
     */
    public ReboundScrollView.OnReboundListener reboundListener;
    public View contentView;
    public boolean pulling;
    public Rect contentRect = new Rect();
    public Context context;
    // 监听下拉动作
    public OnPullListener scrollListener = null;
    /**
     * Touch start point, written on ACTION_DOWN by both dispatchTouchEvent and
     * onInterceptTouchEvent; moves are measured against it, not against the previous move.
     */
    public float lastX, lastY;

    public SpaceScrollview(Context context) {
        super(context);
        this.context = context;
    }

    public SpaceScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public SpaceScrollview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * ScrollView恢复到原有位置
     */
    public void resetContentPosition() {
        // Relies on contentRect from the latest onLayout.
        contentView.layout(contentRect.left, contentRect.top, contentRect.right, contentRect.bottom);
    }

    /**
     * 事件分发，拖动时移动子布局并通知监听，松手后回弹
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (contentView == null) {
            return super.dispatchTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下时为滑动起点
                lastY = event.getY();
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // 获取滑动距离
                int dis = (int) (event.getY() - lastY);
                // 缩放滑动距离
                dis *= 0.3f;
                // 设置ScrollView移动位置
                contentView.layout(contentRect.left, contentRect.top + dis,
                        contentRect.right, contentRect.bottom + dis);
                // There is no top or direction check here: any move shifts the child, marks
                // pulling and calls onPulling, even mid-content; a 100px upward move lifts the
                // child 30px.
                pulling = true;
                if (scrollListener != null) {
                    scrollListener.onPulling();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // 取消触摸，如忽略本次滑动距离，返回原位
                if (pulling) {
                    // 移动距离
                    int distance = contentView.getTop();
                    // 创建返回原位移动动画
                    TranslateAnimation anim = new TranslateAnimation(0, 0, distance, contentRect.top);
                    // The child is laid out at rest and a 300 ms animation draws its return from
                    // the dragged top.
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
                // The scaled drag must exceed 128, which takes at least 430px of downward travel;
                // onRelease follows on every UP either way.
                int i = (int) ((int) (event.getY() - lastY) * 0.3f);
                if (i > 128 && reboundListener != null) {
                    reboundListener.onRebound();
                }
                if (scrollListener != null) {
                    scrollListener.onRelease();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 获取子布局，必须在xml中完成加载
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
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
     * 判断滑动类型，横向滑动时不拦截
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float curX = ev.getX();
        float curY = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = curX;
                lastY = curY;
                break;
            case MotionEvent.ACTION_MOVE:
                 // Returning false lets a horizontally dominant move reach the child; otherwise
                 // ScrollView decides, and since the comparison is against the down point it
                 // reflects total travel.
                 if (Math.abs(curX - lastX) > Math.abs(curY - lastY)) {
                     return false;
                }
                break;

            default:
        }
        return super.onInterceptTouchEvent(ev);
    }


    /**
     * 调用接口
     */
    public void setOption(ReboundScrollView.OnReboundListener listener) {
        this.reboundListener = listener;
    }

    /**
     * 边界检测
     */
    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // 放大纵向最大越界滚动距离
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY * 6, isTouchEvent);
    }

    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);
    }

    public void setOnScroll(OnPullListener onPull) {
        // Only one pull listener is kept; a later call replaces it, and null turns the callbacks
        // off.
        scrollListener = onPull;
    }

    /**
     * onPulling fires on every ACTION_MOVE and onRelease on each ACTION_UP, but neither on
     * ACTION_CANCEL.
     */
    public interface OnPullListener {
        void onPulling();

        void onRelease();
    }

}
