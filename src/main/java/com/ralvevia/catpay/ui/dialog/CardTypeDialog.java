/*
 * Bottom-anchored, full-width dialog offering two device types from the list given at
 * construction. The first two entries fill tv_type1 and tv_type2. A tap on either dismisses the
 * dialog and then passes the matching entity to the listener set by setTypeClickListener;
 * tv_cancel only dismisses.
 */
package com.ralvevia.catpay.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.CardTypeEntity;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.ScreenUtils;

import java.util.List;

/**
 * 选择机具类型
 */
public class CardTypeDialog extends Dialog {

    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    private List<CardTypeEntity> types;
    private OnTypeClickListener listener;

    /**
     * types must hold at least two entries, because setupViews reads indexes 0 and 1 right away;
     * any later entries are ignored.
     */
    public CardTypeDialog(@NonNull Context context, List<CardTypeEntity> types) {
        super(context, R.style.BottomAnimDialogStyle);
        this.types = types;
        setupViews();
    }

    private void setupViews() {
        setContentView(R.layout.dialog_card_type);
        // Binding must follow setContentView, since the bound views come from that layout; tvType1
        // and tvType2 are null until it runs.
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ScreenUtils.getScreenWidth();
        window.setAttributes(attributes);
        window.setGravity(Gravity.BOTTOM);
        tvType1.setText(types.get(0).getName());
        tvType2.setText(types.get(1).getName());
    }

    @OnClick({R.id.tv_type1, R.id.tv_type2, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Every click dismisses first, so the listener runs after the dialog is already closing;
        // with no listener set, a type tap just closes the dialog.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_type1:
                if(ObjectUtils.isNotNull(listener)){
                    listener.onTypeClick(types.get(0));
                }
                break;
            case R.id.tv_type2:
                if(ObjectUtils.isNotNull(listener)){
                    listener.onTypeClick(types.get(1));
                }
                break;
            case R.id.tv_cancel:
                break;
        }
    }

    public CardTypeDialog setTypeClickListener(OnTypeClickListener listener){
        this.listener = listener;
        return this;
    }

    public interface OnTypeClickListener{
        void onTypeClick(CardTypeEntity entity);
    }
}
