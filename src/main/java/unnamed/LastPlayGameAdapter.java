/*
 * RecyclerView adapter listing recently played games, each row showing a title, a cover image and
 * an optional platform logo. The list is held by reference and replaced wholesale with setItems,
 * which redraws every row. Clicks are reported to an optional listener by adapter position.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.TopicDetailBean;

import java.util.ArrayList;

/**
 * 最后游玩的游戏adapter
 */
public class LastPlayGameAdapter extends RecyclerView.Adapter{

    public ArrayList<TopicDetailBean.ArticleInfoDTO.LastPlayGameDTO> items = new ArrayList<>();

    //初始化
    public LastPlayGameAdapter(ArrayList<TopicDetailBean.ArticleInfoDTO.LastPlayGameDTO> items) {
        // The list is kept, not copied, and must be non-null since getItemCount reads its size.
        this.items = items;
    }

    public OnItemClickListener listener;

    public interface OnItemClickListener {
        public void onItemClick(int pos);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public void setItems(ArrayList<TopicDetailBean.ArticleInfoDTO.LastPlayGameDTO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /*
     * 更新UI
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TopicDetailBean.ArticleInfoDTO.LastPlayGameDTO game = items.get(position);
        // The cast holds because onCreateViewHolder creates only GameViewHolder instances.
        GameViewHolder gameViewHolder = (GameViewHolder) holder;
        gameViewHolder.titleView.setText(game.getTitle());
        //加载游玩图片
        ImageLoader.load(BaseApplication.getAppContext(),game.getCover(),gameViewHolder.coverView,R.drawable.default_pic_bg);
        //游戏设备logo
        String platformCover = game.getPlatformCover();
        // Rows are recycled, so the logo's visibility is set on every bind. With no logo, GONE
        // removes its space rather than leaving a stale image from an earlier game.
        if (!TextUtils.isEmpty(platformCover)) {
            gameViewHolder.platformCoverView.setVisibility(View.VISIBLE);
            ImageLoader.load(BaseApplication.getAppContext(),platformCover,gameViewHolder.platformCoverView,R.drawable.default_pic_bg);
        }else {
            //隐藏
            gameViewHolder.platformCoverView.setVisibility(View.GONE);
        }
    }

    /*
     * 初始化UI
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View gameView = LayoutInflater.from(parent.getContext()).inflate(R.layout.last_play_game_view, parent, false);
        GameViewHolder viewHolder = new GameViewHolder(gameView);
        // The listener is attached once per created view and reads the position at click time, so
        // it stays correct after the row is rebound to another game. It may be NO_POSITION if the
        // item was just removed.
        gameView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clicks are ignored until a listener is set.
                if(listener == null){
                    return;
                }
                listener.onItemClick(viewHolder.getAdapterPosition());
            }
        });
        return viewHolder;
    }
    public static class GameViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;//游戏名称
        public ImageView platformCoverView;//游戏设备
        public ImageView coverView;//游戏封面

        public GameViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_game_name);
            platformCoverView = itemView.findViewById(R.id.iv_game_platform);
            coverView = itemView.findViewById(R.id.iv_game_cover);
        }
    }
}
