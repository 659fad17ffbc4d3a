/*
 * Loads one goods item by the view's id through GoodsDetailsApi and shows it. A success whose
 * result fails ObjectUtils.isValid is treated like an error.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.GoodsDetailsInfo;
import com.ralvevia.catpay.contract2.GoodsDetailsContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.GoodsDetailsApi;
import com.ralvevia.catpay.utils.ObjectUtils;

public class GoodsDetailPresenter extends BasePresenter implements GoodsDetailsContract.GoodsDetailsPresenter{
    private GoodsDetailsContract.GoodsDetailsView view;
    /**
     * Created in createModel, and loadGoodsDetails depends on it.
     */
    private GoodsDetailsApi model;

    public GoodsDetailPresenter(GoodsDetailsContract.GoodsDetailsView view) {
        this.view = view;
    }

    @Override
    public void loadGoodsDetails() {
        // The id is sent as read, with no local check.
        String id=view.getGoodsId();
        model.requestGoodsDetails(id, new ResultCallback<GoodsDetailsInfo>() {
            @Override
            public void onSuccess(GoodsDetailsInfo result, String s) {
                // On the success path, an invalid result sends the server message to
                // showGoodsError, so the view gets one error route for both cases.
                if(ObjectUtils.isValid(result)){
                    view.showGoodsDetails(result);
                }else {
                    view.showGoodsError(s);
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showGoodsError(msg);
            }
        });
    }

    @Override
    public BaseRequest createModel() {
        model=new GoodsDetailsApi();
        return model;
    }
}
