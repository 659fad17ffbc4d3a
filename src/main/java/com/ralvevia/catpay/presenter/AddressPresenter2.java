/*
 * Sends the view's address info to an AddressRequest2 model, either as a save (loadAddress) or as
 * an update (releaseAddress), and passes the outcome back to the view. Both paths use the same
 * callback shape: the second success argument goes to setAddressProvince and failures go to
 * showAddressError.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.contract2.AddressContract2;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.AddressRequest2;
import com.ralvevia.catpay.request.BaseRequest;

public class AddressPresenter2 extends BasePresenter implements AddressContract2.AddressPresenter {

    private AddressContract2.AddressView view;
    /**
     * Assigned only in createModel, so loadAddress and releaseAddress need createModel to have run
     * first.
     */
    private AddressRequest2 model;

    public AddressPresenter2(AddressContract2.AddressView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model=new AddressRequest2();
        return model;
    }

    @Override
    public void loadAddress() {
        // The first success argument is ignored, and only the second string reaches the view.
        model.requestAddressSave(view.getAddressInfo(), new ResultCallback<String>() {
            @Override
            public void onSuccess(String result, String s) {
                view.setAddressProvince(s);
            }

            @Override
            public void onFailure(String msg) {
                view.showAddressError(msg);
            }
        });
    }

    @Override
    public void releaseAddress() {
        model.requestAddressUpdate(view.getAddressInfo(), new ResultCallback<String>() {
            @Override
            public void onSuccess(String result, String s) {
                view.setAddressProvince(s);
            }

            @Override
            public void onFailure(String msg) {
                view.showAddressError(msg);
            }
        });
    }
}
