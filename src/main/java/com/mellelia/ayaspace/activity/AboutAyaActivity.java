/*
 * Shows the installed version name and opens two web pages in ShowWebSiteAddress. findViews binds
 * the layout's root view, and initViews and bindListeners both read that binding, so findViews has
 * to run before them. Each of the two rows takes a URL and a title from string resources and
 * passes them to openPage.
 */
package com.mellelia.ayaspace.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.databinding.AcAboutBinding;

/** About the app (from the profile): the installed version, and the privacy policy and user agreement pages. */
public class AboutAyaActivity extends BaseActivity {

    public AcAboutBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.ac_about;
    }

    @Override
    public void findViews() {
        super.findViews();
        // The root of the layout is the first child of the android.R.id.content frame; binding to
        // it reuses the views already set as content.
        binding = AcAboutBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    @Override
    public void initViews() {
        super.initViews();
        try {
            // The version name gets a leading V, e.g. versionName 1.2.0 shows as V1.2.0.
            binding.cureentVersion.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the label is blanked rather than left with the layout's
            // text.
            binding.cureentVersion.setText("");
        }
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        binding.llPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPage(getString(R.string.private_url), getString(R.string.private_title));
            }
        });
        binding.llUPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPage(getString(R.string.protocol_url), getString(R.string.protocol_title));
            }
        });
    }

    /**
     * Starts ShowWebSiteAddress without finishing this screen, so going back returns to the About
     * page.
     */
    public void openPage(String url, String title) {
        Intent intent = new Intent(this, ShowWebSiteAddress.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }
}
