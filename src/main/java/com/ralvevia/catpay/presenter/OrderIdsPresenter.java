/*
 * Fetches a list of strings for an order id that the view supplies, and refuses an empty id with a
 * toast. The list or the failure text goes to the view through the RegionListRequest that
 * createModel creates.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.contract2.StringListContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.RegionListRequest;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;

import java.util.List;

public class OrderIdsPresenter extends BasePresenter implements StringListContract.Presenter {
    private StringListContract.View2 view;
    private RegionListRequest model;
    public OrderIdsPresenter(StringListContract.View2 view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new RegionListRequest();
        return model;
    }

    @Override
    public void loadStringList() {
        String keyword = view.getKeyword();
        // An empty id stops here: a toast is shown and no request is made, so the view gets
        // neither a list nor a showError call.
        if (StringUtils.isEmpty(keyword)){
            ToastUtils.show("订单id 为空");
            return;
        }
        model.requestStringList(keyword, new ResultCallback<List<String>>() {

            @Override
            public void onSuccess(List<String> list, String message) {
                // The list is passed through exactly as received, including an empty one.
                view.showStringList(list);
            }

            @Override
            public void onFailure(String s) {
             view.showError(s);
            }
        });
    }
}
