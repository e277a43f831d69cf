/*
 * Shows the signed-in user's profile screen and handles avatar changes, address preview and
 * logout. Each onResume re-reads the shared user info from BaseApplication into the rows and
 * avatar, then, when logged in, asks the presenter for a token whose callback chains an
 * address-list request. The avatar popup offers camera, gallery or save: camera goes through a
 * CAMERA-then-storage permission chain, captures into photoFile, crops (request 103) and uploads;
 * the gallery picker (request 104) also uploads; save downloads the image and writes a JPEG.
 * Network work lives in PersonInfoPresenter, which answers through the PersonInfoView callbacks
 * here. initListener reads popupView, so initData, which inflates it, must have run before it.
 */
package com.mellelia.ayaspace.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import com.mellelia.ayaspace.R;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.MainActivity;
import com.mellelia.ayaspace.api.bean.Address;
import com.mellelia.ayaspace.api.bean.AddressListOutData;
import com.mellelia.ayaspace.api.bean.TokenUserid;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;
import com.mellelia.ayaspace.util.imageselector.ImageCropActivity;
import com.mellelia.ayaspace.view.TitleView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.kproduce.roundcorners.RoundImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.AccountUtils;
import unnamed.AliasProvider;
import okhttp3.Call;
import okhttp3.Callback;
import unnamed.DensityUtil;
import unnamed.FileCompressor;
import unnamed.ImagePickerBuilder;
import unnamed.Logger;
import unnamed.LoginChecker;
import okhttp3.MediaType;
import unnamed.PersonInfoPresenter;
import unnamed.PersonInfoView;
import unnamed.PersonInfoViewModel;
import unnamed.PushAliasManager;
import okhttp3.RequestBody;
import unnamed.ScreenUtil;
import unnamed.SingleClickListener;
import unnamed.WindowAlphaHelper;

/**
 * Acts as the PersonInfoView for a PersonInfoPresenter; the inherited presenter field comes from
 * createPresenter and is used for token, address, upload and logout calls.
 */
public class PersonInfoActivity extends BaseMvpActivity<PersonInfoPresenter> implements PersonInfoView{
    //title
    public TitleView titleView;;
    //头像
    public RoundImageView  avatarImage;
    //昵称
    public RelativeLayout nicknameRow;
    public TextView nicknameText;
    //签名
    public RelativeLayout signRow;
    public TextView signText;
    //手机号码
    public RelativeLayout phoneRow;
    public TextView phoneText;
    //邮箱
    public RelativeLayout emailRow;
    public TextView emailText;
    //地址管理
    public TextView addressText;
    public RelativeLayout addressRow;
    //退出登陆
    public Button logoutButton;

    //设置头像pop
    public PopupWindow popupWindow;
    public View popupView;

    /**
     * Target file for a camera capture, created in openCameraIntent and read again when request
     * 100 returns, either to start cropping or to be deleted on cancel.
     */
    public File photoFile;
    /**
     * Obtained in initData through ViewModelProvider, so the instance is scoped to this activity
     * and kept across configuration changes.
     */
    public PersonInfoViewModel viewModel;
    /**
     * Built once in initLogoutDialog and then reused by showLogoutDialog and dismissLogoutDialog
     * rather than recreated.
     */
    public AlertDialog logoutDialog;
    //拍照
    public static void startCameraFromPopup(PersonInfoActivity activity) {
        activity.requestCameraPermission();
    }

    public static void startGalleryFromPopup(PersonInfoActivity activity) {
        activity.openGalleryPicker();
    }

    public static void startAvatarDownload(PersonInfoActivity activity, String s) {
        activity.downloadAvatar(s);
    }

    /**
     * The three getters all return the same presenter field; each serves one path: logout confirm,
     * crop upload thread and gallery upload thread.
     */
    public static PersonInfoPresenter getPresenterForLogout(PersonInfoActivity activity) {
        return activity.presenter;
    }

    public static PersonInfoPresenter getPresenterForCropUpload(PersonInfoActivity activity) {
        return activity.presenter;
    }

