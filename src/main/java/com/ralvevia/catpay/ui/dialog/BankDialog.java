/*
 * Shows a bottom-anchored, screen-wide list of banks and reports the one the user taps. The
 * constructor inflates the layout, sizes the window, fills a RecyclerView from BankList.getBanks()
 * and hooks up item clicks. The caller attaches a BankItemListener with the chainable
 * setBankListener. A tap dismisses the dialog and then hands the chosen BankDataInfo to that
 * listener.
 */
package com.ralvevia.catpay.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.BankDataInfo;
import com.ralvevia.catpay.ui.adapter.BankCardAdapter;
import com.ralvevia.catpay.utils.BankList;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class BankDialog extends Dialog {

    private BankItemListener listener;

    public BankDialog(Context context) {
        super(context, R.style.BottomAnimDialogStyle);
        setupView(context);
    }

    private void setupView(Context context) {
        setContentView(R.layout.dialog_bank);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        // Stretching the width to the full screen and pinning gravity to BOTTOM makes the dialog
        // sit as a sheet along the bottom edge.
        params.width = ScreenUtils.getScreenWidth();
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        RecyclerView rvData = findViewById(R.id.rv_data);
        List<BankDataInfo> datas = BankList.getBanks();
        BankCardAdapter adapter = new BankCardAdapter(datas);
        rvData.setLayoutManager(new LinearLayoutManager(context));
        rvData.setAdapter(adapter);
        // The lambda captures the same list that was given to the adapter, so position indexes the
        // tapped row directly; e.g. tapping the third row looks up datas.get(2).
        adapter.setOnItemClickListener(((quickAdapter, view, position) -> onBankSelected(datas, quickAdapter, view, position)));
    }

    /**
     * Dismisses first, then notifies; with no listener set, a tap only closes the dialog.
     */
    private void onBankSelected(List<BankDataInfo> datas, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        dismiss();
        if (ObjectUtils.isNotNull(listener)) {
            listener.onItemClick(datas.get(position));
        }
    }

    public BankDialog setBankListener(BankItemListener bankListener) {
        this.listener = bankListener;
        return this;
    }

    public interface BankItemListener {
        void onItemClick(BankDataInfo dataInfo);
    }
}
