/*
 * Screen where the user types a login verification code sent to the phone number or email address
 * passed in through the launching intent. When the code view reports that every digit is typed,
 * the presenter logs in by one of three routes, chosen from AccountUtils.isDomestic() and the
 * useEmail flag. sendVerifyCode uses the same three-way choice to ask for a new code. The
 * presenter answers through the AccountCodeView callbacks, and a token login saves the user, posts
 * event 27 and moves on to MainActivity. A 60-second CountDownHelper timer is tied to the resend
 * button and is cancelled through CountDownHelper.activeTimer in onDestroy.
 */
package com.mellelia.ayaspace.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.mellelia.ayaspace.MainActivity;
import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.EmailCodeBean;
import com.mellelia.ayaspace.api.bean.GetCode;
import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.api.bean.TokenUserid;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;
import com.mellelia.ayaspace.view.VerifyCodeView;

import unnamed.AccountCodePresenter;
import unnamed.AccountCodeView;
import unnamed.AccountUtils;
import unnamed.AliasProvider;
import unnamed.CountDownHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.LoginChecker;
import unnamed.Logger;
import unnamed.PushAliasManager;

// 验证码 输入 请求界面
public class InputMsgCodeActivity extends BaseMvpActivity<AccountCodePresenter> implements AccountCodeView {
    public TextView hintView;
    public TextView accountView;
    public VerifyCodeView codeInputView;
    /**
     * Login target taken from the intent extras "account" and "areano". areaCode may carry a
     * leading '+', which every presenter call strips first.
     */
    public String account;
    public String areaCode;
    public Button resendButton;
    /**
     * Latest resend countdown; it is replaced each time the resend button is clicked or
     * startCountdown runs.
     */
    public CountDownHelper countDownTimer;
    /**
     * Matters only outside the domestic case, where it picks email over the default phone route
     * for both hint text and requests.
     */
    public boolean useEmail;
    @Override
    public int getLayoutId() {
        return R.layout.activity_input_msg_code;
    }

    @Override
    public void bindListeners() {
        super.bindListeners();

    }

