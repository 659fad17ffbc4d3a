/*
 * Lists points-mall items in a two-column grid with pull-to-refresh and load-more paging. initData
 * starts an automatic refresh, which sets pageIndex to 1 and asks the presenter for a page. Each
 * load-more advances pageIndex by getPageSize. showMachinesList replaces goodsList for the first
 * page and appends to it otherwise, and a failed load-more steps pageIndex back. Tapping an item
 * opens IntegralGoodsDetailsActivity with that item's id and price. The balance at the top is
 * reread from preferences on every resume.
 */
package com.ralvevia.catpay.ui.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.MachinesListInfo;
import com.ralvevia.catpay.contract2.MachinesListContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.MachinesListPresenter;
import com.ralvevia.catpay.ui.adapter.IntegralMallListAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.SpUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class IntegralMallActivity extends BaseActivity implements MachinesListContract.MachinesListView, OnRefreshLoadMoreListener {

    @BindView(R.id.rv_data)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.score)
    TextView mTvScore;
    @BindView(R.id.record)
    TextView mBtRecord;
    @BindView(R.id.tv_title)
    TextView mTvBarTitle;
    @BindView(R.id.instruction)
    TextView mTvInstruction;
    private MachinesListPresenter machinesListPresenter;
    /**
     * Created once in initViews and afterwards only cleared or appended to. Item clicks index into
     * it with the adapter position.
     */
    private List<MachinesListInfo> goodsList;
    private IntegralMallListAdapter mallAdapter;
    /**
     * Stays 0 until onRefresh sets it to 1. Each load-more then adds getPageSize(), giving 1,
     * 11, 21, and so on.
     */
    private int pageIndex;

    @Override
    protected void onResume() {
        super.onResume();
        // Rereading on each resume keeps the header balance current after another screen changes
        // the stored "score" value.
        int score = SpUtils.getInstance().getInt("score", 0);
        mTvScore.setText(String.valueOf(score));
    }

    @Override
    public BasePresenter createPresenter() {
        machinesListPresenter = new MachinesListPresenter(this);
        return machinesListPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_mall;
    }

    @Override
    protected void initViews() {
        mTvBarTitle.setText("积分商城");
        goodsList = new ArrayList<>();
        mallAdapter = new IntegralMallListAdapter(goodsList);
        // With two columns, position parity tells the column: even positions are on the left and
        // odd ones on the right.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int position = parent.getChildAdapterPosition(view);
                // Items alternate between two mirrored insets. Even values get size_14 left and
                // size_7 right, and odd values get the reverse. Every item gets size_11 on top.
                if ((position & 1) == 0) {
                    // With item 0 on the left and item 1 on the right, both outer edges get
                    // size_14 and both inner edges get size_7. The gap between the columns is
                    // therefore twice size_7.
                    outRect.left = (int) getResources().getDimension(R.dimen.size_14);
                    outRect.right = (int) getResources().getDimension(R.dimen.size_7);
                } else {
                    outRect.left = (int) getResources().getDimension(R.dimen.size_7);
                    outRect.right = (int) getResources().getDimension(R.dimen.size_14);
                }
                outRect.top = (int) getResources().getDimension(R.dimen.size_11);
            }
        };
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        // Inflated without a parent. The adapter is given it as the view to show when goodsList
        // has no items.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        mallAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(mallAdapter);
    }

    @Override
    protected void initData() {
        // Listeners are attached before autoRefresh, so the first load goes through onRefresh and
        // starts at page 1.
        mallAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        refreshLayout.setPrimaryColorsId(R.color.white, R.color.color_default)
                .setOnRefreshLoadMoreListener(this)
                .autoRefresh();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The click position is used directly as the goodsList index, so rows and list entries
        // must stay in the same order.
        MachinesListInfo listInfo = goodsList.get(position);
        bundle.putString("key_device_id", listInfo.getId());
        bundle.putString("source_goods", "goods_from_machines");
        // IntegralGoodsDetailsActivity.setListeners reads these extras back as the item id and the
        // price in points.
        bundle.putInt("goods_score", listInfo.getScore());
        AppNavigator.startActivityWithBundle(this, IntegralGoodsDetailsActivity.class, bundle);
    }

    @OnClick({R.id.ib_back, R.id.record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;

            case R.id.record:
                AppNavigator.startActivityChecked(IntegralMallActivity.this, MyOrderActivity.class);
                break;

            default:
                break;
        }
    }

    @Override
    public String getStart() {
        // The page value is sent as the start string, for example "11" for the second page.
        return String.valueOf(pageIndex);
    }

    @Override
    public void showMachinesList(List<MachinesListInfo> goodsList) {
        // Both are finished because the response may answer either a refresh or a load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Only the first page clears the list, so a refresh replaces the items and later pages add
        // to them. A null or empty page adds nothing. The list is changed in place, then
        // notifyDataSetChanged redraws it.
        if (pageIndex == 1) {
            this.goodsList.clear();
        }
        this.goodsList.addAll(ObjectUtils.isEmpty(goodsList) ? new ArrayList<>() : goodsList);
        mallAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMachinesError(String errorMsg) {
        // Undoes the step taken in onLoadMore. For example, a failed request for 21 returns
        // pageIndex to 11, so the next load-more asks for 21 again. A failed refresh leaves it at
        // 1.
        if (pageIndex > 1) {
            pageIndex -= getPageSize();
        }
        ToastUtils.show(errorMsg);
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            // Passing false marks the refresh or load-more as failed.
            refreshLayout.finishLoadMore(false);
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex += getPageSize();
        machinesListPresenter.loadMachinesList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        machinesListPresenter.loadMachinesList();
    }

    @Override
    public int getPageSize() {
        // Also the step between successive start values.
        return 10;
    }
}
