/*
 * Edits the user's self-introduction, loaded from the cached BaseApplication user info. A text
 * watcher keeps a word counter and a clear button in step with the field. The title bar's right
 * option sends the current text, which may be empty or unchanged, straight to
 * presenter.saveIntroduce with no confirmation. When the presenter reports completion, the new
 * text is copied into the cached user info and the screen closes; a message result is shown as a
 * toast.
 */
package com.mellelia.ayaspace.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;
import com.mellelia.ayaspace.view.TitleView;

import unnamed.SignPresenter;
import unnamed.SignResultListener;
import unnamed.SimpleTextWatcher;

public class UserSignActivity extends BaseMvpActivity<SignPresenter> implements SignResultListener {

    public EditText introInput;
    public TitleView titleView;
    public TextView countView;
    public ImageView clearButton;

    @Override
    public void findViews() {
        super.findViews();
        titleView = findViewById(R.id.title_bar_view);
        countView = findViewById(R.id.input_count_text);
        introInput = findViewById(R.id.et_obtain_user_intro_edit);
        clearButton = findViewById(com.google.android.material.R.id.clear_text);
    }

    @Override
    public void initViews() {
        super.initViews();
        introInput.setText(BaseApplication.getInstance().getUserInfo().introduce);
        // With an empty stored introduction the counter keeps its layout text until the first
        // edit.
        if (!TextUtils.isEmpty(BaseApplication.getInstance().getUserInfo().introduce)) {
            countView.setText(BaseApplication.getInstance().getUserInfo().introduce.length() + getString(R.string.words));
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
                // No validation is done here, so an empty field is saved as an empty introduction.
                presenter.saveIntroduce(introInput.getText().toString());
            }
        });
        introInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(introInput.getText().toString())) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }
                // The count is the field's character length followed by the words string.
                countView.setText(introInput.getText().length() + getString(R.string.words));
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                introInput.setText("");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_intro;
    }

    @Override
    public SignPresenter createPresenter() {
        return new SignPresenter();
    }

    @Override
    public void onDataReceived(String data) {
        Toast.makeText(this, data, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
        // The cache is updated only after the presenter reports success, so a failed save leaves
        // the old introduction in place.
        BaseApplication.getInstance().getUserInfo().introduce = introInput.getText().toString();
        finish();
    }
}
