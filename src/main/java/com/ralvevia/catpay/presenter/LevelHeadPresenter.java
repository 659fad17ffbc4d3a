/*
 * Fetches the level headers for the team screen and shows them. A successful but empty response is
 * treated like an error.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.LevelHeadEntity;
import com.ralvevia.catpay.contract2.LevelHeadContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.LevelHeadRepository;
import com.ralvevia.catpay.utils.ObjectUtils;

import java.util.List;

/**
 * <p>
 * 我的团队等级头部
 *
 */

public class LevelHeadPresenter extends BasePresenter implements LevelHeadContract.Presenter {

    private LevelHeadRepository model;
    private LevelHeadContract.View2 view;


    public LevelHeadPresenter(LevelHeadContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadLevelHeads() {
        model.requestLevelHeads(new ResultCallback<List<LevelHeadEntity>>() {
            @Override
            public void onSuccess(List<LevelHeadEntity> list, String msg) {
                // An empty list on success is routed to showError with the server message, so
                // showLevelHeads only receives lists that pass isNotEmpty.
                if(ObjectUtils.isNotEmpty(list)){
                    view.showLevelHeads(list);
                }else{
                    view.showError(msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failed requests go to showLevelHeadCount rather than showError, which receives
                // only the empty-list case.
                view.showLevelHeadCount(msg);
            }
        });
    }

    @Override
    public BaseRequest createModel() {
        model = new LevelHeadRepository();
        return model;
    }

}
