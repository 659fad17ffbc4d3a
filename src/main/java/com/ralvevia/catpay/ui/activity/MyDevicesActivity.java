/*
 * Shows the current agent's device counts and a tab per agent level. initData asks the presenter
 * for the device index, and the presenter calls back showDeviceIndex, which fills the count labels
 * and builds one DevicesFragment page per level head. The stored deviceIndex is then what the
 * team-entry click reads, so that click does nothing until the index has arrived. The scan button
 * asks for camera and storage permissions and opens CaptureActivity. onActivityResult reads the
 * scanned text and opens MachinesInfoActivity when DeviceHelper accepts it as a device code.
 */
package com.ralvevia.catpay.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.DeviceIndexEntity;
import com.ralvevia.catpay.bean.LevelHeadEntity;
import com.ralvevia.catpay.bean.UserMachinesEntity;
import com.ralvevia.catpay.helper.DeviceHelper;
import com.ralvevia.catpay.contract.activity.MyDevicesContract.IMyDevicesView;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.MyDevicesPresenter;
import com.ralvevia.catpay.ui.adapter.DevicesPagerAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.fragment.DevicesFragment;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ClickUtils;
import com.ralvevia.catpay.utils.KeyboardUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 我的机具
 */
public class MyDevicesActivity extends BaseActivity implements IMyDevicesView {

