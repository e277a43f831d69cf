/*
 * Shows comments through ListAdapter, which diffs each submitted list off the main thread and
 * animates the changes. One class serves two layouts. The constructor taking a context and a diff
 * callback gives the post layout. The list constructor turns productMode on, which picks
 * item_product_comment and the PRODUCT_IDS table. Each view holder shares one click listener among
 * its buttons and passes the clicked view to both page listeners, so the page can tell the buttons
 * apart. A like change can be redrawn alone through a Bundle payload instead of a full rebind.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.CommentListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表adapter：帖子详情（submitList，按 payload 局部刷新点赞）与商品详情（setData）共用。
 * 每条评论下显示其一条楼层回复；点击各按钮交给页面设置的监听。
 */
public class CommentAdapter extends ListAdapter<CommentListBean.ListDTO, CommentAdapter.CommentViewHolder> {

    /** 商品详情页每次 setData 都重新绑定每一项 */
    public static final DiffUtil.ItemCallback<CommentListBean.ListDTO> REBIND_ALL = new DiffUtil.ItemCallback<CommentListBean.ListDTO>() {
        @Override
        public boolean areItemsTheSame(@NonNull CommentListBean.ListDTO oldItem, @NonNull CommentListBean.ListDTO newItem) {
            // Items match by comment id, so a comment that is still in the list keeps its row and
            // is only rebound.
            return oldItem.getCommentId() == newItem.getCommentId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull CommentListBean.ListDTO oldItem, @NonNull CommentListBean.ListDTO newItem) {
            // Always false, so after setData every item that is still present is rebound with its
            // current data.
            return false;
        }
    };

    // 帖子详情页与商品详情页的条目 id
    public static final int[] POST_IDS = {R.id.iv_like_state, R.id.likeState, R.id.replyComment, R.id.reportComment, R.id.deleteCommentSelf,
            R.id.more_view, R.id.commentReport, R.id.deleteComment, R.id.more_comments_view, R.id.iv_like_state};
    /**
     * CommentViewHolder reads both tables by index: like icon, like count, reply, report, delete,
     * floor reply, floor report, floor delete, more comments, like click area. In POST_IDS the
     * first and last entries are the same view, so there the like icon is also the like click
     * area.
     */
    public static final int[] PRODUCT_IDS = {R.id.iv_like_icon, R.id.tv_like_num, R.id.iv_replay, R.id.tv_complain, R.id.tv_delete,
            R.id.iv_replay_reply, R.id.tv_status, R.id.tv_delete_reply, R.id.tv_total_comments, R.id.rl_comment};

    public Context context;
    /**
     * Only the list constructor sets this; onCreateViewHolder reads it to pick the layout and the
     * id table.
     */
    public boolean productMode;
    public OnItemChildClickListener childClickListener;
    public OnItemActionListener actionListener;

    public CommentAdapter(Context context, DiffUtil.ItemCallback<CommentListBean.ListDTO> diffCallback) {
        super(diffCallback);
        this.context = context;
    }

    public CommentAdapter(ArrayList<CommentListBean.ListDTO> comments, Context context) {
        super(REBIND_ALL);
        this.context = context;
        this.productMode = true;
        // This goes through the overridden submitList, so even the first list is deep-copied and
        // diffed asynchronously.
        setData(comments);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(int position, View clickedView);
    }

    public interface OnItemActionListener {
        void onItemAction(int position, View view);
    }

