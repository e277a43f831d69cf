package unnamed;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.activity.CardDetailActivity;
import com.mellelia.ayaspace.api.bean.CommunityAllHeaderBean;
import com.mellelia.ayaspace.databinding.FrCommunityTopicGameBinding;

import java.util.ArrayList;
import java.util.List;

/** AllTopicActivity's "game" tab: the game topics on top, then every game topic; a topic opens CardDetailActivity. */
public class GameFragment extends BaseFragment<CommunityPresenter> implements CommunityView, SwipeRefreshLayout.OnRefreshListener {
    public static final String ENTRANCE = "3";

    public FrCommunityTopicGameBinding binding;
    public CommunityTopAdapter gameAdapter;
    public CommunityListAdapter topicAdapter;
    public int page = 1;
    public int pageSize = 199;

    @Override
    public CommunityPresenter createPresenter() {
        return new CommunityPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fr_community_topic_game;
    }

    @Override
    public void initView(View view) {
        binding = FrCommunityTopicGameBinding.bind(view);
        binding.swiperefreshlayout.setOnRefreshListener(this);
        binding.rvGame.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rvTopic.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        presenter.loadHeader(ENTRANCE);
        presenter.loadList(ENTRANCE, "0", page + "", pageSize + "");
    }

    @Override
    public void onHeaderLoaded(CommunityAllHeaderBean data) {
        binding.swiperefreshlayout.setRefreshing(false);
        final List<CommunityAllHeaderBean.ListDTO> list = data.getList();
        if (list == null) return;
        if (gameAdapter == null) {
            gameAdapter = new CommunityTopAdapter((ArrayList<CommunityAllHeaderBean.ListDTO>) list);
            binding.rvGame.setAdapter(gameAdapter);
        }
        gameAdapter.setOnItemClickListener(new CommunityTopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                openTopic(list.get(pos));
            }
        });
        gameAdapter.setData(list);
    }

    @Override
    public void onDataLoaded(CommunityAllHeaderBean data, String topic) {
        binding.swiperefreshlayout.setRefreshing(false);
        final List<CommunityAllHeaderBean.ListDTO> list = data.getList();
        if (list == null) return;
        if (topicAdapter == null) {
            topicAdapter = new CommunityListAdapter((ArrayList<CommunityAllHeaderBean.ListDTO>) list);
            binding.rvTopic.setAdapter(topicAdapter);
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
        CardDetailActivity.start(getActivity(), item.getTopic().getTopicId() + "", item.getTopic().getTopicName(), item.getTopic().getType());
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }
}
