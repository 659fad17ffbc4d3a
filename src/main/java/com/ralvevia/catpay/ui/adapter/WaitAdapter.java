/*
 * Binds each ItemWaitEntity into a row that holds a nested three-column grid of the item's list.
 * An img_icon toggle is shown only when the item is open, and taps on it are forwarded as a child
 * click.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemWaitEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 申货签订、账单详情未下拨详情记录嵌套
 *
 */
public class WaitAdapter extends BaseQuickAdapter<ItemWaitEntity, BaseViewHolder> {


    public WaitAdapter(List<ItemWaitEntity> data) {
        super(R.layout.item_wait_devices, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemWaitEntity item) {
        bindDevices(helper, item);
    }

    /**
     * 绑定二级数据实体
     */
    protected void bindDevices(BaseViewHolder helper, ItemWaitEntity item) {
        RecyclerView rv_data = helper.getView(R.id.rv_data);
        // A fresh StringAdapter and GridLayoutManager are set on every bind, so a recycled row
        // shows the current item's list.
        StringAdapter adapter = new StringAdapter(item.getList());
        rv_data.setAdapter(adapter);
        rv_data.setLayoutManager(new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false));
        // The view tag keyed by R.id.rv_data marks that the touch listener is already attached;
        // without it each rebind of a recycled row would add one more listener.
        if (rv_data.getTag(R.id.rv_data) == null) {
            rv_data.setTag(R.id.rv_data, Boolean.TRUE);
            rv_data.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    // 当嵌套的时候，要处理这个Recycleview的touch事件，这样才不会出现滚动冲突的问题
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                    return super.onInterceptTouchEvent(rv, e);
                }
            });
        }

        helper.setGone(R.id.img_icon, item.isOpen())
                .addOnClickListener(R.id.img_icon);
    }

}
