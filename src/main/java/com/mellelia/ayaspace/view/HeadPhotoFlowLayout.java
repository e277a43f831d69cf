/*
 * Shows a row of circular avatar images loaded from URL strings and arranges them like a flow
 * layout, letting neighbours overlap. Callers set the cap and mode first, then pass URLs.
 * renderPhotos rebuilds every child from the urls list, and the framework's onMeasure and onLayout
 * then break the children into lines against the available width. onLayout places each child
 * spWidth pixels further left than a plain row would, so avatars stack, and it can reverse the
 * placement order within each line. Only setUrls and setOneUrls trigger a rebuild, so
 * setHeadPhotoMax and setOverflowMode take effect on the next rebuild.
 */
package com.mellelia.ayaspace.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellelia.ayaspace.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import unnamed.DensityUtil;

public class HeadPhotoFlowLayout extends LinearLayout {
    /**
     * Backing list of image URLs; setUrls replaces it wholesale, setOneUrls appends to it, and
     * renderPhotos reads it in order.
     */
    public List<String> urls = new ArrayList<>();
    /**
     * Cap on avatars rendered; it starts at 0, so nothing is shown until setHeadPhotoMax is called
     * with a positive value.
     */
    public int headPhotoMax;
    public Context context;
    /**
     * overflowMode picks the wrapped item layout and enables the count badge; reversed flips the
     * placement order within each line.
     */
    public boolean overflowMode, reversed = false;
    /**
     * Horizontal overlap in pixels between neighbouring avatars, subtracted from each step in
     * onLayout; with 30px avatars, no margins and the default 20, the lefts fall at 0, 10 and 20.
     */
    public int spWidth = 20;

    public HeadPhotoFlowLayout(Context context) {
        super(context);
        this.context = context;
    }

    public HeadPhotoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public HeadPhotoFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public void setHeadPhotoMax(int max) {
        headPhotoMax = max;
    }

    /**
     * Copies the entries in, so later changes to the caller's list do not reach this view until
     * the next set call.
     */
    public void setUrls(List<String> list) {
        urls.clear();
        urls.addAll(list);
        renderPhotos();
    }

    /**
     * Appends a single URL and then rebuilds all children, not just the new one.
     */
    public void setOneUrls(String url) {
        urls.add(url);
        renderPhotos();
    }

