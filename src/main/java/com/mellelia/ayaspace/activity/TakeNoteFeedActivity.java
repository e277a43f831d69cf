/*
 * A note-composing screen that collects a title, body text, two extra fields that only the first
 * note type requires, an anonymous flag and a list of picked images, then sends them through
 * NotePresenter. Picked images are compressed on a worker thread and kept in the static imagePaths
 * list, whose last entry is the "add" placeholder shown by NoteImageAdapter. On submit the fields
 * are checked, then images are uploaded one at a time: each onImageUploaded callback stores the
 * returned path and starts the next upload, and after the last one the note itself is submitted.
 * Any presenter error shows a failure toast and closes the screen.
 */
package com.mellelia.ayaspace.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountUtils;
import unnamed.FileCompressor;
import unnamed.ImagePickerBuilder;
import okhttp3.MediaType;
import unnamed.NoteImageAdapter;
import unnamed.NotePresenter;
import unnamed.NoteUploadView;
import okhttp3.RequestBody;
import unnamed.SpaceItemDecoration3;

public class TakeNoteFeedActivity extends BaseMvpActivity<NotePresenter> implements View.OnClickListener, NoteUploadView, NoteImageAdapter.OnImageRemoveListener {
    /**
     * Static and shared with the adapter by reference, so changes show up after
     * notifyDataSetChanged; it holds local file paths followed by the "add" placeholder as its
     * last entry.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    public RecyclerView imageRecyclerView;
    public NoteImageAdapter adapter;
    public TextView firstTab;
    public TextView secondTab;
    public LinearLayout extraInfoLayout;
    public Button submitButton;
    public EditText contentEditText;
    public EditText titleEditText;
    public EditText firstExtraEditText;
    public EditText secondExtraEditText;
    /**
     * Either 1 or 2, set by the tab handlers and sent to the presenter as a string; type 1 also
     * requires both extra fields.
     */
    public int noteType = 1;
    public TextView titleLabel;
    /**
     * Sized to the image count without the placeholder and filled in order by onImageUploaded;
     * uploadIndex is both the next free slot here and the index of the next path in imagePaths.
     */
    public String[] uploadedPaths;
    public int uploadIndex = 0;
    public boolean isAnonymous;
    public ImageView anonymousToggle;

    @Override
    public void initData() {
        super.initData();
        // Because the list is static, leftovers from an earlier screen are dropped here, and the
        // placeholder is added so the list starts as just the add tile.
        imagePaths.clear();
        imagePaths.add("add");
    }

