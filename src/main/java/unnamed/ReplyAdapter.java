/*
 * Lists the reply floors under a comment. Each row shows the replier's name and avatar, who was
 * replied to, the text and the time, plus reply, complain and more buttons. The adapter keeps its
 * own copy of the floors, which setFloors replaces whole. Every button tap is reported through one
 * OnChildClickListener with the row position and the tapped view, leaving the action to the
 * screen.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.CommentReplayListBean;

import java.util.ArrayList;

/**
 * 评论的楼层回复列表adapter；自己的回复显示“更多”（删除）
 */
public class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.FloorViewHolder> {

    public ArrayList<CommentReplayListBean.ListDTO.CommentFloorDTO> floors;
    public Context context;
    public OnChildClickListener childClickListener;

    public ReplyAdapter(ArrayList<CommentReplayListBean.ListDTO.CommentFloorDTO> floors, Context context) {
        // Copies the list, so later changes to the caller's list are not seen until setFloors; a
        // null list throws here.
        this.floors = new ArrayList<>(floors);
        this.context = context;
    }

    public interface OnChildClickListener {
        /**
         * view is the tapped button, so the receiver tells reply, complain and more apart by it.
         */
        void onChildClick(int position, View view);
    }

    public void setChildClickListener(OnChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public void setFloors(ArrayList<CommentReplayListBean.ListDTO.CommentFloorDTO> floors) {
        this.floors = new ArrayList<>(floors);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return floors.size();
    }

    @NonNull
    @Override
    public FloorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FloorViewHolder holder = new FloorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reply_floor, parent, false));
        SingleClickListener click = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // One listener serves all three buttons; -1 means the holder is not bound to a
                // position, so the tap is ignored.
                if (childClickListener != null && holder.getAdapterPosition() >= 0) {
                    childClickListener.onChildClick(holder.getAdapterPosition(), v);
                }
            }
        };
        holder.replyBtn.setOnClickListener(click);
        holder.complainBtn.setOnClickListener(click);
        holder.more.setOnClickListener(click);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FloorViewHolder holder, int position) {
        CommentReplayListBean.ListDTO.CommentFloorDTO floor = floors.get(position);
        CommentReplayListBean.ListDTO.UserInfoDTO user = floor.getUserInfo();
        if (user != null) {
            holder.name.setText(user.getUserName());
            // The avatar is requested at 28dp converted to pixels for the screen's density,
            // passing default_avatar as its resource.
            ImageLoader.loadAvatar(context, user.getImages(), R.mipmap.default_avatar, DensityUtil.dipToPx(context, 28), holder.avatar);
        }
        // Set on every bind, whether or not user is present, so a recycled row never keeps another
        // row's more button; it shows only when isUser() is true.
        holder.more.setVisibility(user != null && user.isUser() ? View.VISIBLE : View.GONE);
        CommentReplayListBean.ListDTO.UserInfoDTO toUser = floor.getToUserInfo();
        // With no target user the text is cleared; otherwise it is the reply_to string, a space,
        // then the name.
        holder.toName.setText(toUser == null ? "" : context.getString(R.string.reply_to) + " " + toUser.getUserName());
        CommentReplayListBean.ListDTO.CommentInfoDTO info = floor.getCommentInfo();
        if (info != null) {
            holder.content.setText(info.getContent());
            holder.time.setText(info.getReleaseTime());
        }
        holder.replyBtn.setText(R.string.reply_to);
    }

    public static class FloorViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView name, toName, content, time, replyBtn, complainBtn, more;

        public FloorViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            name = itemView.findViewById(R.id.tv_name);
            toName = itemView.findViewById(R.id.tv_to_name);
            content = itemView.findViewById(R.id.tv_content);
            time = itemView.findViewById(R.id.tv_time);
            replyBtn = itemView.findViewById(R.id.replyBtn);
            complainBtn = itemView.findViewById(R.id.complainBtn);
            more = itemView.findViewById(R.id.more);
        }
    }
}
