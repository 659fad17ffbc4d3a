/*
 * Lists the withdrawal types, lets the user pick one and opens a detail screen for it. The loaded
 * list lives in items, which the adapter also shows. A tap marks only that row selected and
 * remembers it in selectedItem. Confirming without a pick shows a toast; otherwise the pick is
 * passed on and the detail screen opens for a result. A successful return clears the pick and
 * reloads the list.
 */
package com.ralvevia.catpay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemDrawEntity;
import com.ralvevia.catpay.contract2.DrawListContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.ItemDrawPresenter;
import com.ralvevia.catpay.ui.adapter.DrawWithdrawAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class WithdrawActivity extends BaseActivity implements DrawListContract.View2 {
    /**
     * Request code for the detail screen; onActivityResult reacts only to this code paired with
     * RESULT_OK.
     */
    public static final int REQUEST_WITHDRAW = 0x0011;

    @BindView(R.id.ib_message)
    ImageButton ibMessage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    private ItemDrawPresenter presenter;
    private List<ItemDrawEntity> items;
    private DrawWithdrawAdapter adapter;

    /**
     * null until a row is tapped, and set back to null after a successful return from the detail
     * screen.
     */
    private ItemDrawEntity selectedItem;

    @Override
    public BasePresenter createPresenter() {
        presenter = new ItemDrawPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("提现");

        ibMessage.setVisibility(View.VISIBLE);
        // The message button is shown with a different icon and opens the withdrawal records.
        ibMessage.setImageResource(R.drawable.icon_machies_next);
    }

    @Override
    protected void initData() {
        items = new ArrayList<>();
        adapter = new DrawWithdrawAdapter(items);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(emptyView);
        rvData.setAdapter(adapter);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        // Loaded once here, and again after a successful return from the detail screen.
        presenter.loadDrawList();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clears every other flag so only one row is selected; tapping row 2 of 4 leaves rows 0, 1
        // and 3 false and row 2 true.
        for (int i = 0; i < items.size(); i++) {
            ItemDrawEntity entity = items.get(i);
            if (i == position) entity.setSelector(true);
            else entity.setSelector(false);
            items.set(i, entity);
        }
        // adapter here is the listener's parameter, the same adapter that shows items.
        adapter.notifyDataSetChanged();

        selectedItem = items.get(position);
    }

    @OnClick({R.id.ib_back, R.id.ib_message, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.ib_message:
                AppNavigator.startActivityChecked(this, WithdrawRecordActivity.class);
                break;
            case R.id.tv_ok:
                if (ObjectUtils.isNull(selectedItem)) {
                    ToastUtils.showToast("请选择提现类型");
                    return;
                }
                Bundle args = new Bundle();
                args.putParcelable("keyEntity", selectedItem);
                AppNavigator.startActivityForResult(this, WithdrawDetailsActivity.class, args,
                        REQUEST_WITHDRAW);
                break;
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showDrawList(List<ItemDrawEntity> datas) {
        // Replaces the contents in place, so the adapter keeps the list it was built with.
        this.items.clear();
        this.items.addAll(datas);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (RESULT_OK == resultCode && requestCode == REQUEST_WITHDRAW) {
            // The old pick is dropped before the reload, so the next confirm needs a new tap.
            selectedItem = null;
            presenter.loadDrawList();
        }
    }
}
