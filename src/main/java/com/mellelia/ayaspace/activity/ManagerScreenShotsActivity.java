/*
 * Shows the user's cloud screenshots in a three-column grid and lets them select some and save
 * them to the device. The presenter delivers the list through onScreenShotLoaded, which rebuilds
 * the shared photos list. The adapter displays this list, and the select button toggles each
 * ManagerPhoto's flag. Saving starts in checkPermissionAndSave, which resets currentIndex and
 * starts saveNextScreenShot. That method walks the list one item at a time: it skips unflagged
 * items, downloads flagged ones with OkHttp and writes each image through saveBitmap. Each network
 * callback advances currentIndex and starts the next step, so only one download runs at a time.
 */
package com.mellelia.ayaspace.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.ManagerPhoto;
import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.api.bean.ScreenShot;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.Analytics;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.ScreenShotAdapter2;
import unnamed.ScreenShotListener;
import unnamed.ScreenShotPresenter;
import unnamed.StorageUtil;
import org.greenrobot.eventbus.Subscribe;

public class ManagerScreenShotsActivity extends BaseMvpActivity<ScreenShotPresenter> implements View.OnClickListener, ScreenShotListener {
    public RecyclerView recyclerView;
    public ScreenShotAdapter2 adapter;
    public TextView selectButton;
    public RelativeLayout bottomLayout;
    /**
     * Backing list shared with the adapter; onScreenShotLoaded clears and refills it in place, and
     * onEvent searches it by URL.
     */
    public ArrayList<ManagerPhoto> photos = new ArrayList<>();
    public boolean selectAll = true;
    public ImageView backButton;
    /**
     * Position of the item the save chain is currently handling; checkPermissionAndSave resets it
     * to 0 and each step advances it by one.
     */
    public int currentIndex;

