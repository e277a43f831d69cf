/*
 * Text view whose emoji setter passes the plain string to setText, so emoji are drawn as ordinary
 * characters at the text size.
 */
package com.mellelia.ayaspace.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 显示带表情的正文（表情为 Unicode 字符，随文字大小绘制）
 */
public class EmojiTextView extends AppCompatTextView {

    public EmojiTextView(Context context) {
        super(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The text goes straight to setText, so emoji glyphs scale with the view's text size.
     */
    public void setEmojiText(String text, int emojiSize) {
        setText(text);
    }
}
