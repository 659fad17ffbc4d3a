/*
 * Shows and edits the push-notification time window and an on/off switch, loading the current
 * values from the presenter and sending every change back to it. The presenter reads the screen's
 * state through getStartTime, getEndTime and getIsClose. For that reason each handler updates the
 * fields before calling updatePushSetting. showPushSetting copies a loaded PushEntity into the
 * fields and then into the views.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.PushEntity;
import com.ralvevia.catpay.contract.activity.PushSettingContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.PushSettingPresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.ClickUtils;
import com.ralvevia.catpay.utils.DateUtils;
import com.ralvevia.catpay.utils.TimePickerDialog;
import com.ralvevia.catpay.utils.ToastUtils;
import com.suke.widget.SwitchButton;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * function: 消息推送设置页面
 */
public class PushSettingActivity extends BaseActivity implements PushSettingContract.PushSettingView {

    @BindView(R.id.tv_start) TextView tvStart;
    @BindView(R.id.tv_end) TextView tvEnd;
    @BindView(R.id.switch_button) SwitchButton switchButton;
    @BindView(R.id.tv_title) TextView tvTitle;

    private PushSettingPresenter presenter;

    /**
     * Times are held as "HH:mm" text. They start as "00:00" and "24:00" until a loaded setting or
     * a picker replaces them.
     */
    private String startTime;
    private String endTime;
    /**
     * True while the switch is checked; the presenter receives it as "Y", otherwise "N".
     */
    private boolean isClosed;

    @Override
    public BasePresenter createPresenter() {
        presenter = new PushSettingPresenter(this);
        return presenter;
    }

    @Override
    protected void initView() {
        tvTitle.setText("消息推送");
        startTime = "00:00";
        endTime = "24:00";
    }

    @Override
    protected void initListener() {
        switchButton.setOnCheckedChangeListener(this::onSwitchChanged);
        presenter.loadPushSetting();
    }

    private void onSwitchChanged(SwitchButton button, boolean isChecked){
        // A checked switch means pushes are closed, and the new state is saved at once.
        isClosed = isChecked;
        presenter.updatePushSetting();
    }

    @Override
    public String getStartTime() {
        return startTime;
    }

    @Override
    public String getEndTime() {
        return endTime;
    }

    @Override
    public String getIsClose() {
        return isClosed ? "Y" : "N";
    }

    @Override
    public void showPushSetting(PushEntity entity) {
        startTime = entity.getStartTimeStr();
        endTime = entity.getEndTimeStr();
        // Only an exact "Y" counts as closed; null or any other value leaves pushes open.
        isClosed = "Y".equals(entity.getIsClose());

        switchButton.setChecked(isClosed);
        tvStart.setText(startTime);
        tvEnd.setText(endTime);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @OnClick({R.id.ib_back, R.id.tv_end, R.id.tv_start})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastDoubleClick(view)) return;

        switch (view.getId()) {
            case R.id.ib_back :
                finish();
                break;
            case R.id.tv_start:
                // The time window can only be edited while the switch is off, that is, while
                // pushes are not closed.
                if (switchButton.isChecked()) return;
                new TimePickerDialog(this)
                        .setOnTimeSelectListener(this::onStartTimeSelected)
                        .showPicker();
                break;
            case R.id.tv_end:
                if (switchButton.isChecked()) return;
                new TimePickerDialog(this)
                        .setOnTimeSelectListener(this::onEndTimeSelected)
                        .showPicker();
                break;
        }
    }

    private void onStartTimeSelected(Date date, View v) {
        // Formats the picked time in 24-hour "HH:mm" form, so 9:05 PM becomes "21:05", then saves
        // the setting.
        startTime = DateUtils.format(date, new SimpleDateFormat("HH:mm", Locale.getDefault()));
        tvStart.setText(startTime);
        presenter.updatePushSetting();
    }

    private void onEndTimeSelected(Date date, View v) {
        endTime = DateUtils.format(date, new SimpleDateFormat("HH:mm", Locale.getDefault()));
        tvEnd.setText(endTime);
        presenter.updatePushSetting();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_setting;
    }
}
