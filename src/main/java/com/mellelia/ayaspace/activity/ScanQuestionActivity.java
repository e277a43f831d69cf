/*
 * Shows the scan-question screen by supplying only its layout to the base activity.
 */
package com.mellelia.ayaspace.activity;

import com.mellelia.ayaspace.R;

public class ScanQuestionActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_question;
    }
}
