/*
 * Shows one game's configs as RecyclerView rows with the name, author, like count and like icon,
 * collected state and avatar. Click listeners are attached once per holder in onCreateViewHolder.
 * They look up the row only when the tap happens, through getAdapterPosition, so recycled holders
 * report the row they currently show. Both taps go to the one OnItemClickListener: a row tap calls
 * onItemClick and a tap on the push area calls onCollectClick. updateData only swaps the list
 * reference, so the caller must notify the adapter afterwards for the rows to change.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.ConfigListDataBean;
import com.mellelia.ayaspace.databinding.ItemConfigFile2Binding;

import java.util.ArrayList;

/**
 * 单个游戏的配置列表adapter
 */
public class ConfigAdapter2 extends RecyclerView.Adapter<ConfigAdapter2.ConfigViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder never indexes into it.
     */
    public ArrayList<ConfigListDataBean.ListDTO> data;
    public Context context;
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onCollectClick(int position);
    }

    public ConfigAdapter2(ArrayList<ConfigListDataBean.ListDTO> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public void updateData(ArrayList<ConfigListDataBean.ListDTO> data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public ConfigViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ConfigViewHolder holder = new ConfigViewHolder(ItemConfigFile2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // The listener field is read at tap time, not when the holder is made, so a listener set
        // after the list is shown still receives taps.
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row has
                    // been removed but not yet laid out; that value is passed on unchanged.
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        holder.binding.vPush.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onCollectClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ConfigViewHolder holder, int position) {
        ConfigListDataBean.ListDTO config = data.get(position);
        ItemConfigFile2Binding binding = holder.binding;
        binding.tvConfigContent.setText(config.getName());
        binding.tvUserName.setText(config.getUserName());
        binding.tvPraise.setText(config.getLikeNum());
        binding.ivPraise.setImageResource(config.isLikeState() ? R.mipmap.like_checked_icon : R.mipmap.like_unchecked_icon);
        // The push area and its label both take the collected flag as their selected state, so
        // both views follow the same flag.
        binding.vPush.setSelected(config.isCollectionState());
        binding.tvPush.setSelected(config.isCollectionState());
        Object userImages = config.getUserImages();
        // The avatar field is an Object. It is turned into a string only when it is non-null, so a
        // config without an avatar passes null instead of throwing a NullPointerException.
        ImageLoader.loadRoundImage(context, userImages == null ? null : userImages.toString(), R.mipmap.default_avatar, 90, binding.ivContributeHead);
    }

    /**
     * Keeps the generated binding so that binding a row reaches its views without looking them up
     * again.
     */
    public static class ConfigViewHolder extends RecyclerView.ViewHolder {
        public ItemConfigFile2Binding binding;

        public ConfigViewHolder(ItemConfigFile2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
