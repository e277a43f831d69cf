/*
 * Binds a list of talk entries to a RecyclerView in which position 0 is a header row, the last
 * position is a footer row and every position between is a content card. The item count is the
 * list size and the row type depends only on position, so the list must hold entries standing at
 * the header and footer positions, though binding never reads those two. The header view goes to
 * headerListener on a holder's first bind, and its measured height goes to topYChangedListener
 * after layout. Content cards load a cover, show a play icon only for a real video id and report
 * play taps to talkClickListener, while taps on content rows go to presenter with the entry's tid.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.CeoTalkMessage;

import java.util.ArrayList;

/**
 * @ClassName: CeoTalkAdapter
 */
public class CeoTalkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate content rows and to load their images and strings.
     */
    public Context context;
    /**
     * Index i of this list backs adapter position i, including the header and footer positions.
     */
    public ArrayList<CeoTalkMessage.CeotalkBean> talks;
    /**
     * Gets the tid and position of a tapped content row; taps are dropped while it is null.
     */
    public OnItemClickCallback presenter;
    public OnTextSelectedListener talkClickListener;
    /**
     * Starts true, so the footer shows the loading text until setHasMore(false) is called and the
     * footer is rebound.
     */
    public boolean hasMore = true;
    public OnHeaderClickListener headerListener;
    public OnTopYChangedListener topYChangedListener;
    public String category;

    /**
     * Keeps the given list itself, not a copy, so later changes to it appear once the adapter is
     * notified.
     */
    public CeoTalkAdapter(String category, Context context, ArrayList<CeoTalkMessage.CeotalkBean> talks, OnHeaderClickListener headerListener) {
        this.category = category;
        this.context = context;
        this.talks = talks;
        this.headerListener = headerListener;
    }

    public boolean hasMore() {
        return hasMore;
    }

    /**
     * Swaps in a new list and rebinds every row, which also redraws the footer with the current
     * hasMore.
     */
    public void setData(ArrayList<CeoTalkMessage.CeotalkBean> talks, String category) {
        this.talks = talks;
        this.category = category;
        notifyDataSetChanged();
    }

    public void setOnItemClickCallback(OnItemClickCallback presenter) {
        this.presenter = presenter;
    }

    /**
     * Only stores the flag; the footer changes on its next bind, so notify the adapter afterwards
     * to see it at once.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setOnTextSelectedListener(OnTextSelectedListener talkClickListener) {
        this.talkClickListener = talkClickListener;
    }

    /**
     * Either branch returns the list size, so an empty list shows no rows at all, not even the
     * header.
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
     * Type 0 is header, 1 content, 2 footer. With 5 entries, position 0 gives 0, positions 1 to 3
     * give 1 and position 4 gives 2; with 2 entries there is a header and a footer and no content.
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

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        if (holder instanceof HeaderViewHolder) {
            // the screen binds its header views once: binding again observes its list while the list is laid out
            if (headerListener != null && !((HeaderViewHolder) holder).bound) {
                ((HeaderViewHolder) holder).bound = true;
                headerListener.onHeaderClick(((HeaderViewHolder) holder).headerView);
            }
            // Deferred with post so the height is read after the current layout pass rather than
            // during binding; it runs on every header bind.
            holder.itemView.post(new Runnable() {
                @Override
                public void run() {
                    if (topYChangedListener != null) {
                        topYChangedListener.onTopYChanged(holder.itemView.getMeasuredHeight());
                    }
                }
            });
        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentHolder = (ContentViewHolder) holder;
            // The cast needs tagContainer to sit inside a LinearLayout in ceo_talk_content; any
            // other parent makes it throw ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentHolder.tagContainer.getLayoutParams();
            // Layout params travel with recycled holders, so both branches set the margin
            // explicitly; without the else branch a holder once bound at position 1 would keep its
            // zero margin at other positions.
            if (position ==1){
                // 第一个无margin
                layoutParams.topMargin = 0;
                contentHolder.tagContainer.setLayoutParams(layoutParams);
            }else {
                // 初始会有一个margin，如果上一个为0 则此项设置为有margin
                if (layoutParams.topMargin == 0){
                    layoutParams.topMargin = DensityUtil.dpToPx(11F);
                    contentHolder.tagContainer.setLayoutParams(layoutParams);
                }
            }

            // The entry at the same index as the row; content rows never use index 0 or the last
            // index.
            CeoTalkMessage.CeotalkBean ceotalkBean = talks.get(position);
            String videoId = ceotalkBean.getVideoid();
            // Ids that are null, empty or "0" hide the play icon; any other id shows it.
            if (!"0".equals(videoId) && !TextUtils.isEmpty(videoId)){
                contentHolder.playIcon.setVisibility(View.VISIBLE);
            }else {
                contentHolder.playIcon.setVisibility(View.GONE);
            }
            // A new listener is set on every bind so a recycled holder reports this row's video
            // id, not one it showed before.
            contentHolder.playIcon.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (talkClickListener!=null){
                        talkClickListener.onTextSelected(videoId);
                    }
                }
            });
            String cover = ceotalkBean.getCover();

            // Only the part of cover before the first '|' is used: for "a.jpg|b.jpg" the path is
            // the ceo_talk_img_root string, then "mellelia/", then "a.jpg"; a null cover throws
            // here.
            ImageLoader.loadWithPlaceholder(context, context.getResources().getString(R.string.ceo_talk_img_root)  + "mellelia/" + (cover.contains("|") ? cover.split("\\|")[0] : cover), contentHolder.coverImage, R.mipmap.default_corner_img);
            contentHolder.title.setText(ceotalkBean.getTitle());
            contentHolder.summary.setText(ceotalkBean.getSummary());
            contentHolder.appTag.setText(ceotalkBean.getAppTag());
            Logger.d(" ceotalkBean.getAppTagImg() " + position + " | " + ceotalkBean.getAppTagImg());
            ImageLoader.load(context, ceotalkBean.getAppTagImg(), contentHolder.appTagImage);
            // Runs after measurement so the tag layer takes the content view's measured width;
            // reading it during binding would get an unmeasured width.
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
        // Set on every holder type, but the position check keeps header and footer taps silent;
        // talks.size() is read at tap time, so the footer test follows the current list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null && position != 0 && position != talks.size() - 1) {
                    presenter.onItemClick(talks.get(position).getTid(), position);
                }
            }
        });
    }

    /**
     * Maps type 0 to fragment_header, 1 to ceo_talk_content and 2 to fragment_footer;
     * getItemViewType yields nothing else, so the null return is not reached.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_header, parent, false);
            return  new CeoTalkAdapter.HeaderViewHolder(view);
        } else if (viewType == 1) {
            // Inflated without a parent, so the layout root's own layout attributes are not
            // applied and RecyclerView gives the row default layout params.
            View view = LayoutInflater.from(context).inflate(R.layout.ceo_talk_content, null);
            return new CeoTalkAdapter.ContentViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_footer, parent, false);
            return new CeoTalkAdapter.FooterViewHolder(view);
        }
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
        public FrameLayout tagContainer;
        public ImageView playIcon;

        public ContentViewHolder(View view) {
            super(view);
            rootView = view;
            playIcon = view.findViewById(R.id.ceo_talk_play);
            tagContainer = view.findViewById(R.id.ceo_talk_app_tag_container);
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
        public View headerView;
        /**
         * Set on first bind so headerListener runs once per header holder; a newly created header
         * holder starts false and triggers it again.
         */
        public boolean bound;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            this.headerView = itemView;
        }
    }

    public void setOnTopYChangedListener(OnTopYChangedListener topYChangedListener) {
        this.topYChangedListener = topYChangedListener;
    }

    /**
     * Receives the header row's root view on that holder's first bind.
     */
    public interface OnHeaderClickListener {
        void onHeaderClick(View headerView);
    }

    public interface OnTextSelectedListener {
        void onTextSelected(String videoId);
    }

    /**
     * Receives the header's height in pixels, measured after layout.
     */
    public interface OnTopYChangedListener {
        void onTopYChanged(int topY);
    }
}