    public static PersonInfoPresenter getPresenterForGalleryUpload(PersonInfoActivity activity) {
        return activity.presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    public void initListener() {
        super.initListener();
        // popupView must already be inflated by initData here, otherwise findViewById would be
        // called on null.
        popupView.findViewById(R.id.avatar_popup_close).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismissPopupWindow();
            }
        });
        // Only the right option acts, opening CancleAccountActivity; the left callback is left
        // empty.
        titleView.setRightOptionCallBack(new TitleView.OptionCallBack() {
            @Override
            public void onRightClick() {
                Intent intent = new Intent(PersonInfoActivity.this, CancleAccountActivity.class);
                startActivity(intent);
            }
            @Override
            public void onLeftClick() {}
        });
        // Passes the current username under the "username" extra; the change itself comes back
        // through onResume, which reloads the text from shared user info.
        nicknameRow.setOnClickListener(view -> {
            Intent intent=new Intent(PersonInfoActivity.this, UserNickActivity.class);
            intent.putExtra("username",BaseApplication.getInstance().getUserInfo().username);
            startActivity(intent);
        });
        signRow.setOnClickListener(view -> {
            Intent intent=new Intent(PersonInfoActivity.this, UserSignActivity.class);
            intent.putExtra("sign",BaseApplication.getInstance().getUserInfo().introduce);
            startActivity(intent);
        });
        // The popup is anchored to the avatar view but positioned at the bottom of the window by
        // showChangeHeadPhotoPopupWindow.
        avatarImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showChangeHeadPhotoPopupWindow(avatarImage);
            }
        });
        logoutButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showLogoutDialog();
            }
        });
        addressRow.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent=new Intent(PersonInfoActivity.this, ChooseAddressActivity.class);
                startActivity(intent);
            }
        });
        // The about row is looked up directly because no field keeps a reference to it.
        findViewById(R.id.person_about_row).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent=new Intent(PersonInfoActivity.this, AboutAyaActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        addressText=(TextView)findViewById(R.id.person_address_text);
        titleView = findViewById(R.id.title_bar_view);
        avatarImage = findViewById(R.id.person_avatar);
        nicknameRow = findViewById(R.id.person_nick_row);
        phoneRow=findViewById(R.id.person_phone_row);
        emailRow=findViewById(R.id.person_email_row);
        phoneText=findViewById(R.id.person_phone_text);
        nicknameText = findViewById(R.id.person_nick_text);
        signRow=findViewById(R.id.person_sign_row);
        signText=findViewById(R.id.person_sign_text);
        emailText=findViewById(R.id.person_email_text);
        addressRow=findViewById(R.id.person_address_row);
        signRow=findViewById(R.id.person_sign_row);
        logoutButton=findViewById(R.id.person_logout_button);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel=new ViewModelProvider(this).get(PersonInfoViewModel.class);
        initLogoutDialog();
        // Inflated with no parent; initPopupWindow, called next, needs this view, so the two steps
        // must stay in this order.
        popupView = LayoutInflater.from(getTopActivity()).inflate(R.layout.popup_change_avatar,null);
        // 设置窗口
        initPopupWindow();
    }

    @Override
    public PersonInfoPresenter createPresenter() {
        return new PersonInfoPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The avatar URL is the string resource, then "media/", then avatar_path; the placeholder
        // shows while Glide loads.
        Glide.with(this).load(getResources().getString(R.string.game_screenshot_url)+"media/" + BaseApplication.getInstance().getUserInfo().avatar_path).apply(new RequestOptions().placeholder(R.mipmap.avatar_placeholder)).into(avatarImage);
        nicknameText.setText(BaseApplication.getInstance().getUserInfo().username);
        // A null or empty introduction shows a hint-colored prompt instead of the text; otherwise
        // the real text in the dark color.
        if(TextUtils.isEmpty(BaseApplication.getInstance().getUserInfo().introduce)){
            signText.setTextColor(getResources().getColor(R.color.sign_hint_text));
            signText.setText(getString(R.string.Introducing_yourself));
        }else {
            signText.setTextColor(getResources().getColor(R.color.dark_text));
            signText.setText(BaseApplication.getInstance().getUserInfo().introduce);
        }
        // Phone and email rows are hidden when their value is null or empty, but the texts are
        // still assigned either way.
        phoneRow.setVisibility(TextUtils.isEmpty(BaseApplication.getInstance().getUserInfo().phone)?View.GONE:View.VISIBLE);
        emailRow.setVisibility(TextUtils.isEmpty(BaseApplication.getInstance().getUserInfo().email)?View.GONE:View.VISIBLE);
        phoneText.setText(BaseApplication.getInstance().getUserInfo().phone);
        emailText.setText(BaseApplication.getInstance().getUserInfo().email);
        // The token request runs only for a logged-in user; onTokenSuccess then fetches the
        // address list.
        if (AccountUtils.isLogin()) {
            presenter.getUserToken();
        }
    }

    @Override
    public void onTokenSuccess(TokenUserid tokenUserid) {
        // The user id is turned into a String by concatenation, and the token comes from stored
        // user info rather than from the tokenUserid argument.
        presenter.getAddressList(BaseApplication.getInstance().getUserInfo().user_id + "", BaseApplication.getInstance().getUserInfo().token);
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
    }

    @Override
    public void onAvatarUploaded(String avatar_path) {
        // Writing the new path into the shared user info makes the next onResume load the same
        // avatar.
        BaseApplication.getInstance().getUserInfo().avatar_path = avatar_path;
        Glide.with(getTopActivity()).load(getResources().getString(R.string.game_screenshot_url) +"media/"+ avatar_path).apply(new RequestOptions().placeholder(R.mipmap.avatar_placeholder)).into(avatarImage);
    }

    @Override
    public void onAddressList(AddressListOutData addressList) {
        // This message stays when no address in the list is marked default.
        String address= "您还没有设置默认地址，快快设置吧";
        // Only the first default address is used; break stops the loop once it is found.
        for (Address address1:addressList.info
             ) {
            if(address1.isIs_default()){
                String name="";
                // The consignee keeps its first character and each further character becomes "*":
                // "王小明" gives "王**"; an empty name gives "".
                if(address1.getConsignee().length()>0){
                    name=address1.getConsignee().substring(0,1);
                }
                for(int i=1;i<address1.getConsignee().length();i++){
                    name+="*";
                }
                // The mobile keeps characters 0–2 and from index 7 on, so "13812345678" gives "
                // 138****5678"; this expects a mobile of at least seven characters, else substring
                // throws.
                String phone=" "+address1.getMobile().substring(0,3)+"****"+address1.getMobile().substring(
                        7,address1.getMobile().length());
                address=name+phone;
                break;
            }
        }
        addressText.setText(""+address);
    }


    /**
     * 初始化选照片方式弹窗
     */
    public final void initPopupWindow() {
        // A full-screen, focusable popup; with a background drawable and outside-touchable set,
        // touches outside it dismiss it, and disabled clipping lets it extend past the screen
        // bounds.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.MATCH_PARENT,true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.DevicePopupAnimation);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(false);
        popupView.findViewById(R.id.dialog_cancel_button).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismissPopupWindow();
            }
        });
        // Every option dismisses the popup first, restoring window alpha, before starting its own
        // action.
        popupView.findViewById(R.id.avatar_take_photo).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismissPopupWindow();
                startCameraFromPopup(PersonInfoActivity.this);
            }
        });
        popupView.findViewById(R.id.avatar_pick_gallery).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismissPopupWindow();
                startGalleryFromPopup(PersonInfoActivity.this);
            }
        });
        popupView.findViewById(R.id.avatar_save_local).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismissPopupWindow();
                // The save URL is built from a fixed prefix plus avatar_path, not from the string
                // resource used to display the avatar.
                startAvatarDownload(PersonInfoActivity.this,"http://cdn.media-host.example/media/"+BaseApplication.getInstance().getUserInfo().avatar_path);
            }
        });
    }

    /**
     * 权限检查方法，false代表没有该权限，ture代表有该权限
     * @param permission
     * @return  false/true
     */
    public boolean hasPermission(@NonNull String permission){
        // Returns true only when the permission is currently granted to this context.
        return ContextCompat.checkSelfPermission(this,permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void dismissPopupWindow() {
        // Alpha is restored only when the popup is actually showing, pairing with the 0.6 dim
        // applied in showChangeHeadPhotoPopupWindow.
        if (popupWindow != null && popupWindow.isShowing()) {
            //恢复透明度
            WindowAlphaHelper.setBackgroundAlpha(getTopActivity(), 1f);
            popupWindow.dismiss();
        }
    }

    public void dismissLogoutDialog() {
        if (logoutDialog != null && logoutDialog.isShowing()) {
            logoutDialog.cancel();
        }
    }

    public void showLogoutDialog() {

        // Does nothing if the dialog was never built or is already showing.
        if (logoutDialog != null && !logoutDialog.isShowing()) {
            //显示dialog
            logoutDialog.show();
            //设置宽高
            DisplayMetrics dm = new DisplayMetrics();
            Display display = getWindowManager().getDefaultDisplay();
            display.getMetrics(dm);
            // Width and height are applied after show(), setting the dialog window to 303 by 124
            // dp converted to pixels.
            WindowManager.LayoutParams params = logoutDialog.getWindow().getAttributes();
            params.width = DensityUtil.dp2px(this, 303);
            params.height = DensityUtil.dp2px(this, 124);
            logoutDialog.getWindow().setAttributes(params);
        }
    }

    /**
     * 调用压缩图片的方法
     */
    public File compressImageFile(File photoFile, Context context){
        // Delegates to FileCompressor; the returned file is the one that gets uploaded.
        return FileCompressor.compress(photoFile, context);
    }

    /************************退出登陆 start*****************************/
    /**
     * 初始化退出登录的 dialog
     */
    public final void initLogoutDialog() {

        // Reuses a shared confirm layout and only overrides its title with the Logout string.
        View contentView = LayoutInflater.from(getTopActivity()).inflate(R.layout.dialog_confirm_common, null);
        TextView titleTV = contentView.findViewById(R.id.title);
        titleTV.setText(getString(R.string.Logout));
        contentView.findViewById(R.id.dialog_cancel_button).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismissLogoutDialog();
            }
        });
        contentView.findViewById(R.id.dialog_confirm_button).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The dialog is closed before the presenter logout call; success comes back
                // through onLogoutSuccess.
                dismissLogoutDialog();
                getPresenterForLogout(PersonInfoActivity.this).logout();
            }
        });
        logoutDialog = new AlertDialog.Builder(getTopActivity(), R.style.DeviceAlertDialog).setView(contentView).create();
    }
    /************************退出登陆 end*****************************/

    /*********************************************图片选择 start************************************************/
    /**
     * 打开图库，使用定制
     */
    public final void openGalleryPicker() {
        // Square crop (ratio 1.0), exactly one image (min and max 1), an empty preselection, and
        // the result returns under request 104.
        ImagePickerBuilder.builder().setCrop(true).useCamera(true).canPreview(true).setCropRatio(1.0f).setSingle(false).setMaxSelectCount(1)
                .onlyTakePhoto(false).setMinSelectCount(1).setSelected(new ArrayList<>()).start(this, 104);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 100 is the camera capture, 103 the crop screen, 104 the gallery picker.
        if (requestCode == 100){
            if (resultCode == RESULT_OK){
                // After a successful capture the photo goes to a circular 1:1 crop, whose result
                // returns as request 103.
                Intent intent =  new Intent(this, ImageCropActivity.class);
                intent.putExtra("imagePath", photoFile.getAbsolutePath());
                intent.putExtra("cropCircle", true);
                intent.putExtra("whRatio", 1f);
                startActivityForResult(intent,103);
            }else {
                // On a cancelled capture the file created before launching the camera is deleted.
                if(photoFile!=null&&photoFile.exists()){
                    photoFile.delete();
                }
            }
        }else if(requestCode == 103){
            // No data means the crop returned nothing, so no upload happens.
            if (data == null){
                return;
            }
            String selectedPath = data.getStringExtra("select_result");
            // Compression and upload are started on a new background thread, so the presenter call
            // is made off the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    File compressedImageFile = compressImageFile(new File(selectedPath), PersonInfoActivity.this);
                    Map<String, RequestBody> filePath = new HashMap<>();
                    // The body is always labeled image/png whatever the file's actual format.
                    RequestBody imageBody = RequestBody.create(MediaType.parse("image/png"), compressedImageFile);
                    // The key closes the part name with a quote and adds a filename: for a.png it
                    // is avatar"; filename="a.png, so a header writing name="key" reads
                    // name="avatar"; filename="a.png".
                    filePath.put("avatar\"; filename=\"" + compressedImageFile.getName(), imageBody);
                    getPresenterForCropUpload(PersonInfoActivity.this).uploadAvatar(filePath);
                }
            }).start();
        }else if(requestCode == 104){
            if (data == null){
                return;
            }
            // The picker returns a list; null or empty shows a toast and stops, otherwise only the
            // first path is used.
            ArrayList<String> selectedPaths = data.getStringArrayListExtra("select_result");
            if(selectedPaths==null||selectedPaths.size()==0){
                showShortToast("截图失败");
                return;
            }

            //压缩文件，上传
            new Thread(new Runnable() {
                @Override
                public void run() {
                    File compressedImageFile = compressImageFile(new File(selectedPaths.get(0)), PersonInfoActivity.this);
                    Map<String, RequestBody> filePath = new HashMap<>();
                    RequestBody imageBody = RequestBody.create(MediaType.parse("image/png"), compressedImageFile);
                    filePath.put("avatar\"; filename=\"" + compressedImageFile.getName(), imageBody);
                    getPresenterForGalleryUpload(PersonInfoActivity.this).uploadAvatar(filePath);
                }
            }).start();
        }else {
            // Any other request code reaching here shows a no-data toast.
            Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 30 (storage) needs at least two results, both granted, before the camera opens;
        // an empty array from an interrupted request counts as denied.
        if(requestCode==30){//获取sd卡读写权限
            if(grantResults.length>=2&&grantResults[0]==PackageManager.PERMISSION_GRANTED&&grantResults[1]==PackageManager.PERMISSION_GRANTED){
                Logger.d("获取到sd卡读写权限,可以进行拍照了");
                openCameraIntent();
            }else{
                showShortToast("权限被禁用");
            }
        }else if(requestCode==2){
            if(grantResults.length==1&&grantResults[0]==PackageManager.PERMISSION_GRANTED){
                Logger.d("获取到相机权限,继续获取sd卡读写权限");
                requestCameraPermission();
            }else{
                showShortToast("权限被禁用");
            }
        }
    }

    public final void downloadAvatar(String avatar_url){
        // A new client is made on each call and the request is enqueued asynchronously; failures
        // are ignored without feedback.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().get().url(avatar_url).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Decoding runs on OkHttp's callback thread; a body that is not an image decodes
                // to null and the method returns silently.
                Bitmap mbitmap = BitmapFactory.decodeStream(response.body().byteStream());
                if (mbitmap == null) {
                    return;
                }
                saveBitmapToGallery(mbitmap);
            }
        });
    }

    public final void openCameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Nothing happens if no installed app can handle the capture intent.
        if (intent.resolveActivity(getPackageManager()) != null) {

            // The file is created before launching so its path can be handed to the camera and
            // read back on request 100.
            photoFile = FileCompressor.createImageFile(this);
            Uri uri;
            // Above API 23 a content URI from FileProvider is used, and write and read access is
            // granted to every package that can handle the intent; older versions pass a plain
            // file URI.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                uri =FileProvider.getUriForFile(this,FileCompressor.getFileProviderAuthority(this), photoFile);
                List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            } else {
                uri = Uri.fromFile(photoFile);
            }

            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, 100);
        }
    }

    public final void requestCameraPermission() {
        // First call asks for CAMERA (code 2) if missing; once granted, the next call asks for
        // read and write storage (code 30).
        if(!hasPermission(Manifest.permission.CAMERA)){
            Logger.d("takephoto 1");
            ActivityCompat.requestPermissions(PersonInfoActivity.this, new String[]{Manifest.permission.CAMERA},2);
        }else{
            Logger.d("takephoto 2");
            ActivityCompat.requestPermissions(PersonInfoActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 30);
        }
    }
    /**
     * 显示底部设置头像弹窗
     *
     * @param rootView
     */
    public void showChangeHeadPhotoPopupWindow(View rootView) {
        // No-op when the popup was never built or is already open.
        if (popupWindow == null || popupWindow.isShowing())
            return;
        //改变透明度
        WindowAlphaHelper.setBackgroundAlpha(PersonInfoActivity.this, 0.6f);
        // Shown at the bottom with a y offset of the navigation bar height, so it sits above that
        // bar.
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, ScreenUtil.getNavigationBarHeight(this));
    }

    public void saveBitmapToGallery(Bitmap bitmap){
        // Writes into a "gamescreenshot" folder under the app's external pictures directory; mkdir
        // creates only that last level.
        File appDir = new File(BaseApplication.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "gamescreenshot");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The current time in milliseconds names the file, so each save makes a new file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG at quality 100; a failure while writing is only printed and execution
            // continues.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // 通知系统图库更新
            MediaStore.Images.Media.insertImage(getTopActivity().getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // This runs on the download callback thread, so the toast is posted to the UI thread; it
        // shows even if the write above failed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(PersonInfoActivity.this, "头像保存成功", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /*********************************************图片选择 end************************************************/

    @Override
    public void onLogoutSuccess() {
        // Login info is cleared first, then MainActivity is started; this activity itself is not
        // finished here.
        LoginChecker.clearLoginInfo();
        startActivity(new Intent(this, MainActivity.class));
        //退出登陆后，重新设置别名
        if (PushAliasManager.initialized) {
            String alias = AliasProvider.getAlias();
            Logger.d("setAlias 退出登录 : "+alias);
            PushAliasManager.setAlias(alias);
        }
    }
}
