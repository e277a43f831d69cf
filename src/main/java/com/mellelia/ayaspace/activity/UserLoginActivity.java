/*
 * Runs the login screen, where the user enters a phone number or email and taps the login button
 * to start either a direct fast login or an email verification-code request. The region reported
 * by AccountUtils.isChinaRegion and the useEmail flag decide which presenter call is made, which
 * hint is shown and whether the country-code view is visible. The country-code view opens
 * CountryActivity for a result, and the returned code is stored in areaCode. Presenter callbacks
 * either save the login and open MainActivity, or open InputMsgCodeActivity with the account, the
 * mode and "+" plus areaCode.
 */
package com.mellelia.ayaspace.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.mellelia.ayaspace.MainActivity;
import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.EmailCodeBean;
import com.mellelia.ayaspace.api.bean.GetCode;
import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.api.bean.TokenUserid;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;

import unnamed.AccountCodeView;
import unnamed.AccountUtils;
import unnamed.AliasProvider;
import unnamed.DevicePrefs;
import org.greenrobot.eventbus.EventBus;
import unnamed.LoginChecker;
import unnamed.LoginPresenter;
import unnamed.Logger;
import unnamed.PushAliasManager;
import unnamed.SimpleTextWatcher;
import unnamed.SingleClickListener;

public class UserLoginActivity extends BaseMvpActivity<LoginPresenter> implements AccountCodeView {

    public TextView countryCodeView;
    public TextView switchModeView;
    /**
     * Holds the dialing code without a leading "+": it starts as "86" or "1" by region and is
     * replaced by onActivityResult.
     */
    public String areaCode;
    public EditText accountInput;
    public TextView agreementText;
    /**
     * Set only by the password_visibility_toggle click; the login button does nothing but show the
     * please_agree_protocol toast while this is false.
     */
    public boolean passwordVisible;
    public ImageView passwordToggle;
    public Button loginButton;
    /**
     * Starts true outside the China region, so those users begin in email mode; the switch view
     * flips it.
     */
    public boolean useEmail = !AccountUtils.isChinaRegion();

    @Override
    public void findViews() {
        super.findViews();
        switchModeView = findViewById(R.id.tv_phone);
        accountInput = findViewById(R.id.et_phone);
        agreementText = findViewById(R.id.protocol);
        passwordToggle = findViewById(R.id.iv_cannot_see_my_password);
        loginButton = findViewById(R.id.btn_visitor_enter);
        countryCodeView = findViewById(R.id.country_number);
    }

