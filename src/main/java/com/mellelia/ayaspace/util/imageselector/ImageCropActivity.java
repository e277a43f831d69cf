package com.mellelia.ayaspace.util.imageselector;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.activity.BaseActivity;
import com.mellelia.ayaspace.databinding.ActivityImageCropBinding;
import com.mellelia.ayaspace.util.imageselector.view.CropImageView;

import java.io.File;

import unnamed.FileCompressor;

/**
 * Crops a picture: extras imagePath (the file), cropCircle, whRatio (width / height of the crop frame).
 * Confirm saves the part inside the frame to a file and returns its path as the String extra select_result.
 */
public class ImageCropActivity extends BaseActivity implements CropImageView.OnBitmapSaveCompleteListener {
    public ActivityImageCropBinding binding;
    public String imagePath;
    public float whRatio;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_crop;
    }

    @Override
    public void findViews() {
        binding = ActivityImageCropBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    @Override
    public void initViews() {
        // BaseActivity runs initViews before initData: the extras are read here, where they are used.
        imagePath = getIntent().getStringExtra("imagePath");
        whRatio = getIntent().getFloatExtra("whRatio", 1f);
        int width = getResources().getDisplayMetrics().widthPixels;
        binding.cvCropImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        binding.cvCropImage.setFocusWidth(width * 4 / 5);
        binding.cvCropImage.setFocusHeight((int) (width * 4 / 5 / whRatio));
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap != null) {   // an unreadable picture leaves the view empty: confirm then ends without a crop
            bitmap = binding.cvCropImage.rotate(bitmap, FileCompressor.readPictureDegree(imagePath));   // a camera's photo stored sideways
            binding.cvCropImage.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
        }
        binding.cvCropImage.setOnBitmapSaveCompleteListener(this);
        Button confirm = new Button(this);
        confirm.setId(R.id.tv_confirm);
        confirm.setText(R.string.space_confirm);
        binding.getRoot().addView(confirm);
    }

    @Override
    public void bindListeners() {
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            int width = binding.cvCropImage.focusWidth;
            File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
            binding.cvCropImage.saveBitmapToFile(file, width, (int) (width / whRatio), true);
        });
    }

    @Override
    public void onBitmapSaveSuccess(File file) {
        setResult(RESULT_OK, new Intent().putExtra("select_result", file.getAbsolutePath()));
        finish();
    }

    @Override
    public void onBitmapSaveError(File file) {
        finish();
    }
}
