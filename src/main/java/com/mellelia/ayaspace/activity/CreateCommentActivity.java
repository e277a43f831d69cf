/*
 * Lets a logged-in user compose a text post with up to nine images, a spoiler flag and selected
 * topics, then publish it through CreatePostPresenter. Picked gallery images (request 100) and
 * screenshots (request 21) are compressed on a background thread into the static photos list,
 * which also holds an "add" entry for the add-photo cell. On publish, posts without images go
 * straight to createPost; otherwise each image is uploaded separately and onUploadImageSuccess
 * sends the post once the success count reaches uploadTotal. Topic lists for four categories are
 * fetched into map, and the topic popup opens only when all four have arrived.
 */
package com.mellelia.ayaspace.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.CreatePostsBean;
import com.mellelia.ayaspace.api.bean.ScreenShot;
import com.mellelia.ayaspace.api.bean.TopicInfoListBean;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import unnamed.ApiCall;
import unnamed.ImagePickerBuilder;
import unnamed.AccountUtils;
import unnamed.Logger;
import unnamed.SpaceItemDecoration3;
import unnamed.WindowAlphaHelper;
import unnamed.LoginChecker;
import unnamed.BasePopupWindow;
import okhttp3.RequestBody;
import unnamed.Analytics;
import okhttp3.MediaType;
import rx.functions.Action1;
import unnamed.NetCallback;
import unnamed.SimpleTextWatcher;
import unnamed.FileCompressor;
import unnamed.CreatePostView;
import unnamed.KeyboardHelper;
import unnamed.CreatePostPresenter;
import unnamed.CreatePostViewModel;
import unnamed.NumberParser;
import unnamed.ImageGridAdapter;
import unnamed.SelectedTopicAdapter;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.TopicPagerAdapter;
import unnamed.SingleClickListener;

/**
 * Acts as the presenter's view, receiving upload, post and topic-list callbacks, and as the click
 * handler for its own buttons and the image grid's add and remove events.
 */
public class CreateCommentActivity extends BaseMvpActivity<CreatePostPresenter> implements CreatePostView, View.OnClickListener, ImageGridAdapter.ImageAdapterListener  {

    private RecyclerView selectedTopicList;
    private SelectedTopicAdapter selectedTopicAdapter;
    /**
     * Sent as strings with every topic-list request; page 1 with a size of 999 asks for each
     * category in a single request.
     */
    private int pageNum = 1;
    private int pageSize = 999;
    /**
     * Request object built up over the screen's life: addTopic and removeTopic edit its topic ids,
     * onUploadImageSuccess appends image URLs, and content, language and spoiler are filled in
     * just before createPost.
     */
    private CreatePostsBean bean = new CreatePostsBean();
    private TextView publishButton;
    private RecyclerView imageList;
    public ImageGridAdapter adapter;
    // Selected image paths; the entry "add" stands for the add-photo cell
    public static ArrayList<String> photos = new ArrayList<>();
    private ImageView spoilerButton;
    /**
     * Number of real photos, excluding the "add" entry, recomputed whenever photos change; a post
     * with images is sent when uploadedCount equals this value.
     */
    private int uploadTotal;
    /**
     * Counts successful uploads since the last publish tap, which resets it to 0.
     */
    private int uploadedCount;
    private BasePopupWindow photoPopup;
    private BasePopupWindow topicPopup;
    private EditText contentEdit;
    public View rootLayout;
    private  View indicatorAll;
    private  View indicatorGame;
    private  View indicatorHot ;
    private  View indicatorProduct;
    private  TextView tabAllText;
    private  TextView tabGameText;
    private  TextView tabHotText;
    private  TextView tabProductText;
    private ViewPager2 topicPager;
    /**
     * Topic lists keyed by "all", "game", "hot" and "product"; a size of 4 means every category
     * has loaded.
     */
    private HashMap<String, ArrayList<TopicInfoListBean.ListDTO>> map  = new HashMap<>();
    private CreatePostViewModel viewModel;
    /**
     * Stays -1 unless the launch intent carries a topicId.
     */
    private int topicId = -1;
    private String topicName;
    /**
     * A value of "feedback" hides the topic section and shows the hot-topic section; the value is
     * also passed on to PostsDetailActivity after publishing.
     */
    private String type;
    /**
     * Topics shown in the selected-topic row, kept alongside the ids in bean; removeTopic uses a
     * row position here to find the id to drop.
     */
    private ArrayList<TopicInfoListBean.ListDTO> selectedTopicList2 = new ArrayList<>();
    public int pendingOffset = -2000;


