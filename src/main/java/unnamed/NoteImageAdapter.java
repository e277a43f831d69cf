/*
 * Shows a grid of picked image paths, in which any entry equal to ADD is drawn as the add-picture
 * tile instead of an image. A tap on the add tile asks the listener to open the picker, and a tap
 * on a photo's delete button reports that photo's path. The adapter never edits paths itself, so
 * the owner must change the list and notify the adapter to update the grid.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.databinding.ItemGridviewBinding;

import java.util.ArrayList;

/**
 * 反馈页的图片列表adapter，"add" 项为添加图片入口
 */
public class NoteImageAdapter extends RecyclerView.Adapter<NoteImageAdapter.ImageViewHolder> {

    /**
     * Marker value stored in paths for the add tile; any entry equal to it is treated as the tile,
     * never as a file path.
     */
    public static final String ADD = "add";

    public Context context;
    public ArrayList<String> paths;
    public OnImageRemoveListener listener;

    public interface OnImageRemoveListener {
        void openImagePicker();

        void onImageRemoved(String path);
    }

    public NoteImageAdapter(Context context, ArrayList<String> paths, OnImageRemoveListener listener) {
        this.context = context;
        this.paths = paths;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // paths is read without a null check, so it must be set before the grid is shown.
        return paths.size();
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageViewHolder holder = new ImageViewHolder(ItemGridviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.binding.photo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int position = holder.getAdapterPosition();
                // position >= 0 skips taps on a holder that is no longer bound to a row
                // (NO_POSITION is -1); tapping a real photo here does nothing.
                if (position >= 0 && ADD.equals(paths.get(position))) {
                    listener.openImagePicker();
                }
            }
        });
        holder.binding.deletephoto.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int position = holder.getAdapterPosition();
                if (position >= 0) {
                    // Only the path is reported; removing it from paths and refreshing the grid
                    // are left to the listener.
                    listener.onImageRemoved(paths.get(position));
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        String path = paths.get(position);
        boolean add = ADD.equals(path);
        // The add tile hides its delete button, so only real photos can be removed.
        holder.binding.deletephoto.setVisibility(add ? View.GONE : View.VISIBLE);
        if (add) {
            holder.binding.photo.setImageResource(R.drawable.image_placeholder_bg);
        } else {
            ImageLoader.load(context, path, holder.binding.photo, R.drawable.image_placeholder_bg);
        }
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ItemGridviewBinding binding;

        public ImageViewHolder(ItemGridviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
