/*
 * Image view that is always square: it measures as the superclass would, then forces the height to
 * match the measured width.
 */
package com.mellelia.ayaspace.util.imageselector.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 正方形图片：高度等于宽度
 */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the measured width for both sides, so the height spec is ignored; for example, a
        // cell measured 120px wide becomes 120x120.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
