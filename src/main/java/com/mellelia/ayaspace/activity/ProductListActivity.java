/*
 * Shows a paged product list under a header whose title, text and background image come from the
 * server. initViews sets up the list, the load-more and scroll listeners and RecyclerStateHelper,
 * then calls autoRefresh. onRefresh clears the loaded items, resets page to 1 and asks the
 * presenter for the first page and for the header data. showProducts builds the adapter once, on
 * the first page, and appends every page to products. page and loading are shared with the
 * load-more listener, so only one next-page request is pending at a time. Tapping an item opens
 * its store page in ShowWebSiteAddress.
 */
package com.mellelia.ayaspace.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.ProductBackGround;
import com.mellelia.ayaspace.api.bean.ProductEnBean;
import com.mellelia.ayaspace.api.bean.ProductPojo;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;
import com.mellelia.ayaspace.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.Date;

import unnamed.Analytics;
import unnamed.DensityUtil;
import unnamed.ImageLoader;
import unnamed.OnItemClickCallback;
import unnamed.OnLoadMoreListener;
import unnamed.ProductListAdapter;
import unnamed.ProductListPresenter;
import unnamed.ProductListView;
import unnamed.RecyclerStateHelper;
import unnamed.SpaceItemDecoration;

public class ProductListActivity extends BaseMvpActivity<ProductListPresenter> implements ProductListView, SwipeRefreshLayout.OnRefreshListener, OnItemClickCallback {

    public EmptyRecyclerView productList;
    public ProductListAdapter adapter;
    public AutoSwipeRefreshLayout refreshLayout;
    public ArrayList<ProductPojo.DataBean> products = new ArrayList<>();
    public ArrayList<ProductEnBean> enProducts = new ArrayList<>();
    public ImageView backButton;
    public LinearLayout headerView;
    /**
     * The last requested page, counted from 1; it is raised before each load-more request and
     * reset to 1 by onRefresh.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * Set when a next page is requested and cleared only at the end of showProducts, so a further
     * page is requested only after the previous one has been shown.
     */
    public boolean loading = false;
    public TextView headerTitle;
    public TextView titleText;
    public ImageView backgroundImage;
    public TextView headerContent;


    @Override
    public void bindListeners() {
        super.bindListeners();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductListActivity.this.finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    public void findViews() {
        super.findViews();
        productList = (EmptyRecyclerView) findViewById(R.id.list);
        backButton = findViewById(R.id.back);
        refreshLayout = findViewById(R.id.primary);
        backgroundImage = findViewById(R.id.background);
        // The toolbar title view is looked up with an id from the androidx.media library's R
        // class.
        titleText = findViewById(androidx.media.R.id.title);
    }

    @SuppressLint("Range")
    @Override
    public void initViews() {
        super.initViews();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseActivity.getTopActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        productList.setLayoutManager(linearLayoutManager);
        productList.addItemDecoration(new SpaceItemDecoration(this));
        refreshLayout.setOnRefreshListener(this);
        // The header is inflated without a parent and handed to the adapter in showProducts.
        // showBackground fills headerTitle and headerContent and may do so before the adapter
        // exists.
        headerView = (LinearLayout) LayoutInflater.from(BaseActivity.getTopActivity()).inflate(R.layout.header_product_list, null);
        headerTitle = headerView.findViewById(R.id.bigTitle);
        headerContent = headerView.findViewById(R.id.header_content);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.product_refresh));
        productList.addOnScrollListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // The guard keeps repeated scroll callbacks from requesting the same page twice.
                // For example, after page 1 the first callback requests page 2, and later
                // callbacks wait until showProducts clears loading.
                if (!loading) {
                    page++;
                    loading = true;
                    presenter.loadPage(page);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // The toolbar title shows the header title once the header has scrolled away
                    if (firstVisibleItemPosition != 0) {
                        titleText.setText(headerTitle.getText())   ;
                    } else {
                        titleText.setText("");
                    }
                }
                // Logged on every onScrolled callback, not once per gesture.
                Analytics.onEvent("product_scroll");

            }
        });

        RecyclerStateHelper.attach(productList)
                .setEmptyLayout(R.layout.empty_product_list)
                .setTimeout(2000)
                .setOffset(0)
                .setColor(R.color.list_state_background)
                .apply();


        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) productList.getLayoutParams();
        // Pushes the list down 84dp while it has no adapter; showProducts sets the top margin back
        // to 0 when it attaches the adapter.
        layoutParams.setMargins(0, DensityUtil.dpToPx(this, 84), 0, 0);
        refreshLayout.autoRefresh();

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Stops the pull-to-refresh spinner when loading ends, if it is still running.
        if (refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);
    }

    @Override
    public ProductListPresenter createPresenter() {
        return new ProductListPresenter();
    }

    @Override
    public void showProducts(ProductPojo products) {
        // The adapter is created only on page 1 and only once, and later refreshes reuse it. Every
        // call appends the page to products and redraws the whole list.
        if (page == 1) {
            refreshLayout.setRefreshing(false);
            if (adapter == null) {
                adapter = new ProductListAdapter(this, this.products);
                adapter.setOnItemClickListener(this);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) productList.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                View emptyView = findViewById(R.id.empty);
                productList.setmEmptyView(emptyView);
                adapter.setHeaderAndData(headerView, products.getData());
                productList.setAdapter(adapter);
            }
        }
        // A full page means more may follow: 20 items with pageSize 20 gives true, and 13 items
        // gives false.
        adapter.setHasMore(products.getData().size() >= pageSize);
        this.products.addAll(products.getData());
        adapter.notifyDataSetChanged();
        loading = false;
    }

    @Override
    public void showBackground(ProductBackGround background) {
        headerTitle.setText(background.getList().getTitle());
        // The server text marks line breaks with a backslash followed by n, and each such pair
        // becomes a real newline. For example, the characters a, backslash, n, b show as a and b
        // on two lines.
        headerContent.setText(background.getList().getContent().replace("\\n","\n"));
        ImageLoader.load(this, background.getList().getBackground(), backgroundImage, R.color.text_on_accent);
    }

    @Override
    public void onRefresh() {
        // Clears the lists before requesting page 1, so the refreshed page is not appended after
        // stale items.
        products.clear();
        enProducts.clear();
        page = 1;
        presenter.loadPage(page);
        // Current time in whole seconds, as a string; 5,250 ms since the epoch becomes "5".
        String time = String.valueOf(new Date().getTime() / 1000);
        presenter.loadProducts(time, "true");
    }

    @Override
    public void onItemClick(Object data, int position) {
        try {
            Intent intent = new Intent(this, ShowWebSiteAddress.class);
            // Position 0 is the list header
            intent.putExtra("url", getString(R.string.STORE_URL) + "/goods/" + products.get(position - 1).getId());
            startActivity(intent);
            Analytics.onEvent("product_click");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
