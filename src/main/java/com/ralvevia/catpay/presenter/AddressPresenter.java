/*
 * Loads an address list filtered by the view's keyword and deletes single addresses, handing each
 * server result or failure text to the view. Both operations go through the AddressRequest that
 * createModel creates, so createModel has to run before either of them.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.AddressInfo;
import com.ralvevia.catpay.contract2.AddressListContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.AddressRequest;
import com.ralvevia.catpay.request.BaseRequest;

import java.util.List;

public class AddressPresenter extends BasePresenter implements AddressListContract.Presenter {
    private AddressListContract.View2 view;
    private AddressRequest model;
    public AddressPresenter(AddressListContract.View2 view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new AddressRequest();
        return model;
    }

    @Override
    public void loadAddressList() {
        // The keyword is read when the call is made and passed on without an empty check, so an
        // empty keyword still reaches the request.
        String keyword = view.getKeyword();
        model.requestAddressList(keyword, new ResultCallback<List<AddressInfo>>() {

            @Override
            public void onSuccess(List<AddressInfo> list, String message) {
                view.showAddressList(list);
            }

            @Override
            public void onFailure(String s) {
                view.showError(s);
            }
        });
    }

    @Override
    public void updateAddressItem(String id, final int position) {
        model.deleteAddress(id, new ResultCallback<String>() {

            @Override
            public void onSuccess(String s, String message) {
                // The returned string s is ignored; only position and message reach the view.
                view.showAddressAction(position, message);
            }

            @Override
            public void onFailure(String s) {
                view.showError(s);
            }
        });
    }


}
