/*
 * Shows a product's player labels, one row per label with its text, its count and a selected state
 * taken from isLikeState, and reports a tapped row by adapter position to an optional listener. A
 * null list shows no rows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.ProductDetailBean;
import com.mellelia.ayaspace.databinding.ItemTopicPlayerTag01Binding;

import java.util.ArrayList;

/**
 * 商品详情页玩家标签adapter
 */
public class UserLabelAdapter extends RecyclerView.Adapter<UserLabelAdapter.ViewHolder> {

    public ArrayList<ProductDetailBean.UserLableDTO> items;
    public OnItemClickListener listener;

    public UserLabelAdapter(ArrayList<ProductDetailBean.UserLableDTO> items) {
        // Kept by reference; a null list gives zero rows.
        this.items = items;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(ArrayList<ProductDetailBean.UserLableDTO> items) {
        // Replaces the list and redraws every row at once, with no diffing.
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
        ViewHolder holder = new ViewHolder(ItemTopicPlayerTag01Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // Attached once per holder; the position is read at tap time, not captured at bind.
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The listener is looked up when tapped, so one set after the rows exist still
                // receives taps.
                if (listener != null) {
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductDetailBean.UserLableDTO item = items.get(position);
        holder.binding.tvContent.setText(item.getContent());
        holder.binding.tvCount.setText(item.getNum());
        // The selected state is set on every bind, true or false, so a recycled row never keeps
        // the liked look of the label it showed before.
        holder.binding.llContent.setSelected(item.isLikeState());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemTopicPlayerTag01Binding binding;

        public ViewHolder(ItemTopicPlayerTag01Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
