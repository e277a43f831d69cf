/*
 * Stretches a NestedScrollView past its ends: while scrolled to the top or bottom, dragging shifts
 * the first child by half the finger movement, and lifting the finger animates it back.
 * onFinishInflate captures the child, onTouchEvent moves it and saves its pre-drag bounds once per
 * gesture, and resetContent restores those bounds. The field lastY carries the last touch position
 * between events, and zero means no gesture is in progress.
 */
package com.mellelia.ayaspace.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.core.widget.NestedScrollView;

public class StretchScrollView extends NestedScrollView {

    // 需要被拉伸的子视图
    public View contentView;
    // 记录原始布局范围
    public Rect originalRect = new Rect();
    // 记录触摸点的Y坐标
    public float lastY;

    public StretchScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    // 初始化
    public final void initContent() {
        // 设置过度滚动模式为：NEVER,避免出现边界的阴影效果
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        // 假设第一个子视图就是需要被拉伸的内容
        if (getChildAt(0) != null) {
            // 获取可被拉伸的内容
            contentView = getChildAt(0);
        }
    }


    // 判断ScrollView是否处于顶部或底部，只有在顶部或底部时，才应该启动拉伸
    public boolean isAtEdge() {
        // （contentView的高度-ScrollView的高度）就是ScrollView最大可滚动的距离
        int mScrollDistance = contentView.getMeasuredHeight() - getHeight();
        // 获取ScrollView当前的滚动偏移距离
        int mCrollY = this.getScrollY();
        // 如果滚动距离是0，就是处于 顶部
        if (mCrollY == 0) {

            return true;
        }
        // 如果滚动距离等于最大滚动距离，就说明已处于底部
        if (mCrollY == mScrollDistance) {

            // Only exact equality counts: with a 1500 px child in a 1000 px view, only a scrollY
            // of 500 is the bottom.
            return true;
        }
        return false;
    }

    @Override
    public void onFinishInflate() {
        // Runs after inflation, so the first XML child already exists when it is captured.
        initContent();
        super.onFinishInflate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 根据触摸事件的不同状态进行处理
        switch (event.getAction()) {
            // 触摸滑动
            case MotionEvent.ACTION_MOVE: {
                // 获取滑动事件的Y坐标
                float eventY = event.getY();
                // 移动的距离
                int moveY = (int) (lastY - eventY);
                // 条件1：ScrollView处于顶部或者底部
                // 条件2：触摸点的Y坐标不能是0，如果lastY是0，就必然是1次触摸开始了，原来的触摸事件早就结束了。
                if (isAtEdge() && lastY != 0) {
                    // 如果记录原始大小的矩阵是空的，就记录原始大小
                    if (originalRect.isEmpty()) {
                        // The bounds are saved only on the first stretched move, so the restore
                        // target stays the pre-drag position. Each move then offsets the current
                        // position: lastY 300 and eventY 340 give moveY -40, and the child shifts
                        // down 20 px.
                        originalRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
                    }
                    // 移动子视图
                    contentView.layout(contentView.getLeft(), contentView.getTop() - moveY / 2, contentView.getRight(), contentView.getBottom() - moveY / 2);
                }
                // 记录触摸点位置
                lastY = eventY;
                break;
            }
            // 触摸结束
            case MotionEvent.ACTION_UP: {
                // 如果原始的矩阵不是空的，就要恢复至原始大小
                if (!originalRect.isEmpty()) {
                    // This must run before setEmpty, because resetContent reads the saved bounds.
                    resetContent();
                    originalRect.setEmpty();
                }
                // 重置lastY值
                lastY = 0;
                break;
            }
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    public void resetContent() {
        // The animation is built before the layout reset, so getTop still holds the dragged
        // position. With an original top of 0, a child dragged to 40 slides back over 200 ms.
        TranslateAnimation mAnim = new TranslateAnimation(0, 0, contentView.getTop(), originalRect.top);
        mAnim.setDuration(200);
        contentView.startAnimation(mAnim);
        // 恢复至原始的大小
        contentView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
    }
}
