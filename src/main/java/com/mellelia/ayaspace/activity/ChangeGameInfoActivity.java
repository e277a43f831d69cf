/*
 * Edits a game's name and introduction and sends them back to the caller. initViews fills the two
 * fields from the launching intent and keeps gameId. The done button calls save, which posts the
 * edited text through createUserPrivateGame via requestData. On success it returns the same
 * strings as result extras and finishes. No presenter is created; the screen calls the API service
 * directly.
 */
package com.mellelia.ayaspace.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.databinding.AcChangeGameinfoBinding;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;

import unnamed.BasePresenter;
import unnamed.NetCallback;
import unnamed.SingleClickListener;

/** Edits the game's name and introduction for the user (GameDetailActivity, request 18; extras gameId, gameName, gameIntroduction). */
public class ChangeGameInfoActivity extends BaseMvpActivity<BasePresenter> {

    public AcChangeGameinfoBinding binding;
    /**
     * The game being edited, taken from the gameId extra and passed unchanged to the update
     * request.
     */
    public String gameId;

    @Override
    public int getLayoutId() {
        return R.layout.ac_change_gameinfo;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter; network calls go through requestData and apiService, which this class
        // inherits.
        return null;
    }

    @Override
    public void findViews() {
        super.findViews();
        binding = AcChangeGameinfoBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    @Override
    public void initViews() {
        super.initViews();
        gameId = getIntent().getStringExtra("gameId");
        binding.etGameName.setText(getIntent().getStringExtra("gameName"));
        binding.etGameIntroduction.setText(getIntent().getStringExtra("gameIntroduction"));
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // Closing without saving sets no result, so the caller receives the default cancelled
        // result.
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btChangeDone.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                save();
            }
        });
    }

    public void save() {
        // Both texts are read at tap time and captured as finals, so the success callback returns
        // exactly what was sent; e.g. a name edited to Star comes back as gameName Star.
        final String name = binding.etGameName.getText().toString();
        final String introduction = binding.etGameIntroduction.getText().toString();
        requestData(apiService.createUserPrivateGame(gameId, name, introduction, "", "0"), new NetCallback<String>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccess(String result) {
                hideLoading();
                // The result reuses the incoming extra keys gameName and gameIntroduction, so the
                // caller reads the values back under the same names it sent.
                setResult(RESULT_OK, new Intent().putExtra("gameName", name).putExtra("gameIntroduction", introduction));
                finish();
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                // On failure the screen stays open with the edits kept, the base error handling
                // runs, and the server's message is shown as a toast.
                onRequestError(e, code, msg);
                showShortToast(msg);
            }
        });
    }
}
