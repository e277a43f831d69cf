/*
 * Feeds a RecyclerView from CommunityTopicBean.ListDTO items, showing the first position as a
 * header, the last as a load-more footer, and everything between as post cards. The header's
 * content is built by the owning CommunityRecommendFragment, while the footer reads isLoadMore
 * from the item at its own position. Click listeners are attached once per holder at creation and
 * look up the holder's adapter position at click time. They report through OnItemActionListener
 * with a view id, and -1 means the whole card. Bundle payloads refresh only like, collect and
 * comment widgets, and a full bind redraws the card.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.activity.LookGameScreenShotsActivity;
import com.mellelia.ayaspace.api.bean.CommunityTopicBean;
import com.mellelia.ayaspace.api.bean.CommunityTopicBean.ListDTO;
import com.mellelia.ayaspace.api.bean.CommunityTopicBean.ListDTO.ArticleInfoDTO;
import com.mellelia.ayaspace.api.bean.CommunityTopicBean.ListDTO.ArticleInfoDTO.ImageInfo;
import com.mellelia.ayaspace.api.bean.CommunityTopicBean.ListDTO.UserInfoDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页推荐列表的adapter
 */
public class ExploreRecommendAdapter extends ListAdapter<CommunityTopicBean.ListDTO, RecyclerView.ViewHolder> {

    public boolean enabled = true;

    //<editor-fold desc="interface">
    public interface OnItemActionListener {
        /**
         * 点击相应的view的回调
         *
         * @param actionId 对应的view的id
         */
        public void onItemAction(int position, int actionId, View view);
    }
    //</editor-fold>


    //<editor-fold desc="Holder">
    public static class HeaderHolder extends RecyclerView.ViewHolder {

        public View view;

        public HeaderHolder(@NonNull View view) {
            super(view);
            this.view = view;
        }
    }
    //</editor-fold>


    public Context context;

    /**
     * May be null; every card click handler returns early while it is unset, including the image
     * click that does not call it.
     */
    public OnItemActionListener listener;

    /**
     * Receives the header view on every header bind through initExploreViews.
     */
    public CommunityRecommendFragment helper;


