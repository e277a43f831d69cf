/*
 * Turns touches on the screen into remote mouse and keyboard commands sent through the
 * DeviceManager singleton, and shows text that the device pushes back. bindListeners dereferences
 * the view fields that initViews fills in, so it relies on initViews having run first.
 * onTouchEvent decodes taps, two-finger taps, long presses, drags and two-finger scrolls from
 * flags and timestamps kept across successive MotionEvents, and a Timer thread reads some of the
 * same flags. isLeftMode decides which on-screen button sends click(true), and isKeyboardShown
 * switches between the normal touch panel and a keyboard panel that has its own touch strip and
 * click buttons.
 */
package com.mellelia.ayaspace.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.view.KeyboardLayout;
import com.mellelia.ayaspace.R;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.Logger;
import unnamed.DeviceManager;
import org.greenrobot.eventbus.Subscribe;
import unnamed.Analytics;
import unnamed.DensityUtil;
import unnamed.SingleClickListener;

public class TouchPadActivity extends BaseActivity {
    public TextView handText;
    public LinearLayout switchHandLayout;
    public ImageView iconImage;
    public ImageView handIcon;
    public ImageView keyboardButton;
    public ImageView keyboardLeftButton;
    public ImageView keyboardRightButton;
    public ImageView backButton;
    public ImageView helpButton;
    public EditText inputEdit;
    public KeyboardLayout keyboardLayout;
    public View keyboardTouchView;
    public LinearLayout keyboardButtonsLayout;
    public LinearLayout normalPanel;
    public LinearLayout keyboardPanel;
    /**
     * Written on every ACTION_MOVE but not read anywhere in this class.
     */
    public long lastMoveTime;
    public RelativeLayout touchArea;
    /**
     * Flipped by keyboardButton and forced to false when the soft keyboard closes; while true,
     * touchArea stops consuming touches.
     */
    public boolean isKeyboardShown;
    public ImageView leftButton;
    public ImageView rightButton;
    public TextView receivedText;
    /**
     * Starts true, so the left button sends click(true) and the right button sends click(false)
     * until the hand is switched.
     */
    public boolean isLeftMode = true;
    public LinearLayout inputLayout;
    public TextView deviceNameText;
    public TextView clearText;
    public Vibrator vibrator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_touch_pad;
    }


    /**
     * Uses the window token of v, so v must be attached to a window; when no InputMethodManager is
     * returned, nothing is hidden and no analytics event is recorded.
     */
    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            Analytics.track("device_bluemouse_full_screen");
        }
    }

    /**
     * SHOW_FORCED requests the keyboard even without an explicit user request; the analytics event
     * is tracked after the request is made.
     */
    public static void showKeyboard(Context context, EditText plain_text_input) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(plain_text_input, InputMethodManager.SHOW_FORCED);
        Analytics.track("device_bluemouse_keyboardWillShow");
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint({"ClickableViewAccessibility", "DefaultLocale"})
    public void bindListeners() {
        super.bindListeners();

        // Only the hiding case is handled: the showing state is set up by keyboardButton, while
        // the keyboard can also close by system back or IME dismissal, which this callback
        // catches.
        keyboardLayout.setKeyboardListener(new KeyboardLayout.OnKeyboardListener() {
            @Override
            public void onKeyboardChanged(boolean showing, int keyboardHeight) {
                if (!showing) {
                    keyboardPanel.setVisibility(View.GONE);
                    findViewById(R.id.touch_keyboard_spacer).setVisibility(View.GONE);
                    normalPanel.setVisibility(View.VISIBLE);
                    inputLayout.setVisibility(View.GONE);
                    inputEdit.clearFocus();
                    keyboardTouchView.setVisibility(View.GONE);
                    keyboardButtonsLayout.setVisibility(View.GONE);
                    // Resetting the flag keeps keyboardButton's toggle in step, so the next press
                    // shows the keyboard again instead of trying to hide it.
                    isKeyboardShown = false;
                }
            }
        });


        keyboardTouchView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {

                new Handler().postDelayed(new Runnable() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    public void run() {
                    }
                }, 50);
                // Returning false reports the long click as not consumed.
                return false;
            }
        });

        touchArea.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {

                new Handler().postDelayed(new Runnable() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    public void run() {
                    }
                }, 50);
                return false;
            }
        });

        helpButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(TouchPadActivity.this, ShowWebSiteAddress.class);
                // The target screen reads the page address and title from the "url" and "title"
                // extras.
                intent.putExtra("url", getString(R.string.touch_pad_introduce_url));
                intent.putExtra("title", getString(R.string.touch_pad_introduce));
                startActivity(intent);
                Analytics.track("device_bluemouse_explain");
            }
        });

        clearText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clears the text on the remote side first, then empties the local field so both
                // match.
                DeviceManager.getInstance().clearText();
                inputEdit.setText("");
            }
        });

        switchHandLayout.setOnClickListener(v -> onSwitchHandClick(v));

        inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action sends the whole field as one string and clears it; any
                // other action returns false so default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    DeviceManager.getInstance().sendText(TouchPadActivity.this.inputEdit.getText().toString());
                    inputEdit.setText("");
                    return true;
                }
                return false;
            }
        });

        leftButton.setOnClickListener(v -> onLeftButtonClick(v));

        rightButton.setOnClickListener(v -> onRightButtonClick(v));

        backButton.setOnClickListener(v -> onBackClick(v));

        keyboardButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                isKeyboardShown = !isKeyboardShown;
                // The two branches set the same views to opposite visibilities, and the else
                // branch matches what onKeyboardChanged does when the keyboard closes.
                if (isKeyboardShown) {
                    keyboardPanel.setVisibility(View.VISIBLE);
                    normalPanel.setVisibility(View.GONE);
                    inputLayout.setVisibility(View.VISIBLE);
                    // Focus is requested before showKeyboard because the input method shows itself
                    // for the focused view.
                    inputEdit.requestFocus();
                    keyboardTouchView.setVisibility(View.VISIBLE);
                    keyboardButtonsLayout.setVisibility(View.VISIBLE);
                    findViewById(R.id.touch_keyboard_spacer).setVisibility(View.VISIBLE);
                    showKeyboard(TouchPadActivity.this, inputEdit);
                } else {
                    keyboardPanel.setVisibility(View.GONE);
                    normalPanel.setVisibility(View.VISIBLE);
                    inputLayout.setVisibility(View.GONE);
                    inputEdit.clearFocus();
                    keyboardTouchView.setVisibility(View.GONE);
                    keyboardButtonsLayout.setVisibility(View.GONE);
                    findViewById(R.id.touch_keyboard_spacer).setVisibility(View.GONE);
                    // Hidden through inputEdit, whose window token is valid while the activity is
                    // showing.
                    TouchPadActivity.hideKeyboard(TouchPadActivity.this.inputEdit);
                }
            }
        });

        touchArea.setOnTouchListener((v, motionEvent) -> onTouchAreaTouch(v, motionEvent));

        keyboardTouchView.setOnTouchListener((v, motionEvent) -> onKeyboardTouchViewTouch(v, motionEvent));

        keyboardLeftButton.setOnClickListener(v -> onKeyboardLeftClick(v));

        keyboardRightButton.setOnClickListener(v -> onKeyboardRightClick(v));
    }

    private void onSwitchHandClick(View v) {
        // Switching the hand swaps the meaning of both click buttons; once isLeftMode is true the
        // label and icon show the right-hand resources.
        isLeftMode = !isLeftMode;
        if (isLeftMode) {
            handText.setText(getString(R.string.right_hand));
            handIcon.setImageResource(R.mipmap.right_hand_icon);
        } else {
            handText.setText(getString(R.string.left_hand));
            handIcon.setImageResource(R.mipmap.left_hand_icon);
        }
        Analytics.track("device_bluemouse_change_leftOrRight");
    }

    private void onLeftButtonClick(View v) {
        // Example: with isLeftMode true this sends click(true), and after one switch it sends
        // click(false).
        DeviceManager.getInstance().click(isLeftMode);
        Analytics.track("device_bluemouse_touchPad");
    }

    private void onRightButtonClick(View v) {
        Analytics.track("device_bluemouse_touchPad");
        DeviceManager.getInstance().click(!isLeftMode);
    }

    private void onBackClick(View v) {
        // The keyboard is hidden before finish while inputEdit is still attached to the window.
        hideKeyboard(inputEdit);
        finish();
    }

    private boolean onTouchAreaTouch(View v, MotionEvent motionEvent) {
        // Returning false lets the event go on to other handlers, so in keyboard mode only
        // keyboardTouchView feeds onTouchEvent.
        if (isKeyboardShown) {
            return false;
        } else {
            onTouchEvent(motionEvent);
            return true;
        }
    }

    /**
     * Always consumes the event, whatever isKeyboardShown holds.
     */
    private boolean onKeyboardTouchViewTouch(View v, MotionEvent motionEvent) {
        onTouchEvent(motionEvent);
        return true;
    }

    private void onKeyboardLeftClick(View v) {
        DeviceManager.getInstance().click(isLeftMode);
    }

    private void onKeyboardRightClick(View v) {
        DeviceManager.getInstance().click(!isLeftMode);
    }

    @Override
    public void initViews() {
        super.initViews();
        switchHandLayout = findViewById(R.id.touch_switch_hand_layout);
        handText = findViewById(R.id.touch_hand_text);
        clearText = findViewById(R.id.clear_text);
        deviceNameText = findViewById(R.id.touch_device_name);
        inputLayout = findViewById(R.id.touch_input_layout);
        receivedText = findViewById(R.id.touch_received_text);
        leftButton = findViewById(R.id.touch_left_button);
        rightButton = findViewById(R.id.touch_right_button);
        touchArea = findViewById(R.id.touch_area);
        keyboardPanel = findViewById(R.id.touch_keyboard_panel);
        normalPanel = findViewById(R.id.touch_normal_panel);
        keyboardTouchView = findViewById(R.id.touch_keyboard_touch_view);
        iconImage = findViewById(R.id.touch_icon_image);
        handIcon = findViewById(R.id.touch_hand_icon);
        keyboardButton = findViewById(R.id.touch_keyboard_button);
        keyboardLeftButton = findViewById(R.id.touch_keyboard_left_button);
        keyboardRightButton = findViewById(R.id.touch_keyboard_right_button);
        backButton = findViewById(R.id.touch_back_button);
        helpButton = findViewById(R.id.touch_help_button);
        inputEdit = findViewById(R.id.touch_input_edit);
        keyboardLayout = findViewById(R.id.touch_keyboard_layout);
        keyboardButtonsLayout = findViewById(R.id.touch_keyboard_buttons);
    }

    @Override
    public void initData() {
        super.initData();
        // Tells the device layer that touch pad input is active before any touches arrive; the
        // device name comes from the "devicename" extra.
        DeviceManager.getInstance().setTouchPadEnabled(true);
        Intent intent = getIntent();
        deviceNameText.setText(intent.getStringExtra("devicename"));
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Cancels any pending long-press task and drops the reference, so a later startLongPressTimer
     * begins with a fresh Timer.
     */
    public final void cancelLongPressTimer() {
        if (longPressTimer != null) {
            longPressTimer.cancel();
            longPressTimer = null;
        }
    }

    public final void handleReceivedData(byte[] packet) {
        // Packets whose first byte is 0x17 carry base64 text after that byte; any other leading
        // byte is ignored.
        if (packet[0] == 0x17) {
            if (packet.length > 1) {
                try {
                    // Example: a 9-byte packet yields an 8-byte copy of indexes 1 to 8, which is
                    // read as UTF-8 base64 text.
                    byte[] data = new byte[packet.length - 1];
                    System.arraycopy(packet, 1, data, 0, packet.length - 1);
                    String oldData = new String(data, StandardCharsets.UTF_8);
                    Logger.print("base64: " + oldData + "-----------" + decodeBase64(oldData));
                    // An exception from decoding is caught below, leaving receivedText unchanged.
                    receivedText.setText(decodeBase64(oldData));
                } catch (Exception e) {
                }
            }
        }
    }

    public final String decodeBase64(String text) {
        // From API 26 the java.util basic decoder is used, which rejects characters outside the
        // base64 alphabet; older devices use android.util.Base64 with DEFAULT flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            byte[] bytes = Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8));
            return new String(bytes, StandardCharsets.UTF_8);
        }

        return new String(android.util.Base64.decode(text, android.util.Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /**
     * Non-null only between ACTION_DOWN and the next ACTION_UP or cancel; each instance runs its
     * task on its own background thread.
     */
    public Timer longPressTimer;

    public final void startLongPressTimer() {
        // Cancelling first means a new touch-down never leaves an earlier task able to fire.
        cancelLongPressTimer();
        longPressTimer = new Timer();
        longPressTimer.schedule(new TimerTask() {
            public void run() {
                // The flags are read when the task fires, not when it is scheduled, so a second
                // finger or a diagonal move during the timeout stops the long press.
                if (!isTwoFingerDown && !hasMovedBeforLongPress) {
                    DeviceManager.getInstance().longPressDown();
                    // Setting this makes the following ACTION_UP send release() instead of a tap.
                    mTouchIsLongDown = true;
                }

            }
        }, ViewConfiguration.getLongPressTimeout());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending long-press task so it cannot send longPressDown after the screen is
        // gone.
        if (longPressTimer != null) {
            longPressTimer.cancel();
            longPressTimer = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // Only events whose what equals 0x8 carry packets for this screen; MAIN thread mode makes
        // the later setText run on the UI thread.
        int i = 0x8;
        if (i == messageEvent.what) {
            byte[] bytes = messageEvent.bytes;
            handleReceivedData(bytes);
        }
    }

    /**
     * The touch-down point, set only in ACTION_DOWN; later moves are measured from it, not from
     * the previous move.
     */
    public float mTouchLastMoveX = -1.0F;
    public float mTouchLastMoveY = -1.0F;
    /**
     * Zero means no gesture is in progress; ACTION_DOWN starts a gesture only when it is zero, and
     * ACTION_UP sets it back.
     */
    public long touchDownTime;
    public boolean mTouchIsLongDown;
    //是否双指按 放下
    public boolean isTwoFingerDown;
    /**
     * Time the second finger landed; used for the 150 ms two-finger tap window and the 100 ms
     * scroll delay.
     */
    public long twoFingerDownTime;
    /**
     * Set after a two-finger tap so the final ACTION_UP of that gesture is not also reported as a
     * single tap.
     */
    public long lastDoubleClickTime;
    /**
     * Zero until the first scroll of a two-finger gesture, so startScroll is sent once per
     * gesture.
     */
    public long scrollStartTime;
    //是否有滑动
    public boolean hasMovedBeforLongPress;

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Index of the pointer that changed; used only in log output.
        int i = motionEvent.getActionIndex();
        int actionc = motionEvent.getActionMasked();
        switch (actionc) {
            case MotionEvent.ACTION_DOWN:
                Logger.d("TouchPadActivity_TAG ACTION_DOWN 第" + i + "/" + motionEvent.getPointerCount() + "个手指");
                // Guards against starting a second timer or moving the reference point while a
                // gesture is already active.
                if (touchDownTime == 0) {
                    startLongPressTimer();
                    mTouchLastMoveX = motionEvent.getX();
                    mTouchLastMoveY = motionEvent.getY();
                    touchDownTime = System.currentTimeMillis();
                }

                break;
            case MotionEvent.ACTION_UP:
                // ACTION_UP ends the gesture, so every two-finger and move flag is cleared before
                // the tap or release is decided.
                cancelLongPressTimer();
                hasMovedBeforLongPress = false;
                isTwoFingerDown = false;
                twoFingerDownTime = 0;
                scrollStartTime = 0;
                Logger.d("TouchPadActivity_TAG ACTION_UP 第" + i + "/" + motionEvent.getPointerCount() + "个手指");

                long now = System.currentTimeMillis();
                // Example: down at 1000 and up at 1100 gives 1150 > 1100, so a tap is sent if no
                // two-finger tap happened after 950; a two-finger tap at 1080 blocks it.
                if (touchDownTime + 150L > now && lastDoubleClickTime + 150L < System.currentTimeMillis()) {
                    DeviceManager.getInstance().click(true);
                    Analytics.track("device_bluemouse_single_click");
                } else if (mTouchIsLongDown || isTwoFingerDown) {
                    DeviceManager.getInstance().release();
                }

                touchDownTime = 0;
                mTouchIsLongDown = false;
                // Clearing these makes the next touch-down start a fresh gesture with no
                // carried-over tap suppression.
                lastDoubleClickTime = 0;

                break;
            case MotionEvent.ACTION_POINTER_UP: {
                Logger.d("TouchPadActivity_TAG ACTION_POINTER_UP 第" + i + "/" + motionEvent.getPointerCount() + "个手指");
                // Pointer count still includes the lifting finger, so 2 means the gesture is going
                // from two fingers to one.
                if (motionEvent.getPointerCount() == 2) {
                    // Example: second finger down at 2000 and up at 2120 is within 150 ms, so
                    // click(false) is sent as a two-finger tap.
                    if (twoFingerDownTime + 150L > System.currentTimeMillis()) {
                        DeviceManager.getInstance().click(false);
                        Analytics.track("device_bluemouse_double_click");
                        lastDoubleClickTime = System.currentTimeMillis();
                    }
                    isTwoFingerDown = false;
                    twoFingerDownTime = 0;
                    scrollStartTime = 0;
                }
            }
            break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                Logger.d("TouchPadActivity_TAG ACTION_POINTER_DOWN 第" + i + "/" + motionEvent.getPointerCount() + "个手指");
                // Only the first extra finger sets the timestamp; a third finger does not restart
                // the two-finger timing.
                if (!isTwoFingerDown) {
                    isTwoFingerDown = true;
                    twoFingerDownTime = System.currentTimeMillis();
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                for (int pointerIndex = 0; pointerIndex < motionEvent.getPointerCount(); pointerIndex++) {
                    Logger.d("TouchPadActivity_TAG手指 pointerIndex=" + pointerIndex + ", pointerId=" + motionEvent.getPointerId(pointerIndex));
                }

                // With two fingers down, movement scrolls instead of moving the pointer.
                if (isTwoFingerDown) {
                    //是否超过100ms
                    boolean a = twoFingerDownTime + 100 < System.currentTimeMillis();
                    //是否有滑动手指 大于1px
                    boolean b = Math.abs(motionEvent.getX() - mTouchLastMoveX) > 1 || Math.abs(motionEvent.getY() - mTouchLastMoveY) > 1;
                    if (a && b) {
                        // The scroll value is the average y of the first two pointers, e.g.
                        // fingers at y 300 and 500 give 400.
                        float y = 0;
                        if (motionEvent.getPointerCount() >= 2) {
                            y = (motionEvent.getY(0) + motionEvent.getY(1)) / 2;
                        }
                        // A y of 0, such as when fewer than two pointers are reported, sends no
                        // scroll.
                        if (y > 0) {
                            Logger.log("TouchPadActivity_TAG ACTION_MOVE 3 value " + y);
                            DeviceManager.getInstance().scroll(y);
                            // scroll(y) is sent first, then startScroll is sent only on the first
                            // scroll of the gesture.
                            if (scrollStartTime == 0) {
                                scrollStartTime = System.currentTimeMillis();
                                DeviceManager.getInstance().startScroll();
                                Analytics.track("device_bluemouse_double_move");
                            }
                        }
                    }
                } else {
                    // A single finger counts as moving only once it is more than 20 px from the
                    // touch-down point on either axis, e.g. 25 px right of it.
                    boolean isMove = Math.abs(motionEvent.getX() - mTouchLastMoveX) > 20 || Math.abs(motionEvent.getY() - mTouchLastMoveY) > 20;
                    String moveInfo = "getX() " + Math.abs(motionEvent.getX()) + " | mTouchLastMoveX " + mTouchLastMoveX + " | getY() "
                            + Math.abs(motionEvent.getY()) + " | mTouchLastMoveY = " + mTouchLastMoveY;
                    Logger.log("长按 hasMovedBeforLongPress " + hasMovedBeforLongPress);
                    Logger.log("长按 isMove " + isMove + " | mTouchIsLongDown " + mTouchIsLongDown + " | tiem = " + touchDownTime + "," + ViewConfiguration.getLongPressTimeout() + "," + System.currentTimeMillis());
                    //长按起拖动
                    if (!hasMovedBeforLongPress && touchDownTime + ViewConfiguration.getLongPressTimeout() < System.currentTimeMillis() && !mTouchIsLongDown) {
                        hasMovedBeforLongPress = true;
                        Logger.log("长按 长按起拖动");
                        mTouchIsLongDown = true;
                    }

                    // Only the first stage of a gesture, before hasMovedBeforLongPress is set,
                    // counts as a single-finger move for analytics.
                    if (isMove) {
                        if (!hasMovedBeforLongPress) {
                            Analytics.track("device_bluemouse_single_move");
                        }
                        float x = motionEvent.getX();
                        float y = motionEvent.getY();

                        // Sends the absolute position with the screen width and touch area height
                        // as reference sizes, so the device side can scale it.
                        float width = DensityUtil.getScreenSize(this)[0];
                        float height = touchArea.getHeight();
                        DeviceManager.getInstance().move(x, y, width, height);
                    }
                }
                // Movement on both axes, even of one pixel, marks the gesture as moved, which
                // stops the pending long-press timer from firing its action.
                if (Math.abs(motionEvent.getX() - mTouchLastMoveX) != 0 && Math.abs(motionEvent.getY() - mTouchLastMoveY) != 0) {
                    Logger.log("长按 mTouchLastMoveX = " + mTouchLastMoveX + " | motionEvent.getX() = " + motionEvent.getX());
                    hasMovedBeforLongPress = true;
                }
                Logger.log("长按 a " + Math.abs(motionEvent.getX() - mTouchLastMoveX) + " | b " + Math.abs(motionEvent.getY() - mTouchLastMoveY) + " | hasMovedBeforLongPress =" + hasMovedBeforLongPress);
                lastMoveTime = System.currentTimeMillis();

                break;
            }
            // Outside and cancel events change no state; the timer and touchDownTime stay as they
            // are until the next ACTION_UP.
            case MotionEvent.ACTION_OUTSIDE:

                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            default:

        }

        // Every event is reported as consumed, which is also what the touch listeners return when
        // they forward here.
        return true;
    }
}
