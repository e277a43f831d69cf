/*
 * Feeds a ViewPager2 with one page per entry of KEYS, four in all. Each page holds a vertical
 * RecyclerView whose inner TopicListAdapter shows the map's list for that page's key. A tap on a
 * topic reaches the one outer listener as the topic's position within its page together with the
 * page index. The outer map and listener are shared by every inner adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.api.bean.TopicInfoListBean;
import com.mellelia.ayaspace.databinding.ItemForTagVpBinding;
import com.mellelia.ayaspace.databinding.ItemTopicTagListBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 发帖选话题弹窗的 ViewPager2 adapter：四页依次为 all / game / hot / product 的话题列表
 */
public class TopicPagerAdapter extends RecyclerView.Adapter<TopicPagerAdapter.PageViewHolder> {

    /**
     * The array order ties page index to key: page 0 is "all", 1 "game", 2 "hot", 3 "product".
     * Reordering it changes both which list a page shows and the page index the listener receives.
     */
    public static final String[] KEYS = {"all", "game", "hot", "product"};

    /**
     * A key missing from the map gives null from get, and the inner adapter then shows an empty
     * page.
     */
    public HashMap<String, ArrayList<TopicInfoListBean.ListDTO>> map;
    public TopicItemListener listener;

    public TopicPagerAdapter(HashMap<String, ArrayList<TopicInfoListBean.ListDTO>> map) {
        // The map is kept by reference and nothing here calls notify, so later changes reach a
        // page only when that page is bound again.
        this.map = map;
    }

    public interface TopicItemListener {
        /** position: the topic in its page; itemPosition: the page */
        void onItemClick(int position, int itemPosition);
    }

    public void setListener(TopicItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return KEYS.length;
    }

    @NonNull
    @Override
    public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemForTagVpBinding binding = ItemForTagVpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Each page holder gets its vertical layout manager once, at creation.
        binding.rvTopicTagList.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        return new PageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
        // A fresh inner adapter is built on every bind, so a rebind picks up the map's current
        // list; for example, position 2 binds map.get("hot") with page 2.
        holder.binding.rvTopicTagList.setAdapter(new TopicListAdapter(map.get(KEYS[position]), position));
    }

    public static class PageViewHolder extends RecyclerView.ViewHolder {
        public ItemForTagVpBinding binding;

        public PageViewHolder(ItemForTagVpBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * A non-static inner class, so each instance reads the outer adapter's current listener when a
     * tap happens.
     */
    public class TopicListAdapter extends RecyclerView.Adapter<TopicListAdapter.TopicViewHolder> {

        public ArrayList<TopicInfoListBean.ListDTO> topics;
        /**
         * Index into KEYS for the page this adapter fills, passed back with every tap.
         */
        public int page;

        public TopicListAdapter(ArrayList<TopicInfoListBean.ListDTO> topics, int page) {
            this.topics = topics;
            this.page = page;
        }

        @Override
        public int getItemCount() {
            // A null list (missing key) gives zero rows.
            return topics == null ? 0 : topics.size();
        }

        @NonNull
        @Override
        public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TopicViewHolder holder = new TopicViewHolder(ItemTopicTagListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            holder.itemView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Taps made while the row has no adapter position (-1) are dropped.
                    if (listener != null && holder.getAdapterPosition() >= 0) {
                        // Arguments follow TopicItemListener's order: the topic's position first,
                        // then the page.
                        listener.onItemClick(holder.getAdapterPosition(), page);
                    }
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
            holder.binding.tvName.setText(topics.get(position).getTopicName());
        }

        public class TopicViewHolder extends RecyclerView.ViewHolder {
            public ItemTopicTagListBinding binding;

            public TopicViewHolder(ItemTopicTagListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
