/*
 * Shows a web page in a WebView, with the address and an optional title taken from the launching
 * Intent. setListeners reads the extras; initViews relies on them and applies the title and loads
 * the page. afterInit attaches clients that drive the progress bar and keep link clicks inside the
 * WebView. Downloads go to an external browser, Back walks the WebView history first, and the
 * WebView is paused, resumed and torn down along with the activity.
 */
package com.ralvevia.catpay.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.StringUtils;

public class HtmlActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    protected TextView mTvTitle;
    @BindView(R.id.webview)
    protected WebView webView;
    @BindView(R.id.progressBar)
    protected ProgressBar mProgressBar;
    @BindView(R.id.ll_root)
    protected LinearLayout mLlRoot;

    private String url, title;

    @Override
    protected void onResume() {

        super.onResume();

        // Forwarded so the WebView pauses and resumes together with the activity; onPause below
        // does the same.
        webView.onResume();
    }

    @Override
    protected void onPause() {

        super.onPause();

        webView.onPause();
    }

    @Override
    protected void onDestroy() {

        if (webView != null) {
            // The page is blanked and the history cleared, then the view is removed from its
            // parent before destroy, because WebView expects destroy only after it has left the
            // view hierarchy.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            // Nulled so the guard above skips this teardown if it is reached again.
            webView = null;
        }

        super.onDestroy();
    }

    @Override
    public void setListeners() {

        Intent intent = getIntent();
        // Either extra may be absent. A null url makes loadUrl return without loading, and a null
        // title keeps the layout's title text.
        this.url = intent.getStringExtra("key_html_url");
        this.title = intent.getStringExtra("key_html_title");
    }

    @Override
    protected void initViews() {

        if (title != null) {
            mTvTitle.setText(title);
        }

        loadUrl();
    }

    private void loadUrl() {

        // With a null or empty url nothing is loaded, and neither JavaScript nor the download
        // listener is set up.
        if (TextUtils.isEmpty(url))
            return;

        // Relative paths are resolved against the API base address
        if (!url.contains("http")) {
            // Any address without "http" in it gets this fixed prefix, so "page/a.html" becomes
            // the base followed by "page/a.html". Addresses starting with https also contain
            // "http" and are left as they are.
            this.url = "http://api.example/openapi/" + url;
        }

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true); // web page allow js script

        // file download
        webView.setDownloadListener(
                (url, userAgent, contentDisposition, mimeType, contentLength) -> onDownloadStart(url, userAgent, contentDisposition, mimeType, contentLength));

        webView.loadUrl(url);
    }

    private void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {

        openInBrowser(url); // open in system browser
    }

    @Override
    public void afterInit() {

        super.afterInit();

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Non-empty URLs load in this same WebView. Returning true marks every navigation
                // as handled here, so an empty URL is simply dropped.
                if (StringUtils.isNotEmpty(url)) {
                    view.loadUrl(url);
                }
                return true;
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100 and is copied straight onto the bar.
                mProgressBar.setProgress(newProgress);
            }
        });
    }

    @Override
    public void onBackPressed() {

        // Back first steps through page history; only on the first page does it close the
        // activity.
        if (webView.canGoBack()) {
            webView.goBack();
        }
        else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.ib_back})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ib_back:

                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_html;
    }

    @Override
    protected void initData() {}

    private void openInBrowser(String url) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // BROWSABLE limits the match to activities that can open a link from a browser context.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    private class JsInterface {

        @JavascriptInterface
        public void showInfoFromJs() {}

    }
}
