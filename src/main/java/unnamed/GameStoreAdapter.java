/*
 * Lists GameItem entries with a title, a cover, play time and a completeness value. One load-more
 * footer follows them, borrowed from GameAdapter along with its view-type constants. A tap on a
 * game row sends the item and its position to the callback; footer rows get no click listener. An
 * empty list shows no rows at all, not even the footer.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.GameItem;
import com.mellelia.ayaspace.databinding.ItemGameBinding;

import java.util.ArrayList;

/**
 * 我的游戏库列表adapter，列表末尾为加载更多的footer
 */
public class GameStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<GameItem> games;
    public boolean hasMore;
    public OnItemClickCallback onItemClickListener;

    public GameStoreAdapter(Context context, ArrayList<GameItem> games) {
        this.context = context;
        this.games = games;
    }

    /**
     * Takes effect on the footer only when it is next bound.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setOnItemClickListener(OnItemClickCallback onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // 5 games give 6 rows. The sixth row, at position 5, is the footer because getItemViewType
        // finds 5 ≥ size.
        return games.isEmpty() ? 0 : games.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < games.size() ? GameAdapter.TYPE_ITEM : GameAdapter.TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == GameAdapter.TYPE_FOOTER) {
            return GameAdapter.FooterViewHolder.create(parent);
        }
        GameViewHolder holder = new GameViewHolder(ItemGameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int position = holder.getAdapterPosition();
                // The bounds check drops taps while the row has no adapter position (-1), or once
                // the list has shrunk below it.
                if (onItemClickListener != null && position >= 0 && position < games.size()) {
                    onItemClickListener.onItemClick(games.get(position), position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GameAdapter.FooterViewHolder) {
            ((GameAdapter.FooterViewHolder) holder).bind(hasMore);
            return;
        }
        // The play time string is shown exactly as GameItem returns it.
        GameItem game = games.get(position);
        ((GameViewHolder) holder).bind(context, game.getTitle(), game.getCover(), game.getGameAllTimes(), game.getIntegrity());
    }

    public static class GameViewHolder extends RecyclerView.ViewHolder {
        public ItemGameBinding binding;

        public GameViewHolder(ItemGameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // 游戏名、封面、游玩时长、完善度
        public void bind(Context context, String title, String cover, String playTime, int integrity) {
            binding.gameName.setText(title);
            binding.gameDuringtime.setText(playTime);
            // The same integrity value drives the progress bar and the label, so 65 sets the
            // progress to 65 and the text to "65%".
            binding.fitcompletepersenter.setProgress(integrity);
            binding.fitcompletepersenterlcontent.setText(integrity + "%");
            ImageLoader.load(context, cover, binding.ivGame, R.drawable.default_pic_bg);
        }
    }
}
