/*
 * Home screen fragment with two pages, a topic page and a recommendation page, in a swipeable
 * pager under two text tabs and a notice button. All view setup runs only when
 * ApiConfig.debugEnabled is true; otherwise no views are bound and the fields stay null. While the
 * user scrolls between pages, an indicator under the tabs slides in proportion to the scroll
 * offset and the tab font sizes swap at the halfway point. On each resume, a logged-in user's flag
 * is fetched to show or hide a badge.
 */
package unnamed;

import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.activity.CreateCommentActivity;
import com.mellelia.ayaspace.activity.NoticeBoxActivity;
import com.mellelia.ayaspace.view.zxing.NoSwipeViewPager;

import java.util.ArrayList;
import java.util.List;

//首页
public class CommunityFragment extends BaseFragment {

    public NoSwipeViewPager viewPager;
    public View placeholderView;
    public CommunityRecommendFragment topicFragment;
    public RecommendFragment recommendFragment;
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public TextView tabSecond;
    public ImageView badgeIcon;
    public ImageView noticeButton;
    public View indicator;
    public TextView tabFirst;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community;
    }

    public void reloadCurrentPage() {
        // viewPager is null when initViews skipped its setup, so there is nothing to reload.
        if (viewPager == null) {
            return;
        }
        final int currentItem = viewPager.getCurrentItem();
        // Page 0 is the topic page, which is scrolled to top; any other index is the
        // recommendation page, which is refreshed.
        if (currentItem == 0) {
            topicFragment.scrollToTop();
        } else {
            recommendFragment.refresh();
        }
    }

    @Override
    public void initViews(final View rootView) {
        if (ApiConfig.debugEnabled) {
            badgeIcon = rootView.findViewById(R.id.iv_badge);
            noticeButton = rootView.findViewById(R.id.iv_notice);
            indicator = rootView.findViewById(R.id.view_indicator);
            tabFirst = rootView.findViewById(R.id.new_tv_moment);
            tabSecond = rootView.findViewById(R.id.new_tv_moment_tag);
            noticeButton.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Opening the notice box needs a login; otherwise the user is sent to log in.
                    if (LoginChecker.isLoggedIn()) {
                        NoticeBoxActivity.open(getActivity());
                    } else {
                        LoginChecker.login(getActivity());
                    }
                }
            });
            tabFirst.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    viewPager.setCurrentItem(0);
                    Analytics.trackEvent("che_first_page_tabclick_01");
                }
            });
            tabSecond.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    viewPager.setCurrentItem(1);
                    Analytics.trackEvent("che_first_page_tabclick_02");
                }
            });
            // Deferred with post so the indicator is resized on the UI thread after the current
            // pass, matching the measured text width of the first tab.
            rootView.post(new Runnable() {
                @Override
                public void run() {
                    final ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
                    final float desiredWidth = Layout.getDesiredWidth(tabFirst.getText(), tabFirst.getPaint());
                    layoutParams.width = (int) desiredWidth;
                    Logger.debug("njnf width " + layoutParams.width);
                    indicator.setLayoutParams(layoutParams);
                }
            });

            placeholderView = rootView.findViewById(R.id.tv_placeholder);
            viewPager = rootView.findViewById(R.id.nsvp_page);
            viewPager.setCanSwipe(true);
            // This local list shadows the fragments field. The order fixes page 0 as the topic
            // page and page 1 as the recommendation page, which reloadCurrentPage and the tab
            // clicks rely on.
            List<Fragment> fragments = new ArrayList<>();
            topicFragment = new CommunityRecommendFragment();
            recommendFragment = new RecommendFragment();
            fragments.add(topicFragment);
            fragments.add(recommendFragment);
            final StepPagerAdapter stepPagerAdapter = new StepPagerAdapter(getChildFragmentManager(), fragments);
            viewPager.setAdapter(stepPagerAdapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Only position 0, with its offset running from 0 to 1, describes movement
                    // between the two pages; position 1 is the second page at rest, so nothing
                    // moves.
                    if (position == 1) {
                        return;
                    }
                    // Indicator travel is the gap between the tabs' left edges plus half of how
                    // much wider the second tab is than the indicator. With lefts 0 and 200, a
                    // second tab 60 wide and an indicator 40 wide, this gives 200 + 10 = 210, so
                    // an offset of 0.5 moves it 105 pixels.
                    final int tab_layout_width = (tabSecond.getLeft() - tabFirst.getLeft()) + (tabSecond.getWidth() - indicator.getWidth()) / 2;
                    final float v = tab_layout_width * positionOffset;
                    final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
                    // 16dp converted to pixels is the resting left margin added to the scroll
                    // travel.
                    final int left = (int) v + DensityUtil.dpToPx(BaseApplication.getAppContext(), 16);
                    final int top = DensityUtil.dpToPx(BaseApplication.getAppContext(), 16);
                    final int right = tabFirst.getRight();
                    final int bottom = 0;
                    // Only the left margin moves; the other three margins are set to zero.
                    layoutParams.setMargins(left, bottom, 0, 0);
                    indicator.setLayoutParams(layoutParams);
                    Logger.debug("njnf " + position + " -- " + positionOffset + " -- " + left);
                    // An offset of 0 means the pager has settled, so the font sizes are left as
                    // they are.
                    if (positionOffset == 0) {
                        return;
                    }
                    // Past halfway the second tab becomes the large one. An offset of 0.7 sets it
                    // to 18 and the first tab to 14, while 0.3 gives the reverse.
                    if (positionOffset > 0.5) {
                        if (tabSecond.getTextSize() != 18) {
                            Logger.debug("njnf new_tv_moment_tag gai 18");
                            tabSecond.setTextSize(18);
                            tabFirst.setTextSize(14);
                        }
                    } else {
                        if (tabSecond.getTextSize() != 14) {
                            Logger.debug("njnf new_tv_moment_tag gai 14");
                            tabFirst.setTextSize(18);
                            tabSecond.setTextSize(14);
                        }
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    if (position == 0) {
                        Analytics.trackEvent("che_first_page_tab_move_to_left");
                    } else {
                        Analytics.trackEvent("che_first_page_tab_move_to_right");
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            placeholderView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    CreateCommentActivity.start3(getActivity());
                    Analytics.trackEvent("che_first_page_create_post");
                }
            });
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(false)
                .navigationBarColor(R.color.common_height_background)
                .statusBarColor(R.color.common_height_background)
                .init();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
        // badgeIcon is bound only when debugEnabled is true, so the same flag guards this request.
        if (ApiConfig.debugEnabled && LoginChecker.isLoggedIn()) {
            subscribe(ApiService.fetchFlag(AccountUtils.ACCOUNT_KEY), new NetCallback<Boolean>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(Boolean ifState) {
                    // INVISIBLE rather than GONE keeps the badge's space in the layout when the
                    // flag is false.
                    badgeIcon.setVisibility(ifState ? View.VISIBLE : View.INVISIBLE);
                }

                @Override
                public void onError(Throwable e, int code, String message) {

                }
            });
        }
    }
}