    @Override
    public void findViews() {
        super.findViews();
        hintView = findViewById(R.id.msg_code_txt_hint);
        accountView = findViewById(R.id.acc_txt);
        resendButton = findViewById(R.id.btn_resend);
        codeInputView = findViewById(R.id.ver_code_view);
        account = getIntent().getStringExtra("account");
        useEmail = getIntent().getBooleanExtra("useEmail",false);
        areaCode = getIntent().getStringExtra("areano");
        // Disabled until a countdown is started; a click disables it again before a new code is
        // requested.
        resendButton.setEnabled(false);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Domestic users always see the phone-code hint; abroad, the email hint is shown only when
        // useEmail is set.
        if (AccountUtils.isDomestic()) {
            hintView.setText(getString(R.string.input_verify_code_msg));
        } else {
            hintView.setText(useEmail?getString(R.string.input_email_code):getString(R.string.input_verify_code_msg));
        }
        // 账号中间部分用 **** 遮挡
        if (AccountUtils.isDomestic()) {
            // Abroad the email_code_hint format is used even when useEmail is false, and it shows
            // no area code.
            accountView.setText(String.format(getString(R.string.code_hint), areaCode, maskAccount(account)));
        } else {
            accountView.setText(String.format(getString(R.string.email_code_hint), maskAccount(account)));
        }
        codeInputView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void onInputComplete() {
                if (AccountUtils.isDomestic()) {
                    // The phone and default routes call areaCode.replace, so they need the
                    // "areano" extra; only the email route works without it.
                    presenter.loginByPhoneCode(account,codeInputView.getEditContent(),areaCode.replace("+",""));
                } else if (useEmail){
                    presenter.loginByEmailCode(account,codeInputView.getEditContent());
                } else {
                    presenter.loginByDefaultCode(account,codeInputView.getEditContent(),areaCode.replace("+",""));
                }
            }

            @Override
            public void onInputChanged() {

            }
        });
        resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled first so repeated taps cannot request several codes before the new
                // timer takes over the button.
                resendButton.setEnabled(false);

                sendVerifyCode();

                // Cleared before a new timer is made; onDestroy cancels whatever
                // CountDownHelper.activeTimer holds when the screen closes.
                CountDownHelper.activeTimer = null;
                countDownTimer = CountDownHelper.createTimer(4,
                        resendButton,60000,1000,() -> {
                        });


                countDownTimer.start();
                resendButton.setBackgroundResource(R.drawable.red_button_disable_bkg);
            }
        });
    }

    @Override
    public void startCountdown() {
        super.startCountdown();
        // The timer starts only while a presenter exists; the finish callback runs
        // onCountdownFinished, which has no body.
        if (presenter != null) {
            CountDownHelper.activeTimer = null;
            countDownTimer = CountDownHelper.createTimer(4, resendButton, 60000, 1000, () -> {
                onCountdownFinished();
            });
            countDownTimer.start();
        }
    }

    public static void onCountdownFinished() {
    }

    @Override
    public void showRegisterCode(GetCode emailCodeBean) {
        // Calls super.hideLoading() on purpose, because this class's own hideLoading leaves the
        // screen. A code-sent response only removes the loading indicator.
        super.hideLoading();
    }

    @Override
    public void showEmailCode(EmailCodeBean emailCodeBean) {
        super.hideLoading();
    }

    @Override
    public void showTokenLogin(TokenUserid tokenUserid) {
        // Posts event 27 before the user is saved, then finishes, opens MainActivity and detaches
        // the presenter so no further view callbacks arrive.
        Logger.debug("doAfterLogin b");
        EventBus.getDefault().post(new MessageEvent(27, ""));
        LoginChecker.saveUser(tokenUserid);
        finish();
        startActivity(new Intent(InputMsgCodeActivity.this, MainActivity.class));
        presenter.detachView();
    }

    @Override
    public void showSmsCode(GetCode smsCodeBean) {
        super.hideLoading();
    }

    @Override
    public void showMessage(String msg) {
        // Sets a push alias only when PushAliasManager.enabled. A msg of "0" uses AliasProvider's
        // alias, and any other msg is prefixed by region, so "123" abroad becomes "en_123".
        if (PushAliasManager.enabled){
            String head;
            if ("0".equals(msg)) {
                head = AliasProvider.getAlias();
            } else {
                head = AccountUtils.isDomestic()?"cn_":"en_";
                head = head + msg;
            }
            Logger.debug("setAlias 启动app : " + head );
            PushAliasManager.setAlias(head);
        }
    }

    @Override
    public void showError(int errorCode, String msg) {
        super.hideLoading();
        // Only error code 100 shows its message; any other code just removes the loading indicator
        // with no feedback.
        if (errorCode == 100) {
            showShortToast(msg);
        }
    }

    @Override
    public AccountCodePresenter createPresenter() {
        return new AccountCodePresenter();
    }

    /**
     * Accounts shorter than 7 characters are returned unmasked. Otherwise characters 3 to 6 are
     * replaced, so "13812345678" becomes "138****5678".
     */
    private String maskAccount(String acc) {
        if (acc.length() < 7) {
            return acc;
        }
        return acc.substring(0, 3) + "****" + acc.substring(7);
    }
    /**
     * 发送验证码
     */
    public final void sendVerifyCode(){
        showLoading();
        if (AccountUtils.isDomestic()) {
            // The target is "<area code without +>|<account>", so "+86" with "13800000000" becomes
            // "86|13800000000"; "fastlogin" marks a quick-login code.
            presenter.requestPhoneCode(areaCode.replace("+", "") + "|" + account, "fastlogin");//验证码类型--fastlogin快速登录
        } else if (useEmail){
            presenter.requestEmailCode(account, "getEmailCode");
        } else {
            presenter.requestDefaultCode(areaCode.replace("+", "") + "|" + account, "fastlogin");
        }
    }

    /**
     * Overridden to leave the screen: it posts event 27, finishes, opens MainActivity and detaches
     * the presenter, like showTokenLogin but without saving a user. The show*Code callbacks bypass
     * it by calling super.hideLoading().
     */
    @Override
    public void hideLoading() {
        EventBus.getDefault().post(new MessageEvent(27, ""));
        finish();
        startActivity(new Intent(InputMsgCodeActivity.this, MainActivity.class));
        presenter.detachView();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static activeTimer is cancelled so its ticks stop touching resendButton after the
        // activity is gone.
        if (CountDownHelper.activeTimer != null) {
            CountDownHelper.activeTimer.cancel();
        }
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(InputMsgCodeActivity.this,msg,Toast.LENGTH_SHORT).show();
    }

}
