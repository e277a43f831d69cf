/*
 * Runs the first launch screen. It reads a deep-link or push payload from the launching intent. It
 * then either forwards straight to MainActivity or SplashActivity, or shows a four-page guide
 * pager, and for Chinese-locale users also a terms dialog that must be accepted first. onCreate
 * makes the choice from static flags on BaseApplication, whether MainActivity is already running,
 * the locale and stored preferences. parseIntent fills jumpId, jumpType and notificationJson, and
 * navigateTo copies them into whichever activity comes next and finishes this one.
 */
package com.mellelia.ayaspace.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.MainActivity;
import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.PermissionBean;

import java.util.ArrayList;

import unnamed.AccountUtils;
import unnamed.Logger;
import unnamed.ImmersionBar;
import unnamed.AppInfoUtils;
import unnamed.DevicePrefs;
import unnamed.DialogBuilder;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.ScreenUtil;
import unnamed.SingleClickListener;

public class FirstSplashActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate only on the path that shows the splash content; it stays null when
     * onCreate redirects early.
     */
    public FrameLayout splashLayout;

    /**
     * Query parameters id and type from the launching data URI; null when there is no URI or the
     * parameter is absent. A non-empty jumpType makes navigateTo forward this pair instead of
     * notificationJson.
     */
    public String jumpId;
    public String jumpType;

    /**
     * Created only by initViewPager, so it is null on every path that navigates away without
     * showing the guide.
     */
    public ViewPager2 viewPager;

    /**
     * Fixed four-page adapter built in initViewPager; it creates and binds PageViewHolder pages.
     */
    public RecyclerView.Adapter<PageViewHolder> pagerAdapter;

    /**
     * Zero-based index of the guide page last reported by onPageSelected; 0 until the first
     * callback.
     */
    public int currentPage = 0;

    /**
     * Forwards the pending launch payload to nextClass and closes this activity, so Back from the
     * next screen does not return here. The deep-link pair wins over the push payload: with a
     * non-empty jumpType and a non-empty notificationJson, only id and type are put as extras.
     * jumpId is passed even when it is null, as long as jumpType is set.
     */
    public final void navigateTo(Class<?> nextClass) {
        Intent it = new Intent(new Intent(FirstSplashActivity.this, nextClass));
        if (!TextUtils.isEmpty(jumpType)) {
            it.putExtra("id", jumpId);
            it.putExtra("type", jumpType);
        } else if (!TextUtils.isEmpty(notificationJson)) {
            it.putExtra("notificationJson", notificationJson);
        }
        Logger.d("跳转 goSplashAc id = " + jumpId + " , type = " + jumpType + " , notificationJson = " + notificationJson);
        startActivity(it);
        // Calling finish right after startActivity removes this screen from the back stack;
        // onCreate does no further routing after calling navigateTo.
        finish();
    }

    /**
     * Reads the launching intent into jumpType, jumpId and notificationJson. The text parsed as a
     * JSON object is the data URI's string form when there is a URI, and only otherwise the
     * JMessageExtra string extra. Its n_extras member becomes notificationJson. A missing or empty
     * source leaves notificationJson untouched, as does any JSONException, which is only printed,
     * so the field keeps its previous value, initially the empty string.
     */
    public final void parseIntent() {
        Intent intent = getIntent();
        // getQueryParameter returns null for a missing key, so jumpType stays null and navigateTo
        // falls through to the push payload.
        if (intent.getData() != null) {
            Uri uri = intent.getData();
            jumpType = uri.getQueryParameter("type");
            jumpId = uri.getQueryParameter("id");
            Logger.d("跳转: id = " + jumpId + " , type = " + jumpType);
            Logger.d("跳转: uri = " + uri);
        }
        String notificationData = null;
        if (intent.getData() != null) {
            notificationData = intent.getData().toString();
        }
        // The extras lookup runs only when the URI gave nothing; getExtras can be null for a plain
        // launch, hence the check.
        if (TextUtils.isEmpty(notificationData) && intent.getExtras() != null) {
            notificationData = intent.getExtras().getString("JMessageExtra");
        }
        Logger.log("jiguang notification data : " + notificationData);

        if (!TextUtils.isEmpty(notificationData)) {
            try {
                JSONObject json = new JSONObject(notificationData);
                // getString throws JSONException when n_extras is absent, which lands in the catch
                // below without changing notificationJson.
                notificationJson = json.getString("n_extras");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Push payload handed on by navigateTo; starts empty so TextUtils.isEmpty skips it until
     * parseIntent finds one.
     */
    public String notificationJson = "";
    /**
     * Looked up inside the agreement dialog, not in the activity layout, and filled only by
     * initPermissionList.
     */
    public RecyclerView permissionList;

    /**
     * Holds the name and description text views of one item_permission row.
     */
    public class PermissionViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView descText;

        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name_text);
            descText = itemView.findViewById(R.id.desc_text);
        }
    }

    /**
     * Backing list for PermissionAdapter; initPermissionList appends its seven entries to it on
     * each call.
     */
    public ArrayList<PermissionBean> permissions = new ArrayList<>();

    /**
     * Binds each PermissionBean's first field to the name view and its second to the description
     * view; the item count follows the permissions list directly.
     */
    public class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(FirstSplashActivity.this).inflate(R.layout.item_permission, null, false);
            PermissionViewHolder holder = new PermissionViewHolder(root);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            holder.nameText.setText(permissions.get(position).getP1());
            holder.descText.setText(permissions.get(position).getP2());
        }

        @Override
        public int getItemCount() {
            return permissions.size();
        }
    }

    /**
     * Views of one guide page plus its four page indicators; static, so it needs no activity
     * instance. Text sizing happens here once per holder, while images and texts are set on each
     * bind.
     */
    public static class PageViewHolder extends RecyclerView.ViewHolder {

        public View root;
        public ImageView image;
        public TextView title;
        public TextView subtitle;
        public TextView skipButton;
        public View indicator1;
        public View indicator2;
        public View indicator3;
        public View indicator4;
        public View extraView;

        public PageViewHolder(@NonNull View itemView) {
            super(itemView);
            this.root = itemView;
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            subtitle = itemView.findViewById(R.id.subtitle);
            skipButton = itemView.findViewById(R.id.skip_button);
            indicator1 = itemView.findViewById(R.id.indicator1);
            indicator2 = itemView.findViewById(R.id.indicator2);
            indicator3 = itemView.findViewById(R.id.indicator3);
            indicator4 = itemView.findViewById(R.id.indicator4);
            extraView = itemView.findViewById(R.id.extra_view);

            // Both lines end up at 20sp in a Chinese locale and 16sp otherwise; the subtitle's
            // condition is written the other way round but gives the same result.
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, AccountUtils.isChinese() ? 20 : 16);
            subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, !AccountUtils.isChinese() ? 16 : 20);
        }

        public void setImage(int res_id) {
            image.setImageResource(res_id);
        }
    }

    /**
     * Shows the permission list inside the agreement dialog, fills it with seven fixed name and
     * description pairs, then attaches a PermissionAdapter. It is called with the dialog returned
     * by builder.show(), so the list view is looked up in the shown dialog.
     */
    public final void initPermissionList(DialogBuilder builder) {
        permissionList = (RecyclerView) builder.findView(R.id.permission_list);
        permissionList.setVisibility(View.VISIBLE);

        // A vertical LinearLayoutManager stacks the rows top to bottom; a RecyclerView lays out
        // nothing without a layout manager.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        permissionList.setLayoutManager(manager);

        permissions.add(PermissionBean.newBean("\u84dd\u7259\u6743\u9650\uff08\u8bfb\u53d6\u84dd\u7259\u8fde\u63a5\uff09\uff1a",
                "-\u7528\u4e8e\u5e94\u7528\u8fde\u63a5\u8bbe\u5907\u3002"));
        permissions.add(PermissionBean.newBean("WIFI \u6743\u9650\uff08\u8bfb\u53d6\u5e94\u7528\u8fde\u63a5\u7f51\u7edc\u72b6\u6001\uff09\uff1a",
                "-\u7528\u4e8e\u5e94\u7528\u83b7\u53d6\u5f53\u524d WIFI \u63a5\u5165\u7684\u72b6\u6001\u4ee5\u53ca WLAN \u70ed\u70b9\u7684\u4fe1\u606f\u3002"));
        permissions.add(PermissionBean.newBean("\u5b58\u50a8\u6743\u9650\uff08\u8bfb\u5199\u5b58\u50a8\uff09\uff1a",
                "-\u7528\u4e8e\u4fdd\u5b58\u62cd\u6444\u7684\u7167\u7247\u548c\u89c6\u9891\uff0c\u4ee5\u53ca\u5e94\u7528\u5185\u5bb9\u3002"));
        permissions.add(PermissionBean.newBean("\u7f51\u7edc\u6743\u9650\uff08\u8bfb\u53d6\u5e94\u7528\u7f51\u7edc\u72b6\u6001\uff09\uff1a",
                "-\u7528\u4e8e\u5e94\u7528\u8bbf\u95ee\u8fde\u63a5\uff0c\u5e76\u53ef\u6539\u53d8\u7f51\u7edc\u72b6\u6001\u3002"));
        permissions.add(PermissionBean.newBean("\u5b9a\u4f4d\u6743\u9650\uff08\u8bbf\u95ee\u7c97\u7565/\u7cbe\u786e\u5b9a\u4f4d\uff09\uff1a",
                "-\u7528\u4e8e\u5e94\u7528\u901a\u8fc7WiFi\u6216\u79fb\u52a8\u57fa\u7ad9\u7684\u65b9\u5f0f\u83b7\u53d6\u7528\u6237\u9519\u7565\u7684\u7ecf\u7eac\u5ea6\u4fe1\u606f\uff0c\u5e76\u53ef\u5e94\u7528\u8bbf\u95ee\u989d\u5916\u7684\u5b9a\u4f4d\u63d0\u4f9b\u8005\u6307\u4ee4\u3002"));
        permissions.add(PermissionBean.newBean("\u76f8\u673a\u6743\u9650\uff08\u62cd\u6444\u7b49\u64cd\u4f5c\uff09\uff1a",
                "-\u7528\u4e8e\u4e2a\u4eba\u754c\u9762\u4e2d\uff0c\u4f7f\u7528\u6444\u50cf\u5934\u62cd\u6444\u7167\u7247\u3002"));
        permissions.add(PermissionBean.newBean("\u4f20\u611f\u5668\u6743\u9650\uff08\u9707\u52a8\u53cd\u9988\u64cd\u4f5c\uff09\uff1a",
                "-\u7528\u4e8e\u5e94\u7528\u9707\u52a8\u3002"));

        // The adapter is set after the list is filled, so the first layout already sees all seven
        // rows.
        PermissionAdapter adapter = new PermissionAdapter();
        permissionList.setAdapter(adapter);
    }

    /**
     * Builds the four-page guide in the activity's view_page ViewPager2 and records the selected
     * page. Each page's image is picked by screen aspect ratio. Its text, colours, indicator
     * backgrounds and skip button visibility are picked by position.
     */
    public final void initViewPager() {
        viewPager = (ViewPager2) findViewById(R.id.view_page);

        pagerAdapter = new RecyclerView.Adapter<PageViewHolder>() {
            @Override
            public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {

                int w = ScreenUtil.getScreenWidth(FirstSplashActivity.this);
                int h = ScreenUtil.getScreenHeight(FirstSplashActivity.this);

                // 选择宽高比（9:16 或 3:5）与屏幕更接近的那组图片
                double r = 0.5625;
                // Example: a 1080x1920 screen gives 0.5625, distance 0 to r versus 0.0375 to cr,
                // so the _n images are used; 1080x1800 gives 0.6 and picks the plain set. A tie at
                // 0.58125 also picks the plain set because the comparison is strict.
                double cr = 0.6;
                // Skips image selection when the height is 0, leaving the holder's current image
                // in place.
                if (h != 0) {
                    // The cast makes this a floating-point division; integer division would give 0
                    // for any portrait screen.
                    double curRatio = (float) w / h;
                    if (Math.abs(curRatio - r) < Math.abs(curRatio - cr)) {
                        if (position == 0) {
                            holder.setImage(R.mipmap.slice1_n);
                        } else if (position == 1) {
                            holder.setImage(R.mipmap.slice2_n);
                        } else if (position == 2) {
                            holder.setImage(R.mipmap.slice3_n);
                        } else {
                            holder.setImage(R.mipmap.slice4_n);
                        }
                    } else {
                        if (position == 0) {
                            holder.setImage(R.mipmap.slice1);
                        } else if (position == 1) {
                            holder.setImage(R.mipmap.slice2);
                        } else if (position == 2) {
                            holder.setImage(R.mipmap.slice3);
                        } else {
                            holder.setImage(R.mipmap.slice4);
                        }
                    }
                }

                // Page 3 is the only one that shows the skip button; the other three hide it with
                // INVISIBLE, which keeps its layout space.
                switch (position) {
                    case 0:
                        holder.skipButton.setVisibility(View.INVISIBLE);
                        holder.title.setText(getString(R.string.ID_FirstSliceTitle));
                        holder.subtitle.setText(getString(R.string.ID_FirstSliceSub));
                        holder.title.setTextColor(getResources().getColor(R.color.blue_sky));
                        holder.subtitle.setTextColor(getResources().getColor(R.color.blue_sky));
                        holder.indicator1.setBackgroundResource(R.drawable.indicator_selected_bg);
                        holder.indicator2.setBackgroundResource(R.drawable.indicator_normal_bg);
                        holder.indicator3.setBackgroundResource(R.drawable.indicator_normal_bg);
                        holder.indicator4.setBackgroundResource(R.drawable.indicator_normal_bg);
                        break;
                    case 1:
                        holder.skipButton.setVisibility(View.INVISIBLE);
                        holder.title.setText(getString(R.string.ID_SecondSliceTitle));
                        holder.subtitle.setText(getString(R.string.ID_SecondSliceSub));
                        holder.title.setTextColor(getResources().getColor(R.color.white));
                        holder.subtitle.setTextColor(getResources().getColor(R.color.white));
                        holder.indicator2.setBackgroundResource(R.drawable.indicator_selected_bg);
                        holder.indicator1.setBackgroundResource(R.drawable.indicator_normal_bg);
                        holder.indicator3.setBackgroundResource(R.drawable.indicator_normal_bg);
                        holder.indicator4.setBackgroundResource(R.drawable.indicator_normal_bg);
                        break;
                    case 2:
                        holder.skipButton.setVisibility(View.INVISIBLE);
                        holder.title.setText(getString(R.string.ID_LastThirdSliceTitle));
                        holder.subtitle.setText(getString(R.string.ID_LastThirdSliceSub));
                        holder.title.setTextColor(getResources().getColor(R.color.white));
                        holder.subtitle.setTextColor(getResources().getColor(R.color.white));
                        holder.indicator3.setBackgroundResource(R.drawable.indicator_selected_bg);
                        holder.indicator1.setBackgroundResource(R.drawable.indicator_normal_bg);
                        holder.indicator2.setBackgroundResource(R.drawable.indicator_normal_bg);
                        holder.indicator4.setBackgroundResource(R.drawable.indicator_normal_bg);
                        break;
                    case 3:
                        holder.skipButton.setVisibility(View.VISIBLE);
                        holder.title.setText(getString(R.string.ID_LastFourthSliceTitle));
                        holder.subtitle.setText(getString(R.string.ID_LastFourthSliceSub));
                        holder.title.setTextColor(getResources().getColor(R.color.blue_sky));
                        holder.subtitle.setTextColor(getResources().getColor(R.color.blue_sky));
                        holder.skipButton.setTextColor(getResources().getColor(R.color.guide_page_skip_text_color));
                        break;
                }
            }

            @NonNull
            @Override
            public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflating with the parent but attachToRoot false gives the page its layout
                // params from XML and leaves attaching to RecyclerView.
                RelativeLayout root = (RelativeLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.include_guide_page, parent, false);
                PageViewHolder holder = new PageViewHolder(root);

                // The skip listener is set once per created holder rather than on every bind. It
                // sends the user to MainActivity through navigateTo, carrying any pending launch
                // payload.
                View v = root.findViewById(R.id.skip_button);
                v.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        navigateTo(MainActivity.class);
                    }
                });

                return holder;
            }

            @Override
            public int getItemCount() {
                // Fixed at four, matching the four cases in onBindViewHolder and the four
                // indicator views.
                return 4;
            }
        };

        viewPager.setAdapter(pagerAdapter);

        // Only the selected page index is recorded; the scroll and state callbacks keep their
        // default empty behaviour.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPage = position;
            }
        });
    }

    /**
     * Builds the agreement text with three clickable links and shows it in a full-screen dialog.
     * The dialog cannot be cancelled by Back or an outside touch, so the user must press one of
     * its two buttons. Two distribution channel names select an alternative agreement string and
     * also add the permission list.
     */
    public final void showAgreementDialog() {

        String channelName = AppInfoUtils.getChannelName();
        boolean isVivo = "vivo".equals(channelName);
        boolean isXiaoMi = "xiaomi".equals(channelName);

        // The span offsets below are computed against this same string, so the spannable and every
        // indexOf search use one text.
        String twoMicString = getString(isVivo ? R.string.ID_GuideTermsAgreeText2 : R.string.ID_GuideTermsAgreeText);
        SpannableString agreementSpannable = new SpannableString(twoMicString);

        ClickableSpan serviceAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent it = new Intent(FirstSplashActivity.this, ShowWebSiteAddress.class);
                it.putExtra("url", getString(R.string.ID_saveToSetting_ServerPolicyURL));
                it.putExtra("title", getString(R.string.saveToSetting_loginProtocolTitle));
                startActivity(it);
            }

            // Calling super first applies the default link styling; then the underline is removed
            // and the colour replaced, so the link shows only as purple text.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.lavender_purple));
            }
        };

        // The link covers exactly the literal title: start is where indexOf finds it, and the end
        // adds the literal's length. SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either
        // edge out of the link.
        int start = twoMicString.indexOf("《AYASpace 用户服务协议》");
        agreementSpannable.setSpan(serviceAgreementSpan, start, start + "《AYASpace 用户服务协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan hideyboundSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent it = new Intent(FirstSplashActivity.this, ShowWebSiteAddress.class);
                it.putExtra("url", getString(R.string.ID_policy_url));
                it.putExtra("title", getString(R.string.ID_policy_title));
                startActivity(it);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.lavender_purple));
            }
        };

        start = twoMicString.indexOf("《AYASpace 用户隐私政策》");
        agreementSpannable.setSpan(hideyboundSpan, start, start + "《AYASpace 用户隐私政策》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The third link's text comes from a string resource and is searched for inside the
        // agreement text, so both resources need the same wording in each locale.
        String str = getString(R.string.ID_MicCompanyInfo);

        ClickableSpan microSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent it = new Intent(FirstSplashActivity.this, ShowWebSiteAddress.class);
                it.putExtra("url", getString(R.string.ID_MicCompanyInfoURL));
                it.putExtra("title", getString(R.string.ID_MicCompanyInfoTitle));
                startActivity(it);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.lavender_purple));
            }
        };
        start = twoMicString.indexOf(str);
        agreementSpannable.setSpan(microSpan, start, start + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        DialogBuilder builder = DialogBuilder.create(this, R.style.FullScreenDialogTheme).setLayout(R.layout.dialog_agreement_layout)
                .setCancelable(false).setCanceledOnTouchOutside(false);
        // The lookups and listeners below use the shown dialog, whose layout is inflated by then.
        DialogBuilder termsDialog = builder.show();
        TextView agreementText = (TextView) termsDialog.findView(R.id.agreement_text);

        if (isVivo || isXiaoMi) {
            initPermissionList(termsDialog);
        }
        // The highlight colour is the background drawn while a link is pressed.
        agreementText.setHighlightColor(getResources().getColor(R.color.text_highlight));
        agreementText.setText(agreementSpannable);
        // LinkMovementMethod routes touches to the ClickableSpans; without it the links would draw
        // but not react.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        // Accepting stores consent and the first-launch flag and starts the third-party SDK, but
        // does not navigate: the guide pager stays visible, and its last page's skip button leads
        // on. A later cold start then finds isAgreementAccepted true and goes straight to
        // SplashActivity.
        termsDialog.setOnClickListener(R.id.i_agree_button, new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                termsDialog.dismiss();
                DevicePrefs.getInstance(BaseApplication.getAppContext()).setAgreementAccepted();
                DevicePrefs.getInstance(BaseApplication.getAppContext()).setFirstLaunchDone();
                BaseApplication.getInstance().initThirdPartySdk();
            }
        }).setOnClickListener(R.id.i_notagree_button, new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                termsDialog.dismiss();
                // Declining ends the whole process at once, not just this activity, and nothing is
                // stored.
                System.exit(0);
            }
        });

    }

    /**
     * Routes the launch. If this activity was already destroyed earlier in this process, it
     * redirects to MainActivity when the second splash also closed, else to SplashActivity.
     * Otherwise a running MainActivity is opened directly. In a Chinese locale, missing consent
     * shows the guide and the agreement dialog, while stored consent starts the SDK and opens
     * SplashActivity. In other locales a first launch shows the guide and marks the launch done,
     * and any later launch starts the SDK and opens SplashActivity.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView; Android throws when a window feature is requested after
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //将状态栏字体改为黑色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // ImmersionBar then sets dark navigation icons over a transparent navigation bar.
        ImmersionBar.with(this)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.transparent)
                .init();
        setContentView(R.layout.activity_second_splash);
        // Parsed before the early redirects so navigateTo can forward the payload even when this
        // screen shows nothing.
        parseIntent();

        // Static flag set in onDestroy; true means this activity already ran and was destroyed
        // earlier in the same process.
        if (BaseApplication.isFirstActivityClosed) {
            if (BaseApplication.isSplashActivityClosed) {
                Logger.log("jiguang 两个启动页都启动过");
                navigateTo(MainActivity.class);
            } else {
                Logger.log("jiguang 第一个启动页启动过");
                navigateTo(SplashActivity.class);
            }
            return;
        }
        Logger.log("jiguang isFirstActivityClosed false");
        // The splash layout is made visible only on this path; the redirect branches above never
        // show it.
        findViewById(R.id.splash_layout).setVisibility(View.VISIBLE);
        splashLayout = (FrameLayout) findViewById(R.id.splash_layout);
        parseIntent();

        if (BaseActivity.isMainActivityRunning()) {
            Logger.log("应用已经启动着,直接去主页");
            navigateTo(MainActivity.class);
        } else if (AccountUtils.isChinese()) {
            Logger.d("应用没启动,走正常启动流程1");

            if (!DevicePrefs.getInstance(BaseApplication.getAppContext()).isAgreementAccepted()) {
                Logger.d("应用没启动,走正常启动流程2");
                initViewPager();
                showAgreementDialog();
            } else {
                Logger.log("应用没启动,走正常启动流程3");
                // The SDK starts here because consent was already stored; on the consent path it
                // starts from the dialog's agree button instead.
                BaseApplication.getInstance().initThirdPartySdk();
                navigateTo(SplashActivity.class);
            }
        } else {
            if (DevicePrefs.getInstance(this).isFirstLaunch()) {
                Logger.d("应用没启动,走正常启动流程4");
                initViewPager();
                // The flag is written as soon as the guide is shown, so the guide is skipped next
                // time even if the user leaves without finishing it.
                DevicePrefs.getInstance(this).setFirstLaunchDone();
            } else {
                Logger.log("应用没启动,走正常启动流程5");
                BaseApplication.getInstance().initThirdPartySdk();
                navigateTo(SplashActivity.class);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets a later onCreate in the same process take the immediate redirect branch.
        BaseApplication.isFirstActivityClosed = true;
    }

}
