/*
 * Defines the interfaces for loading details of one goods item. The view supplies the id, and the
 * model returns GoodsDetailsInfo through a ResultCallback that showGoodsDetails accepts.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.GoodsDetailsInfo;
import com.ralvevia.catpay.http.ResultCallback;

public interface GoodsDetailsContract {

    interface GoodsDetailsView {
        String getGoodsId();
        void showGoodsDetails(GoodsDetailsInfo info);
        void showGoodsError(String info);
    }

    interface GoodsDetailsModel {
        void requestGoodsDetails(String id, ResultCallback<GoodsDetailsInfo> callback);
    }

    interface GoodsDetailsPresenter {
        void loadGoodsDetails();
    }
}
