/*
 * Shows a community's topics as cards with a name, a number and a cover image. The list comes from
 * the constructor or is replaced by setData. A tap on a card is reported to a single listener as
 * its adapter position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.CommunityAllHeaderBean;
import com.mellelia.ayaspace.databinding.ItemAllTopicBodyBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品社区话题列表adapter
 */
public class CommunityListAdapter extends RecyclerView.Adapter<CommunityListAdapter.ViewHolder> {

    public List<CommunityAllHeaderBean.ListDTO> items;
    public OnItemClickListener listener;

    /**
     * The list is kept by reference rather than copied.
     */
    public CommunityListAdapter(ArrayList<CommunityAllHeaderBean.ListDTO> items) {
        this.items = items;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<CommunityAllHeaderBean.ListDTO> items) {
        this.items = items;
        // Every card is redrawn; a null list shows nothing because getItemCount treats it as
        // empty.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(ItemAllTopicBodyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    // The position is read at tap time, so it tracks cards that moved after
                    // binding.
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommunityAllHeaderBean.ListDTO item = items.get(position);
        // The name is set only when the item has a topic.
        if (item.getTopic() != null) {
            holder.binding.tvName.setText(item.getTopic().getTopicName());
        }
        holder.binding.tvNum.setText(item.getHot());
        // The cover loads with the item view's own context, with default_pic_bg as the
        // placeholder.
        ImageLoader.load(holder.itemView.getContext(), item.getImages(), holder.binding.ivCover, R.drawable.default_pic_bg);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemAllTopicBodyBinding binding;

        public ViewHolder(ItemAllTopicBodyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
