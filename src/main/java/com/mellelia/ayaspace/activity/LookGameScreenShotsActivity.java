/*
 * Shows a list of image URLs in a full-screen pager, with buttons to share the visible image or
 * save it to the device gallery. The current page index lives in a LiveData in
 * ScreenShotViewModel. Page swipes write it, and the share and save actions read it to pick the
 * URL from picList. findViews must run before initViews, and initViews before bindListeners,
 * because each one uses fields the earlier one sets. Sharing opens a popup that lists only the
 * share targets whose client apps are installed, asks for storage permissions when needed, and
 * reports the result through messageHandler. Saving downloads the image with OkHttp, writes it as
 * a JPEG and registers it with MediaStore.
 */
package com.mellelia.ayaspace.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.api.bean.ScreenShot;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;
import com.mellelia.ayaspace.view.PhotoViewPager;
import com.mellelia.ayaspace.view.photoview.DragPhotoView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.Analytics;
import unnamed.AppInfoUtils;
import unnamed.AppInstallChecker;
import okhttp3.Call;
import okhttp3.Callback;
import org.greenrobot.eventbus.EventBus;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.ImmersionBar;
import unnamed.Logger;
import unnamed.PhotoPagerAdapter;
import unnamed.ScreenShotListener;
import unnamed.ScreenShotPresenter;
import unnamed.ScreenShotViewModel;
import unnamed.ScreenUtil;
import unnamed.StorageUtil;
import unnamed.WindowAlphaHelper;

public class LookGameScreenShotsActivity extends BaseMvpActivity<ScreenShotPresenter> implements View.OnClickListener, ScreenShotListener {
    public View rootView;
    public PopupWindow sharePopup;
    public LinearLayout shareButton;
    public PhotoViewPager viewPager;
    public PhotoPagerAdapter photoAdapter;
    public List<String> picList;
    public LinearLayout saveButton;
    /**
     * Created fresh for each share attempt and closed by messageHandler once shareListener reports
     * an outcome.
     */
    public ProgressDialog progressDialog;
    /**
     * Together with shareContent, holds the platform name and image URL of the latest share
     * request, so onRequestPermissionsResult can resume that same share after the permission
     * dialog.
     */
    public String shareTitle;
    public String shareContent;
    public ScreenShotViewModel mViewModel;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. So
     * toasts posted from share callbacks are shown on that thread, whichever thread the callback
     * ran on.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String text = (String) msg.obj;
            Toast.makeText(LookGameScreenShotsActivity.this, text, Toast.LENGTH_SHORT).show();
            // The null check covers outcomes that arrive when no share dialog was created in this
            // activity.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    };

