/*
 * Keeps a grid of chosen picture paths with an ADD placeholder tile, then on commit uploads every
 * picture and, once all uploads have succeeded, saves the game's page with their comma-joined
 * addresses. imagePaths is the same list the adapter shows, so each change to it is followed by
 * updateList. updateList puts ADD back as the last entry while fewer than MAX_ART_WALLS pictures
 * are held. The picker fills the list through onActivityResult, and removals come back through
 * onImageRemoved. After a successful save the joined addresses go back to the caller under
 * intentArtWalls.
 */
package com.mellelia.ayaspace.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.databinding.AddArtWallBinding;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AccountUtils;
import unnamed.BasePresenter;
import unnamed.ImagePicker;
import okhttp3.MediaType;
import unnamed.NetCallback;
import unnamed.NoteImageAdapter;
import unnamed.PickerImage;
import unnamed.SingleClickListener;
import okhttp3.RequestBody;

/**
 * Adds pictures to the game's art wall (GameDetailActivity, request 19; extras gameId, cover, title, gameIntroduce):
 * each picture is uploaded, then the game's page is saved with their addresses.
 */
public class AddArtWallActivity extends BaseMvpActivity<BasePresenter> implements NoteImageAdapter.OnImageRemoveListener {

    /**
     * Request code that onActivityResult matches to pick out the picker's answer.
     */
    public static final int REQUEST_PICK = 23;
    /**
     * Upper limit on pictures; the ADD tile is not counted.
     */
    public static final int MAX_ART_WALLS = 9;

    public AddArtWallBinding binding;
    public NoteImageAdapter adapter;
    /**
     * The same list object the adapter shows: the pictures plus, while under the limit,
     * NoteImageAdapter.ADD as its last entry. Any edit must be followed by updateList or
     * notifyDataSetChanged.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Addresses returned by the current commit's uploads, in the order they succeed; cleared at
     * each commit.
     */
    public ArrayList<String> uploaded = new ArrayList<>();
    public String gameId;

    @Override
    public int getLayoutId() {
        return R.layout.add_art_wall;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void findViews() {
        super.findViews();
        // The first child of the content frame is the root of the inflated layout, so the binding
        // is made over views that already exist.
        binding = AddArtWallBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    @Override
    public void initViews() {
        super.initViews();
        gameId = getIntent().getStringExtra("gameId");
        // Starts with just the ADD tile, so the grid shows one add cell before any picture is
        // chosen.
        imagePaths.add(NoteImageAdapter.ADD);
        adapter = new NoteImageAdapter(this, imagePaths, this);
        binding.photoGirdviewshow.setLayoutManager(new GridLayoutManager(this, 3));
        binding.photoGirdviewshow.setAdapter(adapter);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btArtwallsCommit.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                commit();
            }
        });
    }

    @Override
    public void openImagePicker() {
        // Only the room left can be picked: with 4 pictures plus ADD the list size is 5, so
        // maxCount is 9 - (5 - 1) = 5.
        ImagePicker.builder()
                .showCamera(false)
                .setShow(true)
                .crop(false)
                .maxCount(MAX_ART_WALLS - (imagePaths.size() - 1))
                .selectedImages(new ArrayList<PickerImage>())
                .start(this, REQUEST_PICK);
    }

    @Override
    public void onImageRemoved(String path) {
        // remove(Object) drops only the first equal path; updateList then re-adds ADD if the list
        // fell below the limit.
        imagePaths.remove(path);
        updateList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled picker and an answer without the select_result list.
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null
                || data.getStringArrayListExtra("select_result") == null) {
            return;
        }
        // ADD is taken out before appending, so the new pictures follow the old ones and
        // updateList can put ADD back at the end.
        imagePaths.remove(NoteImageAdapter.ADD);
        imagePaths.addAll(data.getStringArrayListExtra("select_result"));
        updateList();
    }

    public void updateList() {
        // Removing and then re-adding keeps ADD last and drops it once MAX_ART_WALLS pictures are
        // held; with 9 pictures there is no add cell.
        imagePaths.remove(NoteImageAdapter.ADD);
        if (imagePaths.size() < MAX_ART_WALLS) {
            imagePaths.add(NoteImageAdapter.ADD);
        }
        adapter.notifyDataSetChanged();
    }

    public void commit() {
        // A copy without ADD, so the count compared in onSuccess stays fixed even if the grid is
        // edited during the uploads.
        final ArrayList<String> pictures = new ArrayList<>(imagePaths);
        pictures.remove(NoteImageAdapter.ADD);
        if (pictures.isEmpty()) {
            showShortToast(getString(R.string.no_update_to_submit));
            return;
        }
        // Counts only this commit's uploads, so a retry after a failure starts from zero and
        // uploads every picture again.
        uploaded.clear();
        showLoading();
        // Every upload is started at once; none waits for another.
        for (String path : pictures) {
            File file = new File(path);
            HashMap<String, RequestBody> bodyMap = new HashMap<>();
            // The key carries the file name after a closing quote, so the part's
            // Content-Disposition gets a filename. Every file is sent as image/png.
            bodyMap.put("file" + "\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
            bodyMap.put("language", RequestBody.create(MediaType.parse("multipart/form-data"), AccountUtils.language));
            requestData(apiService.uploadImage(bodyMap), new NetCallback<String>() {
                @Override
                public void onSuccess(String url) {
                    uploaded.add(url);
                    // Only the last success calls save. If any upload fails, the count never
                    // reaches pictures.size() and nothing is saved for this commit.
                    if (uploaded.size() == pictures.size()) {
                        save(android.text.TextUtils.join(",", uploaded));
                    }
                }

                @Override
                public void onError(Throwable e, int code, String msg) {
                    // onRequestError hides the loading dialog; uploads already running still
                    // finish and add to uploaded.
                    onRequestError(e, code, msg);
                    showShortToast(getString(R.string.upload_fail_please_retry));
                }
            });
        }
    }

    public void save(String images) {
        // Cover, title and introduction are sent back as they came in the extras, so only the
        // pictures change.
        Intent intent = getIntent();
        requestData(apiService.updateUserPrivateGame(gameId, intent.getStringExtra("cover"), intent.getStringExtra("title"),
                intent.getStringExtra("gameIntroduce"), images, "0"), new NetCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The dialog shown in commit stays up through the uploads and this save. It closes
                // only here or through onRequestError.
                hideLoading();
                // The caller receives the same comma-joined addresses that were saved.
                setResult(RESULT_OK, new Intent().putExtra("intentArtWalls", images));
                finish();
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                onRequestError(e, code, msg);
                showShortToast(msg);
            }
        });
    }
}
