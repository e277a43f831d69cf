/*
 * A three-step editor for a game's entry: a ViewPager with cover, game-info and art-wall pages,
 * sharing state through a ContributeViewModel seeded from the launching intent. EventBus messages
 * switch pages or open an image-source menu. Images picked there come back through
 * onActivityResult. A chosen cover is cropped in a full-screen popup and saved to a file, whose
 * path goes into the view model. submitContribution uploads art-wall images and the cover through
 * the presenter and counts the replies in onUploadResult; once every upload has answered, it
 * submits the form, and sendUpdateBroadcast then notifies the app and closes the screen.
 */
package com.mellelia.ayaspace.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.ArtWallBean;
import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.api.bean.ScreenShot;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;
import com.mellelia.ayaspace.util.imageselector.view.CropImageView;
import com.bumptech.glide.Glide;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountUtils;
import unnamed.ArtWallFragment;
import unnamed.CommentPresenter;
import unnamed.CommentView;
import unnamed.CoverFragment;
import unnamed.ContributeViewModel;
import unnamed.DensityUtil;
import unnamed.FileCompressor;
import unnamed.GameInfoFragment;
import unnamed.ImagePicker;
import unnamed.ImmersionBar;
import unnamed.Logger;
import okhttp3.MediaType;
import unnamed.NetCallback;
import unnamed.PickerImage;
import okhttp3.RequestBody;
import unnamed.ScreenUtil;
import unnamed.SingleClickListener;
import unnamed.StepPagerAdapter;
import org.greenrobot.eventbus.Subscribe;
import unnamed.WindowAlphaHelper;
import com.gyf.immersionbar.BarHide;

//补充游戏界面
public class ContributeStepActivity extends BaseMvpActivity<CommentPresenter> implements CommentView, CropImageView.OnBitmapSaveCompleteListener {
    public LinearLayout backLayout;//返回按钮

