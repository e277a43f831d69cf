/*
 * Title bar built in code: a 48dp back icon at the start, a centered title, and an end-aligned
 * option text. The title and option text come from the android:text and android:hint XML
 * attributes. The back icon calls the callback's left hook and then finishes the hosting Activity;
 * the option text calls the right hook. The option is GONE when its text is empty at construction.
 */
package com.mellelia.ayaspace.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 标题栏：左侧返回，中间标题（android:text），右侧选项（android:hint，有才显示）
 */
public class TitleView extends RelativeLayout {

    public ImageView leftView;
    public TextView titleText;
    public TextView rightText;
    public OptionCallBack optionCallBack;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 12dp padding on the icon and option text enlarges their touch areas beyond the glyph
        // itself.
        int padding = dp(12);
        leftView = new ImageView(context);
        leftView.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        leftView.setPadding(padding, padding, padding, padding);
        // Fixed 48dp square; with 12dp padding on each side, the icon image itself gets 24dp.
        LayoutParams leftParams = new LayoutParams(dp(48), dp(48));
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftView, leftParams);

        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleText.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleText, titleParams);

        rightText = new TextView(context);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightText.setPadding(padding, padding, padding, padding);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_END);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightText, rightParams);

        if (attrs != null) {
            // Index 0 is android:text and index 1 is android:hint, in the order of this array; a
            // missing attribute yields null, which setText shows as empty.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
            titleText.setText(a.getText(0));
            rightText.setText(a.getText(1));
            a.recycle();
        }
        // Visibility is decided once, here; setting rightText's text later does not change it, so
        // a caller must also make it VISIBLE.
        rightText.setVisibility(rightText.length() == 0 ? GONE : VISIBLE);

        leftView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (optionCallBack != null) {
                    optionCallBack.onLeftOptionClick();
                }
                // Finishes after the callback has run, so the callback cannot prevent it; when the
                // context is not an Activity, only the callback runs.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        rightText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (optionCallBack != null) {
                    optionCallBack.onRightOptionClick();
                }
            }
        });
    }

    public int dp(int value) {
        // Rounds to the nearest pixel; for example, 12dp at density 2.625 is 31.5 + 0.5 = 32.0,
        // which casts to 32.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * This single callback serves both the back icon and the option text; a later call replaces
     * it.
     */
    public void setRightOptionCallBack(OptionCallBack optionCallBack) {
        this.optionCallBack = optionCallBack;
    }

    /**
     * 左右选项点击回调（onLeftClick/onRightClick 与 onLeftOptionClick/onRightOptionClick 同一回事）
     */
    public abstract static class OptionCallBack {
        /**
         * The click handlers call these two methods; each forwards to an empty hook, so a subclass
         * may override either pair.
         */
        public void onLeftOptionClick() {
            onLeftClick();
        }

        public void onRightOptionClick() {
            onRightClick();
        }

        public void onLeftClick() {
        }

        public void onRightClick() {
        }
    }
}