    /**
     * Sends logged-out users to login instead; without extras, initData keeps topicId at -1 and
     * type null, so the normal topic section is shown.
     */
    public static void start3(Activity activity) {
        if(!LoginChecker.isLogin()){
            LoginChecker.toLogin(activity);
            return;
        }
        activity.startActivity(new Intent(activity, CreateCommentActivity.class));
    }

    /**
     * The extra keys written here are the ones initData reads; the topic is added only because
     * both topicId and topicName are present.
     */
    public static void startWithTopic(Activity activity, int topicId, String topicName,String type) {
        if(!LoginChecker.isLogin()){
            LoginChecker.toLogin(activity);
            return;
        }
        Intent intent = new Intent(activity, CreateCommentActivity.class);
        intent.putExtra("topicId", topicId);
        intent.putExtra("topicName", topicName);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // Set before the layout id is returned; the keyboard listener in initViews also moves the
        // root view by changing its bottom margin.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_create_comment2;
    }

    @Override
    public void findViews() {
        super.findViews();
        publishButton = findViewById(R.id.tv_publish);
        imageList = findViewById(R.id.image_list);
        spoilerButton = findViewById(R.id.iv_spoiler);
        // Publishing casts this tag straight to boolean, so it must start as a Boolean rather than
        // null.
        spoilerButton.setTag(false);
        contentEdit = findViewById(R.id.et_content);
        rootLayout = findViewById(R.id.root_layout);
        selectedTopicList = findViewById(R.id.selected_topic_list);

    }

    @Override
    public void initViews() {
        super.initViews();
        // Three columns, so up to nine images fill three rows.
        imageList.setLayoutManager(new GridLayoutManager(this, 3));
        // The grid is backed by photos and refreshed with notifyDataSetChanged after each change
        // to that list.
        adapter = new ImageGridAdapter(this, photos, this);
        imageList.setAdapter(adapter);
        imageList.addItemDecoration(new SpaceItemDecoration3(this));
        // Both popups are built once here; later show calls only display them.
        initTopicView();
        initPhotoPopup();
        // Keeps the content above the keyboard by setting the root's bottom margin to the keyboard
        // height; for example, 800 px gives an 800 px margin. The cast assumes the root sits in a
        // FrameLayout.
        KeyboardHelper.registerKeyboardListener(this, new KeyboardHelper.KeyboardListener() {
            @Override
            public void onKeyboardHeightChanged(int height) {
                Logger.d("软键盘 height = " + height);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, height);
                rootLayout.setLayoutParams(layoutParams);
            }
        });


        contentEdit = findViewById(R.id.et_content);

