/*
 * Shows a list of GameData or GameDataBean items followed by one footer row. The footer shows a
 * loading spinner or a no-more-data text, depending on hasMore. Game rows show a title, a cover
 * and a selected background. A tap on a game row passes the item and its position to the callback.
 * Elements must be GameData or GameDataBean, because anything that is not GameData is cast to
 * GameDataBean when bound. GameStoreAdapter reuses the nested FooterViewHolder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.GameData;
import com.mellelia.ayaspace.api.bean.GameDataBean;
import com.mellelia.ayaspace.databinding.ItemChooseGameBinding;

import java.util.ArrayList;

/**
 * 选择游戏/绑定游戏的列表adapter（GameData 或 GameDataBean），列表末尾为加载更多的footer
 */
public class GameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the view types returned by getItemViewType; GameStoreAdapter uses the same
     * constants.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOTER = 1;

    public Context context;
    public ArrayList<?> games;
    public boolean hasMore;
    public OnItemClickCallback onItemClickCallback;

    public GameAdapter(Context context, ArrayList<?> games) {
        this.context = context;
        this.games = games;
    }

    /**
     * Only stores the flag; the footer shows the new value the next time it is bound.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    public void setOnItemClickListener(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing, not even the footer. Otherwise the footer adds one row, so
        // 5 games give 6 rows with the footer at position 5.
        return games.isEmpty() ? 0 : games.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the list size is the footer.
        return position < games.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return FooterViewHolder.create(parent);
        }
        GameViewHolder holder = new GameViewHolder(ItemChooseGameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int position = holder.getAdapterPosition();
                // The position is checked against the list, not the item count. A tap while a
                // layout is pending (NO_POSITION, -1) or at a position past the list is ignored.
                if (onItemClickCallback != null && position >= 0 && position < games.size()) {
                    onItemClickCallback.onItemClick(games.get(position), position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the position, decides footer binding, which matches the type
        // chosen by getItemViewType.
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).bind(hasMore);
            return;
        }
        Object game = games.get(position);
        String title, cover;
        boolean selected;
        if (game instanceof GameData) {
            title = ((GameData) game).getTitle();
            cover = ((GameData) game).getCover();
            selected = ((GameData) game).isSelected();
        } else {
            title = ((GameDataBean) game).getTitle();
            cover = ((GameDataBean) game).getCover();
            selected = ((GameDataBean) game).isSelected();
        }
        ItemChooseGameBinding binding = ((GameViewHolder) holder).binding;
        binding.gameName.setText(title);
        // Selection only swaps the container's background drawable.
        binding.rlContainer.setBackgroundResource(selected ? R.drawable.mode_selected_bg : R.drawable.mode_normal_bg);
        ImageLoader.load(context, cover, binding.ivGame, R.drawable.default_pic_bg);
    }

    public static class GameViewHolder extends RecyclerView.ViewHolder {
        public ItemChooseGameBinding binding;

        public GameViewHolder(ItemChooseGameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 加载更多footer：有更多时显示加载中，否则显示没有更多数据
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public TextView loadingText;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.pb_loading);
            loadingText = itemView.findViewById(R.id.tv_loading_text);
        }

        public static FooterViewHolder create(ViewGroup parent) {
            return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_footer, parent, false));
        }

        /**
         * GONE rather than INVISIBLE, so the spinner takes no space when there is no more data.
         */
        public void bind(boolean hasMore) {
            progressBar.setVisibility(hasMore ? View.VISIBLE : View.GONE);
            loadingText.setText(hasMore ? R.string.Loading : R.string.No_more_data);
        }
    }
}
