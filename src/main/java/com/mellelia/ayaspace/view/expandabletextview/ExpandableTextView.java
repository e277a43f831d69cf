/*
 * A text view that toggles between a clipped height and its full height on each tap, using
 * setMaxLines alone and keeping the expanded flag as its state.
 */
package com.mellelia.ayaspace.view.expandabletextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开的文字：收起时最多 collapsedLines 行，点击展开/收起
 */
public class ExpandableTextView extends AppCompatTextView {

    /**
     * Read again on every collapse, so a change after construction takes effect at the next tap
     * that collapses the view rather than at once.
     */
    public int collapsedLines = 3;
    public boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(collapsedLines);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                // Integer.MAX_VALUE lifts the line limit, so expanding shows the whole text.
                setMaxLines(expanded ? Integer.MAX_VALUE : collapsedLines);
            }
        });
    }

    public void setContent(String content) {
        setText(content);
    }
}