        contentEdit.setFocusable(true);
        contentEdit.setFocusableInTouchMode(true);
        contentEdit.requestFocus();
        // showSoftInput runs 200 ms later on the Timer's own thread instead of immediately after
        // requestFocus.
        new Timer().schedule(new TimerTask(){
            public void run() {
                InputMethodManager imm = (InputMethodManager)contentEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(contentEdit, 0);
            }

        }, 200);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        findViewById(R.id.btn_photo).setOnClickListener(this);
        findViewById(R.id.iv_photo).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        publishButton.setOnClickListener(new SingleClickListener(2000) {
            @Override
            public void onSingleClick(View v) {
                // Clears URLs from an earlier attempt so a second tap does not send them twice.
                if(bean.getImageList() != null){
                    bean.getImageList().clear();
                }
                CharSequence text = contentEdit.getText().toString();
                // Empty text stops publishing even when images are selected.
                if(TextUtils.isEmpty(text)){
                    return;
                }
                uploadedCount = 0;
                for (String photo : photos) {
                    Logger.d("图片 : " + photo);
                }
                // This is the photos list itself, not a copy, so removing "add" also removes the
                // add cell from the grid's data.
                ArrayList<String> list = photos;
                if (list.contains("add")) {
                    list.remove("add");
                }

                // With no images there is nothing to upload, so the post is sent at once.
                if(list.size() == 0){
                    bean.setContent(contentEdit.getText().toString());
                    bean.setLanguage(AccountUtils.language);
                    bean.setSpoiler((boolean) spoilerButton.getTag() ? "true" : "false");
                    presenter.createPost(bean);
                }else {
                    // Each image goes out as its own multipart request; the post itself is sent
                    // from onUploadImageSuccess after the last expected upload succeeds.
                    for (int i = 0; i < list.size(); i++) {
                        Map<String, RequestBody> map = new HashMap<>();
                        File file = new File(list.get(i));

                        // The key places a filename inside the part header, so a file named a.jpg
                        // becomes a part named "file" with filename "a.jpg"; each file is sent
                        // with the image/png type.
                        map.put("file\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
                        map.put("language", RequestBody.create(MediaType.parse("multipart/form-data"), AccountUtils.language));
                        presenter.uploadImage(map);
                    }
                }
            }
        });
        findViewById(R.id.btn_topic).setOnClickListener(this);
        findViewById(R.id.iv_spoiler).setOnClickListener(this);
        contentEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                // The button colours follow the same empty-text test the publish handler uses to
                // ignore taps.
                publishButton.setTextColor(getResources().getColor(TextUtils.isEmpty(text.toString()) ? R.color.color_707375 : R.color.green_1e5a1a));
                publishButton.setBackgroundColor(getResources().getColor(TextUtils.isEmpty(text.toString()) ? R.color.color_4f4f4f : R.color.green_000314));
            }
        });
    }
    @Override
    public void onCreatePostFailed(int code, String msg) {
        // Only code 100 shows the server message; other failure codes produce no feedback here.
        if(100 == code){
            showShortToast(msg);
        }
    }
    @Override
    public void onUploadImageFailed(int code, String msg) {
        if(100 == code){
            showShortToast(msg);
        }
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // The topic chip is added only when a name is present too; an id alone just sets topicId.
        if (intent.hasExtra("topicId")) {
            topicId = intent.getIntExtra("topicId", -1);
            if(intent.hasExtra("topicName")){
                topicName = intent.getStringExtra("topicName");
                addTopic(new TopicInfoListBean.ListDTO(topicId, topicName));
            }
        }
        if (intent.hasExtra("type")) {
            type = intent.getStringExtra("type");
        }
        // A missing type is null and falls into the else branch, showing the normal topic section.
        if("feedback".equals(type)){
           findViewById(R.id.topic_root).setVisibility(View.GONE);
           findViewById(R.id.hot_topic_root).setVisibility(View.VISIBLE);
        }else {
           findViewById(R.id.topic_root).setVisibility(View.VISIBLE);
           findViewById(R.id.hot_topic_root).setVisibility(View.GONE);
        }

        hideKeyboard();
        // photos is static and outlives earlier instances of this screen, so it is emptied here to
        // start with no images and no "add" entry.
        photos.clear();
        viewModel = new ViewModelProvider(this).get(CreatePostViewModel.class);
    }

    @Override
    public CreatePostPresenter createPresenter() {
        return new CreatePostPresenter();
    }

    @Override
    public void onTopicListFailed(String message) {
        hideLoading();
    }

    /**
     * Ignores ids already chosen. The row is made visible when the first topic is added, and its
     * adapter is created on first use; later calls pass the updated list through setData.
     */
    private void addTopic(TopicInfoListBean.ListDTO item) {
        ArrayList<Integer> arrayList = bean.getTopicId();
        // Ids are compared as parsed ints, so a topic is a duplicate if its parsed id is already
        // in bean's list.
        int id = NumberParser.parseInt(item.getId());
        if(arrayList.contains(id)){
            return;
        }
        if(arrayList.size() == 0){
            selectedTopicList.setVisibility(View.VISIBLE);
        }
        arrayList.add(id);
        bean.setTopicId(arrayList);
        selectedTopicList2.add(item);
        if(selectedTopicAdapter == null){
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getTopActivity());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            selectedTopicList.setLayoutManager(linearLayoutManager);
            selectedTopicAdapter = new SelectedTopicAdapter(selectedTopicList2);
            selectedTopicAdapter.setListener(new SelectedTopicAdapter.SelectedTopicListener() {
                @Override
                public void onRemove(int position) {
                    removeTopic(position);
                }
            });
            selectedTopicList.setAdapter(selectedTopicAdapter);
        }else {
            selectedTopicAdapter.setData(selectedTopicList2);
        }

    }

    /**
     * Index 0 is all, 1 game, 2 hot and 3 product, matching the tab clicks and pager pages; any
     * other index leaves every tab in the unselected style.
     */
    private void updateTabIndicators(int selectedTabIndex) {
        // 重置所有文字颜色
        indicatorAll.setVisibility(View.INVISIBLE);
        indicatorGame.setVisibility(View.INVISIBLE);
        indicatorHot.setVisibility(View.INVISIBLE);
        indicatorProduct.setVisibility(View.INVISIBLE);
        tabAllText.setTextColor(getResources().getColor(R.color.grey_707375));
        tabGameText.setTextColor(getResources().getColor(R.color.grey_707375));
        tabHotText.setTextColor(getResources().getColor(R.color.grey_707375));
        tabProductText.setTextColor(getResources().getColor(R.color.grey_707375));

        // 显示选中状态
        switch (selectedTabIndex) {
            case 0:
                indicatorAll.setVisibility(View.VISIBLE);
                tabAllText.setTextColor(getResources().getColor(R.color.green_8aaf8f));
                break;
            case 1:
                indicatorGame.setVisibility(View.VISIBLE);
                tabGameText.setTextColor(getResources().getColor(R.color.green_8aaf8f));
                break;
            case 2:
                indicatorHot.setVisibility(View.VISIBLE);
                tabHotText.setTextColor(getResources().getColor(R.color.green_8aaf8f));
                break;
            case 3:
                indicatorProduct.setVisibility(View.VISIBLE);
                tabProductText.setTextColor(getResources().getColor(R.color.green_8aaf8f));
                break;
        }
    }

    /**
     * Removes the topic at a row position from both bean's id list and selectedTopicList2, then
     * refreshes the row.
     */
    private void removeTopic(int position) {
        if(selectedTopicAdapter == null || selectedTopicList2.size() == 0){
            return;
        }

        ArrayList<Integer> arrayList = bean.getTopicId();
        Integer ite = null;
        for (Integer value : arrayList) {
            // Unboxes value and compares it as an int with the parsed id of the topic at that row.
            if(value == NumberParser.parseInt(selectedTopicList2.get(position).getId())){
                ite = value;
                break;
            }
        }
        if(ite != null){
            // ite is an Integer, so this removes by value; with an int it would remove by index
            // instead.
            arrayList.remove(ite);
        }

        selectedTopicList2.remove(position);
       selectedTopicAdapter.notifyDataSetChanged();

    }
    /**
     * The outside area and cancel both close the popup, while the screenshot and photo buttons
     * close it and then open their picker. On dismiss, the background alpha and root margin that
     * showPhotoPopup changed are restored.
     */
    private void initPhotoPopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_pop_photo, null);
        photoPopup = BasePopupWindow.create(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
                .setBackgroundDrawable(new BitmapDrawable())
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.activityAnim_bottom)
                .setTouchable(true)
                .setClippingEnabled(false)
                .setOnClickListener(R.id.outer_view, new SingleClickListener() {

                    @Override
                    public void onSingleClick(View v) {
                        dismissPhotoPopup();
                    }
                })
                .setOnClickListener(R.id.btn_cancel, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        dismissPhotoPopup();
                    }
                })
                .setOnClickListener(R.id.btn_screenshot, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        dismissPhotoPopup();
                        openScreenShotPicker();
                    }
                })
                .setOnClickListener(R.id.tv_photo, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        dismissPhotoPopup();
                        openImagePicker();
                    }
                })
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowAlphaHelper.setBackgroundAlpha(CreateCommentActivity.this, 1f);
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
                        layoutParams.setMargins(0, 0, 0, 0 );
                        rootLayout.setLayoutParams(layoutParams);
                    }
                })
        ;

    }

    @Override
    public void onAddPhoto() {
        for (String photo : photos) {
            Logger.d("photos : " + photo);
        }
        boolean b = photos.contains("add");
        int count = b ? photos.size() - 1 : photos.size();
        if (count < 9) {
            showPhotoPopup();
        }
    }

    public void showPhotoPopup() {
        // Dims the window and shows the popup, then lifts the root view by the popup panel's
        // measured height so the content stays visible above it.
        WindowAlphaHelper.setBackgroundAlpha(this, 0.6f);
        photoPopup.showAtLocation(this, getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View innerView = photoPopup.getView(R.id.ll_parent);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
        Logger.d("innerView top " + innerView.getMeasuredHeight());
        layoutParams.setMargins(0, 0, 0, innerView.getMeasuredHeight());
        rootLayout.setLayoutParams(layoutParams);
    }

    public void dismissPhotoPopup() {
        photoPopup.dismiss();
    }

    public void dismissTopicPopup() {
        topicPopup.dismiss();
    }
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView can return null before the window's decor exists, in which case there is
        // nothing to hide.
        View view = getWindow().peekDecorView();
        if (null != view) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used by openImagePicker and 21 by the screenshot picker. Only
        // the screenshot branch checks RESULT_OK; both return if no data comes back.
        switch (requestCode) {
            case 100: {
                if (data == null) {
                    return;
                }
                ArrayList<String> list = data.getStringArrayListExtra("select_result");
                handleSelectedImages(list);
            }
            break;
            case 21:
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    // Copies the paths into a new list before passing them on.
                    ArrayList<String> strings = new ArrayList<>();
                    for (String s : list) {
                        Logger.d("imagePath = " + s);
                        strings.add(s);
                    }
                    handleSelectedImages(strings);
                }
                return;
        }
    }

    /**
     * Compression runs off the UI thread. For example, [a, "add"] plus three picks becomes [a, b,
     * c, d, "add"] with uploadTotal 4, while eight photos plus one pick makes nine and no "add"
     * entry is put back.
     */
    private void handleSelectedImages(List<String> list) {
        if( list.size() > 0){
            showLoading();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (photos.contains("add")) {
                    photos.remove("add");
                }
                for (int i = 0; i < list.size(); i++) {
                    File file = new File(list.get(i));
                    String absolutePath = compressImage(file, CreateCommentActivity.this).getAbsolutePath();
                    photos.add(absolutePath);
                    Logger.d("imagePath = " + absolutePath);
                }
                if (photos.size() < 9) {
                    photos.add("add");
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Resets upload progress and the image URL list, because the selected set
                        // has changed.
                        uploadTotal = photos.contains("add") ? photos.size() - 1 : photos.size();
                        uploadedCount = 0;
                        bean.setImageList(new ArrayList<String>());
                        adapter.notifyDataSetChanged();
                        hideLoading();
                    }
                });
            }
        } ).start();
    }

    @Override
    public void onRemovePhoto(String path) {
        photos.remove(path);
        if (!photos.contains("add") && photos.size() != 0) {
            photos.add("add");
        }
        if (photos.contains("add") && photos.size() == 1) {
            photos.remove("add");
        }
        uploadTotal = photos.contains("add") ? photos.size() - 1 : photos.size();
        adapter.notifyDataSetChanged();
    }

    /**
     * Called from the background thread in handleSelectedImages for each picked file.
     */
    public File compressImage(File file, Context context) {
        return FileCompressor.compress(file, context);
    }

    /**
     * Fetches the screenshots first and opens PickScreenShotActivity with them only on success;
     * "selecteCount" is the number of free slots, so four photos give 5. The chosen paths come
     * back under request code 21.
     */
    public void openScreenShotPicker() {
        showLoading();
        request( apiService.fetchScreenShots(true), new NetCallback<ScreenShot>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ScreenShot data) {
                hideLoading();
                Bundle bundle = new Bundle();
                bundle.putSerializable("fromScreenShot", data);
                bundle.putBoolean("isSingle", false);
                int count = photos.contains("add") ? photos.size() - 1 : photos.size();
                bundle.putInt("selecteCount", 9 - count);
                Intent intent = new Intent(getTopActivity(), PickScreenShotActivity.class).putExtras(bundle);
                getTopActivity().startActivityForResult(intent, 21);
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                hideLoading();
                if (!TextUtils.isEmpty(msg)) {
                    showShortToast(msg);
                }
            }
        } );
    }

    /**
     * Reuses the cached lists once all four categories are present. Otherwise it sends all four
     * requests again, and onTopicListSuccess overwrites each entry as it arrives.
     */
    private void loadTopics() {
        if(map.size() == 4){
            showTopicPopup();
            hideKeyboard();
            return;
        }
        showLoading();
        presenter.getTopicList("all", pageNum + "", pageSize + "");
        presenter.getTopicList("product", pageNum + "", pageSize + "");
        presenter.getTopicList("game", pageNum + "", pageSize + "");
        presenter.getTopicList("hot", pageNum + "", pageSize + "");
    }

    @Override
    public void onTopicListSuccess(String key, TopicInfoListBean bean) {
        ArrayList<TopicInfoListBean.ListDTO> list = bean.getList();
        if(list == null){
            list = new ArrayList<>();
        }
        map.put(key, list);
        if (map.size() == 4) {
            hideLoading();
            showTopicPopup();
            hideKeyboard();
        }
    }

    private void showTopicPopup() {
        // Five or more selected topics keep the popup from opening.
        if (bean.getTopicId().size()>=5) {
            return;
        }
        WindowAlphaHelper.setBackgroundAlpha(this, 0.6f);
        topicPopup.showAtLocation(this, getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
    /**
     * Builds the topic popup: tab taps move the pager, page changes restyle the tabs, and an item
     * tap in the pager adds that topic and closes the popup.
     */
    private void initTopicView() {

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View inflate = layoutInflater.inflate(R.layout.layout_pop_topic, null);
        indicatorAll = inflate.findViewById(R.id.tab_indicator_all);
        indicatorGame = inflate.findViewById(R.id.tab_indicator_game);
        indicatorHot = inflate.findViewById(R.id.tab_indicator_hot);
        indicatorProduct = inflate.findViewById(R.id.tab_indicator_product);
        tabAllText = inflate.findViewById(R.id.tv_tab_all);
        tabGameText = inflate.findViewById(R.id.tv_tab_game);
        tabHotText = inflate.findViewById(R.id.tv_tab_hot);
        tabProductText = inflate.findViewById(R.id.tv_tab_product);
        tabAllText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                topicPager.setCurrentItem(0);
            }
        });

        tabGameText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                topicPager.setCurrentItem(1);
            }
        });

        tabHotText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                topicPager.setCurrentItem(2);
            }
        });

        tabProductText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                topicPager.setCurrentItem(3);
            }
        });


        // 初始化 ViewPager2
        topicPager = inflate.findViewById(R.id.vp_topics);
        TopicPagerAdapter pagerAdapter = new TopicPagerAdapter(map);
        pagerAdapter.setListener(new TopicPagerAdapter.TopicItemListener() {
            @Override
            public void onItemClick(int position, int itemPosition) {

                // itemPosition is the pager page, mapped to keys in tab order, and position is the
                // row within that category; page 2, row 3 selects map.get("hot").get(3).
                String key = itemPosition == 0 ? "all" : itemPosition == 1 ? "game" : itemPosition == 2 ? "hot" : "product";
                ArrayList<TopicInfoListBean.ListDTO> data = map.get(key);
                if(data == null){
                   return;
                }
                TopicInfoListBean.ListDTO listDTO = data.get(position);
                if(listDTO == null){
                    return;
                }
                // The popup is closed before the topic is added to the selected row.
                dismissTopicPopup();
                addTopic(listDTO);
            }
        });
        topicPager.setAdapter(pagerAdapter);

        // 注册页面切换回调
        topicPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updateTabIndicators(position);
            }
        });


        topicPopup = BasePopupWindow.create(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
                .setBackgroundDrawable(new BitmapDrawable())
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.activityAnim_bottom)
                .setTouchable(true)
                .setClippingEnabled(false)
                .setOnClickListener(R.id.outer_view, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        dismissTopicPopup();
                    }
                })
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowAlphaHelper.setBackgroundAlpha(CreateCommentActivity.this, 1f);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Photo taps also hide the keyboard, and the topic button goes through loadTopics. Each
        // branch logs its own analytics event.
        switch (v.getId()) {
            case R.id.iv_photo:
            case R.id.btn_photo: {
                onAddPhoto();
                hideKeyboard();
                Analytics.onEvent("che_create_post_add_img");
            }
            break;
            case R.id.tv_cancel:
                finishWithAnimation();
                Analytics.onEvent("che_create_post_cancle");
                break;
            case R.id.btn_topic:
                loadTopics();
                Analytics.onEvent("che_create_post_add_topic");
                break;
            case R.id.iv_spoiler: {
                Analytics.onEvent("che_create_post_spoilor");
                Object tag = spoilerButton.getTag();
                // A missing tag counts as not a spoiler; each tap flips the flag and its checkbox
                // image.
                boolean spoiler = tag != null && (boolean) tag;
                spoilerButton.setTag(!spoiler);
                spoilerButton.setImageResource(!spoiler ? R.mipmap.checkbox_selected : R.mipmap.checkbox);
                break;
            }
            default:
                break;
        }

    }

    /**
     * Limits the picker to the free slots; for example, three photos allow at most 6 more and at
     * least 1. Results return under request code 100, with no images preselected.
     */
    private void openImagePicker() {
        int count = photos.contains("add") ? photos.size() - 1 : photos.size();
        if (count < 9) {

            ImagePickerBuilder.builder()
                .setCrop(false)
                .useCamera(false)
                .canPreview(false)
                .setCropRatio(1.0F)
                .setSingle(false)
                .setMaxSelectCount(9 - count)
                .setMinSelectCount(1)
                .setSelected(new ArrayList<>())
                .start(this, 100 );
        }
    }

    @Override
    public void onUploadImageSuccess(String fileUrl) {
        hideLoading();
        if (TextUtils.isEmpty(fileUrl)) {
            return;
        }
        synchronized(this) {
            uploadedCount++;
            bean.getImageList().add(fileUrl);
            Logger.d("已上传 " + uploadedCount + ",需上传 " + uploadTotal);
            if (uploadTotal != uploadedCount) {
                return;
            }
            bean.setContent(contentEdit.getText().toString());
            bean.setLanguage(AccountUtils.language);
            bean.setSpoiler((boolean) spoilerButton.getTag() ? "true" : "false");
            presenter.createPost(bean);
        }
    }

    @Override
    public void onCreatePostSuccess(BaseResponse<String> publish) {
        showShortToast(publish.getMsg());
      ApiCall.just(1)
                .delay(500L, TimeUnit.MILLISECONDS )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer value) {
                        int postsId = NumberParser.parseInt( publish.getData() );
                        PostsDetailActivity.launchWithType(postsId, CreateCommentActivity.this,"hot",type );
                    }
                } );

        finishWithAnimation();

    }

    @Override
    public void applyEnterTransition() {
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    /**
     * The keyboard listener is removed before finishing; the exit animation is applied after
     * finish is called.
     */
    private void finishWithAnimation() {
        KeyboardHelper.unregisterKeyboardListener(this);
        finish();
        overridePendingTransition(R.anim.exit, R.anim.exit2);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithAnimation();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardHelper.unregisterKeyboardListener(CreateCommentActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
