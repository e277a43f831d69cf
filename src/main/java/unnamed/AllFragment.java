/*
 * Binds two lists to the layout, then on every resume and every pull-to-refresh asks the presenter
 * for the header and the topic list of the same entrance. Each reply stops the refresh spinner,
 * builds its adapter on first use and later only swaps its data, and routes a tap to openTopic
 * with the item at that position in the latest list.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.activity.CardDetailActivity;
import com.mellelia.ayaspace.api.bean.CommunityAllHeaderBean;
import com.mellelia.ayaspace.databinding.FrCommunityTopicAllBinding;

import java.util.ArrayList;
import java.util.List;

/** AllTopicActivity's "all" tab: the hot topics on top, then every topic; a topic opens CardDetailActivity. */
public class AllFragment extends BaseFragment<CommunityPresenter> implements CommunityView, SwipeRefreshLayout.OnRefreshListener {
    public String entrance = "1";

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView topList;
    public RecyclerView topicList;
    public CommunityTopAdapter hotAdapter;
    public CommunityListAdapter topicAdapter;
    /**
     * page and pageSize go to loadList as strings, e.g. "1" and "199".
     */
    public int page = 1;
    public int pageSize = 199;

    @Override
    public CommunityPresenter createPresenter() {
        return new CommunityPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fr_community_topic_all;
    }

    @Override
    public void initView(View view) {
        FrCommunityTopicAllBinding binding = FrCommunityTopicAllBinding.bind(view);
        bindLists(binding.swiperefreshlayout, binding.rvHot, binding.rvTopic);
    }

    public void bindLists(SwipeRefreshLayout refreshLayout, RecyclerView topList, RecyclerView topicList) {
        this.refreshLayout = refreshLayout;
        this.topList = topList;
        this.topicList = topicList;
        refreshLayout.setOnRefreshListener(this);
        // Hot topics sit two to a row; all topics run one per row.
        topList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        topicList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment comes back, not only on first show.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        presenter.loadHeader(entrance);
        presenter.loadList(entrance, "0", page + "", pageSize + "");
    }

    @Override
    public void onHeaderLoaded(CommunityAllHeaderBean data) {
        // Either reply ends the spinner, so it can stop while the other request is still running.
        refreshLayout.setRefreshing(false);
        final List<CommunityAllHeaderBean.ListDTO> list = data.getList();
        // A null list leaves the current contents and listener as they were.
        if (list == null) return;
        if (hotAdapter == null) {
            // The adapter is made from the first list only; later loads reach it through setData
            // below.
            hotAdapter = new CommunityTopAdapter((ArrayList<CommunityAllHeaderBean.ListDTO>) list);
            topList.setAdapter(hotAdapter);
        }
        // The listener is set again on each load so that a tap indexes into this load's list, not
        // an earlier one.
        hotAdapter.setOnItemClickListener(new CommunityTopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                openTopic(list.get(pos));
            }
        });
        hotAdapter.setData(list);
    }

    @Override
    public void onDataLoaded(CommunityAllHeaderBean data, String topic) {
        refreshLayout.setRefreshing(false);
        final List<CommunityAllHeaderBean.ListDTO> list = data.getList();
        if (list == null) return;
        if (topicAdapter == null) {
            topicAdapter = new CommunityListAdapter((ArrayList<CommunityAllHeaderBean.ListDTO>) list);
            topicList.setAdapter(topicAdapter);
        }
        topicAdapter.setOnItemClickListener(new CommunityListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                openTopic(list.get(pos));
            }
        });
        topicAdapter.setData(list);
    }

    public void openTopic(CommunityAllHeaderBean.ListDTO item) {
        // The topic id goes across as text, e.g. 42 becomes "42".
        CardDetailActivity.start(getActivity(), item.getTopic().getTopicId() + "", item.getTopic().getTopicName(), item.getTopic().getType());
    }

    /**
     * Loading has no indicator here besides the refresh spinner.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }
}
