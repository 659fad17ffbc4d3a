/*
 * Device picker. Pressing the keyboard action runs a presenter search: loadStringList when no
 * "keyCode" extra was passed, releaseStringList otherwise. The presenter reads the agent id, the
 * value and the extra through the three getters. Results become single-select rows. The picked
 * row's name is kept in selectedName, and OK returns it under "keyContent" with RESULT_OK. A new
 * result list clears the previous pick.
 */
package com.ralvevia.catpay.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemDeviceEntity;
import com.ralvevia.catpay.contract2.MerchantStringListContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.MachineSearchPresenter;
import com.ralvevia.catpay.ui.adapter.DevicesSearchAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.KeyboardUtils;
import com.ralvevia.catpay.utils.StatusBarUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.ralvevia.catpay.utils.WindowUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class DevicesSearchActivity extends BaseActivity implements MerchantStringListContract.MerchantStringListView {

    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    private MachineSearchPresenter presenter;
    private DevicesSearchAdapter adapter;
    private List<ItemDeviceEntity> deviceList;
    private String agentId;
    private String keyCode;
    /**
     * Name of the picked row; while it is empty, OK is refused with a toast.
     */
    private String selectedName = "";

    @Override
    public String getStringListKey() {
        return agentId;
    }

    /**
     * Uses the passed keyCode when there is one, otherwise the typed text.
     */
    @Override
    public String getStringListValue() {
        if (StringUtils.isEmpty(keyCode)) {
            return edtMobile.getText().toString();
        } else {
            return keyCode;
        }

    }

    @Override
    public String getStringListExtra() {
        return edtMobile.getText().toString();
    }

    @Override
    public BasePresenter createPresenter() {
        presenter = new MachineSearchPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_devices_search;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setColor(this, Color.parseColor("#F0F0F0"), 0);
        WindowUtils.setLightMode(this, true);
        deviceList = new ArrayList<>();
        adapter = new DevicesSearchAdapter(deviceList);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(adapter);
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(view);
        rvData.addItemDecoration(new android.support.v7.widget.DividerItemDecoration(this, android.support.v7.widget.DividerItemDecoration.VERTICAL));
        adapter.setOnItemClickListener((adapter1, view1, position) -> onItemSelected(adapter1, view1, position));
    }

    /**
     * Single selection: only the tapped row keeps its flag. For example, tapping row 2 of 4 clears
     * rows 0, 1 and 3.
     */
    private void onItemSelected(BaseQuickAdapter adapter1, View view, int position) {
        for (int i = 0; i < deviceList.size(); i++) {
            ItemDeviceEntity entity = deviceList.get(i);
            if (i == position) {
                entity.setSelector(true);
            } else {
                entity.setSelector(false);
            }
            deviceList.set(i, entity);
        }
        selectedName = deviceList.get(position).getName();
        adapter1.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // Searches only when the trimmed input is non-empty. Returning false for empty input
        // leaves the action to the default handling.
        edtMobile.setOnEditorActionListener((v, actionId, event) -> {
            if (StringUtils.isNotEmpty(v.getText().toString().trim())) {
                if (StringUtils.isEmpty(keyCode)) {
                    presenter.loadStringList();
                } else {
                    presenter.releaseStringList();
                }
                v.setText("");
                KeyboardUtils.hideKeyboard();
                return true;
            }
            return false;
        });
    }

    /**
     * Wraps each returned string in a new ItemDeviceEntity, shows the OK button and clears any
     * earlier pick before redrawing.
     */
    @Override
    public void showStringList(List<String> list) {
        List<ItemDeviceEntity> deviceEntityList = new ArrayList<>();
        for (String item : list) {
            ItemDeviceEntity entity = new ItemDeviceEntity();
            entity.setName(item);
            deviceEntityList.add(entity);
        }
        tvOk.setVisibility(View.VISIBLE);
        deviceList.clear();
        deviceList.addAll(deviceEntityList);
        selectedName = "";
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showStringListError(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void setStringListValue(String message) {
        ToastUtils.showToast(message);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                if (StringUtils.isEmpty(selectedName)) {
                    ToastUtils.showToast("请选择机具～");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("keyContent", selectedName);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Reads the agent id and the optional key code from the launching intent.
     */
    @Override
    public void setListeners() {
        super.setListeners();
        agentId = getIntent().getStringExtra("agentId");
        keyCode = getIntent().getStringExtra("keyCode");
    }
}
