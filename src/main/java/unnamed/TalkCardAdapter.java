/*
 * Shows one explore-page talk card per TalkDTO, with the topic name, hot count and a background
 * image, and reports a tap as the card's adapter position to one optional listener. The list may
 * be null, which shows no cards.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.CommunityExploreBean;
import com.mellelia.ayaspace.databinding.ItemCommunityTalkBinding;

import java.util.ArrayList;

/**
 * 探索页大家都在聊运营卡片adapter
 */
public class TalkCardAdapter extends RecyclerView.Adapter<TalkCardAdapter.ViewHolder> {

    public ArrayList<CommunityExploreBean.TalkDTO> items;
    public OnChildClickListener listener;

    public TalkCardAdapter(ArrayList<CommunityExploreBean.TalkDTO> items) {
        // Kept by reference and not copied; a null list counts as zero items.
        this.items = items;
    }

    public interface OnChildClickListener {
        void onChildClick(int position);
    }

    public void setChildClickListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    public void setData(ArrayList<CommunityExploreBean.TalkDTO> items) {
        // Replaces the whole list and redraws every row with notifyDataSetChanged, with no
        // diffing; a caller that changes the current list in place must notify by itself.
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
        ViewHolder holder = new ViewHolder(ItemCommunityTalkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // The click listener is attached once per holder, not per bind, so it reads the row's
        // position at tap time rather than capturing the bind position.
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The listener field is read when the tap happens, so one set after the rows are
                // created still gets taps.
                if (listener != null) {
                    listener.onChildClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommunityExploreBean.TalkDTO item = items.get(position);
        // With no topic, tvName is not touched on this bind.
        if (item.getTopic() != null) {
            holder.binding.tvName.setText(item.getTopic().getTopicName());
        }
        holder.binding.tvNum.setText(item.getHot());
        ImageLoader.load(holder.itemView.getContext(), item.getImages(), holder.binding.ivBg, R.drawable.default_pic_bg);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemCommunityTalkBinding binding;

        public ViewHolder(ItemCommunityTalkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
