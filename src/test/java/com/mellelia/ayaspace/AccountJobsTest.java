/*
 * Drives the account screens as a user would: each test taps real views, takes the intent a screen
 * starts and builds the next activity from it, then checks the backend's records (codes keyed by
 * region and phone, users, tokens) together with the app's login state. The helpers at the end
 * reach a starting screen (the login screen from the Me tab, or the profile screen once logged
 * in), run a confirmed crop on a given picture, tap a link by its position in the text, and check
 * that a web page screen loads a given url. profileScreen keeps the profile's controller so a test
 * can pause and resume that same screen after editing through it.
 */
package com.mellelia.ayaspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;

import com.mellelia.ayaspace.activity.AboutAyaActivity;
import com.mellelia.ayaspace.activity.FirstSplashActivity;
import com.mellelia.ayaspace.activity.InputMsgCodeActivity;
import com.mellelia.ayaspace.activity.PersonInfoActivity;
import com.mellelia.ayaspace.activity.ShowWebSiteAddress;
import com.mellelia.ayaspace.activity.UserLoginActivity;
import com.mellelia.ayaspace.activity.UserNickActivity;
import com.mellelia.ayaspace.activity.UserSignActivity;
import com.mellelia.ayaspace.util.imageselector.ImageCropActivity;
import com.mellelia.ayaspace.util.imageselector.ImageSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import backend.Backend;
import unnamed.LoginChecker;

/**
 * The account jobs: log in with a phone and its SMS code (China region: the phone is the account), log out,
 * edit the profile (nickname, signature, avatar), each from the screen the user starts on, against the stand-in.
 */
@Config(qualifiers = "+zh-rCN")
public class AccountJobsTest extends AppTest {

    @Test
    public void logInWithPhoneAndSmsCode() {
        Intent loginIntent = tapMeTab();
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, loginIntent).setup().get();
        idle(login);
        tap(login.accountInput);
        login.accountInput.setText("13800138000");
        // Tapping the view with id password_visibility_toggle is what lets the login send a code,
        // as the next test shows by leaving it out.
        tap(login.findViewById(R.id.password_visibility_toggle));
        tap(login.loginButton);
        // Codes are stored under the region code and the phone joined by a bar.
        assertNotNull(backend.codes.get("86|13800138000"));
        Intent codeIntent = shadowOf(login).getNextStartedActivity();
        assertEquals(InputMsgCodeActivity.class.getName(), codeIntent.getComponent().getClassName());

        InputMsgCodeActivity code = Robolectric.buildActivity(InputMsgCodeActivity.class, codeIntent).setup().get();
        idle(code);
        // The hint shows the phone with its middle four digits masked.
        assertNotNull(shownText(code.getWindow().getDecorView(), "验证码已发送至 +86 138****8000"));
        tap(code.codeInputView);
        // No confirm button is tapped: once the main looper idles, the entered code alone
        // completes the login.
        code.codeInputView.editText.setText(backend.codes.get("86|13800138000"));
        idle(code);

