/*
 * Shows a thin horizontal progress bar pinned to the top of the visible area while a page loads.
 * The constructor adds the bar as a child and installs a chrome client that updates it, and
 * onScrollChanged moves the bar along with the scroll offset.
 */
package com.mellelia.ayaspace.view;

import com.mellelia.ayaspace.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

public class ProgressWebView extends WebView {

    public ProgressBar progressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.web_progress));
        // The bar is 3px tall and full width, placed at the origin with absolute layout params.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 3, 0, 0));
        addView(progressBar);
        setWebChromeClient(new ProgressChromeClient());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Children scroll with the content, so moving the bar to the scroll offset keeps it at the
        // top of what is on screen.
        AbsoluteLayout.LayoutParams lp = (LayoutParams) progressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden, and any lower value shows it again with the new progress;
            // calling setWebChromeClient elsewhere replaces this client and the bar stops
            // updating.
            if (newProgress == 100) {
                progressBar.setVisibility(GONE);
            } else {
                if (progressBar.getVisibility() == GONE)
                    progressBar.setVisibility(VISIBLE);
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
