/*
 * Lists a game's configs on its detail page, each row with the name, author, like count, a "new"
 * badge, collected state and avatar. setData swaps the list and calls notifyDataSetChanged, so
 * every row is rebound. A row tap goes to mItemClickListener, a plain View.OnClickListener that
 * gets the row view; that listener has to read the position from the view tag written in
 * onBindViewHolder. A tap on the push area goes to OnItemClickListener with the position from
 * getAdapterPosition.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.GameDetail;
import com.mellelia.ayaspace.databinding.ItemConfigFile4GameDetailBinding;

import java.util.ArrayList;

/**
 * 游戏详情页的配置列表adapter：推送按钮回调 OnItemClickListener，条目点击回调 mItemClickListener（tag 为位置）
 */
public class ConfigListAdapter extends RecyclerView.Adapter<ConfigListAdapter.ConfigViewHolder> {

    /**
     * May be null; getItemCount then returns zero, so no row is bound.
     */
    public ArrayList<GameDetail.AyaDbConfig.AyaDbConfigListDTO> data;
    public Context context;
    public OnItemClickListener onItemClickListener;
    public View.OnClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ConfigListAdapter(ArrayList<GameDetail.AyaDbConfig.AyaDbConfigListDTO> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public void setData(ArrayList<GameDetail.AyaDbConfig.AyaDbConfigListDTO> data) {
        this.data = data;
        // Redraws the whole list with no per-item animation. It also rewrites every row's position
        // tag.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setmItemClickListener(View.OnClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public ConfigViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ConfigViewHolder holder = new ConfigViewHolder(ItemConfigFile4GameDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // The row view itself is passed on, so the receiver needs the tag to know which config was
        // tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onClick(v);
                }
            }
        });
        holder.binding.vPush.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ConfigViewHolder holder, int position) {
        GameDetail.AyaDbConfig.AyaDbConfigListDTO config = data.get(position);
        ItemConfigFile4GameDetailBinding binding = holder.binding;
        // The tag is the position at bind time, boxed as an Integer. Because setData rebinds every
        // row, the tags are rewritten after each swap.
        holder.itemView.setTag(position);
        binding.tvConfigContent.setText(config.getName());
        binding.tvUserName.setText(config.getUserName());
        binding.tvPraise.setText(config.getLikeNum());
        // GONE rather than INVISIBLE, so a row without the badge leaves no empty gap.
        binding.tvNew.setVisibility(config.isIsNew() ? View.VISIBLE : View.GONE);
        // Only the push label carries the collected flag here; this row layout has no separate
        // like icon.
        binding.tvPush.setSelected(config.isCollectionState());
        ImageLoader.loadRoundImage(context, config.getUserImages(), R.mipmap.default_avatar, 90, binding.ivContributeHead);
    }

    /**
     * Keeps the generated binding so that binding a row reaches its views without looking them up
     * again.
     */
    public static class ConfigViewHolder extends RecyclerView.ViewHolder {
        public ItemConfigFile4GameDetailBinding binding;

        public ConfigViewHolder(ItemConfigFile4GameDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
