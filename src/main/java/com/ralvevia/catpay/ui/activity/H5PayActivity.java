/*
 * Shows a recharge HTML page that the caller passes in the intent as a Base64 string under
 * contentKey. initData decodes it and loads it into the X5WebView, and the activity's resume,
 * pause and destroy calls are forwarded to the web view. The system back key first steps back
 * through the web view's history.
 */
package com.ralvevia.catpay.ui.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.Base64Utils;
import com.ralvevia.catpay.utils.LogUtils;
import com.ralvevia.catpay.widget.X5WebView;

/**
 * 加载充值H5内容的界面
 */

public class H5PayActivity extends BaseActivity {

	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.web_view)
	X5WebView webView;

	/**
	 * Intent extra key under which the caller puts the Base64-encoded HTML read in initData.
	 */
	public static final String contentKey = "KEY_CONTENT";

	@Override
	protected int getLayoutId() {
		return R.layout.activity_h5_pay;
	}

	@Override
	public BasePresenter createPresenter() {
		return null;
	}

	@Override
	protected void onResume() {
		super.onResume();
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
			webView.stopLoading();
			// The web view is removed from its parent before destroy, and the field is nulled so
			// the null check skips this block on any later call.
			ViewGroup parent = (ViewGroup) webView.getParent();
			parent.removeView(webView);
			webView.destroy();
			webView = null;
		}
		super.onDestroy();
	}

	@Override
	protected void initViews() {
		tvTitle.setText("充值");

	}

	@Override
	protected void initData() {
		Intent intent = getIntent();
		String contentToken = intent.getStringExtra(contentKey);
		byte[] decode = Base64Utils.decode(contentToken);
		String content = new String(decode);
		LogUtils.e(content);
		webView.loadData(content, "text/html", "UTF-8");
	}

	@Override
	public void onBackPressed() {
		// Goes back a page while the web view has history, and leaves the screen only when there
		// is none.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * The title back button finishes right away and skips the web history that onBackPressed would
	 * walk.
	 */
	@OnClick(R.id.ib_back)
	public void onViewClicked() {
		finish();
	}

}
