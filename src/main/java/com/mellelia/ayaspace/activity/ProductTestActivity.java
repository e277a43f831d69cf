/*
 * Lists review articles page by page under a header that shows up to two test videos, with a
 * sticky title that appears once the header title scrolls past it. initViews binds the views and
 * sets up the list, the load-more listener, RecyclerStateHelper and the sticky-title listener.
 * onResume calls autoRefresh on every resume. onRefresh clears articles, resets page to 1 and
 * requests both the videos and the first article page. showArticles builds the adapter once on
 * page 1 and appends each page. showVideos stores the video count that the sticky title reads and
 * fills the two header slots.
 */
package com.mellelia.ayaspace.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.Artical;
import com.mellelia.ayaspace.api.bean.TestVideoInfo;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;
import com.mellelia.ayaspace.view.EmptyRecyclerView;

import java.util.ArrayList;

import unnamed.DensityUtil;
import unnamed.ImageLoader;
import unnamed.ItemDivider;
import unnamed.OnItemClickCallback;
import unnamed.OnLoadMoreListener;
import unnamed.ProductTestAdapter;
import unnamed.ProductTestPresenter;
import unnamed.ProductTestView;
import unnamed.RecyclerStateHelper;

public class ProductTestActivity extends BaseMvpActivity<ProductTestPresenter> implements ProductTestView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Inflated in initViews without a parent and handed to the adapter with the first article
     * page. showVideos looks up its video slots in it each time it runs.
     */
    public RelativeLayout headerView;
    public EmptyRecyclerView recyclerView;
    public ProductTestAdapter adapter;
    public ArrayList<Artical.ListBean> articles = new ArrayList<>();
    public int page = 1;
    public int pageSize = 20;
    /**
     * True from a next-page request until showArticles runs, so the load-more listener sends at
     * most one request at a time.
     */
    public boolean loading = false;
    public AutoSwipeRefreshLayout refreshLayout;
    public TextView headerTitle;
    public TextView stickyTitle;
    public TextView stickyCount;
    /**
     * Consumed by the first scroll event in which the header title lies above the sticky title. It
     * is never set back, so a later refresh does not skip an event again.
     */
    public boolean initialScroll = true;

    /**
     * Number of videos from the last showVideos call, used in the sticky count text.
     */
    public int videoCount;

    @Override
    public void initViews() {
        super.initViews();

        // These views are bound here in initViews rather than in a findViews override, so the
        // sticky-title listener set up below can use them.
        stickyTitle = findViewById(R.id.sticky_title);
        stickyCount = findViewById(R.id.sticky_count);
        recyclerView = (EmptyRecyclerView) findViewById(R.id.list);
        refreshLayout = findViewById(R.id.primary);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.addItemDecoration(new ItemDivider(BaseActivity.getTopActivity(), LinearLayoutManager.VERTICAL, DensityUtil.dpToPx(BaseActivity.getTopActivity(), 1), getResources().getColor(R.color.list_divider)));
        headerView = (RelativeLayout) LayoutInflater.from(BaseActivity.getTopActivity()).inflate(R.layout.header_product_test, null);

        headerTitle = headerView.findViewById(R.id.header_title);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.product_refresh));

        recyclerView.addOnScrollListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                if (!loading) {
                    page++;
                    loading = true;
                    presenter.loadArticles(page);
                }
            }

        });

        RecyclerStateHelper.attach(recyclerView)
                .setEmptyLayout(R.layout.empty_product_test)
                .setTimeout(2000)
                .setOffset(0)
                .setColor(R.color.list_state_background)
                .apply();
        setupStickyTitle();

    }

    // Shows the sticky title once the header title has scrolled above it; the first such event is skipped
    public final void setupStickyTitle() {
        // View.setOnScrollChangeListener exists only from API 23; on older devices no listener is
        // set and the sticky title keeps its layout state.
        if (Build.VERSION.SDK_INT >= 23)
            recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    int[] stickyLocation = new int[2];
                    int[] headerLocation = new int[2];
                    stickyTitle.getLocationOnScreen(stickyLocation);
                    headerTitle.getLocationOnScreen(headerLocation);
                    // Compares screen y positions. With the sticky title at y 120, a header title
                    // at y 300 is still below it, so the sticky title is hidden. At y 80 the
                    // header title has scrolled above it, so the sticky title is shown.
                    if (headerLocation[1] >= stickyLocation[1]) {
                        stickyTitle.setVisibility(View.GONE);
                        stickyCount.setText(getString(R.string.Review_Video));
                        stickyCount.setTextColor(Color.parseColor("#000000"));
                    } else {
                        if (initialScroll) {
                            initialScroll = false;
                            return;
                        }
                        stickyTitle.setVisibility(View.VISIBLE);
                        // The count is appended only when non-zero. With 2 videos the text is the
                        // label, a space and 2; with none it is the label and a trailing space.
                        stickyCount.setText(getString(R.string.Review_Video) + " " + (videoCount == 0 ? "" : videoCount));
                        stickyCount.setTextColor(Color.parseColor("#cccccc"));
                    }
                }
            });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_test;
    }

    @Override
    public ProductTestPresenter createPresenter() {
        return new ProductTestPresenter();
    }

    @Override
    public void showArticles(Artical articals) {
        // Same paging scheme as the load-more listener: the adapter is created only once, on page
        // 1, and every page is appended to articles, the list the adapter was given.
        if (page == 1) {
            refreshLayout.setRefreshing(false);
            if (adapter == null) {
                adapter = new ProductTestAdapter(this, articles);
                adapter.setOnItemClickListener(new OnItemClickCallback() {
                    @Override
                    public void onItemClick(Object data, int position) {
                        Artical.ListBean artical = (Artical.ListBean) data;
                        Intent intent = new Intent(ProductTestActivity.this, ShowWebSiteAddress.class);
                        intent.putExtra("url", getString(R.string.STORE_URL) + "/article/" + artical.getData().getTid());
                        startActivity(intent);
                    }
                });
                View emptyView = findViewById(R.id.empty);
                recyclerView.setmEmptyView(emptyView);
                adapter.setHeaderAndData(headerView, (ArrayList) articals.getList());
                recyclerView.setAdapter(adapter);
            }
        }
        // A full page of 20 items marks that more may follow; fewer marks the end.
        adapter.setHasMore(articals.getList().size() >= pageSize);
        articles.addAll(articals.getList());
        adapter.notifyDataSetChanged();
        loading = false;
    }

    @Override
    public void onRefresh() {
        articles.clear();
        page = 1;
        // Videos are always requested as page 1; only articles are paged.
        presenter.loadVideos(1);
        presenter.loadArticles(page);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from an opened article, so the list reloads
        // each time.
        refreshLayout.autoRefresh();
    }

    @Override
    public void showVideos(ArrayList<TestVideoInfo> articals) {
        videoCount = articals.size();
        ImageView videoImage1 = headerView.findViewById(R.id.cover1);
        TextView title1 = headerView.findViewById(R.id.title1);
        ImageView videoImage2 = headerView.findViewById(R.id.cover2);
        TextView title2 = headerView.findViewById(R.id.title2);
        View testVideo1 = headerView.findViewById(R.id.test_video1);
        // The listener reads the list passed to this call; with an empty list, a tap on the first
        // slot does nothing.
        testVideo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (articals.size() > 0) {
                    Intent intent = new Intent(ProductTestActivity.this, ShowWebSiteAddress.class);
                    intent.putExtra("url", getString(R.string.STORE_URL) + "/article/" + articals.get(0).getTid());
                    startActivity(intent);
                }
            }
        });
        View testVideo2 = headerView.findViewById(R.id.test_video2);
        testVideo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (articals.size() > 1) {
                    Intent intent = new Intent(ProductTestActivity.this, ShowWebSiteAddress.class);
                    intent.putExtra("url", getString(R.string.STORE_URL) + "/article/" + articals.get(1).getTid());
                    startActivity(intent);
                }
            }
        });
        // A slot is filled only if its video exists, so with one video the second slot keeps
        // whatever it showed before. The cover URL is the Review_Video_Url string plus the video's
        // cover, drawn with 10dp rounded corners.
        if (articals.size() >= 1) {
            ImageLoader.loadRounded(this, getString(R.string.Review_Video_Url) + articals.get(0).getCover(), R.mipmap.review_video_placeholder, DensityUtil.dpToPx(this, 10), videoImage1);
            title1.setText(articals.get(0).getTitle());
        }
        if (articals.size() > 1) {
            ImageLoader.loadRounded(this, getString(R.string.Review_Video_Url) + articals.get(1).getCover(), R.mipmap.review_video_placeholder, DensityUtil.dpToPx(this, 10), videoImage2);
            title2.setText(articals.get(1).getTitle());
        }
    }
}
