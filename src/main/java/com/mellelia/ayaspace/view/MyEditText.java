/*
 * Swallows taps that arrive within 500 ms of the previous one and keeps the cursor at the end of
 * the text. onTouchEvent tracks the last ACTION_DOWN time, and onSelectionChanged moves the caret
 * back to the end whenever it changes.
 */
package com.mellelia.ayaspace.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 不可选择，光标固定在末尾，并忽略快速连续点击
 */
public class MyEditText extends AppCompatEditText {
    public long lastClickTime = 0L;
    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                long currentTime = System.currentTimeMillis();
                // The time is updated even on a swallowed tap, so a steady stream of quick taps
                // keeps being ignored.
                if (currentTime - lastClickTime < 500) {
                    lastClickTime = currentTime;
                    return true;
                } else {
                    lastClickTime = currentTime;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Any caret or selection change collapses to the end of the text, so text cannot be
        // selected.
        setSelection(getText().length());
    }


}
