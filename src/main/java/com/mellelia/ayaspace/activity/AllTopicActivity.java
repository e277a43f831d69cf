/*
 * Shows a three-page topic screen: a ViewPager holding the all, product and game fragments under a
 * row of three tab labels. Tab clicks and page swipes both end in updateTabs, so the highlighted
 * tab follows the visible page. View setup is split across the hooks that BaseActivity.onCreate
 * calls in order (findViews, initViews, then bindListeners), so the tab and publish views are
 * already assigned when listeners are attached.
 */
package com.mellelia.ayaspace.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.GameItem;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AllFragment;
import unnamed.AllTopicPresenter;
import unnamed.AllTopicView;
import unnamed.Analytics;
import unnamed.GameFragment;
import unnamed.ProductCommunityFragment;
import unnamed.StepPagerAdapter;

public class AllTopicActivity extends BaseMvpActivity<AllTopicPresenter> implements AllTopicView, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
        /**
         * Tab labels, found in findViews; updateTabs restyles all three on each selection.
         */
        public TextView tabAll;
        public TextView tabProduct;
        public TextView tabGame;
        /**
         * Underline views under each tab; after updateTabs at most one of them is visible.
         */
        public View allIndicator;
        public View productIndicator;
        public View gameIndicator;
        /**
         * Assigned in initViews rather than findViews, but still before bindListeners attaches its
         * click listener.
         */
        public View publishButton;

        public ViewPager viewPager;

        /**
         * Pages 0, 1 and 2 of the pager, in the order they are added to the adapter list; the
         * indexes used by updateTabs and onClick depend on this order.
         */
        public AllFragment allFragment;
        public ProductCommunityFragment productFragment;
        public GameFragment gameFragment;

        /**
         * Opens this screen from any activity with a plain explicit intent carrying no extras.
         */
        public static void start(Activity activity){
                Intent intent = new Intent(activity,AllTopicActivity.class);
                activity.startActivity(intent);
        }

        @Override
        public int getLayoutId() {
                return R.layout.activity_all_topic;
        }

        @Override
        public void showError(String message) {

        }

        @Override
        public AllTopicPresenter createPresenter() {
                return new AllTopicPresenter();
        }

        @Override
        public void findViews() {
                super.findViews();
                tabAll = findViewById(R.id.tab_all);
                tabProduct = findViewById(R.id.tab_product);
                tabGame = findViewById(R.id.tab_game);

        }

        @Override
        public void initViews() {
                super.initViews();
                publishButton = findViewById(R.id.publish_btn);
                allIndicator = findViewById(R.id.indicator);
                productIndicator = findViewById(R.id.indicator1);
                gameIndicator = findViewById(R.id.indicator2);

                viewPager = findViewById(R.id.pager);
                // Fragment order here fixes the page indexes: all is 0, product is 1, game is 2.
                List<Fragment> data_set=new ArrayList<>();
                allFragment = new AllFragment();
                productFragment = new ProductCommunityFragment();
                gameFragment = new GameFragment();
                data_set.add(allFragment);
                data_set.add(productFragment);
                data_set.add(gameFragment);
                // With three pages, a limit of 2 keeps every page within reach of the current one,
                // so from page 0 both pages 1 and 2 stay attached and none is rebuilt on tab
                // switches.
                viewPager.setOffscreenPageLimit(2);
                viewPager.setAdapter(new StepPagerAdapter(getSupportFragmentManager(),data_set));
                // Swipes report the new page here; only onPageSelected does work, and the scroll
                // callbacks are left empty.
                viewPager.addOnPageChangeListener(
                        new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                                @Override
                                public void onPageScrolled(int position, float positionOffset,
                                                           int positionOffsetPixels) {

                                }
                                @Override
                                public void onPageSelected(int position) {
                                     updateTabs(position);
                                }
                        });
        }

        /**
         * Runs after initViews, which is what makes publishButton non-null here; the back arrow is
         * looked up directly since it is not kept in a field.
         */
        @Override
        public void bindListeners() {
                super.bindListeners();
                findViewById(R.id.iv_back).setOnClickListener(this);
                publishButton.setOnClickListener(this);
                tabAll.setOnClickListener(this);
                tabProduct.setOnClickListener(this);
                tabGame.setOnClickListener(this);
        }

        /**
         * Resets all three tabs to the idle style (hidden indicator, 16sp, description colour),
         * then raises only the chosen one to 18sp in the main colour. Index 1, for example, leaves
         * tabs 0 and 2 idle and shows only productIndicator; any index other than 0, 1 or 2 leaves
         * every tab idle.
         */
        public final void updateTabs(int selped) {
                allIndicator.setVisibility(View.INVISIBLE);
                productIndicator.setVisibility(View.INVISIBLE);
                gameIndicator.setVisibility(View.INVISIBLE);

                tabAll.setTextSize(16);
                tabProduct.setTextSize(16);
                tabGame.setTextSize(16);
                // Colours come from the application context's resources rather than this
                // activity's.
                tabAll.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.description));
                tabProduct.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.description));
                tabGame.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.description));

                switch (selped){
                        case 0:
                                allIndicator.setVisibility(View.VISIBLE);
                                tabAll.setTextSize(18);
                                tabAll.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.main));
                                break;
                        case 1:
                                productIndicator.setVisibility(View.VISIBLE);
                                tabProduct.setTextSize(18);
                                tabProduct.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.main));
                                break;
                        case 2:
                                gameIndicator.setVisibility(View.VISIBLE);
                                tabGame.setTextSize(18);
                                tabGame.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.main));
                                break;
                }
        }


        public void refreshTopics(boolean refresh){
        }



        /**
         * Pull-to-refresh hands off to refreshTopics with false as its argument.
         */
        @Override
        public void onRefresh() {
                refreshTopics(false);
        }

        /**
         * Dispatches on the clicked view's id: back closes the screen, publish opens
         * CreateCommentActivity, and each tab selects its page and logs an analytics event.
         */
        @Override
        public void onClick(View view) {
                switch (view.getId()){
                        case R.id.iv_back:
                                finish();
                                break;

                        case R.id.publish_btn:
                                CreateCommentActivity.start3(this);
                                break;

                        case R.id.tab_all:
                                // Styling is applied directly instead of waiting for
                                // onPageSelected, so the highlight is set even when the pager
                                // reports no page change, such as when the tab already shown is
                                // tapped.
                                updateTabs(0);
                                viewPager.setCurrentItem(0);
                                Analytics.onEvent("che_talk_all_click");
                                break;

                        case R.id.tab_product:
                                updateTabs(1);
                                viewPager.setCurrentItem(1);
                                Analytics.onEvent("che_talk_product_click");
                                break;

                        case R.id.tab_game:
                                updateTabs(2);
                                viewPager.setCurrentItem(2);
                                Analytics.onEvent("che_talk_game_click");
                                break;
                }
        }

        @Override
        public void onListLoaded(BaseResponse<ArrayList<GameItem>> response) {

        }
}
