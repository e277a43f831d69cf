/*
 * Binds search results to a RecyclerView whose position 0 is a header, whose last position is a
 * footer and whose positions between are content cards; row type depends only on position and the
 * item count is the list size, so entries must also stand at the header and footer positions. The
 * header view goes to headerListener as soon as a header holder is created, and the header's
 * measured height goes to heightChangedListener after every header bind. Content cards turn
 * invisible while the keyword equals the empty string, and otherwise show cover, title, summary,
 * app tag and a play icon. Play taps go to videoClickListener with the video id, and content-row
 * taps go to presenter with the entry's tid and position.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.CeoTalkMessage;

import java.util.ArrayList;

/**
 * @ClassName: CeoTalkSearchAdapter
 */
public class CeoTalkSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read on every content bind; set only by the constructor and updateTalks.
     */
    public String searchKeyword;
    public Context context;
    /**
     * Index i backs adapter position i, including the header and footer positions.
     */
    public ArrayList<CeoTalkMessage.CeotalkBean> talks;
    public OnItemClickCallback presenter;
    public OnVideoClickListener videoClickListener;
    /**
     * Starts true, so the footer shows the loading text until setHasMore(false) and a rebind.
     */
    public boolean hasMore = true;
    public OnHeaderBindListener headerListener;
    public OnHeightChangedListener heightChangedListener;

    /**
     * Stores the list reference itself; the header listener is used later, in onCreateViewHolder.
     */
    public CeoTalkSearchAdapter(String searchText, Context context, ArrayList<CeoTalkMessage.CeotalkBean> talks, OnHeaderBindListener headerListener) {
        this.context = context;
        this.talks = talks;
        this.headerListener = headerListener;
        this.searchKeyword = searchText;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    /**
     * Replaces both list and keyword and rebinds every row, so content visibility follows the new
     * keyword.
     */
    public void updateTalks(ArrayList<CeoTalkMessage.CeotalkBean> talks, String searchText) {
        this.talks = talks;
        this.searchKeyword = searchText;
        notifyDataSetChanged();
    }

    public void setPresenter(OnItemClickCallback presenter) {
        this.presenter = presenter;
    }

    /**
     * Only stores the flag; notify the adapter to redraw the footer.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setVideoClickListener(OnVideoClickListener videoClickListener) {
        this.videoClickListener = videoClickListener;
    }

    /**
     * Returns the list size either way; an empty list shows no header or footer.
     */
    @Override
    public int getItemCount() {
        if (this.talks.size() == 0) {
            return this.talks.size();
        } else {
            return this.talks.size();
        }
    }

    /**
     * By position alone: with 4 entries, position 0 gives 0 (header), positions 1 and 2 give 1
     * (content) and position 3 gives 2 (footer).
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (position < talks.size() - 1) {
            return 1;
        } else {
            return 2;
        }
    }

    public void setHeightChangedListener(OnHeightChangedListener headerListener) {
        this.heightChangedListener = headerListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        if (holder instanceof HeaderViewHolder) {
            // Deferred with post so the height is read after layout; it runs on every header bind,
            // so the listener may get the same height many times.
            holder.itemView.post(new Runnable() {
                @Override
                public void run() {
                    Logger.d("haha "+ holder.itemView.getMeasuredHeight());
                    if (heightChangedListener != null) {
                        heightChangedListener.onHeightChanged(holder.itemView.getMeasuredHeight());
                    }
                }
            });
        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentHolder = (ContentViewHolder) holder;
            // Only an empty keyword hides the card; INVISIBLE keeps its space in the list, and a
            // null keyword leaves it visible.
            contentHolder.contentView.setVisibility("".equals(searchKeyword) ? View.INVISIBLE : View.VISIBLE);
            CeoTalkMessage.CeotalkBean ceotalkBean = talks.get(position);
            String videoId = ceotalkBean.getVideoid();
            // Ids that are null, empty or "0" hide the play icon; any other id shows it.
            if (!"0".equals(videoId) && !TextUtils.isEmpty(videoId)){
                contentHolder.playIcon.setVisibility(View.VISIBLE);
            }else {
                contentHolder.playIcon.setVisibility(View.GONE);
            }
            // Replaced on each bind so a recycled holder reports this row's video id.
            contentHolder.playIcon.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (videoClickListener!=null){
                        videoClickListener.onVideoClick(videoId);
                    }
                }
            });
            String cover = ceotalkBean.getCover();
            Logger.d("split = cover 0| " + cover);
            // Uses the cover text before the first '|': for "a.jpg|b.jpg" it loads the
            // ceo_talk_img_root string plus "mellelia/a.jpg"; a null cover throws.
            ImageLoader.loadWithPlaceholder(context, context.getResources().getString(R.string.ceo_talk_img_root)  + "mellelia/" + (cover.contains("|") ? cover.split("\\|")[0] : cover), contentHolder.coverImage, R.mipmap.default_corner_img);
            contentHolder.title.setText(ceotalkBean.getTitle());
            contentHolder.summary.setText(ceotalkBean.getSummary());
            contentHolder.appTag.setText(ceotalkBean.getAppTag());
            ImageLoader.load(context, ceotalkBean.getAppTagImg(), contentHolder.appTagImage);
            // After measurement, the tag layer is set to the content view's measured width.
            contentHolder.contentView.post(new Runnable() {
                @Override
                public void run() {
                    int width = contentHolder.contentView.getMeasuredWidth();
                    ViewGroup.LayoutParams layoutParams = contentHolder.tagLayer.getLayoutParams();
                    layoutParams.width = width;
                    contentHolder.tagLayer.setLayoutParams(layoutParams);
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            if (!hasMore) {
                footerViewHolder.loadingText.setText(BaseApplication.getAppContext().getString(R.string.ceo_talks_no_more));
                footerViewHolder.progressBar.setVisibility(View.GONE);
            } else {
                footerViewHolder.loadingText.setText(BaseApplication.getAppContext().getString(R.string.ceo_talks_loading));
                footerViewHolder.progressBar.setVisibility(View.VISIBLE);
            }
        }
        // Header and footer positions are excluded, so only content rows report taps; talks.size()
        // is read at tap time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null && position != 0 && position != talks.size() - 1) {
                    presenter.onItemClick(talks.get(position).getTid(), position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Calling headerListener here rather than in onBindViewHolder hands each header holder's
        // view over once, when the holder is created.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_header_search, parent, false);
            HeaderViewHolder headerViewHolder = new HeaderViewHolder(view);
            if (headerListener!=null){
                headerListener.onBindHeader(headerViewHolder.rootView);
            }
            return headerViewHolder;
        } else if (viewType == 1) {
            // Inflated without a parent, so the layout root's own layout attributes are not
            // applied.
            View view = LayoutInflater.from(context).inflate(R.layout.ceo_talk_content, null);
            return new ContentViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_footer, parent, false);
            return new FooterViewHolder(view);
        }
        // Not reached for types from getItemViewType, which yields only 0, 1 or 2.
        return null;
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public ImageView coverImage;
        public TextView title;
        public TextView summary;
        public TextView appTag;
        public ImageView appTagImage;
        public View contentView;
        public View tagLayer;
        public ImageView playIcon;

        public ContentViewHolder(View view) {
            super(view);
            rootView = view;
            playIcon = view.findViewById(R.id.ceo_talk_play);
            tagLayer = view.findViewById(R.id.ceo_talk_app_tag_layer);
            contentView = view.findViewById(R.id.content_view);
            appTag = view.findViewById(R.id.id_ceo_talk_root_app_tag);
            appTagImage = view.findViewById(R.id.ceo_talk_app_tag_img);
            coverImage = view.findViewById(R.id.id_ceo_talk_root_cover);
            summary = view.findViewById(R.id.id_ceo_talk_root_summary);
            title = view.findViewById(R.id.title);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ProgressBar progressBar;
        public TextView loadingText;

        public FooterViewHolder(View view) {
            super(view);
            rootView = view;
            progressBar = view.findViewById(R.id.pb_loading);
            loadingText = view.findViewById(R.id.tv_loading_text);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public View rootView;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rootView = itemView;
        }
    }

    /**
     * Receives the header's measured height in pixels.
     */
    public interface OnHeightChangedListener {
        void onHeightChanged(int height);
    }

    /**
     * Receives a new header holder's root view right after inflation.
     */
    public interface OnHeaderBindListener {
        void onBindHeader(View headerView);
    }

    public interface OnVideoClickListener {
        void onVideoClick(String videoId);
    }
}
