package com.mellelia.ayaspace.activity;

import android.view.ViewGroup;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.databinding.CancleaccountBinding;

/** Account cancellation (the profile's title button): what cancelling an account means; the title's back button closes it (TitleView finishes the screen). */
public class CancleAccountActivity extends BaseActivity {

    public CancleaccountBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.cancleaccount;
    }

    @Override
    public void findViews() {
        super.findViews();
        binding = CancleaccountBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.logoff.setText(getString(R.string.Cancellation_notice));
    }
}
