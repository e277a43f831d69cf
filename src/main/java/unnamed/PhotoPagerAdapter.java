/*
 * Pages through image URLs full screen. A new DragPhotoView is built for each page the ViewPager
 * asks for and removed when that page is destroyed. A plain tap reports the page's position to
 * OnExitListener, and the drag listeners are handed to each view as it is built. So
 * setOnMoveDownListener reaches only pages created after it is called.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.view.photoview.DragPhotoView;

import java.util.List;

/**
 * 大图浏览的 ViewPager adapter：每页一个可下拉退出的 DragPhotoView，点击图片回调 OnExitListener
 */
public class PhotoPagerAdapter extends PagerAdapter {

    public List<String> urls;
    public Activity activity;
    public OnExitListener onExitListener;
    public DragPhotoView.OnExitListener onDragExitListener;
    public DragPhotoView.OnMoveDownListener onMoveDownListener;

    public interface OnExitListener {
        void onExit(int position);
    }

    public PhotoPagerAdapter(List<String> urls, Activity activity, int type, OnExitListener onExitListener, DragPhotoView.OnExitListener onDragExitListener) {
        this.urls = urls;
        this.activity = activity;
        this.onExitListener = onExitListener;
        this.onDragExitListener = onDragExitListener;
    }

    public void setOnMoveDownListener(DragPhotoView.OnMoveDownListener onMoveDownListener) {
        this.onMoveDownListener = onMoveDownListener;
    }

    @Override
    public int getCount() {
        // A null URL list gives a pager with no pages.
        return urls == null ? 0 : urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the page key, so an identity comparison
        // matches the two.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        DragPhotoView photoView = new DragPhotoView(activity);
        ImageLoader.load(activity, urls.get(position), photoView, R.drawable.image_placeholder_bg);
        photoView.setOnExitListener(onDragExitListener);
        photoView.setOnMoveDownListener(onMoveDownListener);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onExitListener != null) {
                    // The page's position is captured when its view is built, so the callback gets
                    // the index that view shows.
                    onExitListener.onExit(position);
                }
            }
        });
        // Added to the container before returning, as PagerAdapter expects instantiateItem to do.
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
