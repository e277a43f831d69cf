/*
 * Shows the mentions inside a post as a list of cards, each with the mention's title and cover
 * image, and reports taps by row position. The list is held by reference: setItems swaps it and
 * redraws every row, and a null list shows nothing. The click handler is attached once per holder
 * in onCreateViewHolder and reads the listener only when a tap happens, so the listener can be set
 * or replaced at any time after the adapter is built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.TopicDetailBean;
import com.mellelia.ayaspace.databinding.ItemCommunityMentionBinding;

import java.util.ArrayList;

/**
 * 帖子中提及的帖子/商品/游戏adapter
 */
public class MentionAdapter extends RecyclerView.Adapter<MentionAdapter.MentionViewHolder> {

    /**
     * Rows are read straight from this list, which is stored as passed and not copied, so edits to
     * it show only after setItems or a notify call.
     */
    public ArrayList<TopicDetailBean.ArticleInfoDTO.Mention> items;
    public OnItemClickListener listener;

    public MentionAdapter(ArrayList<TopicDetailBean.ArticleInfoDTO.Mention> items) {
        this.items = items;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(ArrayList<TopicDetailBean.ArticleInfoDTO.Mention> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public MentionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MentionViewHolder holder = new MentionViewHolder(ItemCommunityMentionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    // The position is read at tap time, not bind time, so it stays correct after
                    // rows above this one have moved.
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MentionViewHolder holder, int position) {
        TopicDetailBean.ArticleInfoDTO.Mention mention = items.get(position);
        holder.binding.tvName.setText(mention.getTitle());
        ImageLoader.load(holder.itemView.getContext(), mention.getCover(), holder.binding.ivCover, R.drawable.default_pic_bg);
    }

    /**
     * The holder keeps the binding so onBindViewHolder reaches tvName and ivCover without looking
     * views up again.
     */
    public static class MentionViewHolder extends RecyclerView.ViewHolder {
        public ItemCommunityMentionBinding binding;

        public MentionViewHolder(ItemCommunityMentionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
