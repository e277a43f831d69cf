/*
 * Builds a three-column grid of picture paths and keeps the tapped ones in selected, in tap order.
 * On confirm it either returns them or, for one picture with crop set, hands that picture to
 * ImageCropActivity and returns the single cropped path wrapped in a list. paths is filled once in
 * initData, and the adapter reads both lists directly, so any change to them needs a notify on the
 * main thread.
 */
package com.mellelia.ayaspace.util.imageselector;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.activity.BaseActivity;
import com.mellelia.ayaspace.databinding.ActivityImageSelectorZBinding;
import com.mellelia.ayaspace.databinding.AdapterItemImageBinding;

import java.util.ArrayList;

import unnamed.ImageLoader;

/**
 * Picks pictures from the phone's MediaStore, newest first, or from the paths its starter gives (extra images):
 * extras maxCount (1 is single mode: one tap picks), crop and cropRatio (a single picked picture goes through
 * ImageCropActivity, cropRatio as its whRatio).
 * Returns the absolute paths as the ArrayList<String> extra select_result.
 */
public class ImageSelectorActivity extends BaseActivity {
    public static final int REQUEST_CROP = 1;

    public ActivityImageSelectorZBinding binding;
    public ArrayList<String> paths = new ArrayList<>();
    public ArrayList<String> selected = new ArrayList<>();
    public int maxCount;
    public boolean crop;
    public float cropRatio;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_selector_z;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Without maxCount, up to 9 pictures can be picked. A value of 0 or less leaves nothing
        // selectable in multi mode, so confirm then does nothing.
        maxCount = intent.getIntExtra("maxCount", 9);
        crop = intent.getBooleanExtra("crop", false);
        cropRatio = intent.getFloatExtra("cropRatio", 1f);
        // Paths given by the starter replace the MediaStore query entirely; the early return skips
        // it.
        if (intent.hasExtra("images")) {
            paths.addAll(intent.getStringArrayListExtra("images"));
            return;
        }
        // Reads only the file path column, newest first by date added. A null cursor leaves the
        // grid empty.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)));
            }
            cursor.close();
        }
    }

    @Override
    public void findViews() {
        binding = ActivityImageSelectorZBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    @Override
    public void initViews() {
        // The footer's only button, btn_preview, is this screen's confirm button.
        binding.btnPreview.setText(R.string.space_confirm);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<ImageHolder>() {
            @NonNull
            @Override
            public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ImageHolder(AdapterItemImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
                String path = paths.get(position);
                ImageLoader.load(ImageSelectorActivity.this, path, holder.binding.ivDeviceImg);
                // The check mark is recomputed on every bind, so after any change
                // notifyDataSetChanged redraws every cell.
                holder.binding.checkmark.setImageResource(selected.contains(path) ? R.mipmap.checkbox_selected : R.mipmap.checkbox);
                holder.binding.getRoot().setOnClickListener(v -> {
                    // Single mode replaces any earlier pick and confirms at once, with no check
                    // mark step.
                    if (maxCount == 1) {
                        selected.clear();
                        selected.add(path);
                        confirm();
                        return;
                    }
                    // Toggles the path. Tapping an unpicked cell once maxCount is reached does
                    // nothing, and since a path is only added when absent, selected never holds it
                    // twice.
                    if (selected.contains(path)) {
                        selected.remove(path);
                    } else if (selected.size() < maxCount) {
                        selected.add(path);
                    }
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return paths.size();
            }
        });
    }

    @Override
    public void bindListeners() {
        binding.btnPreview.setOnClickListener(v -> confirm());
    }

    public void confirm() {
        // With nothing picked, the button does nothing and the screen stays open.
        if (selected.isEmpty()) {
            return;
        }
        // Cropping applies only when exactly one picture is picked, e.g. maxCount 9 with crop on
        // and two pictures picked returns both uncropped.
        if (crop && selected.size() == 1) {
            Intent intent = new Intent(this, ImageCropActivity.class);
            intent.putExtra("imagePath", selected.get(0));
            intent.putExtra("whRatio", cropRatio);
            startActivityForResult(intent, REQUEST_CROP);
            return;
        }
        // The list keeps tap order, e.g. tapping C then A returns [C, A].
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", selected));
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed crop leaves this screen open with the same pick, so the user can
        // retry or choose another picture.
        if (requestCode == REQUEST_CROP && resultCode == RESULT_OK && data != null) {
            // The crop screen answers with one String path; the callers read a list.
            ArrayList<String> cropped = new ArrayList<>();
            cropped.add(data.getStringExtra("select_result"));
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", cropped));
            finish();
        }
    }

    /**
     * Holds the item binding, so onBindViewHolder reaches the image and the check mark without
     * lookups.
     */
    public static class ImageHolder extends RecyclerView.ViewHolder {
        public AdapterItemImageBinding binding;

        public ImageHolder(AdapterItemImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
