/*
 * Picker screen that searches device codes through SearchPresenter and returns the single code the
 * user taps as the keyContent result. Without a keyCode extra it runs a start search on the typed
 * text. With that extra it runs an end search anchored on the preset code, which getSearchCode
 * reports in place of the input. Pressing the keyboard action starts the search, showResults
 * replaces the list and reveals the confirm button, and a row tap marks exactly one row. Confirm
 * returns the chosen code, while cancel closes with no result.
 */
package com.ralvevia.catpay.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemDeviceEntity;
import com.ralvevia.catpay.contract.activity.NextSearchContract.SearchContractView;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.SearchPresenter;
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

public class NextSearchActivity extends BaseActivity implements SearchContractView {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    private SearchPresenter presenter;
    private List<ItemDeviceEntity> resultList;
    private DevicesSearchAdapter searchAdapter;
    /**
     * Starts empty so that confirm refuses until a row has been tapped.
     */
    private String selectedCode = "";
    /**
     * The keyCode extra; when present, the screen is in end-search mode.
     */
    private String presetCode;
    private String searchKeyword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_devices_search;
    }

    @Override
    public void showResults(List<String> list) {
        List<ItemDeviceEntity> newList = new ArrayList<>();
        for (String s : list) {
            ItemDeviceEntity entity = new ItemDeviceEntity();
            entity.setName(s);
            newList.add(entity);
        }
        tvOk.setVisibility(View.VISIBLE);
        // Rows are replaced, not appended, so each search shows only its own results.
        resultList.clear();
        resultList.addAll(newList);
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSearchError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void readIntentExtras() {
        super.readIntentExtras();
        presetCode = getIntent().getStringExtra("keyCode");
    }

    @Override
    public String getSearchCode() {
        // In end mode the preset start code is the search key, and the typed text is read
        // separately through getInputText.
        if (StringUtils.isEmpty(presetCode)) {
            return edtMobile.getText().toString();
        } else {
            return presetCode;
        }
    }

    @Override
    public String getInputText() {
        return edtMobile.getText().toString();
    }

    @Override
    public BasePresenter createPresenter() {
        presenter = new SearchPresenter(this);
        return presenter;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setColor(this, Color.parseColor("#F0F0F0"), 0);
        WindowUtils.setLightMode(this, true);
        resultList = new ArrayList<>();
        searchAdapter = new DevicesSearchAdapter(resultList);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(searchAdapter);
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        searchAdapter.setEmptyView(view);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        rvData.addItemDecoration(dividerItemDecoration);
        searchAdapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Unmarks every other row so that at most one is marked, then remembers the tapped code
        // for confirm.
        for (int j = 0; j < resultList.size(); j++) {
            ItemDeviceEntity entity = resultList.get(j);
            if (j == position) {
                entity.setSelector(true);
            } else {
                entity.setSelector(false);
            }
            resultList.set(j, entity);
        }
        selectedCode = resultList.get(position).getName();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        edtMobile.setOnEditorActionListener(this::onEditorAction);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Whitespace-only input counts as empty and returns false, leaving the event unhandled.
        String text = v.getText().toString().trim();
        if (StringUtils.isNotEmpty(text)) {
            // The mode follows the keyCode extra: a start search without it, an end search with
            // it.
            if (StringUtils.isEmpty(presetCode)) {
                presenter.searchStartDevices();
            } else {
                presenter.searchEndDevices();
            }
            v.setText("");
            KeyboardUtils.hideSoftInput();
            return true;
        }
        return false;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_ok:
                // Refuses to return until a row has been chosen.
                if (StringUtils.isEmpty(selectedCode)) {
                    ToastUtils.show("请选择机具～");
                    return;
                }
                Intent intent = new Intent();
                // NextDevicesActivity reads this key for both start and end searches.
                intent.putExtra("keyContent", selectedCode);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