    /**
     * Each callback only posts a text to messageHandler, which shows it and closes the progress
     * dialog. The three outcomes differ only in their text.
     */
    public PlatActionListener shareListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            Logger.d("PlatActionListener onComplete");
            if (messageHandler != null) {
                Message message = messageHandler.obtainMessage();
                message.obj = getString(R.string.share_success);
                messageHandler.sendMessage(message);
                Logger.d("PlatActionListener onComplete action" + action);
            }
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable throwable) {
            Logger.d("PlatActionListener onError ");
            if (messageHandler != null) {
                Message message = messageHandler.obtainMessage();
                // For example, with a null throwable and errorCode 5, the toast reads the
                // share_failed text followed by "---5".
                message.obj = getString(R.string.share_failed) + (throwable != null ? throwable.getMessage() : "") + "---" + errorCode;
                messageHandler.sendMessage(message);
            }
            Logger.d("PlatActionListener onError errorCode " + errorCode);
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Logger.d("PlatActionListener onCancel");
            if (messageHandler != null) {
                Message message = messageHandler.obtainMessage();
                message.obj = getString(R.string.share_cancel);
                messageHandler.sendMessage(message);
            }
            Logger.d("PlatActionListener onCancel 分享取消 action" + i);
        }
    };

    /**
     * position picks the first page shown, and pics becomes picList unchanged, so position must be
     * a valid index into it.
     */
    public static void launch(Activity context, int position, ArrayList<String> picList, boolean isDiscount) {
        Intent intent = new Intent(context, LookGameScreenShotsActivity.class);
        intent.putExtra("currentPosition", position);
        intent.putExtra("flag", isDiscount);
        intent.putExtra("pics", picList);
        context.startActivity(intent);
    }

    @Override
    public void bindListeners() {
        // shareButton and saveButton are assigned in initViews, so this must run after it.
        super.bindListeners();
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSharePopup();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image saved is the one on the current page when the button is pressed.
                downloadImage(BaseActivity.getTopActivity());
            }
        });
    }

    @Override
    public int getLayoutId() {
        // requestWindowFeature only takes effect before a content view is set, so the window setup
        // is done here, ahead of the returned layout being used.
        setStatusBarEnabled(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                /*隐藏导航栏*/
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        ImmersionBar.with(this).init();

        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        return R.layout.activity_look_game_screenshots;
    }

    @Override
    public void findViews() {
        // ViewModelProvider keyed on this activity keeps the same view model, and so the same
        // position and loadedPositions, across configuration changes.
        mViewModel = new ViewModelProvider(this).get(ScreenShotViewModel.class);
        mViewModel.getPosition().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Each position is announced only once. For example, opening at page 2, swiping to
                // 3 and back to 2 posts events for 2 and 3 only.
                if (mViewModel.loadedPositions.contains(integer)) {
                    return;
                }
                mViewModel.loadedPositions.add(integer);
                // Skips the event when the list is empty, where get(integer) would throw.
                if (picList.size() != 0) {

                    EventBus.getDefault().post(new MessageEvent(28, picList.get(integer)));
                }
            }
        });

        Intent intent = getIntent();
        // Defaults to page 0 when the launching intent carries no currentPosition.
        mViewModel.getPosition().setValue(intent.getIntExtra("currentPosition", 0));
        ArrayList<String> urls = getIntent().getStringArrayListExtra("pics");
        picList = urls;
        // A tap exit and a drag exit both finish the activity with the same transition as the back
        // button.
        photoAdapter = new PhotoPagerAdapter(picList, this, 0,
                new PhotoPagerAdapter.OnExitListener() {
                    @Override
                    public void onExit(int position) {
                        finish();
                        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
                    }

                }, new DragPhotoView.OnExitListener() {
            @Override
            public void onDrag(DragPhotoView view1, float x, float y, float xResult, float yResult) {
                finish();
                ///这里有动画
                overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
            }
        });
        photoAdapter.setOnMoveDownListener(new DragPhotoView.OnMoveDownListener() {
            @Override
            public void onMoveDown(float y) {
                Logger.d("yidong 3" + y);
            }
        });
    }

    @Override
    public void initViews() {
        initSharePopup();
        rootView = findViewById(R.id.ll_root);
        shareButton = (LinearLayout) findViewById(R.id.ll_share);
        viewPager = (PhotoViewPager) findViewById(R.id.view_pager);
        saveButton = (LinearLayout) findViewById(R.id.ll_save_cloud);


        // Keeps the view model in step with the visible page, so share and save act on the image
        // the user sees.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mViewModel.getPosition().setValue(position);
            }
        });
        viewPager.setAdapter(photoAdapter);
        // The value was set in findViews, so unboxing it here needs findViews to have run first.
        // Passing false jumps to the page without a scroll animation.
        viewPager.setCurrentItem((int) mViewModel.getPosition().getValue(), false);

        Analytics.onEvent("space_view_screenshots");

    }

    public void dismissSharePopup() {
        // Restores full window opacity before hiding the popup.
        WindowAlphaHelper.setWindowAlpha(this, 1.0f);
        if (sharePopup != null && sharePopup.isShowing()) {
            sharePopup.dismiss();
        }
    }

    @Override
    public ScreenShotPresenter createPresenter() {
        return new ScreenShotPresenter();
    }

    /**
     * Builds the share popup once. Each target button reads the current position only when
     * clicked, so the popup never holds a stale URL.
     */
    public final void initSharePopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_append_share, null);

        //微信好友
        view.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage(Wechat.Name, picList.get((int) mViewModel.getPosition().getValue()));
            }
        });
        //微信朋友圈
        view.findViewById(R.id.ll_monents).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage(WechatMoments.Name, picList.get((int) mViewModel.getPosition().getValue()));
            }
        });
        //qq
        view.findViewById(R.id.ll_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage(QQ.Name, picList.get((int) mViewModel.getPosition().getValue()));
            }
        });
        //qq空间
        view.findViewById(R.id.ll_qzone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage(QZone.Name, picList.get((int) mViewModel.getPosition().getValue()));
            }
        });
        //新浪微博
        view.findViewById(R.id.ll_sina).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage(SinaWeibo.Name, picList.get((int) mViewModel.getPosition().getValue()));
            }
        });

        /// this share popup
        sharePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A background drawable lets outside touches dismiss the popup on older platform versions.
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
        sharePopup.setFocusable(true);
        sharePopup.setAnimationStyle(R.style.share_popup_anim);
        sharePopup.setOutsideTouchable(true);
        // Turning clipping off lets the full-screen popup extend past the screen bounds when it is
        // placed above the navigation bar.
        sharePopup.setClippingEnabled(false);
        view.findViewById(R.id.ll_popup_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSharePopup();
            }
        });

        // Tapping the empty area around the share buttons closes the popup, the same as the close
        // button.
        view.findViewById(R.id.ll_empty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSharePopup();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {

            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 32 is the request code sent by shareImage. Results for other codes, including the 1 used
        // by downloadImage, are left to the superclass.
        if (requestCode == 32) {
            // Both storage permissions must be granted. A partial or cancelled grant, which gives
            // fewer results, shows the rationale toast instead.
            if (grantResults.length >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                ///同意
                progressDialog = new ProgressDialog(this);
                progressDialog.setTitle(getString(R.string.share));
                // Resumes the share with the platform and URL that shareImage stored before asking
                // for permission.
                Analytics.share(shareTitle, shareContent, shareListener);
                progressDialog.show();
            } else {
                showShortToast(getString(R.string.permissions_rationale_cancel));
            }
        }
    }

    @Override
    public void onShot(ScreenShot screenShot) {

    }

    /**
     * Downloads the current page's image only when both storage permissions are already granted.
     * Otherwise it asks for them and returns, so the user has to press save again.
     */
    public final void downloadImage(Context context) {
        if (ContextCompat.checkSelfPermission(BaseActivity.getTopActivity(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(BaseActivity.getTopActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {

            // The URL is taken from the position when the request is built, so a swipe during the
            // download does not change which image is saved.
            new OkHttpClient().newCall(new Request.Builder().get().url(picList.get((int) mViewModel.getPosition().getValue())).build())
                    .enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // Runs on an OkHttp background thread. decodeStream returns null for
                            // data that is not an image, and in that case nothing is saved.
                            Bitmap picture = BitmapFactory.decodeStream(response.body().byteStream());
                            if (picture != null) {
                                saveBitmap(picture);
                            }

                        }
                    });

        } else {
            // Permissions are requested on the top activity rather than on the context argument.
            ActivityCompat.requestPermissions(BaseActivity.getTopActivity(), new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
    }

    public void saveBitmap(Bitmap bitmap) {
        File folderDir = StorageUtil.getPicDir();
        if (!folderDir.exists()) {//目录不存在：新建目标文件夹
            // mkdir creates only the last folder, so the parent of the picture folder must already
            // exist.
            folderDir.mkdir();
        }

        // The name is the current time in milliseconds plus ".jpg". Two saves in the same
        // millisecond would target the same file.
        String name = System.currentTimeMillis() + ".jpg";
        File file = new File(folderDir, name);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // Adds the written file to the system image store so it appears in the gallery.
            MediaStore.Images.Media.insertImage(BaseActivity.getTopActivity().getContentResolver(), file.getAbsolutePath(), name, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();

        }
        // saveBitmap runs on the OkHttp thread, so the toast and analytics event are posted to the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(LookGameScreenShotsActivity.this, getString(R.string.save_picture_success), Toast.LENGTH_SHORT).show();
                Analytics.onEvent("space_save_screenshots");
            }
        });
    }

    /**
     * 执行分享的具体方法
     *
     * @param platformName
     * @param pic
     */
    public final void shareImage(String platformName, String pic) {
        // Saved before the permission check, so the request can be replayed from
        // onRequestPermissionsResult.
        shareTitle = platformName;
        shareContent = pic;
        // Before Android M, permissions are granted at install time, so the runtime check only
        // runs on M and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 32);
            return;
        }
        // The dialog stays up until shareListener reports completion, an error or cancellation
        // through messageHandler.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(R.string.share));
        Analytics.share(shareTitle, pic, shareListener);
        progressDialog.show();
    }

    @Override
    public void onBackPressed() {
        finish();
        // Uses the same exit transition as the pager's tap and drag exits.
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }

    /**
     * Shows or hides each group of share targets based on installed client apps, then opens the
     * popup only if at least one group is visible.
     */
    public void showSharePopup() {

        // Starts as true and becomes false once any group is shown. For example, with only the
        // Weibo client installed, only ll_sina is visible and the popup opens.
        boolean hide = true;

        ViewGroup parent = (ViewGroup) sharePopup.getContentView();
        // On the "google" channel, the QQ and QZone buttons are always hidden, whatever is
        // installed.
        if (!"google".equals(AppInfoUtils.getChannelName())) {
            if (AppInstallChecker.isInstalled(BaseApplication.getAppContext(), "com.tencent.mobileqq")) {
                parent.findViewById(R.id.ll_qq).setVisibility(View.VISIBLE);
                parent.findViewById(R.id.ll_qzone).setVisibility(View.VISIBLE);
                hide = false;
            } else {
                parent.findViewById(R.id.ll_qq).setVisibility(View.GONE);
                parent.findViewById(R.id.ll_qzone).setVisibility(View.GONE);
                hide = hide && true;
            }
        } else {
            parent.findViewById(R.id.ll_qq).setVisibility(View.GONE);
            parent.findViewById(R.id.ll_qzone).setVisibility(View.GONE);
            hide = hide && true;
        }

        // The two Wechat targets share one install check, so they appear or disappear together.
        if (!AppInstallChecker.isInstalled(BaseApplication.getAppContext(), "com.tencent.mm")) {
            parent.findViewById(R.id.ll_wechat).setVisibility(View.GONE);
            parent.findViewById(R.id.ll_monents).setVisibility(View.GONE);
            hide = hide && true;
        } else {
            parent.findViewById(R.id.ll_wechat).setVisibility(View.VISIBLE);
            parent.findViewById(R.id.ll_monents).setVisibility(View.VISIBLE);
            hide = false;

        }

        if (!AppInstallChecker.isInstalled(BaseApplication.getAppContext(), "com.sina.weibo")) {
            parent.findViewById(R.id.ll_sina).setVisibility(View.GONE);
            hide = hide && true;
        } else {
            parent.findViewById(R.id.ll_sina).setVisibility(View.VISIBLE);
            hide = false;
        }

        // With no client installed, only a toast appears and the popup stays closed.
        if (hide) {
            showShortToast(getString(R.string.has_no_client));
        } else {
            if (sharePopup != null && !sharePopup.isShowing()) {
                // The popup is offset by the navigation bar height so its buttons sit above the
                // bar.
                sharePopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, ScreenUtil.getNavigationBarHeight(this));
            }
        }
    }
}
