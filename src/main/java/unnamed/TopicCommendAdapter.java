/*
 * A ListAdapter of related-post cards for a topic, diffed by the caller's DiffUtil callback. A
 * full bind fills name, avatar, time, content, cover, like and comment counts, a fixed share label
 * and a checked or unchecked collect icon. A bind whose first payload is a Bundle updates only the
 * like, comment and collect views it names. A single click listener on the card and its like,
 * comment, share and collect views reports position, view type and the tapped view.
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
 * 话题相关帖子列表adapter；点赞/收藏/评论数按 payload 局部刷新
 */
public class TopicCommendAdapter extends ListAdapter<TopicCommendBean.ListDTO, TopicCommendAdapter.CardViewHolder> {

    public Context context;
    public OnCardClickListener listener;

    public TopicCommendAdapter(DiffUtil.ItemCallback<TopicCommendBean.ListDTO> diffCallback, Context context) {
        super(diffCallback);
        // Used for image loading and for the 32dp-to-pixel avatar size.
        this.context = context;
    }

    public interface OnCardClickListener {
        void onCardClick(int position, int value, View view);
    }

    public void setOnCardClickListener(OnCardClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardViewHolder holder = new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_commend, parent, false));
        // Created once per holder and shared by its five clickable views, so the tapped view v is
        // what distinguishes a like from a share or a card tap.
        SingleClickListener click = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int position = holder.getAdapterPosition();
                // Taps while the row has no adapter position (-1, during removal or change) are
                // dropped.
                if (listener != null && position >= 0) {
                    // No override of getItemViewType exists here, so value is the default 0 for
                    // every row.
                    listener.onCardClick(position, getItemViewType(position), v);
                }
            }
        };
        for (View v : new View[]{holder.itemView, holder.like, holder.comment, holder.share, holder.collect}) {
            v.setOnClickListener(click);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads, or a first payload that is not a Bundle, mean a full bind; later
        // payloads in the list are not read.
        if (payloads.isEmpty() || !(payloads.get(0) instanceof Bundle)) {
            onBindViewHolder(holder, position);
            return;
        }
        Bundle bundle = (Bundle) payloads.get(0);
        // Each key is optional; for example a Bundle with only KEY_COMMENT_NUM=5 sets the comment
        // text to "5" and leaves the like and collect views alone.
        if (bundle.containsKey("KEY_LIKE_STATE")) {
            holder.like.setSelected(bundle.getBoolean("KEY_LIKE_STATE"));
        }
        if (bundle.containsKey("KEY_LIKE_NUM")) {
            holder.like.setText(String.valueOf(bundle.getInt("KEY_LIKE_NUM")));
        }
        if (bundle.containsKey("KEY_COMMENT_NUM")) {
            holder.comment.setText(String.valueOf(bundle.getInt("KEY_COMMENT_NUM")));
        }
        if (bundle.containsKey("KEY_COLLECT_STATE")) {
            // Collection state is shown by swapping the icon between collect_checked_icon and
            // collect_unchecked_icon, and no collection count is shown on this card.
            holder.collect.setImageResource(bundle.getBoolean("KEY_COLLECT_STATE") ? R.mipmap.collect_checked_icon : R.mipmap.collect_unchecked_icon);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        TopicCommendBean.ListDTO item = getItem(position);
        TopicCommendBean.ListDTO.UserInfoDTO user = item.getUserInfo();
        // With no user, name and avatar are not set on this bind.
        if (user != null) {
            holder.name.setText(user.getUserName());
            ImageLoader.loadCircleImage(context, user.getImages(), R.mipmap.default_avatar, DensityUtil.dp2px(context, 32), holder.avatar);
        }
        TopicCommendBean.ListDTO.ArticleInfoDTO info = item.getArticleInfo();
        // With no article info, nothing below is set on this bind.
        if (info == null) {
            return;
        }
        holder.time.setText(info.getReleaseTime());
        holder.content.setText(info.getContent());
        List<String> images = info.getImageList();
        // The cover is hidden for a null or empty image list; otherwise only the first image is
        // loaded.
        holder.cover.setVisibility(images == null || images.isEmpty() ? View.GONE : View.VISIBLE);
        if (images != null && !images.isEmpty()) {
            ImageLoader.load(context, images.get(0), holder.cover, R.drawable.default_pic_bg);
        }
        // String.valueOf keeps setText from reading the number as a resource id.
        holder.like.setText(String.valueOf(info.getLikeNum()));
        holder.like.setSelected(info.isLikeState());
        holder.comment.setText(String.valueOf(info.getCommentNum()));
        // The share view always shows the same string resource, whatever the post.
        holder.share.setText(R.string.share);
        holder.collect.setImageResource(info.isCollectionState() ? R.mipmap.collect_checked_icon : R.mipmap.collect_unchecked_icon);
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar, cover, collect;
        public TextView name, time, content, like, comment, share;

        /**
         * Child views are looked up once per holder; the like count lives in tv_zan and the
         * collect state in the iv_collect image.
         */
        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            cover = itemView.findViewById(R.id.iv_cover);
            name = itemView.findViewById(R.id.tv_name);
            time = itemView.findViewById(R.id.tv_time);
            content = itemView.findViewById(R.id.tv_content);
            like = itemView.findViewById(R.id.tv_zan);
            comment = itemView.findViewById(R.id.tv_comment);
            share = itemView.findViewById(R.id.tv_share);
            collect = itemView.findViewById(R.id.iv_collect);
        }
    }
}
