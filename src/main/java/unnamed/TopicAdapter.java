/*
 * Lists the topic tags attached to a post, one row per TopicDTO showing only its name, and reports
 * a tapped row by adapter position to an optional listener. The list may be null, which shows no
 * rows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.api.bean.TopicDetailBean;
import com.mellelia.ayaspace.databinding.ItemTopicTagBinding;

import java.util.ArrayList;

/**
 * 帖子所属话题标签adapter
 */
public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {

    public ArrayList<TopicDetailBean.ArticleInfoDTO.TopicDTO> items;
    public OnItemClickListener listener;

    public TopicAdapter(ArrayList<TopicDetailBean.ArticleInfoDTO.TopicDTO> items) {
        // Kept by reference; a null list gives zero rows.
        this.items = items;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(ArrayList<TopicDetailBean.ArticleInfoDTO.TopicDTO> items) {
        // Swaps in the new list and redraws every row at once, without diffing.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TopicViewHolder holder = new TopicViewHolder(ItemTopicTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // Attached once when the holder is made; the position is read at tap time, so it stays
        // right after rows move.
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The listener is looked up at tap time, so one set after creation still receives
                // taps.
                if (listener != null) {
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        holder.binding.tvTip.setText(items.get(position).getTopicName());
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public ItemTopicTagBinding binding;

        public TopicViewHolder(ItemTopicTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