    @Override
    public void initViews() {
        super.initViews();
        imageRecyclerView = findViewById(R.id.note_image_list);
        firstTab = findViewById(R.id.tv_in_process);
        secondTab = findViewById(R.id.tv_review_passed);
        extraInfoLayout = findViewById(R.id.special_info);
        submitButton = findViewById(R.id.btn_submit);
        contentEditText = findViewById(R.id.take_notes);
        titleEditText = findViewById(R.id.title_ed);
        titleLabel = findViewById(R.id.labe_title);
        anonymousToggle = findViewById(R.id.submit_anonymous);
        firstExtraEditText = findViewById(R.id.game_param);
        secondExtraEditText = findViewById(R.id.other_tips);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_take_note_feed;
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        firstTab.setOnClickListener(this);
        secondTab.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        anonymousToggle.setOnClickListener(this);
    }

    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();
        imageRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter receives the static list itself and this activity as its remove listener.
        adapter = new NoteImageAdapter(this, imagePaths, this);
        imageRecyclerView.setAdapter(adapter);
        imageRecyclerView.addItemDecoration(new SpaceItemDecoration3(this));
    }

    @Override
    public NotePresenter createPresenter() {
        return new NotePresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_in_process:
                selectFirstType();
                break;
            case R.id.tv_review_passed:
                selectSecondType();
                break;
            case R.id.btn_submit:
                // Checks run in a fixed order (title, content, then the two extra fields for type
                // 1 only); the first empty one shows its toast and nothing is sent.
                if (TextUtils.isEmpty(titleEditText.getText().toString())) {
                    Toast.makeText(this, getString(R.string.no_title), Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(contentEditText.getText().toString())) {
                    Toast.makeText(this, getString(R.string.no_note_content), Toast.LENGTH_SHORT).show();
                } else if (noteType == 1 && TextUtils.isEmpty(firstExtraEditText.getText().toString())) {
                    Toast.makeText(this, getString(R.string.no_game_parameters), Toast.LENGTH_SHORT).show();
                } else if (noteType == 1 && TextUtils.isEmpty(secondExtraEditText.getText().toString())) {
                    Toast.makeText(this, getString(R.string.no_others_tip), Toast.LENGTH_SHORT).show();
                } else {
                    uploadIndex = 0;
                    // For example, three picked images plus the placeholder give a size of 4, so
                    // the array holds 3 uploaded paths.
                    uploadedPaths = new String[imagePaths.size() - 1];
                    // the last entry is always the "add" placeholder, so more than one means images were picked
                    if (imagePaths.size() > 1) {
                        // Only the first upload starts here; onImageUploaded continues the chain,
                        // so uploads never run in parallel.
                        uploadImage(imagePaths.get(uploadIndex));
                    } else {
                        // With no images the note is sent at once with an empty path array; the
                        // extra fields are sent as typed, even for type 2.
                        presenter.submitNote(noteType + "", contentEditText.getText().toString(), new String[]{}, titleEditText.getText().toString(), firstExtraEditText.getText().toString(), secondExtraEditText.getText().toString(), isAnonymous);
                    }
                }
                break;
            case R.id.submit_anonymous:
                // Flips the flag and swaps the icon so the toggle shows the current state.
                isAnonymous = !isAnonymous;
                if (isAnonymous) {
                    anonymousToggle.setImageResource(R.drawable.anonymous_2);
                } else {
                    anonymousToggle.setImageResource(R.drawable.anonymous_1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onImageUploaded(String path) {
        // With three images, the third callback raises uploadIndex to 3, which is not below 4 - 1,
        // so the note is submitted with all three returned paths.
        uploadedPaths[uploadIndex++] = path;
        if (uploadIndex < imagePaths.size() - 1) {
            uploadImage(imagePaths.get(uploadIndex));
        } else {
            presenter.submitNote(noteType + "", contentEditText.getText().toString(), uploadedPaths,
                    titleEditText.getText().toString(), firstExtraEditText.getText().toString(),
                    secondExtraEditText.getText().toString(), isAnonymous);
            // Cleared after being passed to the presenter; the next submit allocates a new array.
            uploadedPaths = null;
        }
    }

    /**
     * Runs on the worker thread started in onActivityResult, not on the UI thread.
     */
    public File compressImage(File file, Context context) {
        return FileCompressor.compress(file, context);
    }

    /**
     * Selecting type 1 highlights the first tab, shows the extra-info block whose fields submit
     * validation then requires, and switches the label and hint.
     */
    public final void selectFirstType() {
        noteType = 1;
        firstTab.setTextColor(getResources().getColor(R.color.black));
        firstTab.setBackgroundColor(getResources().getColor(R.color.white));
        secondTab.setTextColor(getResources().getColor(R.color.gray7));
        secondTab.setBackgroundColor(getResources().getColor(R.color.gray6));
        extraInfoLayout.setVisibility(View.VISIBLE);
        titleLabel.setText(getString(R.string.title_1));
        contentEditText.setHint(getString(R.string.message_1));
    }

    /**
     * Type 2 hides the extra-info block, and the submit checks skip those fields for this type.
     */
    public final void selectSecondType() {
        noteType = 2;
        firstTab.setTextColor(getResources().getColor(R.color.gray7));
        firstTab.setBackgroundColor(getResources().getColor(R.color.gray6));
        secondTab.setTextColor(getResources().getColor(R.color.black));
        secondTab.setBackgroundColor(getResources().getColor(R.color.white));
        extraInfoLayout.setVisibility(View.GONE);
        titleLabel.setText(getString(R.string.title_2));
        contentEditText.setHint(getString(R.string.message_2));
    }

    public void uploadImage(String imagePath) {
        File imageFile = new File(imagePath);
        Map<String, RequestBody> params = new HashMap<>();
        // The file body is always declared as image/png.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), imageFile);
        // the part name carries the multipart filename
        params.put("file\"; filename=\"" + imageFile.getName(), requestFile);
        // The account language goes as a separate multipart text part along with the file.
        params.put("language", RequestBody.create(MediaType.parse("multipart/form-data"), AccountUtils.language));
        presenter.uploadImage(params);
    }

    @Override
    public void openImagePicker() {
        // Opens only while the list has fewer than 10 entries; the selection limit counts the
        // placeholder, so two images plus "add" (size 3) allow up to 3 more. Request code 100 is
        // matched in onActivityResult.
        if (imagePaths.size() < 10) {
            ImagePickerBuilder.create()
                    .useCamera(false)
                    .setCrop(false)
                    .setSingle(false)
                    .setCropRatio(1.0f)
                    .canPreview(false)
                    .setMaxSelectCount(6 - imagePaths.size()) // max images can be selected
                    .setMode(1)
                    .setSelected(new ArrayList<>())
                    .start(this, 100);
        }
    }

    @Override
    public void onImageRemoved(String path) {
        // Removes the first entry equal to the given path, then redraws the whole grid.
        imagePaths.remove(path);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the picker request (code 100) is handled; other results are
        // passed to the superclass only.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            List<String> selectedPaths = data.getStringArrayListExtra("select_result");
            if (selectedPaths.size() > 0) {
                showLoading();
            }
            // Compression runs off the UI thread; the list is changed only afterwards in
            // runOnUiThread, so the adapter never sees a change from the worker thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final List<String> compressedPaths = new ArrayList<>();
                    for (int i = 0; i < selectedPaths.size(); i++) {
                        File imageFile = new File(selectedPaths.get(i));
                        File file = compressImage(imageFile,TakeNoteFeedActivity.this);
                        compressedPaths.add(file.getAbsolutePath());
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // When images were picked, the placeholder is taken off so the
                            // compressed paths land before it, then it is appended again to stay
                            // last.
                            if (selectedPaths.size() > 0)
                                imagePaths.remove(imagePaths.size() - 1);
                            imagePaths.addAll(compressedPaths);
                            imagePaths.add("add");
                            adapter.notifyDataSetChanged();
                            hideLoading();
                        }
                    });
                }
            }).start();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String error) {
        // Every error shows the same upload-failure message and finishes the activity, so the
        // entered text and images are not kept.
        Toast.makeText(this, getString(R.string.upload_fail), Toast.LENGTH_SHORT).show();
        finish();
    }
}
