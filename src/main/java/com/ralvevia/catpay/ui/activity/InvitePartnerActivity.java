/*
 * Shows an invitation as a QR code, an invite code and a masked name, and shares the invitation
 * link. The presenter loads the data using getInvitePartnerCode. showInvitePartner then stores the
 * link in inviteUrl, which getInvitePartnerLink and every share use. The share popup shares to
 * WeChat or Weibo directly. QQ and Qzone first ask for storage permission through the
 * RxPermissions instance made in setupBeforeViews. Activity results are passed on to the Umeng
 * share SDK.
 */
package com.ralvevia.catpay.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.InvitePartnerInfo;
import com.ralvevia.catpay.format.TextFormatter;
import com.ralvevia.catpay.contract2.InvitePartnerContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.InvitePartnerPresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.popup.SharePopupWindow;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ShareUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class InvitePartnerActivity extends BaseActivity implements InvitePartnerContract.InvitePartnerView {

    @BindView(R.id.iv_qrcode)
    ImageView mIvQrcode;
    @BindView(R.id.tv_invite_code)
    TextView mTvInviteCode;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_first)
    TextView tvFirst;
    private InvitePartnerPresenter invitePartnerPresenter;
    /**
     * Null until showInvitePartner runs, so a share made before the data loads passes a null link.
     */
    private String inviteUrl;
    private RxPermissions rxPermissions;

    @Override
    public BasePresenter createPresenter() {
        invitePartnerPresenter = new InvitePartnerPresenter(this);
        return invitePartnerPresenter;
    }

    @Override
    public String getInvitePartnerCode() {
        // The agent id held by AppNavigator is what the presenter receives as the invite code.
        return AppNavigator.getAgentId();
    }

    @Override
    public String getInvitePartnerLink() {
        return inviteUrl;
    }

    @Override
    public void showInvitePartner(InvitePartnerInfo invitePartnerInfo) {
        inviteUrl = invitePartnerInfo.getUserInviteUrl();
        createQrCode(inviteUrl);
        InvitePartnerInfo.AgentBean agent = invitePartnerInfo.getAgent();
        mTvInviteCode.setText("推荐码：" + agent.getInviteCode());
        // The label shows the masked name, and tvFirst shows only the first character of the real
        // name.
        mTvName.setText("推荐人：" + TextFormatter.maskName(agent.getRealName()));
        tvFirst.setText(TextFormatter.firstChar(agent.getRealName()));
    }

    private void createQrCode(String inviteUrl) {
        // The launcher icon is decoded here and passed as the logo for the QR code.
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // The code is sized to the ImageView's current width and height in pixels.
        Bitmap mBitmap = CodeCreator.createQRCode(inviteUrl, mIvQrcode.getWidth(), mIvQrcode.getHeight(), logo);
        mIvQrcode.setImageBitmap(mBitmap);
    }

    @Override
    public void showInvitePartnerError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void shareInvitePartner(SHARE_MEDIA share_media) {
        // Every share channel in the popup ends here, so all of them send the same stored link.
        ShareUtils.share(this, getInvitePartnerLink(), share_media);
    }

    @Override
    public void setupBeforeViews() {
        super.setupBeforeViews();
        // Created before the views, so the QQ and Qzone handlers can request permissions whenever
        // the popup is used.
        rxPermissions = new RxPermissions(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_partner;
    }

    @Override
    protected void initViews() {
        setTitleText();
    }

    @Override
    protected void initData() {
        invitePartnerPresenter.loadInvitePartner();
    }

    private void setTitleText() {
        mTvTitle.setText("创客邀请");
    }

    @OnClick({R.id.ib_back, R.id.btn_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;

            case R.id.btn_share:
                showSharePopup();
                break;

            default:
                break;
        }
    }

    private void showSharePopup() {
        SharePopupWindow sharePopupWindow = new SharePopupWindow(this);
        sharePopupWindow.show(new SharePopupWindow.ShareListener() {
            @Override
            public void onWechatFriend() {
                shareInvitePartner(SHARE_MEDIA.WEIXIN);
            }

            @Override
            public void onWechatMoments() {
                shareInvitePartner(SHARE_MEDIA.WEIXIN_CIRCLE);
            }

            @Override
            @SuppressLint("CheckResult")
            public void onQqFriend() {
                // Asks for write and read storage access and waits for the result. A true result
                // shares to QQ, otherwise a permission dialog naming storage space is shown.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(this::onQqPermissionResult);
            }

            private void onQqPermissionResult(Boolean hasPermission) throws Exception {
                if (hasPermission)
                    shareInvitePartner(SHARE_MEDIA.QQ);
                else
                    AppNavigator.showPermissionDialog(InvitePartnerActivity.this, "存储空间");
            }

            @Override
            @SuppressLint("CheckResult")
            public void onQqZone() {
                // Same permission flow as the QQ case, ending in a Qzone share.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(this::onQzonePermissionResult);
            }

            private void onQzonePermissionResult(Boolean hasPermission) throws Exception {
                if (hasPermission)
                    shareInvitePartner(SHARE_MEDIA.QZONE);
                else
                    AppNavigator.showPermissionDialog(InvitePartnerActivity.this, "存储空间");
            }

            @Override
            public void onWeibo() {
                shareInvitePartner(SHARE_MEDIA.SINA);
            }
        });
    }

    @Override
    public void afterInit() {
        super.afterInit();
        invitePartnerPresenter.loadInvitePartner();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the Umeng share SDK handle the replies from the share apps it
        // launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
