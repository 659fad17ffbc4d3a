/*
 * Shows the current user's device counts and lets them look up a single device. initData asks the
 * presenter for a DeviceIndexEntity. showDeviceIndex writes it into the count views, keeps it in
 * deviceIndex and builds one DevicesFragment page per level head. A device code can come from the
 * search field, by keyboard action or the search icon, or from the scanner, which starts after a
 * permission request. Every path checks the code with TextFormatter.isN58Device and then calls
 * openMachineInfo. The team summary click needs deviceIndex, so it does nothing until the first
 * load has arrived.
 */
package com.ralvevia.catpay.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.DeviceIndexEntity;
import com.ralvevia.catpay.bean.LevelHeadEntity;
import com.ralvevia.catpay.bean.UserMachinesEntity;
import com.ralvevia.catpay.contract2.DeviceIndexContract;
import com.ralvevia.catpay.format.TextFormatter;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.DeviceIndexPresenter;
import com.ralvevia.catpay.ui.adapter.HidingFragmentPagerAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.fragment.DevicesFragment;
import com.ralvevia.catpay.utils.AppNavigator;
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
 * 机具管理
 */
public class MyMachinesActivity extends BaseActivity implements DeviceIndexContract.View2 {
    /**
     * Request code for the scanner; onActivityResult handles a result only when it carries this
     * code.
     */
    public static final int REQUEST_CODE_SCAN = 0x01;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_next_count)
    TextView tvNextCount;
    @BindView(R.id.tv_bin_count)
    TextView tvBinCount;
    @BindView(R.id.tv_activation_count)
    TextView tvActivationCount;
    @BindView(R.id.tv_my)
    TextView tvMy;
    @BindView(R.id.tv_my_bin_count)
    TextView tvMyBinCount;
    @BindView(R.id.tv_my_activation_count)
    TextView tvMyActivationCount;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    /**
     * Typed reference kept from createPresenter so initData can start the index load.
     */
    private DeviceIndexPresenter presenter;
    /**
     * Last index passed to showDeviceIndex; it stays null until a load succeeds, which the
     * view_click branch checks before reading it.
     */
    private DeviceIndexEntity deviceIndex;

    @Override
    public BasePresenter createPresenter() {
        presenter = new DeviceIndexPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_machines;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("我的机具");

    }

    @Override
    public void afterInit() {
        super.afterInit();
        // The listener fires for every editor action on the search field, whatever its action id.
        edtContent.setOnEditorActionListener(this::onEditorAction);
    }

    /**
     * Returns true to consume the action when the trimmed text passes isN58Device and its details
     * open. Otherwise it shows a toast and returns false, so the editor's default handling still
     * runs.
     */
    private boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        String value = textView.getText().toString().trim();
        if (TextFormatter.isN58Device(value)) {
            openMachineInfo(value);
            return true;
        }
        ToastUtils.show("输入内容不对～");
        return false;
    }

    /**
     * Shared by the keyboard, search icon and scan paths: it sends the code as the "deviceCode"
     * extra, then hides the soft keyboard.
     */
    private void openMachineInfo(String data) {
        AppNavigator.startActivityWithString(this, MachinesInfoActivity.class, "deviceCode", data);
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    protected void initData() {
        // The result comes back through showDeviceIndex on success or showError on failure.
        presenter.loadDeviceIndex();
    }

    @OnClick({R.id.ib_back, R.id.img_code, R.id.img_search, R.id.view_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.img_code:
                // RxPermissions asks for camera and storage together and emits one Boolean, true
                // only if both are granted; startCapture receives it.
                new RxPermissions(this)
                        .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(this::startCapture);
                break;
            case R.id.img_search:
                // Same check as the keyboard path; trimming first means surrounding spaces don't
                // make a valid code fail.
                String deviceCode = edtContent.getText().toString().trim();
                if (TextFormatter.isN58Device(deviceCode)) {
                    openMachineInfo(deviceCode);
                } else {
                    ToastUtils.show("输入内容不对～");
                }
                break;
            case R.id.view_click:
                // Before the index has loaded there are no counts to pass, so the click is
                // ignored.
                if (ObjectUtils.isEmpty(deviceIndex)) return;
                Bundle bundle = new Bundle();
                UserMachinesEntity userMachinesEntity = new UserMachinesEntity();
                // The summary carries only the user's own counts from the "my" fields, plus the
                // id, rank name, phone and real name held by AppNavigator. Each setter returns the
                // entity, which lets the calls chain.
                userMachinesEntity.setActivateDeviceCount(deviceIndex.getMyActivateDeviceCount())
                        .setUserId(AppNavigator.getAgentId())
                        .setBindDeviceCount(deviceIndex.getMyBindDeviceCount())
                        .setDeviceCount(deviceIndex.getMyDeviceCount())
                        .setLevelName(AppNavigator.getRankName())
                        .setPhone(AppNavigator.getPhone())
                        .setName(AppNavigator.getRealName());
                bundle.putParcelable("key_entity", userMachinesEntity);
                AppNavigator.startActivityWithBundle(this, TeamMachinesActivity.class, bundle);
                break;
            default:
                break;

        }
    }

    private void startCapture(Boolean granted) throws Exception {
        // A denied request ends here without a message; the scanner opens only when every
        // requested permission was granted.
        if (!granted) return;
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    public void showDeviceIndex(DeviceIndexEntity deviceIndex) {
        // Kept so a later view_click can build the team summary from this result.
        this.deviceIndex = deviceIndex;
        tvTotalCount.setText(String.valueOf(deviceIndex.getDeviceCount()));
        tvNextCount.setText(String.valueOf(deviceIndex.getTransferDeviceCount()));
        // Locale.CHINA fixes the number format; for example, a bind count of 12 shows as
        // "已绑定：12台".
        tvBinCount.setText(String.format(Locale.CHINA, "已绑定：%d台", deviceIndex.getBindDeviceCount()));
        tvActivationCount.setText(String.format(Locale.CHINA, "已激活：%d台", deviceIndex.getActivateDeviceCount()));
        tvMyBinCount.setText(String.format(Locale.CHINA, "我的绑定数：%d台", deviceIndex.getMyBindDeviceCount()));
        tvMyActivationCount.setText(String.format(Locale.CHINA, "我的激活数：%d台", deviceIndex.getMyActivateDeviceCount()));
        tvMy.setText(String.valueOf(deviceIndex.getMyDeviceCount()));
        //设置ViewPager
        if (ObjectUtils.isNotEmpty(deviceIndex.getLevelHead())) {
            List<Fragment> mFragments = new ArrayList<>();
            // Titles and fragments are filled at the same index, so tab i always labels page i.
            String[] mTitles = new String[deviceIndex.getLevelHead().size()];
            for (int i = 0; i < deviceIndex.getLevelHead().size(); i++) {
                LevelHeadEntity levelHeadEntity = deviceIndex.getLevelHead().get(i);
                mTitles[i] = levelHeadEntity.getLevelName();
                // A new fragment for each level, given that level's id under "keyId" as its
                // argument.
                DevicesFragment devicesFragment = new DevicesFragment();
                Bundle bundle = new Bundle();
                bundle.putString("keyId", levelHeadEntity.getLevelId());
                devicesFragment.setArguments(bundle);
                mFragments.add(devicesFragment);
            }
            // A fresh adapter replaces any earlier one, so a repeated load does not add pages on
            // top of the old ones.
            HidingFragmentPagerAdapter adapter = new HidingFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
            viewpager.setAdapter(adapter);
            tabLayout.setViewPager(viewpager, mTitles);
        }
    }

    @Override
    public void showError(String message) {
        // Errors only show a toast; deviceIndex and the shown counts keep their previous values.
        ToastUtils.show(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results without an Intent are ignored.
        if (resultCode == Activity.RESULT_OK && ObjectUtils.isNotEmpty(data)) {
            // The scanner returns the decoded text in the "codedContent" extra.
            String result = data.getStringExtra("codedContent");
            if (requestCode == REQUEST_CODE_SCAN) {
                if (TextFormatter.isN58Device(result)) {
                    openMachineInfo(result);
                } else {
                    // Content that fails the check is shown back to the user after the fixed
                    // prefix.
                    ToastUtils.show("无法识别" + result);
                }
            }
        }
    }
}
