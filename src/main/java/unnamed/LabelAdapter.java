/*
 * Lists product labels as selectable text items, each bind setting the text and its selected state
 * from the bean. Taps are reported only by position, and the adapter never changes selection
 * itself, so the listener has to update the bean and have the row rebound for the change to show.
 * setData and getData hand the same list in and out, not copies.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.ProductLableBean;
import com.mellelia.ayaspace.databinding.ItemProductLableBinding;

import java.util.ArrayList;

/**
 * 添加玩家标签时可选的标签adapter，选中项由 bean 的 selected 决定
 */
public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.ViewHolder> {

    public ArrayList<ProductLableBean> items;
    public OnItemClickListener listener;

    public LabelAdapter(ArrayList<ProductLableBean> items) {
        this.items = items;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(ArrayList<ProductLableBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so toggling a bean's selected flag through it shows only after the
     * adapter is notified.
     */
    public ArrayList<ProductLableBean> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(ItemProductLableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    // getAdapterPosition is passed on unchecked, so the listener can receive
                    // NO_POSITION (-1).
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductLableBean item = items.get(position);
        holder.binding.tvDeviceName.setText(item.getContent());
        // Selection goes on the text view rather than the row, and is set on every bind because
        // recycled rows would otherwise keep an old item's state.
        holder.binding.tvDeviceName.setSelected(item.isSelected());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemProductLableBinding binding;

        public ViewHolder(ItemProductLableBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