    public void setOnItemChildClickListener(OnItemChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public void setOnItemClickListener(OnItemActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setData(List<CommentListBean.ListDTO> comments) {
        submitList(comments);
    }

    /** Submits a copy of each comment, so that a page changing its list in place is redrawn (as ExploreRecommendAdapter). */
    @Override
    public void submitList(List<CommentListBean.ListDTO> comments) {
        // A null list is passed on as is, which clears the adapter.
        super.submitList(comments == null ? null : ObjectCopier.deepCopy(comments));
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(productMode ? R.layout.item_product_comment : R.layout.item_comment, parent, false);
        CommentViewHolder holder = new CommentViewHolder(view, productMode ? PRODUCT_IDS : POST_IDS);
        SingleClickListener click = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The position is read at click time, so it follows rows that moved after binding.
                // A value of -1 (RecyclerView.NO_POSITION) means the row is being removed or is
                // not laid out yet, and the click is dropped.
                int position = holder.getAdapterPosition();
                if (position < 0) {
                    return;
                }
                // Both listeners receive the same click, the child listener first.
                if (childClickListener != null) {
                    childClickListener.onItemChildClick(position, v);
                }
                if (actionListener != null) {
                    actionListener.onItemAction(position, v);
                }
            }
        };
        // One listener instance serves every button, and the clicked view tells which action was
        // meant.
        for (View v : new View[]{holder.likeArea, holder.reply, holder.report, holder.delete,
                holder.floorReply, holder.floorReport, holder.floorDelete, holder.moreComments}) {
            v.setOnClickListener(click);
        }
        if (!productMode) {
            // Only the post layout also makes the like count clickable.
            holder.likeNum.setOnClickListener(click);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is read. With no payload, or a first payload that is not a
        // Bundle, the row is fully rebound.
        if (payloads.isEmpty() || !(payloads.get(0) instanceof Bundle)) {
            onBindViewHolder(holder, position);
            return;
        }
        Bundle bundle = (Bundle) payloads.get(0);
        // A key that is missing from the Bundle leaves its view unchanged, so a payload can update
        // just the icon or just the count.
        if (bundle.containsKey("KEY_LIKE_STATE")) {
            holder.likeIcon.setImageResource(bundle.getBoolean("KEY_LIKE_STATE") ? R.mipmap.dianzan : R.mipmap.dianzan_gary);
        }
        if (bundle.containsKey("KEY_LIKE_NUM")) {
            holder.likeNum.setText(String.valueOf(bundle.getInt("KEY_LIKE_NUM")));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        CommentListBean.ListDTO item = getItem(position);
        CommentListBean.ListDTO.UserInfoDTO user = item.getUserInfo();
        if (user != null) {
            holder.name.setText(user.getUserName());
            ImageLoader.loadCircleImage(context, user.getImages(), R.mipmap.default_avatar, DensityUtil.dp2px(context, 32), holder.avatar);
        }
        // The delete button shows only when the comment's user reports isUser(); a missing user
        // hides it.
        holder.delete.setVisibility(user != null && user.isUser() ? View.VISIBLE : View.GONE);
        CommentListBean.ListDTO.CommentInfoDTO info = item.getCommentInfo();
        if (info != null) {
            holder.content.setText(info.getContent());
            holder.time.setText(info.getReleaseTime());
            holder.likeNum.setText(String.valueOf(info.getLikeNum()));
            holder.likeIcon.setImageResource(info.isLikeState() ? R.mipmap.dianzan : R.mipmap.dianzan_gary);
        }
        holder.reply.setText(R.string.reply_to);
        CommentListBean.ListDTO.CommentFloorDTO floor = item.getCommentFloor();
        // Each comment shows at most one floor reply, and without one the whole floor block is
        // hidden.
        holder.floor.setVisibility(floor == null ? View.GONE : View.VISIBLE);
        if (floor != null) {
            CommentListBean.ListDTO.UserInfoDTO floorUser = floor.getUserInfo();
            // A missing floor user or floor content is shown as empty text, not as what a recycled
            // view last held.
            holder.floorName.setText(floorUser == null ? "" : floorUser.getUserName());
            holder.floorContent.setText(floor.getCommentInfo() == null ? "" : floor.getCommentInfo().getContent());
            holder.floorReply.setText(R.string.reply_to);
            holder.floorDelete.setVisibility(floorUser != null && floorUser.isUser() ? View.VISIBLE : View.GONE);
        }
        // The more-comments link shows only when the count is above 1. For example, a count of 3
        // shows the comments label followed by " 3". At 1 or 0 the link is hidden, but its text is
        // still set.
        holder.moreComments.setVisibility(item.getCommentNum() > 1 ? View.VISIBLE : View.GONE);
        holder.moreComments.setText(context.getString(R.string.comments) + " " + item.getCommentNum());
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar, likeIcon;
        public TextView name, content, time, likeNum, reply, report, delete;
        public View floor, likeArea;
        public TextView floorName, floorContent, floorReply, floorReport, floorDelete, moreComments;

        /**
         * ids must hold at least ten entries in the POST_IDS / PRODUCT_IDS order. The views looked
         * up here by fixed id use the same ids in both layouts.
         */
        public CommentViewHolder(@NonNull View itemView, int[] ids) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            name = itemView.findViewById(R.id.tv_name);
            content = itemView.findViewById(R.id.tv_content);
            time = itemView.findViewById(R.id.tv_time);
            floor = itemView.findViewById(R.id.ll_floor);
            floorName = itemView.findViewById(R.id.tv_floor_name);
            floorContent = itemView.findViewById(R.id.tv_floor_content);
            likeIcon = itemView.findViewById(ids[0]);
            likeNum = itemView.findViewById(ids[1]);
            reply = itemView.findViewById(ids[2]);
            report = itemView.findViewById(ids[3]);
            delete = itemView.findViewById(ids[4]);
            floorReply = itemView.findViewById(ids[5]);
            floorReport = itemView.findViewById(ids[6]);
            floorDelete = itemView.findViewById(ids[7]);
            moreComments = itemView.findViewById(ids[8]);
            likeArea = itemView.findViewById(ids[9]);
        }
    }
}
