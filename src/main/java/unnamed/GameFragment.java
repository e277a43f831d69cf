package unnamed;

import android.view.View;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.databinding.FrCommunityTopicGameBinding;

/** AllTopicActivity's "game" tab: the game topics on top, then every game topic; a topic opens CardDetailActivity. */
public class GameFragment extends AllFragment {

    public GameFragment() {
        entrance = "3";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fr_community_topic_game;
    }

    @Override
    public void initView(View view) {
        FrCommunityTopicGameBinding binding = FrCommunityTopicGameBinding.bind(view);
        bindLists(binding.swiperefreshlayout, binding.rvGame, binding.rvTopic);
    }
}
