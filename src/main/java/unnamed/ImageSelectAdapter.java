/*
 * Shows product images as selectable tiles: each bind loads the picture with ImageLoader and marks
 * the row selected from the bean's isSelected. Taps are only reported by position, and the adapter
 * never flips the flag, so the mark moves only after the listener changes the bean and that row is
 * rebound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.ProductImageBean;
import com.mellelia.ayaspace.databinding.ItemPraiseBinding;

import java.util.ArrayList;

/**
 * 添加玩家标签时选择图片的adapter，选中项由 bean 的 selected 决定
 */
public class ImageSelectAdapter extends RecyclerView.Adapter<ImageSelectAdapter.ViewHolder> {

    public ArrayList<ProductImageBean> items;
    public OnItemClickListener listener;

    public ImageSelectAdapter(ArrayList<ProductImageBean> items) {
        this.items = items;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the given list itself, not a copy, and rebinds every row.
     */
    public void setData(ArrayList<ProductImageBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(ItemPraiseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    // The position comes straight from getAdapterPosition, so the listener can
                    // receive NO_POSITION (-1) for a holder that no longer has a position.
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductImageBean item = items.get(position);
        // Set on every bind because rows are recycled; otherwise a row could keep a previous
        // item's selected state.
        holder.itemView.setSelected(item.isSelected());
        ImageLoader.load(holder.itemView.getContext(), item.getImg(), holder.binding.iv, R.drawable.default_pic_bg);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemPraiseBinding binding;

        public ViewHolder(ItemPraiseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
