/*
 * Picks one machine user and returns it to the calling screen. initData loads the full list
 * through MachineUserPresenter.loadMachineUsers, and the search field narrows it through
 * searchMachineUsers. Both answers reach showMachineUsers, which refills the list shared with
 * SelectUserAdapter. A row tap marks only that entry as selected and records its agent id and a
 * display label. The OK button, made visible by a tap, returns both as RESULT_OK extras.
 */
package com.ralvevia.catpay.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.MachineUserEntity;
import com.ralvevia.catpay.contract2.MachineUserContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.MachineUserPresenter;
import com.ralvevia.catpay.ui.adapter.SelectUserAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.KeyboardUtils;
import com.ralvevia.catpay.utils.StatusBarUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.ralvevia.catpay.utils.WindowUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectUserActivity extends BaseActivity implements MachineUserContract.View2 {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private SelectUserAdapter userAdapter;
    /**
     * Set on a row tap and returned as the "agentId" extra.
     */
    private String selectedAgentId;
    private List<MachineUserEntity> machineUsers;
    private MachineUserPresenter presenter;
    /**
     * Agent name and mobile phone joined by a tab; null until a row is tapped, which the OK
     * handler checks.
     */
    private String selectedLabel;

    @Override
    public BasePresenter createPresenter() {
        presenter = new MachineUserPresenter(this);
        return presenter;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setColor(this, Color.parseColor("#F0F0F0"), 0);
        WindowUtils.setStatusBarLightMode(this, true);
        edtMobile.setOnEditorActionListener(this::onEditorAction);
    }

    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        String keyName = view.getText().toString().trim();
        if (StringUtils.isNotEmpty(keyName)) {
            // Results replace the whole list, and with it the select flags, because
            // showMachineUsers clears and refills it.
            presenter.searchMachineUsers(keyName);
            KeyboardUtils.hideKeyboard(this);
            return true;
        }
        ToastUtils.showShort("输入内容不对～");
        return false;
    }

    @Override
    protected void initData() {
        machineUsers = new ArrayList<>();
        userAdapter = new SelectUserAdapter(machineUsers);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(userAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        userAdapter.setEmptyView(emptyView);
        rvData.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        userAdapter.setOnItemClickListener(this::onItemClick);
        // Unfiltered first load, made after the adapter and empty view are in place.
        presenter.loadMachineUsers();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Resets every other entry's flag so at most one row shows as selected; tapping position 2
        // of 4 rows leaves only index 2 true.
        for (int i = 0; i < machineUsers.size(); i++) {
            MachineUserEntity user = machineUsers.get(i);
            if (i == position) {
                user.setSelect(true);
            } else {
                user.setSelect(false);
            }
            machineUsers.set(i, user);
        }
        // Read after the loop, so this entry already carries the flag just set.
        MachineUserEntity mch = machineUsers.get(position);

        selectedAgentId = mch.getAgentId();
        selectedLabel = mch.getAgentName() + "\t" + mch.getMobilePhone();

        // A full refresh is needed because the previous selection, at any position, changed as
        // well.
        adapter.notifyDataSetChanged();
        // OK appears only once a row is selected.
        tvOk.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showMachineUsers(List<MachineUserEntity> data) {
        // A new load drops the flags shown in the list, but selectedAgentId and selectedLabel keep
        // the last tap.
        machineUsers.clear();
        machineUsers.addAll(data);
        userAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_ok:
                // Refuses with a toast when no row has been tapped.
                if (StringUtils.isEmpty(selectedLabel)) {
                    ToastUtils.showShort("请选择联系人");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("agentId", selectedAgentId);
                intent.putExtra("keyName", selectedLabel);
                // The caller reads "agentId" and "keyName" from the result intent.
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_user;
    }
}
