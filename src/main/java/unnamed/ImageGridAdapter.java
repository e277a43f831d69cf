/*
 * Shows a grid of image paths in one of two modes, chosen by which constructor is used. With an
 * ImageAdapterListener it edits a selection: an entry equal to ADD acts as the add button, and
 * every other entry gets a delete button that reports its path. Without one it only views, and
 * tapping a photo opens LookGameScreenShotsActivity at that position with the whole list. The
 * adapter never changes images itself, so the owner must update the list and notify the adapter
 * after an add or a remove.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.activity.LookGameScreenShotsActivity;
import com.mellelia.ayaspace.databinding.ItemGridviewBinding;

import java.util.ArrayList;

/**
 * 图片九宫格adapter：发帖时选图（"add" 为添加按钮，其余可删除），帖子详情中看图
 */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder> {

    /**
     * Marker entry in images, compared with equals, that stands for the add button rather than a
     * file path.
     */
    public static final String ADD = "add";

    public Context context;
    /**
     * Held by reference, so changes the caller makes to this list show after a notify call.
     */
    public ArrayList<String> images;
    public ImageAdapterListener adapterListener;
    public OnImageClickListener imageClickListener;

    public ImageGridAdapter(Context context, ArrayList<String> images, ImageAdapterListener adapterListener) {
        this.context = context;
        this.images = images;
        this.adapterListener = adapterListener;
    }

    public ImageGridAdapter(ArrayList<String> images, Context context) {
        this.context = context;
        this.images = images;
    }

    public interface ImageAdapterListener {
        void onAddPhoto();

        void onRemovePhoto(String path);
    }

    /** Told when the images have loaded. */
    public interface OnImageClickListener {
        void run();
    }

    /**
     * The listener runs from ImageLoader's onLoaded for every bound image, so it can run many
     * times per grid; taps never call it.
     */
    public void setOnImageClickListener(OnImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageViewHolder holder = new ImageViewHolder(ItemGridviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.binding.photo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // getAdapterPosition gives NO_POSITION (-1) when the holder has no current
                // position; such taps are ignored.
                int position = holder.getAdapterPosition();
                if (position < 0) {
                    return;
                }
                String path = images.get(position);
                // In edit mode only the ADD entry reacts to a tap on the photo; tapping an already
                // chosen photo does nothing.
                if (adapterListener != null) {
                    if (ADD.equals(path)) {
                        adapterListener.onAddPhoto();
                    }
                } else if (context instanceof Activity) {
                    LookGameScreenShotsActivity.launch((Activity) context, position, images, false);
                }
            }
        });
        holder.binding.deletephoto.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int position = holder.getAdapterPosition();
                if (position >= 0 && adapterListener != null) {
                    adapterListener.onRemovePhoto(images.get(position));
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        String path = images.get(position);
        if (ADD.equals(path)) {
            holder.binding.deletephoto.setVisibility(View.GONE);
            // The ADD entry shows the default picture as its face, and the return skips both
            // loading and the onLoaded callback.
            holder.binding.photo.setImageResource(R.drawable.default_pic_bg);
            return;
        }
        // Visibility is set in both branches because rows are recycled: a holder that last showed
        // ADD with the button hidden may now show a photo.
        holder.binding.deletephoto.setVisibility(adapterListener != null ? View.VISIBLE : View.GONE);
        ImageLoader.loadImage(context, path, holder.binding.photo, R.drawable.default_pic_bg, new ImageLoader.OnLoadListener() {
            @Override
            public void onLoaded() {
                if (imageClickListener != null) {
                    imageClickListener.run();
                }
            }
        });
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ItemGridviewBinding binding;

        public ImageViewHolder(ItemGridviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