    /**
     * Removes every child and re-creates one avatar per URL up to headPhotoMax, then optionally a
     * badge; URLs past the cap are skipped but still counted in the badge text.
     */
    public final void renderPhotos() {
        removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            if (i >= headPhotoMax) {
                continue;
            }
            ImageView mPhoto;
            View mView=null;
            // In overflow mode the item layout wraps the image, so the ImageView is looked up
            // inside it and the wrapper is what gets added; otherwise the inflated root itself is
            // the ImageView.
            if (overflowMode) {
                 mView = LayoutInflater.from(context).inflate(R.layout.item_head_photo,this, false);
                 mPhoto = mView.findViewById(R.id.iv_head_photo);
            } else {
                mPhoto = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_head_photo_more, this, false);
            }
            String url = urls.get(i);
            // Glide loads asynchronously into the view with a placeholder and a circle crop, so
            // the child is added before its image arrives.
            Glide
                    .with(context)
                    .load(url)
                    .apply(new RequestOptions().placeholder(R.mipmap.avatar_placeholder).transform(new CircleCrop()))
                    .into(mPhoto);
            if (mView==null) {
                addView(mPhoto);
            }else {
                addView(mView);
            }
        }
        // The badge shows the full URL count, not the hidden count: 7 URLs with a cap of 5 give
        // five avatars followed by "7+".
        if (urls.size() > headPhotoMax && overflowMode) {
            TextView tv = new TextView(context);
            // Fixed 30dp square, so it sits in line with the avatars.
            tv.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.dp2px(context, 30.0F), DensityUtil.dp2px(context, 30.0F)));
            tv.setText(urls.size() + "+");
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(getResources().getColor(R.color.text_on_accent));
            tv.setBackgroundResource(R.drawable.head_photo_more_bg);
            addView(tv);
        }
    }

    public void setOverflowMode(boolean overflowMode) {
        this.overflowMode = overflowMode;
    }


    /**
     * Per-line child groups and heights, rebuilt on every onLayout pass and cleared at its start,
     * so lines never accumulate across passes.
     */
    public List<List<View>> lineViews = new ArrayList<>();// 每一行的view
    public List<Integer> lineHeights = new ArrayList<>();// 每一行的高度

    /**
     * 确定所有子View的位置
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        lineViews.clear();
        lineHeights.clear();
        int width = getWidth();
        // 用来存每一行的view
        List<View> lineViews = new ArrayList<View>();
        int lineWidth = 0;// 每行的内容宽度
        int lineHeight = 0;// 每行的高度

        int cCount = getChildCount();

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            // LayoutParams here resolves to LinearLayout's params, whose margins are read below.
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // 换行
            if (childWidth + lineWidth + params.leftMargin + params.rightMargin > width - getPaddingRight() - getPaddingLeft()) {
                // A child that would overflow the width minus padding closes the current line and
                // opens a new one with its own height; if the very first child is already too
                // wide, an empty line of height 0 is recorded first.
                lineHeights.add(lineHeight);
                HeadPhotoFlowLayout.this.lineViews.add(lineViews);
                lineWidth = 0;// 重置行宽
                lineHeight = childHeight + params.topMargin + params.bottomMargin;
                lineViews = new ArrayList<View>();
            }
            // The running width already has the overlap removed, so the wrap test counts
            // overlapped footprints: after three 30px avatars with spWidth 20 the line width is
            // 30, and a fourth fits if 60 is within the available width.
            lineWidth += childWidth + params.leftMargin + params.rightMargin - spWidth;// 这个是每行宽度
            lineHeight = Math.max(lineHeight, childHeight + params.topMargin + params.bottomMargin);// 这个是每行的高度
            lineViews.add(child);
        }
        // 记录最后一行
        lineHeights.add(lineHeight);
        // The last line is flushed after the loop, because the wrap branch only flushes when a
        // later child overflows.
        HeadPhotoFlowLayout.this.lineViews.add(lineViews);

        // 指定所有子View的位置
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lines = HeadPhotoFlowLayout.this.lineViews.size();
        for (int i = 0; i < lines; i++) {
            lineViews = HeadPhotoFlowLayout.this.lineViews.get(i);
            lineHeight = lineHeights.get(i);

            // Reverses the stored line list in place, so the last child of a line is placed at the
            // left; drawing order still follows child index.
            if (reversed) {
                Collections.reverse(lineViews);
            }
            // 遍历所有View指定布局位置
            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                // GONE children are skipped here but were still counted when lines were built
                // above.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                int cr = cl + child.getMeasuredWidth();
                int cb = ct + child.getMeasuredHeight();

                child.layout(cl, ct, cr, cb);

                // Advances by the full width plus margins minus spWidth, the same step used when
                // the lines were built.
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin - spWidth;
            }
            left = getPaddingLeft();
            // Each line starts again at the left padding and sits one line height below the
            // previous one.
            top += lineHeight;
        }
    }

    /**
     * 负责检查自身布局宽高和计算所有子View的宽高
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super measures as a LinearLayout first; its result is then replaced by
        // setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // 测量后的宽高
        int measuredWidth, measuredHeight;

        int lineWidth = 0;// 每行的内容宽度
        int lineHeight = 0;// 每行的高度

        measuredWidth = 0;
        measuredHeight = 0;
        int cCount = getChildCount();

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            // 测量每个控件的宽高，即调用onMeasure方法
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;

            // 换行
            if (lineWidth + childWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
                // When the next child does not fit, the finished line's height is added and the
                // widest line so far kept, and the child opens the new line; full child widths are
                // used here, without the spWidth overlap that onLayout applies.
                measuredHeight = measuredHeight + lineHeight;
                measuredWidth = Math.max(measuredWidth, lineWidth);

                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth = lineWidth + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }

            // 最后一行
            if (i == cCount - 1) {
                // The last child flushes the open line; with no children both totals stay 0.
                measuredWidth = Math.max(lineWidth, measuredWidth);
                measuredHeight = measuredHeight + lineHeight;
            }
        }

        // 赋值保存测量宽高
        measuredWidth = widthMode == MeasureSpec.EXACTLY ? widthSize : measuredWidth;
        // An EXACTLY spec wins over the computed size; for AT_MOST or UNSPECIFIED the content
        // total is used as is.
        measuredHeight = heightMode == MeasureSpec.EXACTLY ? heightSize : measuredHeight;

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * 是否反转头像顺序
     */
    public void setFlag(boolean flag) {
        this.reversed = flag;
    }

    /**
     * 设置头像翻折宽度
     */
    public void setSpWidth(int spWidth) {
        this.spWidth = spWidth;
    }
}
