/*
 * RecyclerView adapter for the explore page's product cards. Each card shows its topic name, hot
 * count and a background image. A click sends the card's adapter position to one listener. setData
 * replaces the whole list and redraws every row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.CommunityExploreBean;
import com.mellelia.ayaspace.databinding.ItemCommunityProductBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 探索页产品运营卡片adapter
 */
public class ProductCardAdapter extends RecyclerView.Adapter<ProductCardAdapter.ViewHolder> {

    /**
     * Assigned by reference in the constructor and in setData. A caller that changes the list in
     * place must notify the adapter itself. Null counts as empty.
     */
    public List<CommunityExploreBean.ProductDTO> items;
    public OnItemClickListener listener;

    public ProductCardAdapter(ArrayList<CommunityExploreBean.ProductDTO> items) {
        this.items = items;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<CommunityExploreBean.ProductDTO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives 0, so setData(null) shows nothing and onBindViewHolder is never called
        // on it.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(ItemCommunityProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // Set once per holder, not on every bind, so the position is read when the click happens.
        // SingleClickListener lets only one click through per 1000 ms.
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    // During a list change getAdapterPosition can return RecyclerView.NO_POSITION
                    // (-1). The listener receives that value as it is.
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommunityExploreBean.ProductDTO item = items.get(position);
        // Holders are recycled, so a card without a topic must have its name set to empty.
        // Otherwise it would keep the name of an earlier card.
        if (item.getTopic() != null) {
            holder.binding.tvName.setText(item.getTopic().getTopicName());
        } else {
            holder.binding.tvName.setText("");
        }
        // hot is shown as a decimal string, so 1200 displays as "1200".
        holder.binding.tvNum.setText(String.valueOf(item.getHot()));
        ImageLoader.load(holder.itemView.getContext(), item.getImages(), holder.binding.ivBg, R.drawable.default_pic_bg);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemCommunityProductBinding binding;

        public ViewHolder(ItemCommunityProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
