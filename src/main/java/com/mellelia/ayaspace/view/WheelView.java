/*
 * Three-row picker built on ScrollView. Items become fixed-height TextViews in a vertical layout,
 * with one blank row at the top and one at the bottom so the first and last items can sit in the
 * middle row. After the finger lifts, a runnable polls the scroll position every 50ms until it
 * stops moving and rounds it to the nearest row. setSeletion then colors that row, snaps to it and
 * reports the index.
 */
package com.mellelia.ayaspace.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择：显示三行，中间一行为选中项，停止滚动时对齐并回调 onSelected
 */
public class WheelView extends ScrollView {

    /**
     * Number of blank rows at each end; the view is 2 * OFFSET + 1 rows tall, and item i is child
     * i + OFFSET.
     */
    public static final int OFFSET = 1;
    public LinearLayout itemsLayout;
    public List<WheelItem> items = new ArrayList<>();
    public int itemHeight;
    public int selectedIndex;
    /**
     * Scroll position from the previous poll; it is reset to -1 on each lift, so the first poll
     * normally just records the position and waits.
     */
    public int lastScrollY = -1;
    public OnWheelViewListener onWheelViewListener;

    public final Runnable scrollStopCheck = new Runnable() {
        @Override
        public void run() {
            // Still moving, for example during a fling: remember the position and check again in
            // 50ms.
            if (getScrollY() != lastScrollY) {
                lastScrollY = getScrollY();
                postDelayed(this, 50);
                return;
            }
            // Converts the scroll offset to rows; item k sits in the middle at scroll k *
            // itemHeight because of the blank top row; for example, scrollY 100 with 40px rows
            // rounds 2.5 to 3.
            setSeletion(Math.round(getScrollY() / (float) itemHeight));
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(itemsLayout);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces the height to exactly three rows, whatever the parent allows; the width spec
        // passes through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (OFFSET * 2 + 1), MeasureSpec.EXACTLY));
    }

    public void setItems(List<WheelItem> list) {
        items = list;
        itemsLayout.removeAllViews();
        // Creates list.size() + 2 rows: a blank row, the items, then another blank row; for
        // example, 4 items give 6 children, with the items at indexes 1 to 4.
        for (int i = 0; i < list.size() + OFFSET * 2; i++) {
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            boolean padding = i < OFFSET || i >= list.size() + OFFSET;
            tv.setText(padding ? "" : list.get(i - OFFSET).label);
            itemsLayout.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        }
        // Starts at the first item and reports it, if a listener is already set.
        setSeletion(0);
    }

    public void setSeletion(final int index) {
        // With no items, nothing is selected or reported, and selectedIndex keeps its old value.
        if (items.isEmpty()) return;
        // Clamps out-of-range indexes into the list, so snapping past either end selects the first
        // or last item.
        selectedIndex = Math.max(0, Math.min(index, items.size() - 1));
        for (int i = 0; i < items.size(); i++) {
            ((TextView) itemsLayout.getChildAt(i + OFFSET)).setTextColor(i == selectedIndex ? Color.BLACK : Color.GRAY);
        }
        // Scrolling to index * itemHeight puts that item's row in the middle, since one blank row
        // sits above the first item.
        smoothScrollTo(0, selectedIndex * itemHeight);
        if (onWheelViewListener != null) {
            // Reports on every snap, even when the index has not changed.
            onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only a finger lift starts the polling; the -1 reset makes the first check treat the
        // wheel as still moving.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            lastScrollY = -1;
            postDelayed(scrollStopCheck, 50);
        }
        return super.onTouchEvent(ev);
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    public interface OnWheelViewListener {
        void onSelected(int index, WheelItem item);
    }

    public static class WheelItem {
        public String label;
        public String value;

        public WheelItem(String label, String value) {
            this.label = label;
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
