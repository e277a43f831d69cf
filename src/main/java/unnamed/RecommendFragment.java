/*
 * Shows three texts from the community moment endpoint, and reloads them each time the fragment
 * resumes and on pull-to-refresh. Both paths go through refresh, which does nothing until initView
 * has bound the layout. The request sends AccountUtils.language with "1" and "20". On success or
 * failure the refresh spinner is stopped, so it never stays spinning after a reply.
 */
package unnamed;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.MomentBean;
import com.mellelia.ayaspace.databinding.FrCommunityMomentBinding;

/** CommunityFragment's second page: the moment (get-community moment), its texts shown. */
public class RecommendFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    public FrCommunityMomentBinding binding;
    public AyaSpaceApi api = ServiceFactory.getInstance().create(ApiConfig.baseUrl);

    @Override
    public int getLayoutId() {
        return R.layout.fr_community_moment;
    }

    @Override
    public void initView(View view) {
        binding = FrCommunityMomentBinding.bind(view);
        binding.swiperefreshlayout.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    public void refresh() {
        // Skips the request while the layout is unbound, since both callbacks use binding.
        if (binding == null) {
            return;
        }
        subscribe(api.fetchMoments(AccountUtils.language, "1", "20"), new NetCallback<MomentBean>() {
            @Override
            public void onSuccess(MomentBean data) {
                binding.swiperefreshlayout.setRefreshing(false);
                // Without content, the three texts keep their earlier values.
                if (data.getContent() != null) {
                    binding.tv01.setText(data.getContent().getTt());
                    binding.tv02.setText(data.getContent().getBt());
                    binding.tv03.setText(data.getContent().getDt());
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                binding.swiperefreshlayout.setRefreshing(false);
            }
        });
    }
}
