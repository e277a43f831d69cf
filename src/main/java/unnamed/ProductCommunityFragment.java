/*
 * Shows a product community screen: a two-column grid of header cards above three topic lists,
 * only one of which is visible at a time, chosen by the selected tab. Pull-to-refresh and every
 * resume call onRefresh, which asks the presenter for the header and for list types "1", "2" and
 * "3". The presenter answers through onHeaderLoaded and onDataLoaded. Those callbacks push results
 * into LiveData on an activity-scoped view model. Observers registered in initView build each
 * RecyclerView's adapter from the first non-null list and update it afterwards, and tapping any
 * card opens CardDetailActivity for that card's topic.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.activity.CardDetailActivity;
import com.mellelia.ayaspace.api.bean.CommunityAllHeaderBean;
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ProductCommunityFragment extends BaseFragment<CommunityPresenter> implements CommunityView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    public RecyclerView hardRecycler;
    public RecyclerView softRecycler;
    public RecyclerView shengtaiRecycler;

    public CommunityTopAdapter topAdapter;
    public CommunityListAdapter hardAdapter, softAdapter, shengtaiAdapter;
    public RecyclerView topRecycler;
    public CommunityViewModel viewModel;
    public TextView hardTab, softTab, shengtaiTab;
    /**
     * These are sent as the page and pageSize arguments of every loadList call. Neither is changed
     * in this class, so each refresh requests the same first page.
     */
    public int page = 1;
    public int pageSize = 199;
    public String currentType = "1";
    public AutoSwipeRefreshLayout refreshLayout;
    public NestedScrollView scrollView;
    @Override
    public CommunityPresenter createPresenter() {
        return new CommunityPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.product_community_fragment;
    }

    @Override
    public void initView(View view) {
        softRecycler = view.findViewById(R.id.recycler_view_community_soft);
        hardRecycler = view.findViewById(R.id.recycler_view_community_hard);
        shengtaiRecycler = view.findViewById(R.id.recycler_view_community_shengtai);
        topRecycler = view.findViewById(R.id.recycler_view_community_top);
        // Clearing the adapters makes the observers below set up these newly looked-up
        // RecyclerViews. The observers configure the layout manager, decoration and adapter only
        // while the adapter field is null.
        topAdapter = null;
        hardAdapter = softAdapter = shengtaiAdapter = null;
        hardTab = view.findViewById(R.id.company_hard_control);
        softTab = view.findViewById(R.id.company_soft_control);
        shengtaiTab = view.findViewById(R.id.company_shengtai_control);

        hardTab.setOnClickListener(this);
        softTab.setOnClickListener(this);
        shengtaiTab.setOnClickListener(this);

        refreshLayout = view.findViewById(R.id.srl_refresh);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.orange_2));
        scrollView = view.findViewById(R.id.scrollView);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Pull-to-refresh is enabled only while the scroll view is at its top (scrollY 0).
                // A downward drag inside scrolled content therefore scrolls back up instead of
                // starting a refresh.
                refreshLayout.setEnabled(scrollView.getScrollY() == 0);
            }
        });
        // viewModel is assigned in onCreate, which must have run before this line. Observing with
        // the view lifecycle owner ties each observer to this view, so observers from a destroyed
        // view are removed rather than stacked. Because the view model is activity-scoped, a value
        // it already holds is delivered again to the new view.
        viewModel.getHeaderData().observe(getViewLifecycleOwner(), new Observer<CommunityAllHeaderBean>() {
            @Override
            public void onChanged(CommunityAllHeaderBean communityAllHeaderBean) {
                List<CommunityAllHeaderBean.ListDTO> list = communityAllHeaderBean.getList();
                // A null list leaves the cards already shown in place.
                if (list == null) return;
                // The layout manager, spacing decoration and adapter are attached once per view.
                // Running addItemDecoration on every update would add the spacing again each time.
                if(topAdapter == null){
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
                    topRecycler.setLayoutManager(gridLayoutManager);
                    topRecycler.addItemDecoration(new SpaceItemDecoration2(getActivity(), 5, 0, 5, 10));
                    // The cast requires getList to return an ArrayList; any other List type throws
                    // ClassCastException here.
                    topAdapter = new CommunityTopAdapter((ArrayList<CommunityAllHeaderBean.ListDTO>) list);
                    topRecycler.setAdapter(topAdapter);
                }
                // The listener is replaced on every update so that pos indexes the list just
                // delivered, which is the same list passed to setData below.
                topAdapter.setOnItemClickListener(new CommunityTopAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        // The topic id is turned into a String by concatenation before being
                        // passed to the detail screen.
                        CardDetailActivity.start(getActivity(), list.get(pos).getTopic().getTopicId() + "", list.get(pos).getTopic().getTopicName(), list.get(pos).getTopic().getType());
                        Analytics.onEventWithValue("che_product_yy_click", "产品 运营卡片点击事件 : ", String.valueOf(pos));
                    }
                });
                topAdapter.setData(list);
            }
        });
        // Follows the same flow as the header observer but uses a single-column list. It shows the
        // type "1" results that onDataLoaded routes here.
        viewModel.getHardData().observe(getViewLifecycleOwner(), new Observer<CommunityAllHeaderBean>() {
            @Override
            public void onChanged(CommunityAllHeaderBean communityAllHeaderBean) {
                List<CommunityAllHeaderBean.ListDTO> list = communityAllHeaderBean.getList();
                if (list == null) return;
                if(hardAdapter == null){
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    hardRecycler.setLayoutManager(linearLayoutManager);
                    hardRecycler.addItemDecoration(new SpaceItemDecoration2(getActivity(), 5, 0, 5, 10));
                    hardAdapter = new CommunityListAdapter((ArrayList<CommunityAllHeaderBean.ListDTO>) list);
                    hardRecycler.setAdapter(hardAdapter);
                }
                hardAdapter.setOnItemClickListener(new CommunityListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        CardDetailActivity.start(getActivity(), list.get(pos).getTopic().getTopicId() + "", list.get(pos).getTopic().getTopicName(), list.get(pos).getTopic().getType());
                    }
                });
                hardAdapter.setData(list);
            }
        });
        // Follows the same pattern for type "2" results.
        viewModel.getSoftData().observe(getViewLifecycleOwner(), new Observer<CommunityAllHeaderBean>() {
            @Override
            public void onChanged(CommunityAllHeaderBean communityAllHeaderBean) {
                List<CommunityAllHeaderBean.ListDTO> list = communityAllHeaderBean.getList();
                if (list == null) return;
                if(softAdapter == null){
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    softRecycler.setLayoutManager(linearLayoutManager);
                    softRecycler.addItemDecoration(new SpaceItemDecoration2(getActivity(), 5, 0, 5, 10));
                    softAdapter = new CommunityListAdapter((ArrayList<CommunityAllHeaderBean.ListDTO>) list);
                    softRecycler.setAdapter(softAdapter);
                }
                softAdapter.setOnItemClickListener(new CommunityListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        CardDetailActivity.start(getActivity(), list.get(pos).getTopic().getTopicId() + "", list.get(pos).getTopic().getTopicName(), list.get(pos).getTopic().getType());
                    }
                });
                softAdapter.setData(list);
            }
        });
        // Follows the same pattern for type "3" results.
        viewModel.getShengtaiData().observe(getViewLifecycleOwner(), new Observer<CommunityAllHeaderBean>() {
            @Override
            public void onChanged(CommunityAllHeaderBean communityAllHeaderBean) {
                List<CommunityAllHeaderBean.ListDTO> list = communityAllHeaderBean.getList();
                if (list == null) return;
                if(shengtaiAdapter == null){
                    shengtaiRecycler = view.findViewById(R.id.recycler_view_community_shengtai);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    shengtaiRecycler.setLayoutManager(linearLayoutManager);
                    shengtaiRecycler.addItemDecoration(new SpaceItemDecoration2(getActivity(), 5, 0, 5, 10));
                    shengtaiAdapter = new CommunityListAdapter((ArrayList<CommunityAllHeaderBean.ListDTO>) list);
                    shengtaiRecycler.setAdapter(shengtaiAdapter);
                }
                shengtaiAdapter.setOnItemClickListener(new CommunityListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        CardDetailActivity.start(getActivity(), list.get(pos).getTopic().getTopicId() + "", list.get(pos).getTopic().getTopicName(), list.get(pos).getTopic().getType());
                    }
                });
                shengtaiAdapter.setData(list);
            }
        });
    }


    /**
     * topic: "1" hard, "2" soft, "3" shengtai
     */
    @Override
    public void onDataLoaded(CommunityAllHeaderBean data, String topic) {
        // Any list response stops the refresh spinner, even while the other requests are still
        // pending and even when the topic matches no case.
        refreshLayout.setRefreshing(false);
        // Unknown topics are ignored. setValue throws when called off the main thread, so these
        // callbacks must arrive on it.
        switch (topic){
            case "1":
                viewModel.getHardData().setValue(data);
                break;
            case "2":
                viewModel.getSoftData().setValue(data);
                break;
            case "3":
                viewModel.getShengtaiData().setValue(data);
                break;
        }
    }

    @Override
    public void showProgress() {

    }



    @Override
    public void hideProgress() {

    }

    @Override
    public void onClick(View view) {
        // The tapped tab gets the shape_tab2 background and the other two get shape_tab. Only the
        // tapped tab's RecyclerView is shown. No data is requested here, because all three lists
        // are loaded on every refresh.
        switch (view.getId()){
            case R.id.company_hard_control:
                hardTab.setBackgroundResource(R.drawable.shape_tab2);
                softTab.setBackgroundResource(R.drawable.shape_tab);
                shengtaiTab.setBackgroundResource(R.drawable.shape_tab);
                currentType = "1";
                hardRecycler.setVisibility(View.VISIBLE);
                softRecycler.setVisibility(View.GONE);
                shengtaiRecycler.setVisibility(View.GONE);
                Analytics.onEvent("che_product_hard_click");
                break;
            case R.id.company_soft_control:
                softTab.setBackgroundResource(R.drawable.shape_tab2);
                hardTab.setBackgroundResource(R.drawable.shape_tab);
                shengtaiTab.setBackgroundResource(R.drawable.shape_tab);
                currentType = "2";

                hardRecycler.setVisibility(View.GONE);
                softRecycler.setVisibility(View.VISIBLE);
                shengtaiRecycler.setVisibility(View.GONE);
                Analytics.onEvent("che_product_soft_click");
                break;
            case R.id.company_shengtai_control:
                Analytics.onEvent("che_product_shengtai_click");
                shengtaiTab.setBackgroundResource(R.drawable.shape_tab2);
                hardTab.setBackgroundResource(R.drawable.shape_tab);
                softTab.setBackgroundResource(R.drawable.shape_tab);
                currentType = "3";
                hardRecycler.setVisibility(View.GONE);
                softRecycler.setVisibility(View.GONE);
                shengtaiRecycler.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping to the activity shares this view model with other fragments of the same activity
        // and keeps loaded data when the view is recreated. getActivity() must be non-null at this
        // point.
        viewModel = new ViewModelProvider(getActivity()).get(CommunityViewModel.class);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Issues four independent requests, and each result returns separately through
        // onHeaderLoaded or onDataLoaded. All four calls pass the same first argument.
        presenter.loadHeader("2");

        presenter.loadList("2", "1", page + "", pageSize + "");

        presenter.loadList("2", "2", page + "", pageSize + "");

        presenter.loadList("2", "3", page + "", pageSize + "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads everything each time the fragment resumes. The spinner is not shown for this
        // reload, since setRefreshing(true) is not called here.
        onRefresh();
    }

    @Override
    public void onHeaderLoaded(CommunityAllHeaderBean data) {
        // Like onDataLoaded, this hides the spinner as soon as the header arrives.
        refreshLayout.setRefreshing(false);
        viewModel.getHeaderData().setValue(data);
    }
}