    public static void startSave(ManagerScreenShotsActivity activity, Context context) {
        activity.checkPermissionAndSave(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manager_screen_shot_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void findViews() {
        super.findViews();
        recyclerView = findViewById(R.id.screen_shot_record_rv);
        selectButton = findViewById(R.id.select_all_tv);
        bottomLayout = findViewById(R.id.save_btn_layout);
        backButton = findViewById(R.id.action_back_btn);
    }

    /**
     * Empty hook called at the start of initView, before the adapter and grid are set up.
     */
    public final void onBeforeInit() {

    }

    @Override
    public void initView() {
        onBeforeInit();
        adapter = new ScreenShotAdapter2(this, photos);
        recyclerView = (RecyclerView) findViewById(R.id.screen_shot_record_rv);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        Analytics.logEvent("space_view_all_screenshots");
        // The analytics event fires on each transition into SCROLL_STATE_DRAGGING, so it is logged
        // once per user drag rather than on every scrolled frame.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Analytics.logEvent("space_scroll_screenshots");
                }
            }
        });

    }

    @Override
    public void setListeners() {
        super.setListeners();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startSave(ManagerScreenShotsActivity.this, BaseActivity.getTopActivity());

            }
        });
        // The button's current text acts as a three-way state: the "unselect all" text enters
        // select mode, the "select all" text flags every photo, and the "no select all" text
        // clears every flag and leaves select mode.
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Entering select mode only changes the mode and shows the save bar; no flags are
                // set here.
                if (selectButton.getText().toString().equals(getString(R.string.select_list_unselect_all))) {
                    selectAll = false;
                    selectButton.setText(getString(R.string.select_all));
                    adapter.setSelectMode(true);
                    bottomLayout.setVisibility(View.VISIBLE);
                } else if (selectButton.getText().toString().equals(getString(R.string.select_list_no_select_all))) {
                    selectAll = true;
                    selectButton.setText(getString(R.string.select_list_unselect_all));
                    // Flags are reset on the adapter's own data, followed by a full refresh so
                    // every visible checkbox redraws.
                    for (ManagerPhoto managePhoto : adapter.getData()) {
                        managePhoto.flag = false;
                    }
                    adapter.setSelectMode(false);
                    adapter.notifyDataSetChanged();
                } else {
                    selectAll = false;
                    selectButton.setText(getString(R.string.select_list_no_select_all));
                    for (ManagerPhoto managePhoto : adapter.getData()) {
                        managePhoto.flag = true;
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onScreenShotLoaded(ScreenShot screenShot) {
        // Clearing first means a repeated load replaces the grid instead of appending; for
        // example, a path "x/1.png" becomes the configured download base + "/x/1.png".
        photos.clear();
        for (ScreenShot.Data data : screenShot.list) {
            ManagerPhoto managerPhoto = new ManagerPhoto(getString(R.string.cloud_space_download_url) + '/' + data.path, data.isNew);
            photos.add(managerPhoto);

        }
        adapter.setData(photos);

    }

    @Override
    public void onRelease() {
        super.onRelease();
        presenter.detachView();
    }

    @Override
    public ScreenShotPresenter createPresenter() {
        return new ScreenShotPresenter();
    }

    //从currentIndex开始逐个下载并保存选中的截图
    public void saveNextScreenShot() {
        // Unflagged items are skipped by recursing with the next index. For example, with flags
        // [false, true, false], index 0 is skipped, index 1 is downloaded, and after its response
        // index 2 is skipped and the success toast is shown.
        if (adapter.getData() == null || adapter.getData().size() <= 0 || !adapter.getData().get(currentIndex).flag) {
            // The last index ends the chain, so the success toast appears even when the final item
            // was skipped rather than saved.
            if (currentIndex < adapter.getData().size() - 1) {
                currentIndex++;
                saveNextScreenShot();
            } else {
                hideLoading();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ManagerScreenShotsActivity.this, getString(R.string.save_screen_shot_success), Toast.LENGTH_SHORT).show();
                        Analytics.logEvent("space_save_screenshots");
                    }
                });
            }
            return;
        }
        // A new client is built for each request, and the URL comes from the item at currentIndex
        // at the time the request is enqueued.
        new OkHttpClient().newCall(new Request.Builder().get().url(adapter.getData().get(currentIndex).url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                hideLoading();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ManagerScreenShotsActivity.this, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //得到图片的二进制数据
                InputStream is = response.body().byteStream();
                //将二进制数据转成bitmap图片
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                // A body that BitmapFactory cannot decode returns null; that item is skipped
                // silently and the chain still advances.
                if (bitmap != null) {
                    saveBitmap(bitmap);
                }
                if (currentIndex < adapter.getData().size() - 1) {
                    currentIndex++;
                    saveNextScreenShot();
                } else {
                    hideLoading();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ManagerScreenShotsActivity.this, getString(R.string.save_screen_shot_success), Toast.LENGTH_SHORT).show();
                            Analytics.logEvent("space_save_screenshots");
                        }
                    });
                }
            }
        });
    }

    /**
     * The context argument is not read; both permission checks and the request use the top
     * activity.
     */
    public final void checkPermissionAndSave(Context context) {
        if (ContextCompat.checkSelfPermission(BaseActivity.getTopActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(BaseActivity.getTopActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // The chain starts only if at least one photo is flagged, so the loader is never shown
            // for an empty selection.
            currentIndex = 0;
            if (adapter.getData() != null && adapter.getData().size() > 0) {
                boolean hasSaveFile = false;
                for (ManagerPhoto managePhoto : adapter.getData()) {
                    if (managePhoto.flag) {
                        hasSaveFile = true;
                        break;
                    }
                }
                if (hasSaveFile) {
                    showLoading();
                    saveNextScreenShot();
                }
            }
        } else {
            // Both storage permissions are requested together with request code 1; this method
            // does not start saving on this path.
            ActivityCompat.requestPermissions(BaseActivity.getTopActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Runs on the OkHttp callback thread, so the JPEG encoding and file write stay off the main
     * thread.
     */
    public void saveBitmap(Bitmap bm) {
        File parentFile = StorageUtil.getScreenShotDir();

        // mkdir creates only the final directory, so the directory's parent must already exist for
        // the write to succeed.
        if (!parentFile.exists())
            parentFile.mkdir();//创建父文件夹

        // The name is the current time in milliseconds, so each save in a later millisecond gets a
        // distinct file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(parentFile, fileName);
        // Write errors are only logged; execution still continues to the MediaStore insert below.
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // Registers the written file with the system image gallery under fileName; a missing
            // file surfaces as FileNotFoundException and is only logged.
            MediaStore.Images.Media.insertImage(BaseActivity.getTopActivity().getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // Only events with what equal to 28 are handled; their datas string is matched against
        // photo URLs.
        if (messageEvent.what == 28) {
            String url = messageEvent.datas;
            for (ManagerPhoto managerPhoto : photos) {
                // Returns after the first photo that is both matching and new, so only one entry
                // changes per event; MAIN thread mode keeps the adapter refresh on the UI thread.
                if (managerPhoto.url.equals(url) && managerPhoto.isNew) {
                    managerPhoto.isNew = false;
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }
}
