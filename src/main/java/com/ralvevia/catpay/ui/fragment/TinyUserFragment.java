/*
 * Shows the user's invite card. initListener asks TinyUserPresenter for the partner data, and
 * showPartnerInfo builds the invite URL, draws it as a QR code and fills in the invite code, the
 * masked name and its first character. The share button opens SharePopupWindow, and each choice
 * calls shareTo with a SHARE_MEDIA target, which sends the URL held in inviteUrl through
 * ShareUtils. QQ and Qzone shares first request storage permissions and show a permission dialog
 * when refused.
 */
package com.ralvevia.catpay.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.InvitePartnerInfo;
import com.ralvevia.catpay.helper.DeviceHelper;
import com.ralvevia.catpay.mvp.contract.TinyUserContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.TinyUserPresenter;
import com.ralvevia.catpay.ui.base.BaseFragment;
import com.ralvevia.catpay.ui.popup.SharePopupWindow;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class TinyUserFragment extends BaseFragment implements TinyUserContract.View {


    @BindView(R.id.tv_invite_code)
    TextView mTvInviteCode;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.tv_first)
    TextView tvFirst;
    /**
     * Null until showPartnerInfo runs, so a share made before the data arrives passes null to
     * ShareUtils.
     */
    private String inviteUrl;
    /**
     * Created in initView with this fragment and used by the QQ and Qzone share callbacks.
     */
    private com.tbruyelle.rxpermissions2.RxPermissions permissions;
    private TinyUserPresenter presenter;
    /**
     * Set to 1 when "keyType" is missing from the arguments. Only values other than 1 are added to
     * the invite URL.
     */
    private int type = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tiny_user;
    }

    @Override
    public BasePresenter createPresenter() {
        presenter = new TinyUserPresenter(this);
        return presenter;
    }

    @Override
    protected void initView() {
        permissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
    }

    @Override
    protected void initListener() {
        // This needs presenter, which createPresenter sets.
        presenter.loadData();
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            type = bundle.getInt("keyType", 1);
        }
    }

    @OnClick({R.id.btn_share})
    public void onClick(View view) {
        // Only btn_share is bound, so the switch has just one case.
        switch (view.getId()) {
            case R.id.btn_share:
                showSharePopup();
                break;
        }
    }

    @Override
    public String getAppUrl() {
        return ActivityUtils.getAppUrl();
    }

    @Override
    public String getInviteUrl() {
        return inviteUrl;
    }

    @Override
    public void showPartnerInfo(InvitePartnerInfo entity) {
        // The type suffix is added once, so the QR code and the shared link carry the same URL.
        inviteUrl = entity.getUserInviteUrl();
        // For example, with type 3 the URL gains the suffix "&type=3".
        if (type != 1) {
            inviteUrl += "&type=" + type;
        }
        createQrCode(inviteUrl);
        InvitePartnerInfo.AgentBean agent = entity.getAgent();
        String inviteCode = "推荐码：" + agent.getInviteCode();
        mTvInviteCode.setText(inviteCode);
        // The real name is shown only through DeviceHelper.maskName, and tvFirst gets
        // DeviceHelper.firstChar of the same name.
        String partnerName = "推荐人：" + DeviceHelper.maskName(agent.getRealName());
        mTvName.setText(partnerName);
        tvFirst.setText(DeviceHelper.firstChar(agent.getRealName()));
    }

    private void createQrCode(String url) {
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // The QR bitmap is sized from imgCode's current width and height, which are 0 if the view
        // has not been laid out yet; the launcher icon is passed as the logo.
        Bitmap bitmap = com.yzq.zxinglibrary.encode.CodeCreator.createQRCode(url, imgCode.getWidth(), imgCode.getHeight(), logo);
        imgCode.setImageBitmap(bitmap);
    }

    /**
     * 显示分享面板
     */
    private void showSharePopup() {
        // Each ShareListener callback picks one SHARE_MEDIA target and ends in shareTo.
        new SharePopupWindow(activity)
                .show(new SharePopupWindow.ShareListener() {
                    @Override
                    public void onWechatFriend() {
                        shareTo(SHARE_MEDIA.WEIXIN);
                    }

                    @Override
                    public void onWechatMoments() {
                        shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                    }

                    @Override
                    @SuppressLint("CheckResult")
                    public void onQqFriend() {
                        // RxPermissions emits true only when both storage permissions are granted;
                        // the Disposable is not kept, which is why CheckResult is suppressed.
                        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(this::onQqPermission);
                    }

                    private void onQqPermission(Boolean granted) throws Exception {
                        // A refusal shows the permission dialog instead of sharing.
                        if (granted) {
                            shareTo(SHARE_MEDIA.QQ);
                        } else {
                            AppNavigator.showPermissionDialog(context, "存储空间");
                        }
                    }

                    @Override
                    @SuppressLint("CheckResult")
                    public void onQqZone() {
                        // Same permission flow as onQqFriend, with QZONE as the target.
                        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(this::onQzonePermission);
                    }

                    private void onQzonePermission(Boolean granted) throws Exception {
                        if (granted) {
                            shareTo(SHARE_MEDIA.QZONE);
                        } else {
                            AppNavigator.showPermissionDialog(context, "存储空间");
                        }
                    }

                    @Override
                    public void onWeibo() {
                        shareTo(SHARE_MEDIA.SINA);
                    }
                });
    }

    @Override
    public void showError(String error) {
        showErrorMessage(error);
    }

    @Override
    public void shareTo(SHARE_MEDIA media) {
        // Shares the value of getInviteUrl, which is the URL with any type suffix added in
        // showPartnerInfo.
        ShareUtils.share(context, getInviteUrl(), media);
    }
}
