/*
 * Code entry that draws its own row of boxes. A transparent, cursorless EditText fills the whole
 * view on top of them and takes the digits, and its watcher copies each character into the box at
 * the same index. After each change the listener gets onInputComplete when the length reaches
 * count, and onInputChanged otherwise.
 */
package com.mellelia.ayaspace.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.SimpleTextWatcher;

/**
 * 验证码输入框：一排格子显示输入的数字，输满 count 位时回调 onInputComplete
 */
public class VerifyCodeView extends RelativeLayout {

    /**
     * Sizes the box array, the length filter and the construction loop, so it must stay 6 once the
     * view is built.
     */
    public int count = 6;
    public EditText editText;
    public TextView[] codeViews = new TextView[count];
    public InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout boxes = new LinearLayout(context);
        for (int i = 0; i < count; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            GradientDrawable frame = new GradientDrawable();
            frame.setStroke((int) density, Color.GRAY);
            box.setBackground(frame);
            // Zero width with weight 1 splits the row evenly among the boxes; each box is 48dp
            // tall with 4dp margins on each side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (48 * density), 1);
            params.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            boxes.addView(box, params);
            codeViews[i] = box;
        }
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps input at count characters, so the watcher's text length never exceeds the number of
        // boxes.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        editText.setBackground(null);
        // The typed text is invisible and the cursor is hidden, so only the boxes show the digits;
        // the EditText, added last, sits on top and receives the taps.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        LayoutParams editParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(editText, editParams);
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < count; i++) {
                    // Boxes past the current length are cleared, so deleting a digit empties its
                    // box; for example, "123" fills boxes 0 to 2 and blanks boxes 3 to 5.
                    codeViews[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (inputCompleteListener != null) {
                    // Fires on every change, so deleting the last digit after completion calls
                    // onInputChanged, and retyping it calls onInputComplete again.
                    if (s.length() == count) {
                        inputCompleteListener.onInputComplete();
                    } else {
                        inputCompleteListener.onInputChanged();
                    }
                }
            }
        });
    }

    /**
     * The raw EditText text, which may be shorter than count.
     */
    public String getEditContent() {
        return editText.getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void onInputComplete();

        void onInputChanged();
    }
}
