/*
 * A ListAdapter of post cards for a topic page: the caller's DiffUtil callback decides which rows
 * changed. A full bind fills a card from its user and article info. A bind with a Bundle payload
 * updates only the like, comment and collection views that the Bundle names. One click listener is
 * shared by the card and four of its child views and reports position, view type and the tapped
 * view, so the receiver tells apart card, like, comment, collection and vote taps by the view.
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
import com.mellelia.ayaspace.api.bean.TopicCommendBean;

import java.util.List;

/**
 * 话题详情页的帖子卡片adapter；点赞/收藏/评论数按 payload 局部刷新
 */
public class TopicCardAdapter extends ListAdapter<TopicCommendBean.ListDTO, TopicCardAdapter.CardViewHolder> {

    /**
     * Used for loading images and for converting 32dp to pixels for the avatar.
     */
    public Context context;
    public String topicType;
    public OnItemClickListener listener;

    /**
     * The keys read in the payload bind (KEY_LIKE_STATE, KEY_LIKE_NUM, KEY_COMMENT_NUM,
     * KEY_COLLECT_STATE, KEY_COLLECT) must match the ones put in the payload Bundles; a key
     * spelled differently is ignored without error.
     */
    public TopicCardAdapter(DiffUtil.ItemCallback<TopicCommendBean.ListDTO> diffCallback, Context context, String topicType) {
        super(diffCallback);
        this.context = context;
        this.topicType = topicType;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, int viewType, View view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardViewHolder holder = new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_card, parent, false));
        // One listener instance serves all five views of a holder; it is created once per holder,
        // not per bind.
        SingleClickListener click = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int position = holder.getAdapterPosition();
                // getAdapterPosition returns -1 (NO_POSITION) while a row is being removed or
                // changed, and such taps are dropped.
                if (listener != null && position >= 0) {
                    // This adapter does not override getItemViewType, so the value passed is the
                    // default 0 for every row; the tapped view v is what tells the taps apart.
                    listener.onItemClick(position, getItemViewType(position), v);
                }
            }
        };
        for (View v : new View[]{holder.itemView, holder.like, holder.comment, holder.collection, holder.vote}) {
            v.setOnClickListener(click);
        }
        return holder;
    }

    /** Submits a copy of each card, so that a page changing its list in place is redrawn (as ExploreRecommendAdapter). */
    @Override
    public void submitList(List<TopicCommendBean.ListDTO> list) {
        // The list handed to ListAdapter is whatever ObjectCopier.deepCopy returns, not the
        // caller's list, so DiffUtil compares the previous submission against this one.
        super.submitList(ObjectCopier.deepCopy(list));
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position, @NonNull List<Object> payloads) {
        // No payload, or a first payload that is not a Bundle, falls back to a full bind; only
        // payloads.get(0) is read.
        if (payloads.isEmpty() || !(payloads.get(0) instanceof Bundle)) {
            onBindViewHolder(holder, position);
            return;
        }
        Bundle bundle = (Bundle) payloads.get(0);
        // Every key is optional, and an absent key leaves its view as it is. For example, a Bundle
        // holding KEY_LIKE_STATE=true and KEY_LIKE_NUM=12 selects the like view and sets its text
        // to "12", while comment and collection stay untouched.
        if (bundle.containsKey("KEY_LIKE_STATE")) {
            holder.like.setSelected(bundle.getBoolean("KEY_LIKE_STATE"));
        }
        if (bundle.containsKey("KEY_LIKE_NUM")) {
            // String.valueOf is needed because setText(int) would treat the count as a string
            // resource id.
            holder.like.setText(String.valueOf(bundle.getInt("KEY_LIKE_NUM")));
        }
        if (bundle.containsKey("KEY_COMMENT_NUM")) {
            holder.comment.setText(String.valueOf(bundle.getInt("KEY_COMMENT_NUM")));
        }
        if (bundle.containsKey("KEY_COLLECT_STATE")) {
            holder.collection.setSelected(bundle.getBoolean("KEY_COLLECT_STATE"));
        }
        if (bundle.containsKey("KEY_COLLECT")) {
            holder.collection.setText(String.valueOf(bundle.getInt("KEY_COLLECT")));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        TopicCommendBean.ListDTO item = getItem(position);
        TopicCommendBean.ListDTO.UserInfoDTO user = item.getUserInfo();
        // With no user, the name and avatar are not set on this bind.
        if (user != null) {
            holder.name.setText(user.getUserName());
            // The avatar is loaded as a circle of 32dp converted to pixels for this context, with
            // default_avatar passed for the case where the image is missing.
            ImageLoader.loadCircleImage(context, user.getImages(), R.mipmap.default_avatar, DensityUtil.dp2px(context, 32), holder.avatar);
        }
        TopicCommendBean.ListDTO.ArticleInfoDTO info = item.getArticleInfo();
        // With no article info, the fields below (time, content, cover, counts and states) are not
        // set on this bind.
        if (info == null) {
            return;
        }
        holder.time.setText(info.getReleaseTime());
        holder.content.setText(info.getContent());
        List<String> images = info.getImageList();
        // The cover is hidden when the image list is null or empty; otherwise only the first image
        // is loaded.
        holder.cover.setVisibility(images == null || images.isEmpty() ? View.GONE : View.VISIBLE);
        if (images != null && !images.isEmpty()) {
            ImageLoader.load(context, images.get(0), holder.cover, R.drawable.default_pic_bg);
        }
        holder.like.setText(String.valueOf(info.getLikeNum()));
        holder.like.setSelected(info.isLikeState());
        holder.comment.setText(String.valueOf(info.getCommentNum()));
        holder.collection.setText(String.valueOf(info.getCollectionNum()));
        holder.collection.setSelected(info.isCollectionState());
    }

    /**
     * Looks each child view up once by id when the holder is made, so binds only set values.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar, cover;
        public TextView name, time, content, like, comment, collection;
        public View vote;

        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            cover = itemView.findViewById(R.id.iv_cover);
            name = itemView.findViewById(R.id.tv_name);
            time = itemView.findViewById(R.id.tv_time);
            content = itemView.findViewById(R.id.tv_content);
            like = itemView.findViewById(R.id.tv_like);
            comment = itemView.findViewById(R.id.tv_comment);
            collection = itemView.findViewById(R.id.tv_collection);
            vote = itemView.findViewById(R.id.vote_Layout);
        }
    }
}