    /**
     * Page indexes follow the fragment order built in initViews: 0 cover, 1 game info, 2 art wall.
     */
    public ViewPager viewPager;
    /**
     * Each label pairs with the indicator of the same number; updateTabHighlight recolours both
     * together.
     */
    public TextView tabLabel1, tabLabel2, tabLabel3;
    public View tabIndicator1, tabIndicator2, tabIndicator3;
    /**
     * Fragment references are kept so the activity can reach coverFragment.coverImage and
     * artWallFragment.imagePaths directly.
     */
    public ArtWallFragment artWallFragment;
    public CoverFragment coverFragment;
    /**
     * Passed to ImagePicker.start; event 20 sets it to 22 before showing the picker menu, so the
     * picked image returns through the cover branch of onActivityResult.
     */
    public int requestCode;
    /**
     * Both popups are built once from initViews and are only shown and dismissed afterwards.
     */
    public PopupWindow pickerPopup, coverPopup;
    public View coverPopupView;
    public CropImageView cropImageView;
    public GameInfoFragment gameInfoFragment;
    /**
     * Holds the cover path and URL, the original and edited name and introduction, and the
     * art-wall list read at submission.
     */
    public ContributeViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contribute_step;
    }

    @Override
    public void showSubmitError(String gson, int errorCode, String msg) {
        // Code 100 shows the server's own message; every other code shows the generic retry text
        // for longer.
        if (errorCode == 100) {
            showShortToast(msg);
        } else {
            showLongToast(getString(R.string.upload_fail_please_retry));
        }
    }

    /**
     * artWallPaths collects uploaded art-wall URLs joined by commas; submitContribution resets it
     * to an empty string before each round.
     */
    public String gameId, artWallPaths;

    @Override
    public void initData() {
        super.initData();
        gameId = getIntent().getStringExtra("gameId");
        // Scoped to this activity, so the same instance survives configuration changes.
        viewModel = new ViewModelProvider(this).get(ContributeViewModel.class);
        viewModel.getCover().setValue(getIntent().getStringExtra("cover"));
        // The original title and introduction are kept apart from the edited values so
        // submitContribution can tell whether the text changed.
        viewModel.getOriginalTitle().setValue(getIntent().getStringExtra("title"));
        viewModel.getOriginalIntroduce().setValue(getIntent().getStringExtra("gameIntroduce"));
    }

    @Override
    public void findViews() {
        super.findViews();
        viewPager = findViewById(R.id.viewpager_contribute);
        tabLabel1 = findViewById(R.id.tv_tab_cover);
        tabIndicator1 = findViewById(R.id.line_cover);
        tabLabel2 = findViewById(R.id.tv_tab_info);
        tabIndicator2 = findViewById(R.id.line_info);
        tabLabel3 = findViewById(R.id.tv_tab_art);
        tabIndicator3 = findViewById(R.id.line_art);
    }

    @Override
    public void initViews() {
        super.initViews();
        backLayout = findViewById(R.id.ll_go_back);
        viewPager = findViewById(R.id.viewpager_contribute);

        // The insertion order fixes the page indexes used by onEvent and updateTabHighlight.
        List<Fragment> fragments = new ArrayList<>();
        coverFragment = new CoverFragment();
        artWallFragment = new ArtWallFragment();
        gameInfoFragment = new GameInfoFragment();
        fragments.add(coverFragment);
        fragments.add(gameInfoFragment);
        fragments.add(artWallFragment);

        StepPagerAdapter stepPagerAdapter = new StepPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(stepPagerAdapter);
        viewPager.setCurrentItem(0);
        // A limit of 3 covers all three pages, so no fragment is torn down when switching and
        // their views and image lists stay reachable.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setOnPageChangeListener(new PageSyncListener());

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The popups are prepared here so the event and result handlers can show them without
        // inflating anything.
        initCoverPopup();
        initPickerPopup();
    }

    @Override
    public void sendUpdateBroadcast(String gson) {
        // Sent only inside this app's process; afterwards the screen closes.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(ContributeStepActivity.this);
        Intent intent = new Intent("action.updata_gameinfo")
                .putExtra("gameId", gameId)
                .putExtra("gameName", viewModel.getGameName().getValue())
                .putExtra("gameIntroduction", viewModel.getGameIntroduction().getValue());
        // The extra carries the local cover file path from getCoverPath, not the uploaded URL
        // stored in getCover, and is added only when a cover was picked.
        String intentCover = viewModel.getCoverPath().getValue();
        if (!TextUtils.isEmpty(intentCover)) {
            intent.putExtra("intentCover", intentCover);
        }
        // Added only when at least one art-wall upload returned a URL in this round.
        if (!TextUtils.isEmpty(artWallPaths)) {
            intent.putExtra("intentArtWalls", artWallPaths);
        }
        localBroadcastManager.sendBroadcast(intent);
        ContributeStepActivity.this.finish();
    }

    public final void initPickerPopup() {
        // Inflated with the top activity as context; the menu fills the screen and is anchored at
        // the bottom by showPickerPopup.
        View pickerMenuView = LayoutInflater.from(BaseActivity.getTopActivity()).inflate(R.layout.popup_select_resource_type, null);
        pickerPopup = new PopupWindow(pickerMenuView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        // A non-null background lets touches outside and the back key dismiss the popup on older
        // platform versions.
        pickerPopup.setBackgroundDrawable(new BitmapDrawable());
        pickerPopup.setFocusable(true);
        pickerPopup.setAnimationStyle(R.style.anim_popup_dir);
        pickerPopup.setOutsideTouchable(true);
        // With clipping off, the popup may extend past the screen bounds, for example over the
        // navigation bar area.
        pickerPopup.setClippingEnabled(false);
        // This entry only closes the menu and starts nothing.
        pickerMenuView.findViewById(R.id.ll_popup_roms).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismissPickerPopup();
            }
        });
        pickerMenuView.findViewById(R.id.rl_cancel).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismissPickerPopup();
            }
        });
        pickerMenuView.findViewById(R.id.ll_screenshots).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismissPickerPopup();
                // The three working sources (screenshots, online art walls, gallery) all open
                // ImagePicker with the current requestCode, so each result arrives in
                // onActivityResult the same way.
                loadScreenshots();
            }
        });
        pickerMenuView.findViewById(R.id.ll_online).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismissPickerPopup();
                loadArtWalls();
            }
        });
        pickerMenuView.findViewById(R.id.ll_pictures).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismissPickerPopup();
                // Single selection from the device gallery.
                openImagePicker(true, 1);
            }
        });
        // Undoes the 0.6 dimming applied in showPickerPopup, whatever way the popup closes.
        pickerPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaHelper.setBackgroundAlpha(BaseActivity.getTopActivity(), 1f);
            }
        });
    }

    /**
     * Called by CropImageView after saveBitmapToFile finishes. The cropped file replaces the
     * picked path as the cover path, so the upload uses the cropped image. It also needs the cover
     * fragment's view to exist already.
     */
    @Override
    public void onBitmapSaveSuccess(File file) {
        if (null != file) {
            setCoverPath(file.getAbsolutePath());
            Logger.d("onAcResult onBitmapSaveSuccess " + file.getAbsolutePath());
            Glide.with(BaseActivity.getTopActivity()).load(file.getAbsoluteFile()).into(coverFragment.coverImage);
        } else {
            showShortToast(getString(R.string.fail_to_set_cover));
        }
    }

    @Override
    public void onBitmapSaveError(File bitmapFile) {
        Logger.d("图片保存失败...");
    }

    /**
     * Builds the crop popup. Its Use button saves the crop into a new image file; setupCropView
     * later rebinds both buttons and resizes the crop view.
     */
    public void initCoverPopup() {
        coverPopupView = LayoutInflater.from(ContributeStepActivity.this).inflate(R.layout.popup_select_cover, null);
        coverPopupView.findViewById(R.id.cover_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the system bars again and asks the window to re-apply insets, so the
                // layout behind the full-screen popup gets its normal padding back.
                ImmersionBar.with(ContributeStepActivity.this)
                        .hideBar(BarHide.FLAG_SHOW_BAR)
                        .init();
                BaseActivity.getTopActivity().getWindow().getDecorView().requestApplyInsets();
                dismissCoverPopup();
            }
        });

        cropImageView = coverPopupView.findViewById(R.id.cropview);
        cropImageView.setOnBitmapSaveCompleteListener(this);
        coverPopupView.findViewById(R.id.btn_use).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ImmersionBar.with(ContributeStepActivity.this)
                        .hideBar(BarHide.FLAG_SHOW_BAR)
                        .init();
                BaseActivity.getTopActivity().getWindow().getDecorView().requestApplyInsets();
                // Output size: screen width minus 44dp, height = width / 3 * 4 with integer
                // division first. For example, 1080px at density 3 gives 1080 - 132 = 948, then
                // 948 / 3 = 316 and 316 * 4 = 1264.
                File file = FileCompressor.createImageFile(ContributeStepActivity.this);
                int width = DensityUtil.getScreenSize(ContributeStepActivity.this)[0] - DensityUtil.dip2px(ContributeStepActivity.this, 44.0F);
                int height = width / 3 * 4;
                cropImageView.saveBitmapToFile(file, width, height, true);
                dismissCoverPopup();
            }
        });
        // Starting size: full screen width by a 3:4 height; setupCropView later narrows it by
        // 44dp.
        RelativeLayout.LayoutParams cropViewLayoutParams = (RelativeLayout.LayoutParams) cropImageView.getLayoutParams();
        cropViewLayoutParams.width = DensityUtil.getScreenSize(ContributeStepActivity.this)[0];
        cropViewLayoutParams.height = DensityUtil.getScreenSize(ContributeStepActivity.this)[0] / 3 * 4;
        cropImageView.setLayoutParams(cropViewLayoutParams);
        coverPopup = new PopupWindow(coverPopupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        coverPopup.setBackgroundDrawable(new BitmapDrawable());
        coverPopup.setFocusable(true);
        coverPopup.setAnimationStyle(R.style.anim_popup_dir);
        coverPopup.setOutsideTouchable(true);
        coverPopup.setClippingEnabled(false);
        coverPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaHelper.setBackgroundAlpha(ContributeStepActivity.this, 1f);
            }
        });
    }

    /**
     * The factor is the larger side's ratio to its requested size, truncated. A 4000x3000 image
     * against 1080x2340: height 3000 > 2340, the image is landscape, so 4000 / 1080 = 3. An image
     * already within both limits keeps 1.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            if (width > height) {
                inSampleSize = width / reqWidth;
            } else {
                inSampleSize = height / reqHeight;
            }
        }
        return inSampleSize;
    }

    //页面更新监听
    public class PageSyncListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            updateTabHighlight(position);
        }
    }

    //切换到封面、游戏介绍、艺术墙页面，或弹出图片来源选择
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        switch (event.what) {
            case 14:
                viewPager.setCurrentItem(0);
                break;
            case 15:
                viewPager.setCurrentItem(1);
                break;
            case 16:
                viewPager.setCurrentItem(2);
                break;
            case 20:
                requestCode = 22;
                showPickerPopup();
                break;
        }
    }

    /**
     * The source image shown in the crop view; it can be replaced from a background thread for
     * remote paths and is recycled in onDestroy.
     */
    public Bitmap cropBitmap;

    /**
     * Must run after the cover path is set. It rebinds the popup buttons (cancel here only
     * dismisses), shows the popup, and sizes the crop view to screen width minus 44dp at 3:4. The
     * focus rectangle then covers the whole view, and the image is decoded into it.
     */
    public final void setupCropView() {
        coverPopupView.findViewById(R.id.btn_use).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ImmersionBar.with(ContributeStepActivity.this)
                        .hideBar(BarHide.FLAG_SHOW_BAR)
                        .init();
                BaseActivity.getTopActivity().getWindow().getDecorView().requestApplyInsets();
                File file = FileCompressor.createImageFile(ContributeStepActivity.this);
                int width = DensityUtil.getScreenSize(ContributeStepActivity.this)[0] - DensityUtil.dip2px(ContributeStepActivity.this, 44.0F);
                int height = width / 3 * 4;
                cropImageView.saveBitmapToFile(file, width, height, true);
                dismissCoverPopup();
            }
        });
        coverPopupView.findViewById(R.id.cover_cancel).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismissCoverPopup();
            }
        });
        showGameCoverPopWindow(getWindow().getDecorView());
        RelativeLayout.LayoutParams cropViewLayoutParams = (RelativeLayout.LayoutParams) cropImageView.getLayoutParams();
        cropViewLayoutParams.width = DensityUtil.getScreenSize(ContributeStepActivity.this)[0] - DensityUtil.dip2px(ContributeStepActivity.this, 44.0F);
        cropViewLayoutParams.height = cropViewLayoutParams.width / 3 * 4;
        cropImageView.setLayoutParams(cropViewLayoutParams);
        final int cropViewWidth = cropViewLayoutParams.width;
        final int cropViewHeight = cropViewLayoutParams.height;
        cropImageView.setFocusStyle(CropImageView.FocusStyle.RECTANGLE);
        cropImageView.setFocusWidth(cropViewWidth);
        cropImageView.setFocusHeight(cropViewHeight);
        // Two-pass decode: the first pass only fills outWidth and outHeight, and the second pass
        // uses the sample size computed from them.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // read the image size first so the sample size can be computed
        BitmapFactory.decodeFile(viewModel.getCoverPath().getValue(), options);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        options.inSampleSize = calculateInSampleSize(options, displayMetrics.widthPixels, displayMetrics.heightPixels);
        options.inJustDecodeBounds = false;
        final String imagePath = viewModel.getCoverPath().getValue();
        cropBitmap = BitmapFactory.decodeFile(imagePath, options);

        // The EXIF rotation is read for every path but applied only in the local branch below.
        int rotation = FileCompressor.readPictureDegree(imagePath);
        // A path containing "http" is treated as remote and downloaded off the main thread,
        // because network calls there would throw. The decode result from the path above is then
        // replaced.
        if (!TextUtils.isEmpty(imagePath) && imagePath.contains("http")) {
            new Thread() {
                @Override
                public void run() {
                    try {
                        URL url = new URL(imagePath);
                        URLConnection conn = url.openConnection();
                        HttpURLConnection con = (HttpURLConnection) conn;
                        final int ilen = con.getContentLength();
                        conn.connect();
                        final InputStream is = conn.getInputStream();
                        // content length is -1 when the server does not send it
                        BufferedInputStream bis = ilen > 0 ? new BufferedInputStream(is, ilen) : new BufferedInputStream(is);
                        // The stream is decoded without inSampleSize, so a remote image is loaded
                        // at full resolution.
                        cropBitmap = BitmapFactory.decodeStream(bis);
                        bis.close();
                        is.close();
                        // The bitmap is decoded on the worker thread, but the view may only be
                        // touched on the UI thread. Rotation is 0 here because no EXIF data is
                        // read from the URL.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Bitmap resizedBitmap = cropImageView.rotate(cropBitmap, 0);
                                cropImageView.setImageBitmap(resizedBitmap);
                            }
                        });
                    } catch (MalformedURLException e) {
                        // Failures are only logged; the crop view keeps whatever bitmap it already
                        // had.
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        } else {
            // Rotating by the EXIF degrees makes photos stored sideways show upright in the crop
            // view.
            Bitmap resizedBitmap = cropImageView.rotate(cropBitmap, rotation);
            cropImageView.setImageBitmap(resizedBitmap);
        }
    }

    //选择封面结果及艺术墙图片结果
    @Override
    public void onActivityResult(final int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 22:
                // A cancelled picker or missing data leaves the current cover untouched.
                if (resultCode != RESULT_OK || null == data) {
                    return;
                }
                List<String> resultList = data.getStringArrayListExtra("select_result");
                // Relies on the picker returning at least one path under "select_result"; an empty
                // list would throw here.
                String coverPath = resultList.get(0);
                setCoverPath(coverPath);
                setupCropView();
                break;
            case 23:
                artWallFragment.onActivityResult(requestCode, resultCode, data);
                break;
        }

    }

    public final void setCoverPath(String path) {
        viewModel.getCoverPath().setValue(path);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cropImageView != null) {
            cropImageView.setOnBitmapSaveCompleteListener(null);
        }
        if (cropBitmap != null && !cropBitmap.isRecycled()) {
            cropBitmap.recycle();
            cropBitmap = null;
        }
    }

    /**
     * uploadTotal is the number of uploads started by submitContribution; uploadedCount counts
     * replies that carried a non-empty URL.
     */
    public int uploadTotal, uploadedCount;

    @Override
    public void onUploadResult(String url, int type, String gson) {
        hideLoadingView();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Counting and joining are done under the activity's lock, so two replies handled at once
        // cannot both miss or both trigger the final submit.
        synchronized (ContributeStepActivity.this) {
            uploadedCount++;
            if (type == 0) {
                viewModel.getCover().setValue(url);
            } else if (type == 1) {
                if (TextUtils.isEmpty(artWallPaths)) {
                    artWallPaths = url;
                } else {
                    // Joins in arrival order: replies "a" then "b" give "a,b", whatever order the
                    // images were chosen in.
                    artWallPaths = artWallPaths + "," + url;
                }
            }
            // With two art walls and a cover, uploadTotal is 3, and the form is sent only on the
            // third successful reply.
            if (uploadTotal != uploadedCount) {
                return;
            }
            presenter.submitForm(gameId, viewModel.getCover().getValue(), viewModel.getGameName().getValue(), viewModel.getGameIntroduction().getValue(), artWallPaths, gson);
        }
    }

    public void dismissPickerPopup() {
        // Restores full alpha before dismissing; the dismiss listener does the same for other ways
        // of closing.
        if (null != pickerPopup && pickerPopup.isShowing()) {
            WindowAlphaHelper.setBackgroundAlpha(BaseActivity.getTopActivity(), 1f);
            pickerPopup.dismiss();
        }
    }

    public void dismissCoverPopup() {
        if (null != coverPopup && coverPopup.isShowing()) {
            coverPopup.dismiss();
        }
    }

    /**
     * Index of the page last selected in the pager.
     */
    public int currentPage;

    /**
     * Resets all three tabs to the plain style, then highlights one; any position other than 0 or
     * 1 highlights the third tab.
     */
    public final void updateTabHighlight(int currentPage) {
        tabLabel1.setTextColor(getResources().getColor(R.color.text_desc));
        tabIndicator1.setBackgroundResource(R.drawable.line_progress_rgb);
        tabLabel2.setTextColor(getResources().getColor(R.color.text_desc));
        tabIndicator2.setBackgroundResource(R.drawable.line_progress_rgb);
        tabLabel3.setTextColor(getResources().getColor(R.color.text_desc));
        tabIndicator3.setBackgroundResource(R.drawable.line_progress_rgb);
        if (currentPage == 0) {
            tabLabel1.setTextColor(getResources().getColor(R.color.primary_blue_selected));
            tabIndicator1.setBackgroundResource(R.drawable.line_progress_cur_rgb);
        } else if (currentPage == 1) {
            tabLabel2.setTextColor(getResources().getColor(R.color.primary_blue_selected));
            tabIndicator2.setBackgroundResource(R.drawable.line_progress_cur_rgb);
        } else {
            tabLabel3.setTextColor(getResources().getColor(R.color.primary_blue_selected));
            tabIndicator3.setBackgroundResource(R.drawable.line_progress_cur_rgb);
        }
    }

    //选择图片库的图片
    public final void openImagePicker(boolean isShow, int maxSize) {
        ImagePicker.builder()
                .showCamera(false)//显示拍照按钮
                .setShow(isShow)
                .crop(false)//允许裁剪（单选才有效）
                .cropScaleX(1.0f)//裁剪框的X轴比例
                .rectangleSave(false)//是否按矩形区域保存
                .maxCount(maxSize)//选中数量限制
                .showSelectCount(false)//显示选中数目
                .cropScaleY(1)//裁剪框的Y轴比例
                .selectedImages(new ArrayList<PickerImage>())
                .start(this, ContributeStepActivity.this.requestCode);
    }

    /**
     * Lists screenshots from the server in the picker for a single choice. onStart and onError are
     * empty, so a failed request changes nothing on screen.
     */
    public final void loadScreenshots() {
        addSubscribe(apiService.fetchScreenShots(true), new NetCallback<ScreenShot>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(Throwable e, int errorCode, String result) {
            }

            @Override
            public void onSuccess(ScreenShot screenShot) {
                hideLoadingView();
                ArrayList<PickerImage> screenImages = new ArrayList<>();
                for (int i = 0; i < screenShot.list.size(); i++) {
                    // Each path is the localized screen_shot string, a "/" and the server path;
                    // display names are the index, so the first item is "0.png".
                    PickerImage localPhoto = new PickerImage(ContributeStepActivity.this.getString(R.string.screen_shot) + "/" + screenShot.list.get(i).path, i + ".png", System.currentTimeMillis());
                    screenImages.add(localPhoto);
                }

                ImagePicker.builder()
                        .imageList(screenImages)
                        .showCamera(false)//显示拍照按钮
                        .setShow(true)
                        .crop(false)//允许裁剪（单选才有效）
                        .cropScaleX(1.0f)//裁剪框的X轴比例
                        .rectangleSave(false)//是否按矩形区域保存
                        .maxCount(1)//选中数量限制
                        .showSelectCount(false)//显示选中数目
                        .cropScaleY(1)//裁剪框的Y轴比例
                        .selectedImages(new ArrayList<PickerImage>())
                        .start(ContributeStepActivity.this, ContributeStepActivity.this.requestCode);

            }
        });
    }

    /**
     * Does nothing if the popup is missing or already showing. Otherwise it dims the activity to
     * 0.6 and anchors the menu at the bottom, raised by the navigation bar height.
     */
    public void showPickerPopup() {
        if (null != pickerPopup && !pickerPopup.isShowing()) {
            WindowAlphaHelper.setBackgroundAlpha(ContributeStepActivity.this, 0.6f);
            pickerPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, ScreenUtil.getNavigationBarHeight(this));
        }
    }

    /**
     * showAtLocation needs the anchor view attached to a window. Without a window token the show
     * is retried once after 200ms and skipped if the token is still absent.
     */
    public void showGameCoverPopWindow(View parentView) {
        if (null != coverPopup && !coverPopup.isShowing()) {
            WindowAlphaHelper.setBackgroundAlpha(ContributeStepActivity.this, 0.6f);
            if (parentView.getWindowToken() != null) {
                coverPopup.showAtLocation(parentView, Gravity.BOTTOM, 0, ScreenUtil.getNavigationBarHeight(ContributeStepActivity.this));
            } else {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (parentView.getWindowToken() != null) {
                            coverPopup.showAtLocation(parentView, Gravity.BOTTOM, 0, ScreenUtil.getNavigationBarHeight(ContributeStepActivity.this));
                        }
                    }
                }, 200);
            }
        }
    }

    @Override
    public CommentPresenter createPresenter() {
        return new CommentPresenter();
    }

    /**
     * Resets the counters and starts one upload per art-wall image and one for a picked cover.
     * When there is neither, it submits the form directly, but only if the name or introduction is
     * non-empty and differs from the original. If nothing was started, a toast says there is
     * nothing to submit.
     */
    public void submitContribution(String gson) {
        boolean submitTask = false;
        uploadedCount = 0;
        uploadTotal = 0;
        artWallPaths = "";
        // uploadTotal comes from the view model's list, while the loop below iterates the
        // fragment's imagePaths. The two must hold the same number of real images for the count to
        // be reached.
        List<String> artWallList = viewModel.getArtWalls().getValue();
        if (null != artWallList && artWallList.size() > 0) {
            //艺术墙上传
            uploadTotal = artWallList.size();
            submitTask = true;
            if (artWallFragment.imagePaths.size() > 0) {
                // "add" is a placeholder entry in imagePaths rather than an image, so it is
                // dropped before uploading; remove takes out its first occurrence.
                if (artWallFragment.imagePaths.contains("add")) {
                    artWallFragment.imagePaths.remove("add");
                }
            }
            for (String path : artWallFragment.imagePaths) {
                HashMap<String, RequestBody> bodyMap = new HashMap<>();
                File file = new File(path);
                RequestBody fileRQ = RequestBody.create(MediaType.parse("image/png"), file);
                bodyMap.put("file" + "\"; filename=\"" + file.getName(), fileRQ);
                // The user's language travels as a separate text part with each upload.
                RequestBody language = RequestBody.create(MediaType.parse("multipart/form-data"), AccountUtils.language);
                bodyMap.put("language", language);
                presenter.uploadFiles(bodyMap, 1, gson);
            }
        }
        if (!TextUtils.isEmpty(viewModel.getCoverPath().getValue())) {
            //封面上传
            uploadTotal += 1;
            submitTask = true;
            HashMap<String, RequestBody> bodyMap = new HashMap<>();
            File file = new File(viewModel.getCoverPath().getValue());
            RequestBody fileRQ = RequestBody.create(MediaType.parse("image/png"), file);
            bodyMap.put("file" + "\"; filename=\"" + file.getName(), fileRQ);
            RequestBody language = RequestBody.create(MediaType.parse("multipart/form-data"), AccountUtils.language);
            bodyMap.put("language", language);
            presenter.uploadFiles(bodyMap, 0, gson);
        }
        if ((artWallList == null || artWallList.size() == 0)
                && TextUtils.isEmpty(viewModel.getCoverPath().getValue())) {
            //封面和艺术墙无更新
            String oldGameName = viewModel.getOriginalTitle().getValue();
            String oldGameBrief = viewModel.getOriginalIntroduce().getValue();
            String gameName = viewModel.getGameName().getValue();
            String gameBrief = viewModel.getGameIntroduction().getValue();
            if ((!TextUtils.isEmpty(gameName) && !gameName.equals(oldGameName))
                    || (!TextUtils.isEmpty(gameBrief) && !gameBrief.equals(oldGameBrief))) {
                submitTask = true;
                // artWallPaths is still the empty string set above, since no uploads ran in this
                // branch.
                presenter.submitForm(gameId, viewModel.getCover().getValue(), viewModel.getGameName().getValue(), viewModel.getGameIntroduction().getValue(), artWallPaths, gson);
            }
        }
        if (!submitTask) {
            showShortToast(getString(R.string.no_update_to_submit));
        }
    }

    /**
     * Fetches this game's art walls and offers their cover images in the picker for a single
     * choice. The loading view shows when the request starts, and failures go to the error view.
     */
    public final void loadArtWalls() {
        dismissLoading();
        addSubscribe(apiService.fetchArtWall(gameId, "1", "30", "0"), new NetCallback<ArrayList<ArtWallBean>>() {
            @Override
            public void onStart() {
                showLoadingView();
            }

            @Override
            public void onError(Throwable e, int errorCode, String result) {
                showErrView(e, errorCode, result);
            }

            @Override
            public void onSuccess(ArrayList<ArtWallBean> data) {
                hideLoadingView();
                ArrayList<PickerImage> list = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    // Each entry uses the art wall's cover URL as its path and its list index as
                    // its name, for example "2.png" for the third item.
                    PickerImage localPhoto = new PickerImage(data.get(i).artWallCover, i + ".png", System.currentTimeMillis());
                    list.add(localPhoto);
                }
                ImagePicker.builder()
                        .imageList(list)
                        .showCamera(false)//显示拍照按钮
                        .setShow(true)
                        .crop(false)//允许裁剪（单选才有效）
                        .cropScaleX(1.0f)//裁剪框的X轴比例
                        .rectangleSave(false)//是否按矩形区域保存
                        .maxCount(1)//选中数量限制
                        .showSelectCount(false)//显示选中数目
                        .cropScaleY(1)//裁剪框的Y轴比例
                        .selectedImages(new ArrayList<PickerImage>())
                        .start(ContributeStepActivity.this, ContributeStepActivity.this.requestCode);
            }
        });
    }

}
