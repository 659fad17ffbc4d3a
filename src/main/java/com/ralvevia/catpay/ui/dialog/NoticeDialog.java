package com.ralvevia.catpay.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.NoticeHomeEntity;
import com.ralvevia.catpay.utils.ImageLoader;
import com.ralvevia.catpay.utils.ObjectUtils;

/**
 * Non-cancelable notice popup that shows the image of one NoticeHomeEntity; only the close button
 * ends it, and the listener then receives the notice id.
 */
public class NoticeDialog extends Dialog {


    @BindView(R.id.img_icon)
    ImageView imgIcon;

    private OnNoticeCloseListener listener;
    private NoticeHomeEntity notice;

    public NoticeDialog(@NonNull Context context, NoticeHomeEntity notice) {
        super(context, R.style.MyDialog);
        // The notice is stored during construction because the close handler reads its id later;
        // it must be non-null since its image path is read at once.
        showNotice(notice);
    }

    private void showNotice(NoticeHomeEntity notice) {
        this.notice = notice;
        setContentView(R.layout.dialog_notice);
        setCancelable(false);
        ButterKnife.bind(this);
        // The image address is a fixed server prefix followed by the notice's image path as given.
        ImageLoader.loadImage("http://www.pay-server.example/catpay-openapi/" + notice.getNoticeImage(), imgIcon);
    }


    public NoticeDialog setCloseListener(OnNoticeCloseListener listener) {
        this.listener = listener;
        return this;
    }

    @OnClick(R.id.img_close)
    public void onViewClicked() {
        // Dismissal happens before the callback, and with no listener set the close is silent.
        dismiss();
        if (ObjectUtils.isNotNull(listener)) {
            listener.onClickClose(notice.getId());
        }
    }

    /**
     * 关闭事件
     */
    public interface OnNoticeCloseListener {
        void onClickClose(String noticeId);
    }
}
