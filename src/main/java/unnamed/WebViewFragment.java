/*
 * When the view is built, binds the tab layout, hides the title bar's left view, turns on
 * JavaScript and DOM storage, and loads the address in the shop_addr string resource.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.databinding.TabMallBinding;

/** The shop tab: the shop's web page; MainActivity's back key walks its history. */
public class WebViewFragment extends BaseFragment {

    public TabMallBinding binding;
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.tab_mall;
    }

    @Override
    public void initView(View rootView) {
        binding = TabMallBinding.bind(rootView);
        binding.titleview.leftView.setVisibility(View.GONE);
        webView = binding.webview;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With a WebViewClient set, links tapped in the page load inside this WebView instead of
        // being handed to another app, which keeps the page history in this view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getString(R.string.shop_addr));
    }
}