    @Override
    public void initViews() {
        super.initViews();
        // The default dialing code follows the region so that the "areaCode|account" login string
        // and the "+areaCode" extra are valid before the user picks a country.
        areaCode = AccountUtils.isChinaRegion() ? "86" : "1";
        String protocolText = this.getString(R.string.agree_protocol);
        SpannableString spannableString = new SpannableString(protocolText);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(UserLoginActivity.this, ShowWebSiteAddress.class);
                intent.putExtra("url", getString(R.string.protocol_url));
                intent.putExtra("title", getString(R.string.protocol_title));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.color_FFA41E));
            }
        }, AccountUtils.isChinaRegion() ? 7 : 29, AccountUtils.isChinaRegion() ? 11 : 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(UserLoginActivity.this, ShowWebSiteAddress.class);
                intent.putExtra("url", getString(R.string.private_url));
                intent.putExtra("title", getString(R.string.private_title));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.color_FFA41E));
            }
        }, AccountUtils.isChinaRegion() ? 12 : 53, AccountUtils.isChinaRegion() ? 16 : 71, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setHighlightColor(getResources().getColor(R.color.color_k4));
        agreementText.setText(spannableString);
        // LinkMovementMethod is what makes the ClickableSpans receive taps; without it the
        // coloured ranges render but do nothing.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        // Starts disabled because updateViews runs before the watcher is attached, so clearing the
        // text in that call does not update the button.
        loginButton.setEnabled(false);
        updateViews();
        // After this point, every text change, including the setText("") in updateViews on a mode
        // switch, enables the button with the orange background when the field is non-empty and
        // disables it with the grey background when empty.
        accountInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(accountInput.getText().toString()) || TextUtils.isEmpty(accountInput.getText().toString())) {
                    loginButton.setEnabled(false);
                    loginButton.setBackgroundResource(R.drawable.shape_color_515151);
                } else {
                    loginButton.setEnabled(true);
                    loginButton.setBackgroundResource(R.drawable.shape_bg_ffa41e);
                }
            }
        });
    }


    @Override
    public void bindListeners() {
        super.bindListeners();
        countryCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(UserLoginActivity.this, CountryActivity.class);
                // Request code 33 is the one onActivityResult checks to read the chosen country
                // code.
                startActivityForResult(intent, 33);
            }
        });

        findViewById(R.id.password_visibility_toggle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordVisible = !passwordVisible;
                if (passwordVisible) {
                    passwordToggle.setImageResource(R.drawable.icon_bg_vision_open);
                } else {
                    passwordToggle.setImageResource(R.drawable.icon_bg_vision_close);
                }
            }
        });
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The region is checked before useEmail, so in the China region the login always
                // goes through fastLogin with "areaCode|account", for example "86|12345", whatever
                // mode is selected; elsewhere email mode requests a code and phone mode calls
                // fastLoginByPhone.
                if (passwordVisible) {
                    if (!TextUtils.isEmpty(accountInput.getText().toString())) {
                        if (AccountUtils.isChinaRegion()) {
                            presenter.fastLogin(areaCode + "|" + accountInput.getText().toString(), "fastlogin");
                        } else {
                            if (useEmail) {
                                presenter.getEmailCode(accountInput.getText().toString(), "getEmailCode");

                            } else {
                                presenter.fastLoginByPhone(areaCode + "|" + accountInput.getText().toString(), "fastlogin");
                            }
                        }
                        // Returning here skips the empty-account toast below, which is reached
                        // only when the agreement flag is set and the field is empty.
                        return;
                    }

                    Toast.makeText(UserLoginActivity.this, getString(R.string.please_enter_account), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(UserLoginActivity.this, getString(R.string.please_agree_protocol), Toast.LENGTH_SHORT).show();
                }
            }
        });
        switchModeView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                useEmail = !useEmail;
                updateViews();
            }
        });
    }


    /**
     * Refreshes the mode-dependent views: the switch label names the other mode, the country code
     * is hidden only for email mode outside the China region, and outside that region the field is
     * cleared and given the hint for the current mode.
     */
    public final void updateViews() {
        switchModeView.setText(getString(useEmail ? R.string.byphone : R.string.byemail));
        if (AccountUtils.isChinaRegion()) {
            countryCodeView.setVisibility(View.VISIBLE);
        } else {
            countryCodeView.setVisibility(useEmail ? View.GONE : View.VISIBLE);
        }
        if (!AccountUtils.isChinaRegion()) {
            accountInput.setText("");
            accountInput.setHint(getString(useEmail ? R.string.input_mailbox : R.string.input_phone));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_login;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        // Only error code 100 shows the message; any other code is silently ignored here.
        if (errorCode == 100) {
            showShortToast(errorMsg);
        }
    }

    @Override
    public void showTokenLogin(TokenUserid data) {
        // Posts event 27, stores the token and user id through LoginChecker, and then replaces
        // this screen with MainActivity; detach comes last so the presenter is released after
        // navigation starts.
        EventBus.getDefault().post(new MessageEvent(27, ""));
        LoginChecker.saveLoginInfo(data);
        finish();
        startActivity(new Intent(UserLoginActivity.this, MainActivity.class));
        presenter.detach();
    }

    @Override
    public void showEmailCode(EmailCodeBean data) {
        // Passes the account text, the mode flag and the code with a "+" prefix, for example
        // areaCode "44" becomes "+44", so the code-entry screen knows where the code was sent.
        Intent intent = new Intent(this, InputMsgCodeActivity.class);
        DevicePrefs.getInstance(BaseActivity.getTopActivity()).putInt("", 0);
        intent.putExtra("account", accountInput.getText().toString());
        intent.putExtra("useEmail", useEmail);
        intent.putExtra("areano", "+" + areaCode);
        startActivity(intent);
        finish();
    }

    @Override
    public void showSmsCode(GetCode data) {
        // SMS code results are handled exactly like registration code results.
        showRegisterCode(data);
    }

    @Override
    public void showRegisterCode(GetCode data) {
        Intent intent = new Intent(this, InputMsgCodeActivity.class);
        DevicePrefs.getInstance(BaseActivity.getTopActivity()).putInt("", 0);
        intent.putExtra("account", accountInput.getText().toString());
        intent.putExtra("useEmail", useEmail);
        intent.putExtra("areano", "+" + areaCode);
        startActivity(intent);
        finish();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String msg) {
        // Alias handling runs only when PushAliasManager.enabled; a message of "0" uses
        // AliasProvider's alias, and any other value is prefixed by region, for example "123"
        // outside the China region becomes "en_123".
        if (PushAliasManager.enabled) {
            String alias;
            if ("0".equals(msg)) {
                alias = AliasProvider.getAlias();
            } else {
                alias = (AccountUtils.isChinaRegion() ? "cn_" : "en_") + msg;
            }
            Logger.d("setAlias 启动app : " + alias);
            PushAliasManager.setAlias(alias);
        }
    }

    @Override
    public void hideLoading() {
        // Does the same navigation as showTokenLogin, but saves no login info.
        EventBus.getDefault().post(new MessageEvent(27, ""));
        finish();
        startActivity(new Intent(UserLoginActivity.this, MainActivity.class));
        presenter.detach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request 33 with RESULT_OK, a returned "countryNumber" of "+44" stores "44" in
        // areaCode and shows "+44" in the view; any other result leaves both unchanged.
        if (requestCode == 33 && resultCode == RESULT_OK) {
            String areaCodeValue = data.getExtras().getString("countryNumber");
            areaCode = areaCodeValue.replace("+", "");
            countryCodeView.setText(areaCodeValue);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the default window transition with a bottom-to-top entry for this screen.
        overridePendingTransition(R.anim.enter_bottom_to_top, R.anim.exit_scale_out_to_top);
    }
}
