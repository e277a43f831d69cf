/*
 * Shows a game's screenshots in a three-column grid and lets the user select some of them and save
 * them to the device's image store. The presenter delivers the list through onScreenShotsLoaded,
 * which rebuilds the photos list that the adapter displays. The manage button steps the screen
 * through its selection states, using its own text as the state, and each photo's flag marks it as
 * selected. Tapping the bottom bar checks storage permissions. It then walks the adapter's list by
 * currentIndex, downloading each flagged photo with OkHttp and writing it through saveBitmap, one
 * photo at a time.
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

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.ScreenShotAdapter;
import unnamed.ScreenShotPresenter;
import unnamed.ScreenShotView;
import unnamed.StorageUtils;
import org.greenrobot.eventbus.Subscribe;

public class ManagerGameScreenShots extends BaseMvpActivity<ScreenShotPresenter> implements View.OnClickListener, ScreenShotView {
    /**
     * Static entry point that forwards both arguments to the instance method saveSelectedPhotos.
     */
    public static void saveSelectedPhotosFrom(ManagerGameScreenShots managerGameScreenShots, Context context) {
        managerGameScreenShots.saveSelectedPhotos(context);
    }

    public RecyclerView recyclerView;
    public ScreenShotAdapter adapter;
    public ArrayList<ManagerPhoto> photos;
    public TextView manageButton;
    public RelativeLayout bottomBar;
    /**
     * Set false when the manage button enters selection and set true again by its cancel state.
     */
    public boolean isNormalMode;
    /**
     * Position in the adapter's photo list for the save chain; saveSelectedPhotos resets it to 0
     * and saveNextPhoto advances it until it reaches the last index.
     */
    public int currentIndex;
    public ImageView backButton;

    public ManagerGameScreenShots() {
        // This list object is later given to the adapter, so clearing and refilling it in
        // onScreenShotsLoaded changes what the grid shows.
        photos = new ArrayList<>();
        isNormalMode = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manager_game_screenshots;
    }

    @Override
    public void initView() {
        initData();
        adapter = new ScreenShotAdapter(this, photos);

        recyclerView = findViewById(R.id.recyclerView);
        // Three photos per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void release() {
        super.release();
        presenter.detach();
    }

    @Override
    public void findViews() {
        super.findViews();

        // setListeners uses the fields found here, so this must run before it or the listeners
        // would be set on null views.
        recyclerView = findViewById(R.id.recyclerView);
        manageButton = findViewById(R.id.manageButton);
        bottomBar = findViewById(R.id.bottomBar);
        backButton = findViewById(R.id.backButton);
    }

    public final void initData() {
    }


    @Override
    public void initListeners() {

    }

    @Override
    public void setListeners() {
        super.setListeners();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bottomBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts saving the selected photos; permissions are checked inside, so a first
                // tap may only show the permission request.
                saveSelectedPhotosFrom(ManagerGameScreenShots.this, BaseActivity.getCurrentActivity());

            }
        });


        manageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's text is the state: "管理" enters selection mode and shows the bottom
                // bar, "全选" marks every photo, and "取消" clears every mark and leaves selection
                // mode, so the cycle runs 管理, then 全选, then 取消, then back to 管理.
                if (manageButton.getText().toString().equals("管理")) {
                    isNormalMode = false;
                    manageButton.setText("全选");
                    adapter.setManageMode(true);

                    bottomBar.setVisibility(View.VISIBLE);
                } else if (manageButton.getText().toString().equals("取消")) {
                    isNormalMode = true;
                    manageButton.setText("管理");
                    for (ManagerPhoto photo : adapter.getPhotos()) {
                        photo.flag = false;
                    }
                    adapter.setManageMode(false);
                    adapter.notifyDataSetChanged();
                } else {
                    isNormalMode = false;
                    manageButton.setText("取消");

                    for (ManagerPhoto photo : adapter.getPhotos()) {
                        photo.flag = true;
                    }

                    adapter.notifyDataSetChanged();
                }

            }
        });
    }

    // Downloads the photo at currentIndex if it is selected, then continues with the next one
    public void saveNextPhoto() {
        // Unflagged photos skip the download and advance at once, while flagged ones advance only
        // from the OkHttp callback, so downloads run one after another. For flags [false, true,
        // false], index 0 moves to 1 at once, 1 is downloaded, its callback moves to 2, and 2 is
        // last and unflagged, so the chain ends with hideLoading and the toast.
        if (adapter.getPhotos() != null && adapter.getPhotos().size() > 0 && adapter.getPhotos().get(currentIndex).flag) {
            OkHttpClient okHttpClient = new OkHttpClient();
            Request request = new Request.Builder()
                    .get()
                    .url(adapter.getPhotos().get(currentIndex).url)
                    .build();
            Call call = okHttpClient.newCall(request);
            call.enqueue(new Callback() {
                // A failed download is skipped with no message of its own; the chain still moves
                // on and ends with the same toast.
                @Override
                public void onFailure(Call call, IOException e) {
                    if (currentIndex < adapter.getPhotos().size() - 1) {
                        currentIndex++;
                        saveNextPhoto();
                    } else {
                        hideLoading();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ManagerGameScreenShots.this, "图片已保存", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Runs on OkHttp's background thread; a body that does not decode to a bitmap
                    // is skipped rather than saved.
                    InputStream is = response.body().byteStream();
                    Bitmap bm = BitmapFactory.decodeStream(is);
                    if (bm != null) {
                        saveBitmap(bm);
                    }
                    if (currentIndex < adapter.getPhotos().size() - 1) {
                        currentIndex++;
                        saveNextPhoto();
                    } else {
                        hideLoading();
                        // Toasts must be shown on the main thread, so the callback posts this
                        // through runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ManagerGameScreenShots.this, "图片已保存", Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                }

            });
        } else {
            if (currentIndex < adapter.getPhotos().size() - 1) {
                currentIndex++;
                saveNextPhoto();
            } else {
                hideLoading();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ManagerGameScreenShots.this, "图片已保存", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        }


    }

    public final void saveSelectedPhotos(Context context) {
        // Both read and write storage permissions must already be granted; otherwise both are
        // requested with request code 1 and nothing is saved on this tap.
        if (ContextCompat.checkSelfPermission(BaseActivity.getCurrentActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(BaseActivity.getCurrentActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            currentIndex = 0;
            // The loop only checks that at least one photo is flagged, then starts one chain from
            // index 0 and breaks; with no flagged photo, no loading indicator appears and nothing
            // is saved.
            if (adapter.getPhotos() != null && adapter.getPhotos().size() > 0) {
                for (ManagerPhoto photo : adapter.getPhotos()) {
                    if (photo.flag) {
                        showLoading();
                        saveNextPhoto();
                        break;
                    }
                }
            }

        } else {
            ActivityCompat.requestPermissions(BaseActivity.getCurrentActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public ScreenShotPresenter createPresenter() {
        return new ScreenShotPresenter();
    }

    public void saveBitmap(Bitmap bitmap) {
        // mkdir creates only the last directory level, so the parent of the image directory must
        // already exist.
        File appDir = StorageUtils.getImageDir();
        if (!appDir.exists()) {
            appDir.mkdir();
        }

        // The name is the value of System.currentTimeMillis() followed by ".jpg".
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 将文件添加到相册
        try {
            // insertImage reads the written file by its path and adds it to MediaStore with
            // fileName as its title; this step runs even when writing the file failed.
            MediaStore.Images.Media.insertImage(BaseActivity.getCurrentActivity().getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScreenShotsLoaded(ScreenShot value) {
        photos.clear();
        for(ScreenShot.Data data : value.list){
            // Each photo's url is the base string resource and the item's path joined by a slash,
            // and the photo keeps the item's isNew mark.
            ManagerPhoto photo = new ManagerPhoto(getString(R.raw.game_screenshot_download_url)+"/"+data.path,data.isNew);
            photos.add(photo);
        }
        // Hands the adapter the same list it was built with.
        adapter.setPhotos(photos);
    }

    // Clears the "new" mark of the first new photo with the url carried by the event
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent msg) {
        switch (msg.what) {
            // Only events whose what is 28 are handled; all others are ignored.
            case 28:
                String datas = msg.datas;
                for(ManagerPhoto photo : photos){
                    if(photo.url.equals(datas)){
                        // A matching url whose photo is no longer new does not stop the search, so
                        // a later photo with the same url can still be cleared.
                        if(photo.isNew){
                            photo.isNew = false;
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                break;
        }
    }
}
