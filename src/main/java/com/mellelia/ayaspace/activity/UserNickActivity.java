/*
 * Edits the user's nickname, starting from the username cached in BaseApplication's user info. A
 * text watcher keeps a character counter and a clear button in step with the field. The title
 * bar's right option validates the text: empty input shows a toast, an unchanged name closes the
 * screen, and a new name opens a confirmation dialog. Confirming calls presenter.saveNickname;
 * onComplete writes the new name back into the cached user info and finishes.
 */
package com.mellelia.ayaspace.activity;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;
import com.mellelia.ayaspace.view.TitleView;

import unnamed.DensityUtil;
import unnamed.NickPresenter;
import unnamed.ResultListener;
import unnamed.SimpleTextWatcher;

public class UserNickActivity extends BaseMvpActivity<NickPresenter> implements ResultListener{

    public EditText nickInput;
    public TitleView titleView;
    public TextView countView;
    public AlertDialog dialog;
    public TextView dialogNickView;
    public ImageView clearButton;
    /**
     * The name at load time, compared with the current text so that saving an unchanged name just
     * closes the screen without a request.
     */
    public String originalNick;

    @Override
    public void findViews() {
        super.findViews();
        titleView = findViewById(R.id.title_bar_view);
        countView = findViewById(R.id.input_count_text);
        nickInput = findViewById(R.id.et_obtain_user_nick_edit);
        clearButton = findViewById(com.google.android.material.R.id.clear_text);
    }

    @Override
    public void initViews() {
        super.initViews();
        // The dialog is built first so that showDialog always has one to reuse instead of building
        // it on each save.
        createDialog();
        originalNick = BaseApplication.getInstance().getUserInfo().username;
        nickInput.setText(originalNick);
        // When the stored name is empty, the counter is not set here and keeps its layout text
        // until the first edit.
        if (!TextUtils.isEmpty(BaseApplication.getInstance().getUserInfo().username)) {
            countView.setText(BaseApplication.getInstance().getUserInfo().username.length() + getString(R.string.average_character));
        }
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        titleView.setRightOptionCallBack(new TitleView.OptionCallBack() {
            @Override
            public void onLeftOptionClick() {

            }

            @Override
            public void onRightOptionClick() {
                String nickValue = nickInput.getText().toString();
                if (TextUtils.isEmpty(nickValue)) {
                    showShortToast(getString(R.string.tip_please_input_nickname));
                } else {
                    if (nickValue.equals(originalNick)) {
                        finish();
                    } else {
                        showDialog();
                    }
                }
            }
        });
        nickInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(nickInput.getText().toString())) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }
                countView.setText(nickInput.getText().length() + getString(R.string.average_character));
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nickInput.setText("");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_nick;
    }

    @Override
    public NickPresenter createPresenter() {
        return new NickPresenter();
    }

    /**
     * Shows the confirmation only if it is not already visible, then fills in the pending name and
     * sizes the window after show; for example, if 50 dp converts to 150 px on a screen 1080 px
     * wide, the dialog is 930 px wide and 164 dp tall.
     */
    public void showDialog() {
        if (null != dialog && !dialog.isShowing()) {
            dialog.show();
            dialogNickView.setText(nickInput.getText().toString());
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = DensityUtil.getScreenSize(BaseActivity.getTopActivity())[0] - DensityUtil.dp2px(this, 50.0F);
            params.height = DensityUtil.dp2px(this, 164.0F);
            dialog.getWindow().setAttributes(params);
        }
    }

    public final void createDialog() {
        View view = LayoutInflater.from(BaseActivity.getTopActivity()).inflate(R.layout.dialog_common, null);
        TextView mtip = view.findViewById(androidx.media.R.id.title);
        mtip.setText(getString(R.string.confirm_username));
        TextView msgView = view.findViewById(R.id.tv_msg);
        // Kept in a field so that showDialog can put the name being confirmed into the message
        // line each time.
        dialogNickView = msgView;
        msgView.setVisibility(View.VISIBLE);

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        view.findViewById(R.id.tv_ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The nickname is read from the field when the user confirms, not when the dialog
                // opened.
                dismissDialog();
                presenter.saveNickname(nickInput.getText().toString());
            }
        });
        dialog = new AlertDialog.Builder(getTopActivity(), R.style.ShareDialog).setView(view).create();
    }

    public void dismissDialog() {
        // Cancels only a visible dialog, so repeated taps are harmless.
        if (null != dialog && dialog.isShowing()) {
            dialog.cancel();
        }
    }
    @Override
    public void onDataReceived(String data) {
        Toast.makeText(this, data, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
        // Updating the cached user info lets other screens that read getUserInfo see the new
        // nickname without reloading it.
        BaseApplication.getInstance().getUserInfo().username = nickInput.getText().toString();
        finish();
    }
}
