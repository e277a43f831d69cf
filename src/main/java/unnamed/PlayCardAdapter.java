/*
 * Shows game cards with a title, play count and cover, and reports taps by row position to
 * OnChildClickListener. The list is held by reference: setData swaps it and redraws all rows, and
 * a null list shows no cards. The click handler is attached once per holder and reads the listener
 * at tap time, so the listener can be set after the adapter is attached.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.CommunityExploreBean;
import com.mellelia.ayaspace.databinding.ItemEveryonePlayBinding;

import java.util.List;

/**
 * 探索页大家都在玩游戏卡片adapter
 */
public class PlayCardAdapter extends RecyclerView.Adapter<PlayCardAdapter.ViewHolder> {

    public List<CommunityExploreBean.PlayDTO> items;
    public OnChildClickListener listener;

    public PlayCardAdapter(List<CommunityExploreBean.PlayDTO> items) {
        this.items = items;
    }

    public interface OnChildClickListener {
        void onChildClick(int position);
    }

    public void setChildClickListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<CommunityExploreBean.PlayDTO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before the data loads.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(ItemEveryonePlayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    // The position is taken at tap time, so it stays correct if rows have moved
                    // since binding.
                    listener.onChildClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommunityExploreBean.PlayDTO item = items.get(position);
        holder.binding.tvName.setText(item.getTitle());
        // The count is turned into text first, because TextView.setText given an int would treat
        // it as a string resource id.
        holder.binding.tvNum.setText(String.valueOf(item.getPlayCount()));
        ImageLoader.load(holder.itemView.getContext(), item.getCover(), holder.binding.ivBg, R.drawable.default_pic_bg);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemEveryonePlayBinding binding;

        public ViewHolder(ItemEveryonePlayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
