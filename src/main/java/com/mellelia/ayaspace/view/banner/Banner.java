/*
 * Shows the given image addresses in a ViewPager, one ImageView per page loaded with Glide, and
 * turns to the next page on a timer. turnTask moves the pager and posts itself again, so one
 * posted task keeps the turning going. setImages and onAttachedToWindow remove any pending task
 * before posting, which keeps at most one queued. onDetachedFromWindow stops it.
 */
package com.mellelia.ayaspace.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.mellelia.ayaspace.view.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：setImages 给出图片地址，每 delayTime 毫秒翻到下一张，到最后一张后回到第一张
 */
public class Banner extends FrameLayout {

    public int delayTime = 3000;
    public BannerViewPager viewPager;
    public List<String> imageUrls = new ArrayList<>();

    /**
     * delayTime is read at each posting, so a change takes effect from the next turn.
     */
    public final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            // With 0 or 1 image the page stays put, but the task keeps rescheduling itself.
            if (imageUrls.size() > 1) {
                // Wraps with modulo: with 3 images, index 2 goes to (2 + 1) % 3 = 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageUrls.size());
            }
            postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new BannerViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImages(List<String> urls) {
        // The given list object itself is kept, and the adapter reads its size and items from it.
        imageUrls = urls;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page gets a fresh ImageView, cropped to fill; destroyItem removes it when
                // the pager drops the page.
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(imageView).load(imageUrls.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Restarts the timer, so the first turn after new images comes a full delayTime later.
        removeCallbacks(turnTask);
        postDelayed(turnTask, delayTime);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(turnTask);
        postDelayed(turnTask, delayTime);
    }

    @Override
    public void onDetachedFromWindow() {
        removeCallbacks(turnTask);
        // Removing the task first means no turn is posted once the view has left the window.
        super.onDetachedFromWindow();
    }
}
