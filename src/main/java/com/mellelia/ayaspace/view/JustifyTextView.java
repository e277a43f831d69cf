/*
 * Draws the text itself, line by line, stretching each wrapped line to the full view width by
 * spacing its characters evenly. onDraw walks the framework Layout's line breaks and sends every
 * line except the last and those ending in a newline to drawJustifiedLine; the rest are drawn
 * left-aligned at x 0. baselineY and viewWidth are written by onDraw and read by
 * drawJustifiedLine, so the latter only works during a draw pass.
 */
package com.mellelia.ayaspace.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class JustifyTextView extends AppCompatTextView {


    /**
     * Baseline of the line currently being drawn; advanced by one line height per line.
     */
    public int baselineY;
    public int viewWidth;

    public JustifyTextView(Context context) {
        super(context);
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * 判断字符串前两个字符是否为空格
     *
     * @param lineString   字符串内容
     * @return true 为 含有两个空格
     */
    public final boolean startsWithIndent(int lineStart, String lineString) {
        // True only for lines longer than three characters whose first two characters are ASCII
        // spaces.
        return lineString.length() > 3 &&
                lineString.charAt(0) == ' ' &&
                lineString.charAt(1) == ' ';
    }


    /**
     * 段落最后一行不需要进行调整对齐
     *
     * @return true 调整对齐
     */
    public final boolean endsWithoutNewline(String lineString) {
        // Empty input counts as ending in a newline, so it is not justified.
        if (lineString.length() == 0) {
            return false;
        } else {
            return lineString.charAt(lineString.length() - 1) != '\n';
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        // super.onDraw is never called, so this method alone paints the text.
        TextPaint paint = getPaint();
        //设置画笔颜色
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();

        //获得View的宽度
        viewWidth = getMeasuredWidth();

        //获取画笔画出来的内容
        String textString = getText().toString();

        //代表当前绘制行的基线Y轴坐标
        baselineY = 0;
        // The first baseline is placed one text size below the top of the view.
        baselineY = (int) (baselineY + getTextSize());

        Layout layout = getLayout();
        // The Layout is null before the first layout pass; nothing is drawn then.
        if (layout == null) {
            return;
        }

        // 获取每行文字的高度
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        int lineHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
        // The line step mirrors the Layout's spacing: font height times the multiplier plus the
        // extra, so 40px with 1.2 and 4 gives 52.
        lineHeight = (int) (lineHeight * layout.getSpacingMultiplier() + layout.getSpacingAdd());
        for (int lineIndex = 0; lineIndex < layout.getLineCount(); lineIndex++) {
            int lineStart = layout.getLineStart(lineIndex);
            int lineEnd = layout.getLineEnd(lineIndex);
            // Natural width of the whole line, including any indent, used to work out the spare
            // space.
            float width = StaticLayout.getDesiredWidth(textString, lineStart, lineEnd, getPaint());
            String lineString = textString.substring(lineStart, lineEnd);
            // An empty substring stops drawing the remaining lines.
            if (lineString.equals("")) {
                break;
            }
            // Paragraph-final lines and the very last line stay left-aligned, since stretching
            // them would spread a short line across the whole width.
            if (lineIndex < layout.getLineCount() - 1) {
                if (endsWithoutNewline(lineString)) {
                    drawJustifiedLine(canvas, lineStart, lineString, width);
                } else {
                    canvas.drawText(lineString, 0, baselineY, paint);
                }

            } else {
                canvas.drawText(lineString, 0, baselineY, paint);
            }

            //进入下一行
            baselineY = baselineY + lineHeight;
        }

    }

    /**
     * 调整字符串两端对齐
     */
    public final void drawJustifiedLine(Canvas canvas, int lineStart, String lineString, float width) {

        //字距离横向绘制的起始坐标
        float lineDrawX = 0;
        boolean isFirstLine = false;
        // A two-space ASCII indent is drawn once at its natural width and stripped, so it is not
        // stretched.
        if (startsWithIndent(lineStart, lineString)) {
            canvas.drawText("  ", lineDrawX, baselineY, getPaint());
            float indentWidth = StaticLayout.getDesiredWidth("  ", getPaint());
            lineDrawX = lineDrawX + indentWidth;
            lineString = lineString.substring(2);

        }
        // Gaps are counted as characters minus one, after any ASCII indent was removed.
        int whiteCharacterNum = lineString.length() - 1;
        // Two leading U+3000 ideographic spaces are drawn as one fixed block, and the loop below
        // starts after them.
        if (lineString.length() > 2 && lineString.charAt(0) == '\u3000' && lineString.charAt(1) == '\u3000') {
            isFirstLine = true;
            String s = lineString.substring(0, 2);
            float indentWidth = StaticLayout.getDesiredWidth(s, getPaint());
            canvas.drawText(s, lineDrawX, baselineY, getPaint());
            lineDrawX = lineDrawX + indentWidth;
        }
        //单个空格距离
        float averageSpaceWidth = ((viewWidth - width) / whiteCharacterNum);
        //不对对第一空格进行处理

        for (int index = isFirstLine ? 2 : 0; index < lineString.length(); index++) {
            // Each character is drawn on its own, followed by an equal share of the spare width;
            // for a 300px view and a 280px line of 11 characters each gap is 2px.
            String str = String.valueOf(lineString.charAt(index));
            float lineWidth = StaticLayout.getDesiredWidth(str, getPaint());
            canvas.drawText(str, lineDrawX, baselineY, getPaint());
            lineDrawX = lineDrawX + lineWidth + averageSpaceWidth;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
