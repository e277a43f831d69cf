/*
 * Binds tab_mainpage and loads the banner through HomePresenter, once from initView and again on
 * each pull-to-refresh. The presenter answers through showBanner, and a failed request arrives
 * through the view's error callback. Both of these stop the refresh spinner. binding is set only
 * in initView, so any code touching it from outside must allow for null, as scrollToTop does.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.activity.AfterSaleServiceActivity;
import com.mellelia.ayaspace.activity.GuideActivity;
import com.mellelia.ayaspace.activity.ProductListActivity;
import com.mellelia.ayaspace.activity.ProductTestActivity;
import com.mellelia.ayaspace.api.bean.Banner;
import com.mellelia.ayaspace.databinding.TabMainpageBinding;

/** The home tab: the banner (get-banner) and the tiles that open the product list, the reviews, after-sale service and the guide. */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView, SwipeRefreshLayout.OnRefreshListener {

    public TabMainpageBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.tab_mainpage;
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void initView(View rootView) {
        binding = TabMainpageBinding.bind(rootView);
        // The fragment itself is the refresh listener, so a swipe calls onRefresh below.
        binding.swiperefreshlayout.setOnRefreshListener(this);
        binding.containerProduct.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(getActivity(), ProductListActivity.class));
            }
        });
        binding.containerTest.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(getActivity(), ProductTestActivity.class));
            }
        });
        binding.containerAftersale.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(getActivity(), AfterSaleServiceActivity.class));
            }
        });
        binding.containerSubuserguide.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(getActivity(), GuideActivity.class));
            }
        });
        // Starts the first banner load without waiting for a swipe.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The language is read from AccountUtils at each refresh, so a changed language takes
        // effect on the next load.
        presenter.loadBanner(AccountUtils.language);
    }

    @Override
    public void showBanner(Banner banner) {
        // The refresh ends here as well as on error; a load started by initView has no swipe to
        // end, and this call then has no effect.
        binding.swiperefreshlayout.setRefreshing(false);
        // Hands the response's images to the banner view, replacing whatever it showed before.
        binding.mainBanner.setImages(banner.getImages());
    }

    @Override
    public void onRequestError(Throwable e, int code, String msg) {
        binding.swiperefreshlayout.setRefreshing(false);
    }

    public void scrollToTop() {
        // binding is null until initView has run, so an earlier call does nothing.
        if (binding != null) {
            binding.scrollview.smoothScrollTo(0, 0);
        }
    }
}
