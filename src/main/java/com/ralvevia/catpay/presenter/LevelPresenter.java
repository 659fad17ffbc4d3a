/*
 * Loads a list of level heads and a single team item through LevelRequest. The list path checks
 * its result with ObjectUtils.isValid and sends an invalid one to showLevelHeadError with the
 * server message. Network failures from both methods go to showLevelHeadToast instead.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.bean.LevelHeadEntity;
import com.ralvevia.catpay.contract2.LevelHeadContract2;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.LevelRequest;
import com.ralvevia.catpay.utils.ObjectUtils;

import java.util.List;

public class LevelPresenter extends BasePresenter implements LevelHeadContract2.LevelHeadPresenter {
    private LevelHeadContract2.LevelHeadView view;
    /**
     * Set in createModel, and both methods depend on it.
     */
    private LevelRequest model;

    public LevelPresenter(LevelHeadContract2.LevelHeadView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model=new LevelRequest();
        return model;
    }

    @Override
    public void loadLevelHead() {
        model.requestLevelHeadList(new ResultCallback<List<LevelHeadEntity>>() {
            @Override
            public void onSuccess(List<LevelHeadEntity> levelHeadEntities, String s) {
                if(ObjectUtils.isValid(levelHeadEntities)){
                    view.showLevelHeadList(levelHeadEntities);
                }else {
                    view.showLevelHeadError(s);
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failures use the toast route, which is separate from the error route taken for
                // an invalid success result.
                view.showLevelHeadToast(msg);
            }
        });
    }

    @Override
    public void releaseLevelHead() {
        // No input is read from the view, and the single result is shown without a validity check.
        model.requestLevelHead(new ResultCallback<ItemTeamEntity>() {
            @Override
            public void onSuccess(ItemTeamEntity itemTeamEntity, String s) {
                view.showLevelHead(itemTeamEntity);
            }

            @Override
            public void onFailure(String msg) {
                view.showLevelHeadToast(msg);
            }
        });
    }
}
