/*
 * Shows a private-config list in which each entry is either a config card or a day header, chosen
 * by the entry's own type. Header rows are plain TextViews with no click handling. Config rows
 * report a tap on the card and a tap on the push button to one OnItemListener, by adapter
 * position. The list is kept by reference and can be replaced with setData.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.ConfigFileBean;
import com.mellelia.ayaspace.databinding.ItemConfigFileBinding;

import java.util.ArrayList;

/**
 * 私人配置列表adapter
 */
public class ConfigAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<ConfigFileBean.ConfigFileInfo> data;
    public Context context;
    public OnItemListener onItemListener;

    public interface OnItemListener {
        void onItemClick(int position);

        void onPushClick(int position);
    }

    public ConfigAdapter(ArrayList<ConfigFileBean.ConfigFileInfo> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public void setData(ArrayList<ConfigFileBean.ConfigFileInfo> data) {
        // This does not notify RecyclerView, so the caller must call a notify method before the
        // new list is drawn.
        this.data = data;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /** The list mixes configs (DATA) with the day headers PrivateConfigActivity puts before each day's configs (TIME). */
    @Override
    public int getItemViewType(int position) {
        // RecyclerView calls this only for positions below getItemCount, so a null list is never
        // indexed here.
        return data.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ConfigFileBean.ConfigFileInfo.TIME) {
            // Any type other than TIME is built as a config card. Header rows get a bare TextView
            // inside an empty anonymous holder, with no listeners attached.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }
        ConfigViewHolder holder = new ConfigViewHolder(ItemConfigFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemListener != null) {
                    onItemListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        // The push button has its own listener, so a tap on it reports onPushClick instead of
        // onItemClick.
        holder.binding.vPush.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemListener != null) {
                    onItemListener.onPushClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConfigFileBean.ConfigFileInfo config = data.get(position);
        // Header rows show only the entry's short change time.
        if (!(holder instanceof ConfigViewHolder)) {
            ((TextView) holder.itemView).setText(config.getChangeTimeShort());
            return;
        }
        ItemConfigFileBinding binding = ((ConfigViewHolder) holder).binding;
        binding.tvConfigContent.setText(config.getName());
        binding.tvGameName.setText(config.getTitle());
        binding.tvUserName.setText(config.getUserName());
        binding.tvPraise.setText(config.getLikeNum());
        binding.ivPraise.setImageResource(config.isLikeState() ? R.mipmap.like_checked_icon : R.mipmap.like_unchecked_icon);
        // The push button and its label both take their selected state from the config's
        // collection state.
        binding.vPush.setSelected(config.isCollectionState());
        binding.tvPush.setSelected(config.isCollectionState());
        ImageLoader.load(context, config.getCover(), binding.ivItemBg, R.mipmap.config_cover_placeholder);
        // The uploader's avatar is drawn with rounding 90, with default_avatar as its placeholder.
        ImageLoader.loadRoundImage(context, config.getUserImages(), R.mipmap.default_avatar, 90, binding.ivContributeHead);
    }

    public static class ConfigViewHolder extends RecyclerView.ViewHolder {
        public ItemConfigFileBinding binding;

        public ConfigViewHolder(ItemConfigFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