    /**
     * Passed to startActivityForResult for the scanner; onActivityResult acts only on results
     * carrying this request code.
     */
    public static final int REQUEST_CODE_CAPTURE = 1;//二维码扫码请求码

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_my)
    TextView tvMy;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_activation_count)
    TextView tvActivationCount;
    @BindView(R.id.tv_next_count)
    TextView tvNextCount;
    @BindView(R.id.tv_bin_count)
    TextView tvBinCount;
    @BindView(R.id.tv_my_bin_count)
    TextView tvMyBinCount;
    @BindView(R.id.tv_my_activation_count)
    TextView tvMyActivationCount;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_bin)
    TextView tvBin;
    @BindView(R.id.tv_activation)
    TextView tvActivation;
    /**
     * Assigned in createPresenter and used by initData to start the first load.
     */
    private MyDevicesPresenter presenter;
    /**
     * Null until showDeviceIndex stores the presenter's result; the view_click case checks it
     * before building the team entity.
     */
    private DeviceIndexEntity deviceIndex;

    @Override
    public BasePresenter createPresenter() {
        presenter = new MyDevicesPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_machines;
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的机具");
    }

    @Override
    protected void initData() {
        //获取机具指标
        presenter.loadDeviceIndex();
    }

    @OnClick({R.id.view_click, R.id.view_search, R.id.ib_back,R.id.img_code})
    public void onViewClicked(View view) {
        // A tap that ClickUtils reports as a fast double click returns here, so none of the cases
        // below runs for it.
        if (ClickUtils.isFastDoubleClick(view))
            return;
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.view_click:
                // The team screen needs the index's own-device counts, so a tap before
                // showDeviceIndex has run is ignored.
                if (ObjectUtils.isEmpty(deviceIndex))
                    return;
                Bundle bundle = new Bundle();
                UserMachinesEntity userMachinesEntity = new UserMachinesEntity();
                // Merges the user's own counts from the index with profile fields from
                // AppNavigator into one entity; each setter returns the entity, which lets the
                // calls chain.
                userMachinesEntity.setActivateDeviceCount(deviceIndex.getMyActivateDeviceCount())
                        .setUserId(AppNavigator.getAgentId())
                        .setBindDeviceCount(deviceIndex.getMyBindDeviceCount())
                        .setDeviceCount(deviceIndex.getMyDeviceCount())
                        .setLevelName(AppNavigator.getRankName())
                        .setPhone(AppNavigator.getPhone())
                        .setName(AppNavigator.getRealName());
                // The entity travels as a Parcelable under "key_entity" in the bundle given to
                // TeamMachinesActivity.
                bundle.putParcelable("key_entity",userMachinesEntity);
                ActivityUtils.startActivity(this, TeamMachinesActivity.class,bundle);
                break;
            case R.id.view_search:
                ActivityUtils.startActivity(this, MyDevicesSearchActivity.class);
                break;
            case R.id.img_code:
                //请求权限
                new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                // 二维码扫码
                                Intent intent = new Intent(this, CaptureActivity.class);
                                // The scan result returns to onActivityResult tagged with
                                // REQUEST_CODE_CAPTURE.
                                startActivityForResult(intent, REQUEST_CODE_CAPTURE);
                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void showDeviceIndex(DeviceIndexEntity deviceIndex) {

		// Kept so the team-entry click can later read the user's own counts.
		MyDevicesActivity.this.deviceIndex = deviceIndex;
        tvTotalCount.setText(DeviceHelper.formatCount(deviceIndex.getTotal()));
        tvNextCount.setText(DeviceHelper.formatCount(deviceIndex.getDeviceCount()));
        // Each labelled count passes through DeviceHelper.formatCount and is placed into a fixed
        // pattern with Locale.CHINA, so number formatting does not follow the device locale.
        tvBinCount.setText(String.format(Locale.CHINA, "绑定：%s台", DeviceHelper.formatCount(deviceIndex.getBindCount())));
        tvActivationCount.setText(String.format(Locale.CHINA, "激活：%s台", DeviceHelper.formatCount(deviceIndex.getActivateCount())));
        tvBin.setText(String.format(Locale.CHINA, "绑定：%s台", DeviceHelper.formatCount(deviceIndex.getBindDeviceCount())));
        tvActivation.setText(String.format(Locale.CHINA, "激活：%s台", DeviceHelper.formatCount(deviceIndex.getActivateDeviceCount())));
        tvMyBinCount.setText(String.format(Locale.CHINA, "我的绑定数：%s台", DeviceHelper.formatCount(deviceIndex.getMyBindDeviceCount())));
        tvMyActivationCount.setText(String.format(Locale.CHINA, "我的激活数：%s台", DeviceHelper.formatCount(deviceIndex.getMyActivateDeviceCount())));
        // Unlike the other labels, this count is shown with String.valueOf rather than
        // formatCount.
        tvMy.setText(String.valueOf(deviceIndex.getMyDeviceCount()));
        // Tabs are rebuilt only when level heads are present; with an empty list the pager keeps
        // whatever adapter it already had.
        if (ObjectUtils.isNotEmpty(deviceIndex.getLevelHead())) {
            List<Fragment> fragments = new ArrayList<>();
            // Titles and fragments are filled at the same index, so tab i always shows level head
            // i; three level heads give three titles and three pages.
            String[] titles = new String[deviceIndex.getLevelHead().size()];
            for (int i = 0; i < deviceIndex.getLevelHead().size(); i++) {
                LevelHeadEntity tabHeadEntity = deviceIndex.getLevelHead().get(i);
                titles[i] = tabHeadEntity.getLevelName();
                DevicesFragment devicesFragment = new DevicesFragment();
                Bundle bundle = new Bundle();
                // Each page learns its level through the agentLevel value stored under "keyId".
                bundle.putString("keyId", tabHeadEntity.getAgentLevel());
                devicesFragment.setArguments(bundle);
                fragments.add(devicesFragment);
            }
            // A fresh adapter on each call replaces the pages from any earlier load.
            DevicesPagerAdapter adapter = new DevicesPagerAdapter(getSupportFragmentManager(), fragments);
            viewpager.setAdapter(adapter);
            tabLayout.setViewPager(viewpager, titles);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Negated isNotEmpty: returns when the result intent is empty, before getStringExtra
            // is called on it.
            if (!ObjectUtils.isNotEmpty(data))
                return;
            // The decoded text is read from the "codedContent" extra.
            String result = data.getStringExtra("codedContent");
            if (requestCode == REQUEST_CODE_CAPTURE) {//扫描二维码/条形码
                // Only text that DeviceHelper.isDeviceCode accepts opens the device screen; any
                // other text is shown back in a toast.
                if (DeviceHelper.isDeviceCode(result)) {
                    openMachineInfo(result);
                } else {
                    ToastUtils.showToast("无法识别" + result);
                }
            }
        }
    }

    /**
     * Opens the device detail with the code under "deviceCode", then hides the soft keyboard.
     */
    private void openMachineInfo(String code) {
        ActivityUtils.startActivity(this, MachinesInfoActivity.class, "deviceCode", code);
        KeyboardUtils.hideKeyboard(this);
    }
}
