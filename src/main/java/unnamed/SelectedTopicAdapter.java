/*
 * Shows the topics chosen for a post as a list of names, each with a remove button. A tap on
 * remove only reports the holder's current position to SelectedTopicListener. The adapter leaves
 * topics unchanged, so the listener's owner is expected to change the list and call setData or a
 * notify method.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.TopicInfoListBean;

import java.util.ArrayList;

/**
 * 发帖时已选话题adapter，点删除移除话题
 */
public class SelectedTopicAdapter extends RecyclerView.Adapter<SelectedTopicAdapter.TopicViewHolder> {

    public ArrayList<TopicInfoListBean.ListDTO> topics;
    public SelectedTopicListener listener;

    public SelectedTopicAdapter(ArrayList<TopicInfoListBean.ListDTO> topics) {
        this.topics = topics;
    }

    public interface SelectedTopicListener {
        void onRemove(int position);
    }

    public void setListener(SelectedTopicListener listener) {
        this.listener = listener;
    }

    public void setData(ArrayList<TopicInfoListBean.ListDTO> topics) {
        this.topics = topics;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return topics == null ? 0 : topics.size();
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TopicViewHolder holder = new TopicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_topic, parent, false));
        holder.removeView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The position is read at tap time rather than bind time, so it stays right after
                // earlier items are removed; a negative value means the holder is unbound and the
                // tap is dropped.
                if (listener != null && holder.getAdapterPosition() >= 0) {
                    listener.onRemove(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        holder.nameView.setText(topics.get(position).getTopicName());
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public View removeView;

        public TopicViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both views are found once per holder, so binding only sets the name.
            nameView = itemView.findViewById(R.id.tv_topic_name);
            removeView = itemView.findViewById(R.id.iv_remove);
        }
    }
}
