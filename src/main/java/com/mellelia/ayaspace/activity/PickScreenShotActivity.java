/*
 * Collects picture URLs in initData and builds a three-column grid in initViews whose taps edit
 * selected. bindListeners downloads the selection on confirm. urls holds screenshot addresses
 * first and art-wall covers after them, and both sources can fill it together. The adapter and the
 * confirm handler share urls and selected. initData reads binding, so findViews must run before
 * initData.
 */
package com.mellelia.ayaspace.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.ArtWallBean;
import com.mellelia.ayaspace.api.bean.ScreenShot;
import com.mellelia.ayaspace.databinding.AcPickImagFromScreenshotBinding;
import com.mellelia.ayaspace.databinding.FlPickImageBinding;

import java.util.ArrayList;

import unnamed.FileDownloader;
import unnamed.ImageLoader;

/**
 * Picks pictures from the user's screenshots (extra fromScreenShot, a ScreenShot) or from a game's art wall
 * (extra fromArtWall, ArrayList<ArtWallBean>); isSingle (default true) picks one, else up to selecteCount.
 * Confirm downloads the picked pictures into the cache and returns their paths as select_result.
 */
public class PickScreenShotActivity extends BaseActivity {
    public AcPickImagFromScreenshotBinding binding;
    public ArrayList<String> urls = new ArrayList<>();
    /**
     * Selected URLs in tap order; never longer than selecteCount.
     */
    public ArrayList<String> selected = new ArrayList<>();
    public boolean isSingle;
    public int selecteCount;

    @Override
    public int getLayoutId() {
        return R.layout.ac_pick_imag_from_screenshot;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        isSingle = intent.getBooleanExtra("isSingle", true);
        // Single mode forces a limit of 1. Multi mode reads selecteCount with a default of 1; e.g.
        // isSingle false and selecteCount 9 allow nine picks.
        selecteCount = isSingle ? 1 : intent.getIntExtra("selecteCount", 1);
        // The multi-select bar shows only in multi mode.
        binding.rlNotSingle.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        ScreenShot screenShot = (ScreenShot) intent.getSerializableExtra("fromScreenShot");
        if (screenShot != null) {
            for (ScreenShot.Data data : screenShot.list) {
                // Each screenshot path is appended to the icon_addr string to form the address
                // that is loaded.
                urls.add(getString(R.string.icon_addr) + data.path);
            }
        }
        @SuppressWarnings("unchecked")
        ArrayList<ArtWallBean> artWalls = (ArrayList<ArtWallBean>) intent.getSerializableExtra("fromArtWall");
        if (artWalls != null) {
            for (ArtWallBean artWall : artWalls) {
                // Art-wall covers are used as given, with no prefix.
                urls.add(artWall.artWallCover);
            }
        }
    }

    @Override
    public void findViews() {
        binding = AcPickImagFromScreenshotBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    @Override
    public void initViews() {
        binding.tvConfirm.setText(R.string.space_confirm);
        binding.rvScreenshot.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvScreenshot.setAdapter(new RecyclerView.Adapter<PictureHolder>() {
            @NonNull
            @Override
            public PictureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new PictureHolder(FlPickImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull PictureHolder holder, int position) {
                String url = urls.get(position);
                ImageLoader.load(PickScreenShotActivity.this, url, holder.binding.ivScreenShot);
                // The checkbox is set from selected on every bind, so recycled cells show the
                // right mark.
                holder.binding.checkstatus.setImageResource(selected.contains(url) ? R.mipmap.checkbox_selected : R.mipmap.checkbox);
                holder.binding.getRoot().setOnClickListener(v -> {
                    // Tapping a selected picture unselects it. In single mode another tap replaces
                    // the choice. In multi mode taps past the limit are ignored; e.g. with
                    // selecteCount 3 and three picked, a fourth tap does nothing.
                    if (selected.contains(url)) {
                        selected.remove(url);
                    } else if (isSingle) {
                        selected.clear();
                        selected.add(url);
                    } else if (selected.size() < selecteCount) {
                        selected.add(url);
                    }
                    // Redraws every cell, since in single mode the previously checked cell changes
                    // too.
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return urls.size();
            }
        });
    }

    @Override
    public void bindListeners() {
        binding.tvConfirm.setOnClickListener(v -> {
            // Confirming with nothing picked does nothing.
            if (selected.isEmpty()) {
                return;
            }
            // The selection is copied, so taps made during the download don't change the list
            // being iterated.
            final ArrayList<String> picked = new ArrayList<>(selected);
            // Downloads run on a separate thread to keep network and file work off the UI thread;
            // the result goes back through runOnUiThread.
            new Thread(() -> {
                ArrayList<String> paths = new ArrayList<>();
                for (String url : picked) {
                    try {
                        // Each file goes into the app's cache directory, and the returned path is
                        // what gets reported.
                        paths.add(FileDownloader.downloadFile(url, getCacheDir().getAbsolutePath() + "/"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                runOnUiThread(() -> {
                    setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
                    finish();
                });
            }).start();
        });
    }

    public static class PictureHolder extends RecyclerView.ViewHolder {
        public FlPickImageBinding binding;

        public PictureHolder(FlPickImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