        // The user this login created; the app must now hold the same token.
        Backend.User user = backend.users.values().iterator().next();
        assertEquals("13800138000", user.phone);
        assertTrue(LoginChecker.isLoggedIn());
        assertEquals(user.token, BaseApplication.getInstance().getUserInfo().token);
        assertEquals(MainActivity.class.getName(), shadowOf(code).getNextStartedActivity().getComponent().getClassName());
        assertTrue(code.isFinishing());
    }

    @Test
    public void loginWantsTheAgreementAndTheRightCodeWhichCanBeResent() {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, tapMeTab()).setup().get();
        tap(login.accountInput);
        login.accountInput.setText("13800138000");
        tap(login.loginButton);
        // Without that toggle tapped, the screen shows the agreement toast and sends no code.
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.codes.isEmpty());

        tap(login.findViewById(R.id.password_visibility_toggle));
        tap(login.loginButton);
        InputMsgCodeActivity code = Robolectric.buildActivity(InputMsgCodeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        String sent = backend.codes.get("86|13800138000");
        tap(code.codeInputView);
        // The typed code is chosen to differ from the sent one: "111111" when "000000" was sent,
        // "000000" otherwise.
        code.codeInputView.editText.setText(sent.equals("000000") ? "111111" : "000000");
        idle(code);
        assertEquals("Wrong verification code", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginChecker.isLoggedIn());
        assertTrue(backend.users.isEmpty());
        // A wrong code keeps the code screen open and creates no user.
        assertFalse(code.isFinishing());

        assertFalse(code.resendButton.isEnabled());
        // Advances the main looper by 61 seconds of simulated time, after which resend is enabled
        // again and relabelled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(code.resendButton.isEnabled());
        assertEquals("重新发送", code.resendButton.getText().toString());
        tap(code.resendButton);
        assertFalse(code.resendButton.isEnabled());
        // Resending replaces the code on record, so the old one no longer matches.
        assertNotEquals(sent, backend.codes.get("86|13800138000"));
        assertFalse("no loading dialog stays over the code", ShadowDialog.getLatestDialog().isShowing());
        tap(code.codeInputView);
        code.codeInputView.editText.setText(backend.codes.get("86|13800138000"));
        idle(code);
        assertTrue(LoginChecker.isLoggedIn());
    }

    @Test
    public void logOutFromTheProfile() {
        Backend.User user = login("13800138001");
        String token = user.token;
        PersonInfoActivity profile = openProfile();
        tap(profile.findViewById(R.id.person_about_row));
        AboutAyaActivity about = Robolectric.buildActivity(AboutAyaActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        // The about screen shows the version text before its two agreement rows are checked.
        assertNotNull(shownText(about.getWindow().getDecorView(), "V1.0"));
        tap(about.binding.llPrivate);
        // Each agreement row starts the web page screen, which assertLoads builds and checks.
        assertLoads(shadowOf(about).getNextStartedActivity(), "https://handheld.example/agreement/privacy");
        tap(about.binding.llUPolicy);
        assertLoads(shadowOf(about).getNextStartedActivity(), "https://handheld.example/agreement/user");

        tap(profile.logoutButton);
        assertTrue(profile.logoutDialog.isShowing());
        // Logging out happens only after the dialog's confirm button is tapped.
        tap(profile.logoutDialog.findViewById(R.id.dialog_confirm_button));

        // Logout clears the token on the user and removes it from the backend's token map, and the
        // app goes back to the main screen.
        assertNull(user.token);
        assertFalse(backend.tokens.containsKey(token));
        assertFalse(LoginChecker.isLoggedIn());
        assertEquals(MainActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editNicknameAndSignature() {
        Backend.User user = login("13800138002");
        PersonInfoActivity profile = openProfile();
        assertNotNull(shownText(profile.getWindow().getDecorView(), user.username));

        tap(profile.nicknameRow);
        UserNickActivity nick = Robolectric.buildActivity(UserNickActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        idle(nick);
        tap(nick.nickInput);
        nick.nickInput.setText("Aya");
        // Saving the nickname asks for confirmation in a dialog; the signature save below does
        // not.
        tap(nick.titleView.rightText);
        assertTrue(nick.dialog.isShowing());
        tap(nick.dialog.findViewById(R.id.tv_ensure));
        assertEquals("Aya", user.username);
        assertEquals("Nickname saved", ShadowToast.getTextOfLatestToast());
        assertTrue(nick.isFinishing());

        tap(profile.signRow);
        UserSignActivity sign = Robolectric.buildActivity(UserSignActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        idle(sign);
        tap(sign.introInput);
        sign.introInput.setText("Handheld first");
        tap(sign.titleView.rightText);
        assertEquals("Handheld first", user.introduce);
        assertEquals("Introduction saved", ShadowToast.getTextOfLatestToast());
        assertTrue(sign.isFinishing());

        // Pausing and resuming the profile makes it show the edited nickname and introduction.
        profileScreen.pause().resume();
        idle(profile);
        assertNotNull(shownText(profile.getWindow().getDecorView(), "Aya"));
        assertNotNull(shownText(profile.getWindow().getDecorView(), "Handheld first"));
    }

    @Test
    public void nicknameIsNotSentEmptyOrUnchanged() {
        Backend.User user = login("13800138003");
        String before = user.username;
        PersonInfoActivity profile = openProfile();
        tap(profile.nicknameRow);
        UserNickActivity nick = Robolectric.buildActivity(UserNickActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        idle(nick);
        assertEquals(before, nick.nickInput.getText().toString());
        // Saving the name unchanged just closes the screen.
        tap(nick.titleView.rightText);
        assertTrue(nick.isFinishing());

        tap(profile.nicknameRow);
        nick = Robolectric.buildActivity(UserNickActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        idle(nick);
        // Clearing the field and saving shows a prompt toast, opens no dialog and keeps the screen
        // open.
        tap(nick.clearButton);
        assertEquals("", nick.nickInput.getText().toString());
        tap(nick.titleView.rightText);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(nick.dialog.isShowing());
        assertFalse(nick.isFinishing());
        assertEquals(before, user.username);
        assertEquals(0, user.name_modified);
    }

    @Test
    public void changeAvatarFromTheGallery() throws Exception {
        Backend.User user = login("13800138004");
        PersonInfoActivity profile = openProfile();
        tap(profile.avatarImage);
        assertTrue(profile.popupWindow.isShowing());
        tap(profile.popupView.findViewById(R.id.avatar_pick_gallery));
        // The gallery choice starts the selector for a result, so the profile later receives the
        // selection through receiveResult.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectorActivity.class.getName(), pick.getComponent().getClassName());

        File picture = picture(profile, "me.png");

        // The selector lists it; one picture allowed, so the tap picks it, and the profile asked for a crop.
        ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class, pick).setup().get();
        idle(selector);
        tap(selector.binding.recyclerView.getChildAt(0));
        Intent cropIntent = shadowOf(selector).getNextStartedActivityForResult().intent;
        assertEquals(picture.getAbsolutePath(), cropIntent.getStringExtra("imagePath"));
        ImageCropActivity crop = confirmedCrop(cropIntent, picture.getAbsolutePath());
        // The crop's result code and intent go back to the selector as if the crop screen had
        // closed, and the selector then finishes with the cropped path in its select_result list.
        shadowOf(selector).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertTrue(selector.isFinishing());
        ArrayList<String> picked = shadowOf(selector).getResultIntent().getStringArrayListExtra("select_result");
        // Handing that on to the profile starts its compress and upload; waitFor polls until the
        // backend's path and the app's user info agree.
        shadowOf(profile).receiveResult(pick, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        // the screen compresses and uploads on a thread of its own
        waitFor(() -> user.avatar_path != null && user.avatar_path.equals(BaseApplication.getInstance().getUserInfo().avatar_path));

        assertNotNull(user.avatar_path);
        // The stored path starts with avatar/, the user id and a slash, and ends with the cropped
        // file's name.
        assertTrue(user.avatar_path, user.avatar_path.startsWith("avatar/" + user.user_id + "/") && user.avatar_path.endsWith(new File(picked.get(0)).getName()));
        assertEquals(user.avatar_path, BaseApplication.getInstance().getUserInfo().avatar_path);

        // a picture that can't be read: confirm leaves the crop without a result
        ImageCropActivity unreadable = confirmedCrop(cropIntent, picture.getPath() + ".gone");
        // A path with ".gone" added names no file, so decoding fails, confirm's save fails and the
        // crop closes without setting a result, which reads as RESULT_CANCELED.
        assertTrue(unreadable.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unreadable).getResultCode());

        // a camera's photo stored sideways (red left, blue right, a quarter turn in its EXIF tag) is cropped upright
        File photo = new File(profile.getCacheDir(), "camera.jpg");
        // A 64×32 picture, blue, with its left 32×32 square painted red.
        Bitmap stored = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888);
        stored.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(stored).drawRect(0, 0, 32, 32, red);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            stored.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ExifInterface exif = new ExifInterface(photo.getPath());
        // ROTATE_90 asks for a clockwise quarter turn: the picture becomes 32 wide and 64 high
        // with the red half on top, so an upright crop has red above and blue below.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        ImageCropActivity camera = confirmedCrop(cropIntent, photo.getPath());
        Bitmap upright = BitmapFactory.decodeFile(shadowOf(camera).getResultIntent().getStringExtra("select_result"));
        // The probes sit at the quarter marks: on a 100×100 result they read (75, 25) in the upper
        // right and (25, 75) in the lower left.
        int topRight = upright.getPixel(upright.getWidth() * 3 / 4, upright.getHeight() / 4);
        int bottomLeft = upright.getPixel(upright.getWidth() / 4, upright.getHeight() * 3 / 4);
        assertTrue(Color.red(topRight) > 200 && Color.blue(bottomLeft) > 200);
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        FirstSplashActivity splash = Robolectric.buildActivity(FirstSplashActivity.class).setup().get();
        // The splash's first dialog carries the agreement text; tapping its user-agreement link
        // starts the web page screen.
        tapLink(ShadowDialog.getLatestDialog().findViewById(R.id.agreement_text), "《AYASpace 用户服务协议》");
        assertLoads(shadowOf(splash).getNextStartedActivity(), "https://handheld.example/agreement/user");

        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, tapMeTab()).setup().get();
        // The login screen's own agreement text links the privacy page.
        tapLink(login.agreementText, "隐私政策");
        assertLoads(shadowOf(login).getNextStartedActivity(), "https://handheld.example/agreement/privacy");
    }

    /** The web page screen this intent opens loads the url. */
    private static void assertLoads(Intent intent, String url) {
        // setup runs initViews of the web page screen, which calls loadUrl with the user's
        // headers.
        ShowWebSiteAddress page = Robolectric.buildActivity(ShowWebSiteAddress.class, intent).setup().get();
        idle(page);
        // Robolectric's WebView shadow records the last url and extra headers passed to loadUrl.
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(shadowOf(page.webView).getLastAdditionalHttpHeaders().containsKey("token"));
        // A key other than back reaches the super.onKeyDown branch of the page's onKeyDown, so the
        // screen does not finish.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));   // the page stays open
        assertFalse(page.isFinishing());
    }

    /** The crop screen the profile asked for, on this picture, its confirm tapped. */
    private static ImageCropActivity confirmedCrop(Intent cropIntent, String imagePath) {
        // The crop intent is copied with imagePath replaced, keeping whatever other extras the
        // selector put on it.
        ImageCropActivity crop = Robolectric.buildActivity(ImageCropActivity.class, new Intent(cropIntent).putExtra("imagePath", imagePath)).setup().get();
        idle(crop);
        // tv_confirm is the button ImageCropActivity adds in initViews; its save reports back
        // through onBitmapSaveSuccess or onBitmapSaveError.
        tap(crop.findViewById(R.id.tv_confirm));
        return crop;
    }

    /** Touches the middle of a link in a text, as a finger does (the text's LinkMovementMethod opens it). */
    private static void tapLink(TextView text, String link) {
        assertTrue(text.isShown());
        // Aims at the middle character of the link: for a four-character link the offset is its
        // start plus 2.
        int offset = text.getText().toString().indexOf(link) + link.length() / 2;
        Layout layout = text.getLayout();
        int line = layout.getLineForOffset(offset);
        int[] at = new int[2];
        text.getLocationInWindow(at);
        // Layout positions are relative to the text's content, so the view's window position and
        // padding are added; y is the middle of the line holding that offset.
        float x = at[0] + text.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset);
        float y = at[1] + text.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            // Both events go in at the root view, so normal hit-testing at those window
            // coordinates delivers them to the text.
            text.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        // Idling runs what the click posted, so the started activity is recorded before the caller
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A logged-out user on the home screen taps the Me tab: the intent of the screen the app opens. */
    private Intent tapMeTab() {
        // Called while logged out; the assertion checks that the Me tab then leads to the login
        // screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(main);
        tap(main.findViewById(R.id.btnMe));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Held so editNicknameAndSignature can pause and resume the same profile instance it edited
     * through.
     */
    private ActivityController<PersonInfoActivity> profileScreen;

    /** The logged-in user's Me tab, then the profile button on it: the profile screen. */
    private PersonInfoActivity openProfile() {
        // With a user logged in, the Me tab offers the iv_personInfo button, which opens the
        // profile screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(main);
        tap(main.findViewById(R.id.btnMe));
        tap(main.findViewById(R.id.iv_personInfo));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonInfoActivity.class.getName(), next.getComponent().getClassName());
        profileScreen = Robolectric.buildActivity(PersonInfoActivity.class, next).setup();
        idle(profileScreen.get());
        return profileScreen.get();
    }
}
