/*
 * Shows screenshots in a RecyclerView in one of two shapes, chosen per item by its class. An array
 * of ArtWallBean becomes one horizontal row of square covers, and a ManagerPhoto becomes a grid
 * cell bound by PhotoViewHolder. A tap on a row image reports that image's running index across
 * all rows to onItemClickListener. A tap on a cell either toggles its flag (in manage mode) or
 * opens the picture viewer over every photo's url. The row code casts every earlier item to an
 * array, so one list is expected to hold a single kind.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.activity.LookGameScreenShotsActivity;
import com.mellelia.ayaspace.api.bean.ArtWallBean;
import com.mellelia.ayaspace.api.bean.ManagerPhoto;
import com.mellelia.ayaspace.databinding.LayoutGridItemBinding;

import java.util.ArrayList;

/**
 * 截图adapter，两种数据：
 * 游戏详情的艺术墙（ArrayList<ArtWallBean[]>，每项一页横排图片，totalWidth 为所有页的总宽度，点击回调图片在全部图片中的序号）；
 * 游戏截图管理（ArrayList<ManagerPhoto>，管理模式下点击勾选/取消，否则打开大图浏览）。
 */
public class ScreenShotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned by getItemViewType, which chooses by the class of each item rather than by a stored
     * flag.
     */
    public static final int TYPE_PHOTO = 0;
    public static final int TYPE_PAGE = 1;

    public Context context;
    /**
     * Holds either ArtWallBean[] pages or ManagerPhoto items; getPhotos casts it unchecked, so it
     * is read that way only when photo cells are bound or clicked.
     */
    public ArrayList<?> data;
    public boolean manageMode;
    /**
     * Pixel width of all covers together: the non-null images across all pages times cellSize,
     * recomputed by the constructor and by setData.
     */
    public int totalWidth;
    /**
     * Side of each square cover and the height of a row: 100 dp converted to pixels once for this
     * context.
     */
    public int cellSize;
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ScreenShotAdapter(Context context, ArrayList<?> data) {
        this.context = context;
        this.cellSize = DensityUtil.dp2px(context, 100);
        this.data = data;
        countTotalWidth();
    }

    /**
     * Recounts totalWidth before notifying, so the width already matches the new pages when the
     * list redraws.
     */
    public void setData(ArrayList<ArtWallBean[]> pages) {
        this.data = pages;
        countTotalWidth();
        notifyDataSetChanged();
    }

    public void setPhotos(ArrayList<ManagerPhoto> photos) {
        this.data = photos;
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public ArrayList<ManagerPhoto> getPhotos() {
        return (ArrayList<ManagerPhoto>) data;
    }

    public void setManageMode(boolean manageMode) {
        this.manageMode = manageMode;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    // 一页的图片数
    public static int countOf(ArtWallBean[] page) {
        // Null slots are skipped, so [a, null, b] counts 2; row layout and click indices follow
        // the same rule.
        int count = 0;
        for (ArtWallBean bean : page) {
            if (bean != null) {
                count++;
            }
        }
        return count;
    }

    /**
     * Example: pages [a, null, b] and [c] with cellSize 300 px give (2 + 1) × 300 = 900. Items
     * that are not arrays add nothing, so a photo list leaves it at 0.
     */
    public final void countTotalWidth() {
        totalWidth = 0;
        for (Object item : data) {
            if (item instanceof ArtWallBean[]) {
                totalWidth += countOf((ArtWallBean[]) item) * cellSize;
            }
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position) instanceof ArtWallBean[] ? TYPE_PAGE : TYPE_PHOTO;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A page row is built in code as a horizontal LinearLayout whose width wraps its covers
        // and whose height is one cell; its children are rebuilt on every bind.
        if (viewType == TYPE_PAGE) {
            LinearLayout page = new LinearLayout(parent.getContext());
            page.setOrientation(LinearLayout.HORIZONTAL);
            page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, cellSize));
            return new RecyclerView.ViewHolder(page) {
            };
        }
        PhotoViewHolder holder = new PhotoViewHolder(LayoutGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A negative position means the holder is no longer bound to an item, so the tap
                // is ignored.
                int position = holder.getAdapterPosition();
                if (position < 0) {
                    return;
                }
                // Manage mode flips the photo's flag and rebinds only this cell, which redraws its
                // checkbox and mask.
                if (manageMode) {
                    ManagerPhoto photo = getPhotos().get(position);
                    photo.flag = !photo.flag;
                    notifyItemChanged(position);
                    return;
                }
                // The viewer gets every url in list order plus the tapped position, so the index
                // matches the url list; the cast needs an Activity context.
                ArrayList<String> urls = new ArrayList<>();
                for (ManagerPhoto photo : getPhotos()) {
                    urls.add(photo.url);
                }
                LookGameScreenShotsActivity.launch((Activity) context, position, urls, false);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PhotoViewHolder) {
            ((PhotoViewHolder) holder).bind(context, getPhotos().get(position), manageMode);
            return;
        }
        // 本页第一张图在全部图片中的序号
        int first = 0;
        // Sums the non-null counts of all earlier pages; if page 0 holds 2 images, page 1 starts
        // at 2.
        for (int i = 0; i < position; i++) {
            first += countOf((ArtWallBean[]) data.get(i));
        }
        LinearLayout page = (LinearLayout) holder.itemView;
        // A recycled row still holds the covers of its last page, so they are cleared before the
        // new ones are added.
        page.removeAllViews();
        ArtWallBean[] beans = (ArtWallBean[]) data.get(position);
        for (ArtWallBean bean : beans) {
            if (bean == null) {
                continue;
            }
            // The child count before adding equals the images already placed, so for [null, x, y]
            // starting at 2, x gets 2 and y gets 3; nulls take no index.
            final int index = first + page.getChildCount();
            ImageView cover = new ImageView(context);
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.addView(cover, new LinearLayout.LayoutParams(cellSize, cellSize));
            ImageLoader.load(context, bean.artWallCover, cover, R.drawable.image_placeholder_bg);
            // Clicks go through SingleClickListener, so repeats within its interval are dropped;
            // nothing happens when no listener is set.
            cover.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(index);
                    }
                }
            });
        }
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public LayoutGridItemBinding binding;

        public PhotoViewHolder(LayoutGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // 图片、新图标记；管理模式下显示勾选状态
        public void bind(Context context, ManagerPhoto photo, boolean manageMode) {
            ImageLoader.load(context, photo.url, binding.photo, R.drawable.image_placeholder_bg);
            binding.isnew.setVisibility(photo.isNew ? View.VISIBLE : View.GONE);
            binding.checkstatus.setVisibility(manageMode ? View.VISIBLE : View.GONE);
            binding.checkstatus.setImageResource(photo.flag ? R.mipmap.checkbox_selected : R.mipmap.checkbox);
            // The mask shows only for a flagged photo in manage mode; outside manage mode both the
            // checkbox and the mask are hidden.
            binding.masklayers.setVisibility(manageMode && photo.flag ? View.VISIBLE : View.GONE);
        }
    }
}
