/*
 * Shows two choices and reports the tapped one to the host as 1 or 2 through SelectListener. The
 * host is picked up in onAttach only if it implements that interface; otherwise taps do nothing.
 * There is no presenter.
 */
package com.ralvevia.catpay.ui.fragment;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.base.BaseFragment;
import com.ralvevia.catpay.utils.ObjectUtils;

public class TinySelectFragment extends BaseFragment {


    private SelectListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SelectListener) {
            listener = (SelectListener) context;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tiny_select;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.click_first, R.id.click_second})
    public void onViewClicked(View view) {
        // click_first reports 1 and click_second reports 2; any other id falls through the switch
        // and nothing happens.
        switch (view.getId()) {
            case R.id.click_first:
                if (ObjectUtils.isNotNull(listener)) {
                    listener.onSelected(1);
                }
                break;

            case R.id.click_second:
                if (ObjectUtils.isNotNull(listener)) {
                    listener.onSelected(2);
                }
                break;
        }
    }

    public interface SelectListener {
        void onSelected(int select);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
