/*
 * Screen for picking one user from a list, with a search by mobile number; the choice goes back to
 * the caller as an activity result. The activity creates a SignedUserPresenter, asks it for the
 * initial list, and runs searches from the keyboard action. showUserList refills the list that the
 * adapter was built on. A tap on a row marks it as the only selected row and records its agent id
 * and label. The confirm button then returns them.
 */
package com.ralvevia.catpay.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.MachineUserEntity;
import com.ralvevia.catpay.common.contract.SignedUserContract.SignedUserView;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.SignedUserPresenter;
import com.ralvevia.catpay.ui.adapter.SelectUserAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.KeyboardUtils;
import com.ralvevia.catpay.utils.ClickUtils;
import com.ralvevia.catpay.utils.StatusBarUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.ralvevia.catpay.utils.WindowUtils;

import java.util.ArrayList;
import java.util.List;

public class SignedUserActivity extends BaseActivity implements SignedUserView {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    private SelectUserAdapter adapter;
    /**
     * This one list object is handed to the adapter and is only refilled in place, never replaced.
     */
    private List<MachineUserEntity> userList;
    private SignedUserPresenter presenter;
    /**
     * agentId and agentName stay null until a row is tapped.
     */
    private String agentId;
    private String agentName;

    @Override
    public BasePresenter createPresenter() {
        presenter = new SignedUserPresenter(this);
        return presenter;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setColor(this, Color.parseColor("#F0F0F0"), 0);
        WindowUtils.setLightStatusBar(this, true);
        // A non-empty trimmed input starts a search, hides the keyboard and returns true to
        // consume the action. Empty input shows a toast and returns false, so the default editor
        // handling still runs.
        edtMobile.setOnEditorActionListener((v, actionId, event) -> {
            String mobile = v.getText().toString().trim();
            if (StringUtils.isNotEmpty(mobile)) {
                presenter.searchUser(mobile);
                KeyboardUtils.hideKeyboard(this);
                return true;
            }
            ToastUtils.showShort("请输入内容～");
            return false;
        });
    }

    @Override
    protected void loadData() {
        // The list, adapter and empty view are set up before loadUsers runs, so the first result
        // has a list to fill.
        userList = new ArrayList<>();
        adapter = new SelectUserAdapter(userList);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(adapter);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(view);
        rvData.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // Single selection: the tapped row is marked selected and every other row is cleared.
            for (int i = 0; i < userList.size(); i++) {
                MachineUserEntity entity = userList.get(i);
                if (i == position) {
                    entity.setSelect(true);
                } else {
                    entity.setSelect(false);
                }
                userList.set(i, entity);
            }
            MachineUserEntity entity = userList.get(position);
            agentId = entity.getAgentId();
            // The returned label is the name and phone joined by a tab, the same layout the
            // agreement screen uses for its user line.
            agentName = entity.getAgentName() + "\t" + entity.getMobilePhone();
            adapter1.notifyDataSetChanged();
            // The confirm button is shown only after a row has been picked.
            tvOk.setVisibility(View.VISIBLE);
        });

        presenter.loadUsers();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    // 显示用户列表
    @Override
    public void showUserList(List<MachineUserEntity> data) {
        // Clearing and refilling in place keeps the adapter and the click handler working on the
        // same list.
        userList.clear();
        userList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick(view)) return;
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_ok:
                // agentName is still empty when no row has been tapped, so nothing is returned in
                // that case.
                if (StringUtils.isEmpty(agentName)) {
                    ToastUtils.showShort("请选择联系人");
                    return;
                }
                Intent data = new Intent();
                // The caller receives "agentId" and "keyName" with RESULT_OK.
                data.putExtra("agentId", agentId);
                data.putExtra("keyName", agentName);
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_user;
    }
}