    public ExploreRecommendAdapter(@NonNull DiffUtil.ItemCallback<CommunityTopicBean.ListDTO> diffCallback, Context context, CommunityRecommendFragment helper) {
        super(diffCallback);
        this.context = context;
        this.helper = helper;
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        // The first position always wins, so with 5 items position 0 is the header, 1–3 are cards
        // and 4 is the footer. The list therefore needs entries at the header and footer
        // positions, and with a single item that item is only a header.
        if (position == 0) {
            return 0;
        } else if (position >= getItemCount() - 1) {
            return 2;
        } else {
            return 1;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload this falls back to a full bind. Otherwise only the first payload is
        // read, as a Bundle. Each known key redraws one widget from the current item, and unknown
        // keys are ignored. The ProductHolder casts mean that payloads may only target card
        // positions.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            Bundle bundle = (Bundle) payloads.get(0);
            ListDTO listDTO = getItem(position);
            for (String key : bundle.keySet()) {
                switch (key) {
                    case "KEY_LIKE_STATE":
                        ((ProductHolder) holder).likeIcon.setBackgroundResource(listDTO.getArticleInfo().isLikeState() ? R.mipmap.like_checked_icon : R.mipmap.like_unchecked_icon);
                        break;
                    case "KEY_COLLECT_STATE":
                        ((ProductHolder) holder).collectIcon.setBackgroundResource(listDTO.getArticleInfo().isCollectionState() ? R.mipmap.collect_checked_icon : R.mipmap.collect_unchecked_icon);
                        break;
                    case "KEY_LIKE_NUM":
                        ((ProductHolder) holder).likeCount.setText(listDTO.getArticleInfo().getLikeNum() + "");
                        break;
                    case "KEY_COLLECT":
                        ((ProductHolder) holder).collectCount.setText(listDTO.getArticleInfo().getCollectionNum() + "");
                        break;
                    case "KEY_COMMENT_NUM":
                        ((ProductHolder) holder).commentCount.setText(listDTO.getArticleInfo().getCommentNum() + "");
                        break;
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types match getItemViewType: 0 header, 1 card, 2 footer; any other type returns
        // null.
        if (viewType == 0) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_explore_recommend, parent, false);
            return new HeaderHolder(headerView);
        } else if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_explore_recommend, parent, false);
            final ProductHolder holder = new ProductHolder(itemView);

            Logger.d("product onCreateViewHolder = " + holder.getAdapterPosition());
            // Tapping the card background reports action id -1.
            itemView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (listener == null) return;
                    listener.onItemAction(holder.getAdapterPosition(), -1, v);
                }
            });
            holder.singleImage.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (listener == null) return;
                    // Opens the screenshot viewer at index 0 with this item's image list; context
                    // must be an Activity for the cast.
                    LookGameScreenShotsActivity.launch((Activity) context, 0, (ArrayList) getItem(holder.getAdapterPosition()).getArticleInfo().getImageList(), false);
                }
            });

            holder.commentButton.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (listener == null) return;
                    listener.onItemAction(holder.getAdapterPosition(), R.id.comment, v);
                }
            });

            holder.shareButton.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (listener == null) return;
                    listener.onItemAction(holder.getAdapterPosition(), R.id.share, v);
                }
            });

            holder.collectButton.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (listener == null) return;
                    listener.onItemAction(holder.getAdapterPosition(), R.id.collect, v);
                }
            });

            holder.spoilerContainer.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (listener == null) return;
                    // Logged-out users are sent to login and the spoiler overlay stays visible;
                    // only logged-in taps report the action and hide the overlay.
                    if (!LoginChecker.isLoggedIn()) {
                        LoginChecker.toLogin(context);
                        return;
                    }
                    listener.onItemAction(holder.getAdapterPosition(), R.id.spoiler_container, v);
                    holder.spoilerContainer.setVisibility(View.GONE);
                }
            });
            holder.imageGrid.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (listener == null) return;
                    // Tapping the image grid also reveals spoiler content by hiding the overlay.
                    listener.onItemAction(holder.getAdapterPosition(), R.id.recyclerView, v);
                    holder.spoilerContainer.setVisibility(View.GONE);
                }
            });
            return holder;
        } else if (viewType == 2) {
            View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_explore_recommend, parent, false);
            return new FooterHolder(footerView);
        }
        return null;
    }

    /**
     * Caches every card view by id once, so binds and payload updates need no repeated lookups.
     */
    public static class ProductHolder extends RecyclerView.ViewHolder {
        //评论有剧透的蒙版
        public View spoilerContainer;
        public RecyclerView imageGrid;
        /**
         * 收藏状态图标
         */
        public ImageView collectIcon;
        public ImageView extraIcon;

        /**
         * 点赞状态图标
         */
        public ImageView likeIcon;
        /**
         * 收藏状态text
         */
        public TextView collectCount;

        public View collectButton;
        /**
         * 评论数量text
         */
        public TextView commentCount;

        public View commentButton;
        /**
         * 点赞数量text
         */
        public TextView likeCount;

        public View shareButton;
        /**
         * 时间信息text
         */
        public TextView timeText;
        /**
         * 内容text
         */
        public TextView contentText;
        /**
         * 用户名text
         */
        public TextView userName;
        public ImageView avatar;
        public ImageView singleImage;
        public ImageView playIcon;


        public ProductHolder(@NonNull View itemView) {
            super(itemView);
            spoilerContainer = itemView.findViewById(R.id.spoiler_container);
            imageGrid = itemView.findViewById(R.id.recyclerView);
            collectIcon = itemView.findViewById(R.id.collect_icon);
            extraIcon = itemView.findViewById(R.id.extra_icon);
            likeIcon = itemView.findViewById(R.id.like_icon);
            collectCount = itemView.findViewById(R.id.collect_count);
            collectButton = itemView.findViewById(R.id.collect);
            commentCount = itemView.findViewById(R.id.comment_count);
            commentButton = itemView.findViewById(R.id.comment);
            likeCount = itemView.findViewById(R.id.like_count);
            shareButton = itemView.findViewById(R.id.share);
            timeText = itemView.findViewById(R.id.time_text);
            contentText = itemView.findViewById(R.id.content_text);
            userName = itemView.findViewById(R.id.user_name);
            avatar = itemView.findViewById(R.id.avatar);
            singleImage = itemView.findViewById(R.id.cover);
            playIcon = itemView.findViewById(R.id.play_video);
        }
    }

    public class FooterHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ProgressBar progressBar;
        public TextView footerText;

        public FooterHolder(View view) {
            super(view);
            this.rootView = view;
            progressBar = view.findViewById(R.id.progressBar);
            footerText = view.findViewById(R.id.footer_text);
        }
    }


    /**
     * Inner class so its click handler can use the outer context to start the viewer; images must
     * be set before the grid asks for its item count.
     */
    public class ImageGridAdapter extends RecyclerView.Adapter {
        public List<ArticleInfoDTO.ImageInfo> images;


        @Override
        public int getItemCount() {
            return images.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final ImageHolder holder1 = (ImageHolder) holder;
            // Sizing is posted to run after the next layout pass. Each cell becomes a square of
            // (screen width − 56dp) / 3; at 1080 px width and density 3, that is (1080 − 168) / 3
            // = 304 px.
            holder1.image.post(new Runnable() {
                @Override
                public void run() {
                    //设置每个格子的宽高为正方形
                    ViewGroup.LayoutParams layoutParams = holder1.image.getLayoutParams();
                    layoutParams.height = layoutParams.width = (ScreenUtil.getScreenWidth(BaseApplication.getAppContext()) - DensityUtil.dp2px(BaseApplication.getAppContext(), 56.0F)) / 3;
                    holder1.image.setLayoutParams(layoutParams);
                    String imageUrl = images.get(position).getImage();
                    // Empty URLs load nothing; a failed load falls back to the placeholder
                    // background.
                    if (!TextUtils.isEmpty(imageUrl)) {
                        ImageLoader.loadImageWithCallback(BaseApplication.getAppContext(), imageUrl, holder1.image, R.mipmap.explore_image_placeholder, new ImageLoader.LoadCallback() {
                            @Override
                            public void onLoadFailed() {
                                holder1.image.setBackgroundResource(R.drawable.image_placeholder_bg);
                            }
                        });
                    }
                }
            });

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_explore_image, parent, false);
            final ImageHolder holder = new ImageHolder(itemView);
            holder.rootView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Builds the URL list from the current images at click time and opens the
                    // viewer at the tapped cell's position.
                    ArrayList<String> urlList = new ArrayList<>();
                    for (ArticleInfoDTO.ImageInfo image : images) {
                        urlList.add(image.getImage());
                    }
                    LookGameScreenShotsActivity.launch((Activity) context, holder.getAdapterPosition(), urlList, false);
                }
            });

            return holder;
        }
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public View rootView;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            image = itemView.findViewById(R.id.recommend_item);
        }
    }


    @Override
    public void submitList(@Nullable List<ListDTO> list) {
        // A null list is ignored, so the previous list stays on screen. Otherwise each item goes
        // through ObjectCopier.deepCopy into a new ArrayList, and the caller's list object is
        // never handed to ListAdapter.
        if (null == list) return;
        ArrayList<ListDTO> copiedList = new ArrayList<>();
        for (ListDTO listDTO : list) {
            // 提交每个条目的副本
            copiedList.add(ObjectCopier.deepCopy(listDTO));
        }
        super.submitList(copiedList);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Logger.d("ExploreRecommendAdapter onBindViewHolder position = " + position);
        int type = getItemViewType(position);

        if (type == 0) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            // The fragment fills the header each time it is bound, not just when it is created.
            helper.initExploreViews(headerHolder.view);
        } else if (type == 1) {
            ListDTO listDTO = getItem(position);
            ArticleInfoDTO articleInfo = listDTO.getArticleInfo();
            // A card with no article info is left exactly as the recycled holder last showed it.
            if (null == articleInfo) {
                Logger.d("ExploreRecommendAdapter null position = " + position);
                return;
            }
            //可能存在剧透
            boolean hasSpoiler = articleInfo.isSpoilerState();
            ProductHolder productHolder = (ProductHolder) holder;
            productHolder.spoilerContainer.setVisibility(hasSpoiler ? View.VISIBLE : View.GONE);
            // Posted so contentText has been measured. The overlay is then given the text's height
            // so that it covers the text.
            productHolder.spoilerContainer.post(new Runnable() {
                @Override
                public void run() {
                    // 初始化阻断层
                    int height = ((ProductHolder) holder).contentText.getHeight();
                    ViewGroup.LayoutParams layoutParams = ((ProductHolder) holder).spoilerContainer.getLayoutParams();
                    layoutParams.height = height;
                    ((ProductHolder) holder).spoilerContainer.setLayoutParams(layoutParams);
                    /*设置图标*/
                    ImageLoader.loadResource(BaseApplication.getAppContext(), R.mipmap.spoiler_detail_image, (ImageView) ((ProductHolder) holder).spoilerContainer.findViewById(R.id.spoiler_details));
                }
            });

            UserInfoDTO userInfo = listDTO.getUserInfo();
            if (null != userInfo) {
                productHolder.userName.setText(userInfo.getUserName());
                // Avatar URL is the game_screenshot_url string, then "handheld/", then the user's
                // image path.
                String faceBaseUrl = BaseApplication.getAppContext().getString(R.string.game_screenshot_url) + "handheld/";
                ImageLoader.loadImage(BaseApplication.getAppContext(), faceBaseUrl + userInfo.getImages(), productHolder.avatar, R.mipmap.avatar_placeholder);
            }

            ArticleInfoDTO articleDetail = listDTO.getArticleInfo();
            if (null != articleDetail) {
                productHolder.contentText.setText(articleDetail.getContent());
                List<ImageInfo> images = articleDetail.getImageInfoList();
                articleDetail.getTopic();

                // Both image views start hidden, so a post without images shows neither.
                productHolder.singleImage.setVisibility(View.GONE);
                productHolder.imageGrid.setVisibility(View.GONE);
                if (null != images && images.size() != 0) {
                    if (images.size() == 1) {
                        if (productHolder.imageGrid.getVisibility() != View.GONE) {
                            productHolder.imageGrid.setVisibility(View.GONE);
                        }
                        if (productHolder.singleImage.getVisibility() != View.VISIBLE) {
                            productHolder.singleImage.setVisibility(View.VISIBLE);
                        }
                        ImageInfo imageInfo = images.get(0);
                        String url = imageInfo.getImage();
                        // Blurred images use the grid-cell square; otherwise the parsed height and
                        // width choose the shape. At 1080 px screen width: portrait 648×864,
                        // square 648×648, landscape 648×486.
                        if (imageInfo.isIndistinct()) {
                            ViewGroup.LayoutParams layoutParams = productHolder.singleImage.getLayoutParams();
                            layoutParams.height = layoutParams.width = (ScreenUtil.getScreenWidth(BaseApplication.getAppContext()) - DensityUtil.dp2px(BaseApplication.getAppContext(), 56.0F)) / 3;
                            productHolder.singleImage.setLayoutParams(layoutParams);
                        } else {
                            //竖图
                            if (NumberParser.parse(imageInfo.getHeight()) > NumberParser.parse(imageInfo.getWidth())) {
                                ViewGroup.LayoutParams layoutParams = productHolder.singleImage.getLayoutParams();
                                layoutParams.width = (int) (ScreenUtil.getScreenWidth(BaseApplication.getAppContext()) * 0.6);
                                layoutParams.height = (int) (ScreenUtil.getScreenWidth(BaseApplication.getAppContext()) * 0.8);
                                productHolder.singleImage.setLayoutParams(layoutParams);
                            } else if (NumberParser.parse(imageInfo.getHeight()) == NumberParser.parse(imageInfo.getWidth())) {
                                ViewGroup.LayoutParams layoutParams = productHolder.singleImage.getLayoutParams();
                                layoutParams.width = (int) (ScreenUtil.getScreenWidth(BaseApplication.getAppContext()) * 0.6);
                                layoutParams.height = (int) (ScreenUtil.getScreenWidth(BaseApplication.getAppContext()) * 0.6);
                                productHolder.singleImage.setLayoutParams(layoutParams);
                            } else {
                                //默认横图
                                ViewGroup.LayoutParams layoutParams = productHolder.singleImage.getLayoutParams();
                                layoutParams.width = (int) (ScreenUtil.getScreenWidth(BaseApplication.getAppContext()) * 0.6);
                                layoutParams.height = (int) (ScreenUtil.getScreenWidth(BaseApplication.getAppContext()) * 0.45);
                                productHolder.singleImage.setLayoutParams(layoutParams);
                            }
                        }
                        // Corner radius is 10dp converted to pixels.
                        ImageLoader.loadRoundImage(context, url, R.mipmap.explore_round_image_placeholder, DensityUtil.dp2px(BaseApplication.getAppContext(), 10.0F), productHolder.singleImage);
                    } else {
                        if (productHolder.imageGrid.getVisibility() != View.VISIBLE) {
                            productHolder.imageGrid.setVisibility(View.VISIBLE);
                        }
                        if (productHolder.singleImage.getVisibility() != View.GONE) {
                            productHolder.singleImage.setVisibility(View.GONE);
                        }

                        // A null tag means this holder has no grid adapter yet. One is created,
                        // and it is stored in the tag so recycled holders reuse it and only swap
                        // the image list.
                        if (productHolder.imageGrid.getTag() == null) {
                            //初始化
                            //设置两列还是三列
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, images.size() == 2 || images.size() == 4 ? 2 : 3);
                            productHolder.imageGrid.setLayoutManager(gridLayoutManager);
                            ImageGridAdapter gridAdapter = new ImageGridAdapter();
                            gridAdapter.images = images;
                            productHolder.imageGrid.setAdapter(gridAdapter);
                            productHolder.imageGrid.setTag(gridAdapter);
                        } else {
                            GridLayoutManager gridLayoutManager = (GridLayoutManager) productHolder.imageGrid.getLayoutManager();
                            gridLayoutManager.setSpanCount(images.size() == 2 || images.size() == 4 ? 2 : 3);
                            productHolder.imageGrid.setLayoutManager(gridLayoutManager);
                            ImageGridAdapter gridAdapter = (ImageGridAdapter) productHolder.imageGrid.getTag();
                            // Reference comparison: the grid refreshes only when the list object
                            // differs, so content changes inside the same list are not redrawn.
                            if (images != gridAdapter.images) {
                                gridAdapter.images = images;
                                gridAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }

                //时间和设备信息
                productHolder.timeText.setText(articleDetail.getReleaseTime() + " " + (AccountUtils.isDomestic() ? articleDetail.getDevice() : ""));

                int collectionCount = articleDetail.getCollectionNum();
                int commentCount = articleDetail.getCommentNum();
                boolean isCollect = articleDetail.isCollectionState();
                int likeCount = articleDetail.getLikeNum();
                boolean isLike = articleDetail.isLikeState();
                productHolder.collectIcon.setBackgroundResource(isCollect ? R.mipmap.collect_checked_icon : R.mipmap.collect_unchecked_icon);
                productHolder.collectCount.setText("" + collectionCount);
                productHolder.likeIcon.setBackgroundResource(isLike ? R.mipmap.like_checked_icon : R.mipmap.like_unchecked_icon);
                productHolder.likeCount.setText("" + likeCount);
                productHolder.commentCount.setText("" + commentCount);
            }
        } else if (type == 2) {
            FooterHolder footerHolder = (FooterHolder) holder;
            ListDTO listDTO = getItem(position);
            // Reads the flag from the item at the footer position. False shows the no-more-data
            // text, hides the spinner and logs an analytics event on every bind.
            if (!listDTO.isLoadMore()) {
                //没有数据了
                footerHolder.footerText.setText(BaseApplication.getAppContext().getString(R.string.No_more_data));
                footerHolder.progressBar.setVisibility(View.GONE);
                Analytics.onEvent("che_first_page_card_nodata");
            } else {
                footerHolder.footerText.setText(BaseApplication.getAppContext().getString(R.string.Loading));
                footerHolder.progressBar.setVisibility(View.VISIBLE);
            }
        }
    }


}
