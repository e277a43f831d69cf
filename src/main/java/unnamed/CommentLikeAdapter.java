/*
 * Lists the users who liked a post, each with a name, an avatar and a time, from a list the page
 * hands in and can replace with setItems. A click on a whole row is reported to a single listener
 * as that row's adapter position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.CommentLikeListBean;
import com.mellelia.ayaspace.databinding.ItemCommentLikeNumBinding;

import java.util.ArrayList;

/**
 * 帖子的点赞列表adapter
 */
public class CommentLikeAdapter extends RecyclerView.Adapter<CommentLikeAdapter.LikeViewHolder> {

    public ArrayList<CommentLikeListBean.ListDTO> items;
    public Context context;
    public OnItemClickListener listener;

    public CommentLikeAdapter(ArrayList<CommentLikeListBean.ListDTO> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(ArrayList<CommentLikeListBean.ListDTO> items) {
        // The page's list is kept by reference and every row is redrawn, so later edits to that
        // list show after the next notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public LikeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LikeViewHolder holder = new LikeViewHolder(ItemCommentLikeNumBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // The position is read when the row is clicked, so it follows rows that moved after
        // binding; with no listener set, the click is ignored.
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull LikeViewHolder holder, int position) {
        CommentLikeListBean.ListDTO item = items.get(position);
        CommentLikeListBean.ListDTO.FromUserInfoDTO user = item.getFromUserInfo();
        // Name and avatar are set only when the like carries user info, while the time is set in
        // every case.
        if (user != null) {
            holder.binding.tvName.setText(user.getUserName());
            ImageLoader.load(context, user.getImages(), holder.binding.ivHead, R.mipmap.default_avatar);
        }
        holder.binding.tvTime.setText(item.getReleaseTime());
    }

    public static class LikeViewHolder extends RecyclerView.ViewHolder {
        public ItemCommentLikeNumBinding binding;

        public LikeViewHolder(ItemCommentLikeNumBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
