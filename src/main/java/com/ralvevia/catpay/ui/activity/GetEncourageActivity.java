/*
 * Shows encouragement-fund records as a paged list with pull-to-refresh and load-more. initData
 * wires the adapter to the items list and starts an automatic refresh. onRefresh and onLoadMore
 * move pageIndex and then call presenter.loadData, which can read the paging values through
 * getStart and getPageSize. Results come back through showList, which replaces the list for the
 * first page and appends for later ones, or through showError, which undoes the last page step.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemGetEncourageEntity;
import com.ralvevia.catpay.contract.view.encourage.GetEncourageView;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.GetEncouragePresenter;
import com.ralvevia.catpay.ui.adapter.GetEncourageAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.ClickUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 鼓励金获取记录
 */

public class GetEncourageActivity extends BaseActivity implements GetEncourageView, OnRefreshLoadMoreListener {

	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.ib_message)
	ImageButton ibMessage;
	@BindView(R.id.refresh_layout)
	SmartRefreshLayout refreshLayout;
	@BindView(R.id.rv_data)
	RecyclerView rvData;

	private GetEncourageAdapter adapter;
	private GetEncouragePresenter presenter;
	/**
	 * The same list instance the adapter was built with. showList changes it in place and then
	 * notifies the adapter.
	 */
	private List<ItemGetEncourageEntity> items;

	/**
	 * Starts at 0 and is set to 1 on refresh. Each load-more adds getPageSize(), giving 1, 11, 21
	 * and so on. This value is what getStart reports.
	 */
	private int pageIndex;


	@Override
	protected int getLayoutId() {
		return R.layout.activity_get_encourage;
	}

	@Override
	public BasePresenter createPresenter() {
		presenter = new GetEncouragePresenter(this);
		return presenter;
	}

	@Override
	protected void initViews() {
		tvTitle.setText("鼓励金获取记录");
		ibMessage.setVisibility(View.VISIBLE);
		ibMessage.setImageResource(R.drawable.icon_title_what);
	}

	@Override
	protected void initData() {
		items = new ArrayList<>();
		adapter = new GetEncourageAdapter(items);
		rvData.setLayoutManager(new LinearLayoutManager(this));
		rvData.setAdapter(adapter);

		// Passed to the adapter as its empty view for when there are no records.
		View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
		adapter.setEmptyView(emptyView);

		// autoRefresh calls onRefresh, so the first load always runs with pageIndex set to 1.
		refreshLayout.setPrimaryColorsId(R.color.color_base, R.color.white).setOnRefreshLoadMoreListener(this).autoRefresh();
	}

	@Override
	public String getStart() {
		// Sent as a string. For example, after a refresh and two load-mores it reports "21".
		return String.valueOf(pageIndex);
	}

	@Override
	public int getPageSize() {
		return 10;
	}

	@Override
	public void showError(String errorMsg) {
		// Steps the index back after a failed load. For example, a failed load-more from 11 to 21
		// returns it to 11, so the next load-more asks for 21 again. A failed refresh leaves it at
		// 1, because 1 is not greater than 1.
		if (pageIndex > 1) pageIndex -= getPageSize();
		ToastUtils.showShort(errorMsg);
		// Both are finished because the failure may come from either a refresh or a load-more.
		refreshLayout.finishRefresh(false);
		refreshLayout.finishLoadMore(false);
	}

	@Override
	public void showList(List<ItemGetEncourageEntity> list) {
		refreshLayout.finishRefresh();
		refreshLayout.finishLoadMore();
		// Only the refresh page replaces the list. Later pages are appended, and an empty page
		// adds nothing.
		if (pageIndex == 1) items.clear();

		items.addAll(list);
		adapter.notifyDataSetChanged();
	}

	@OnClick({R.id.ib_back, R.id.ib_message})
	public void onViewClicked(View view) {
		if (ClickUtils.isFastClick(view)) return;
		switch (view.getId()) {
			case R.id.ib_back:
				finish();
				break;
			case R.id.ib_message:
				ActivityUtils.showTipDialog(this, "鼓励奖说明",
						"鼓励金为平台对于微创客的额外奖励，需要达到一定的交易量才能获得奖励。\n" +
								"鼓励金包含两部分：\n" +
								"1.创客推荐微创客，微创客获得20元鼓励金，该部分鼓励金有效期一个月。\n" +
								"2.微创客推荐微创客，根据选择的推荐方案，获得100元鼓励金，这部分鼓励金永久有效。",
						"知道了");
				break;
			default:
				break;
		}

	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		// Advanced before loading so that getStart already reports the new offset when the
		// presenter reads it.
		pageIndex += getPageSize();
		presenter.loadData();
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		// Resetting to 1 makes showList clear the old items when this page arrives.
		pageIndex = 1;
		presenter.loadData();
	}

}
