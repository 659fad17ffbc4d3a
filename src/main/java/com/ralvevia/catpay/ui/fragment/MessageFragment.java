/*
 * Shows the newest notice and the newest message, each with its time, text and an unread dot, and
 * posts an unread count of 0 on the EventBus once both have been read. The presenter made in
 * createPresenter loads the data in initData when a token is stored and again in onInvisible, and
 * hands it back to showMessage. A side counts as read when the server reports zero unread for it
 * or when the user taps it, which also opens its activity and hides its dot.
 * postReadCountIfAllRead is called after each of these steps and posts only when both flags are
 * set.
 */
package com.ralvevia.catpay.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.HomeReadCountEntity;
import com.ralvevia.catpay.bean.MessageEntity;
import com.ralvevia.catpay.contract2.MessageContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.MessagePresenter2;
import com.ralvevia.catpay.ui.activity.MessageActivity;
import com.ralvevia.catpay.ui.activity.NoticeActivity;
import com.ralvevia.catpay.ui.base.BaseFragment;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.DateUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class MessageFragment extends BaseFragment implements MessageContract.MessageView {
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    /**
     * Unread dot for the head notice: shown by showMessage when the notice has unread items,
     * hidden when view_click is tapped.
     */
    @BindView(R.id.view_new)
    View viewNew;
    @BindView(R.id.tv_notice_time)
    TextView tvNoticeTime;
    @BindView(R.id.tv_notice_msg)
    TextView tvNoticeMsg;
    /**
     * Unread dot for the head message; the click handler reaches it as this.view because its
     * parameter has the same name.
     */
    @BindView(R.id.view)
    View view;

    /**
     * Kept by createPresenter so that initData and onInvisible can request the message list.
     */
    private MessagePresenter2 presenter;
    /**
     * Read flags for the notice side and the message side, set by a tap or a zero unread count and
     * cleared together when the count is posted.
     */
    private boolean noticeRead;
    private boolean messageRead;

    /**
     * 完成初始化操作
     */
    @Override
    protected void initViews() {
    }

    @Override
    public BasePresenter createPresenter() {
        // The assignment keeps the same instance in the field that the method returns, so later
        // loads use it.
        return presenter = new MessagePresenter2(this);
    }

    /**
     * 获取布局文件
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    /**
     * 加载数据
     */
    @Override
    protected void initData() {
        // Without a stored token no request is made, so showMessage is not reached from here.
        if (AppNavigator.hasSpToken())
            presenter.loadMessage();
    }

    /**
     * 如果不为空，刷新数据
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Reloads only once a presenter exists; the response goes to showMessage or
        // showMessageError.
        if (ObjectUtils.isNotEmpty(presenter))
            presenter.loadMessage();
    }

    @OnClick({R.id.view_click, R.id.view_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_click:
                AppNavigator.startActivityChecked(activity, NoticeActivity.class);
                // The dot is hidden at once, without waiting for a reload.
                viewNew.setVisibility(View.GONE);
                noticeRead = true;
                postReadCountIfAllRead();
                break;
            case R.id.view_msg:
                AppNavigator.startActivityChecked(activity, MessageActivity.class);
                this.view.setVisibility(View.GONE);
                messageRead = true;
                postReadCountIfAllRead();
                break;
            default:
                break;
        }
    }

    /**
     * Posts only when both flags are true and clears them first, so later calls post nothing until
     * both are set again. Example: tapping the notice sets noticeRead with messageRead still
     * false, so nothing is posted; tapping the message then makes both true, both are cleared and
     * a count of 0 is posted.
     */
    private void postReadCountIfAllRead() {
        if (noticeRead && messageRead) {
            noticeRead = false;
            messageRead = false;
            EventBus.getDefault().post(new HomeReadCountEntity().setToReadMessageCount(0));
        }
    }

    /***
     * 消息列表加载成功
     */
    @Override
    public void showMessage(MessageEntity data) {
        // Empty data leaves the views and both flags as they were.
        if (ObjectUtils.isEmpty(data))
            return;

        MessageEntity.HeadNoticeEntity headNotice = data.getHeadNotice();//最新消息通知
        MessageEntity.HeadMessageEntity headMessage = data.getHeadMessage();//最新消息

        // The head notice fills tvTime and tvMsg, and the head message fills tvNoticeTime and
        // tvNoticeMsg; a missing head leaves its views and flag untouched.
        if (ObjectUtils.isNotEmpty(headNotice)) {
            tvTime.setText(DateUtils.formatTime(headNotice.getSendTime()));
            viewNew.setVisibility(headNotice.getToReadCount() > 0 ? View.VISIBLE : View.GONE);
            tvMsg.setText(headNotice.getContent());
            // A zero unread count counts as read, so a response with both counts at 0 posts the
            // count of 0 from the call below without any tap.
            if (headNotice.getToReadCount() == 0) {
                noticeRead = true;
            }
        }
        if (ObjectUtils.isNotEmpty(headMessage)) {
            tvNoticeTime.setText(DateUtils.formatTime(headMessage.getSendTime()));
            view.setVisibility(headMessage.getToReadCount() > 0 ? View.VISIBLE : View.GONE);
            tvNoticeMsg.setText(headMessage.getContent());
            if (headMessage.getToReadCount() == 0) {
                messageRead = true;
            }
        }
        postReadCountIfAllRead();
    }

    @Override
    public void showMessageError(String message) {
        // Only a toast is shown; the views keep their last content.
        ToastUtils.showShort(message);
    }

}
