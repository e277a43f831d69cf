/*
 * Shows three inflated guide pages in a classic ViewPager with the system bars hidden; the button
 * on the third page opens MainActivity and closes this screen. The pages are created once in
 * setupGuidePages, and the adapter adds and removes those same View instances as the pager needs
 * them.
 */
package com.mellelia.ayaspace.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mellelia.ayaspace.MainActivity;
import com.mellelia.ayaspace.R;

import java.util.ArrayList;

import unnamed.ImmersionBar;
import com.gyf.immersionbar.BarHide;

public class GuideActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_guolder;
    }

    @Override
    public void initViews() {
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();

        setupGuidePages();
    }

    public final void setupGuidePages() {
        ArrayList<View> guideList = new ArrayList<>();
        // Each layout is inflated without a parent so the pager can add it later; getTopActivity
        // supplies the inflation context.
        LinearLayout guideView1 = (LinearLayout) LayoutInflater.from(getTopActivity()).inflate(R.layout.guide_page_one, null);
        LinearLayout guideView2 = (LinearLayout) LayoutInflater.from(getTopActivity()).inflate(R.layout.guide_page_two, null);
        LinearLayout guideView3 = (LinearLayout) LayoutInflater.from(getTopActivity()).inflate(R.layout.guide_page_three, null);

        // Only the third page has the jump button; finish after starting MainActivity keeps Back
        // from returning to the guide.
        View viewById = guideView3.findViewById(R.id.guide_page_jump_btn);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GuideActivity.this, MainActivity.class));
                finish();
            }
        });

        guideList.add(guideView1);
        guideList.add(guideView2);
        guideList.add(guideView3);
        ((ViewPager) findViewById(R.id.guide_pager)).setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return guideList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The same stored view is added each time, relying on destroyItem having removed
                // it before the pager instantiates that position again.
                container.addView(guideList.get(position));
                return guideList.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar state set up for this activity in initViews.
        ImmersionBar.with(this).destroy();
    }
}
