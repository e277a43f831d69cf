/*
 * Lists game search results followed by one footer row. Rows bind title, cover, total play time
 * and integrity through GameStoreAdapter.GameViewHolder. The footer, taken from GameAdapter, shows
 * hasMore. A tap on a row hands its game id and position to onItemClickCallback.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.api.bean.GameData;
import com.mellelia.ayaspace.databinding.ItemGameBinding;

import java.util.ArrayList;

/**
 * 游戏库搜索结果adapter，点击回调游戏id，列表末尾为加载更多的footer
 */
public class SearchGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<GameData> games;
    /**
     * Read only when the footer is bound; setting it does not refresh the list by itself.
     */
    public boolean hasMore;
    public OnItemClickCallback onItemClickCallback;

    public SearchGameAdapter(Context context, ArrayList<GameData> games) {
        this.context = context;
        this.games = games;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    @Override
    public int getItemCount() {
        // The footer is added only when there are games: 10 games give 11 items, and an empty list
        // gives 0 items with no footer.
        return games.isEmpty() ? 0 : games.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The only position past the games is games.size(), which is the footer.
        return position < games.size() ? GameAdapter.TYPE_ITEM : GameAdapter.TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == GameAdapter.TYPE_FOOTER) {
            return GameAdapter.FooterViewHolder.create(parent);
        }
        GameStoreAdapter.GameViewHolder holder = new GameStoreAdapter.GameViewHolder(ItemGameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int position = holder.getAdapterPosition();
                // The position must be bound (not negative) and must fall inside games before the
                // id is read.
                if (onItemClickCallback != null && position >= 0 && position < games.size()) {
                    onItemClickCallback.onItemClick(games.get(position).getGameId(), position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer holders are told whether more results remain; every other holder is a game row.
        if (holder instanceof GameAdapter.FooterViewHolder) {
            ((GameAdapter.FooterViewHolder) holder).bind(hasMore);
            return;
        }
        GameData game = games.get(position);
        ((GameStoreAdapter.GameViewHolder) holder).bind(context, game.getTitle(), game.getCover(), game.getGameAllTimes(), game.getIntegrity());
    }
}
