/*
 * Handles level audit submissions. loadSubmit fetches the current SubmitEntity for display, and
 * releaseSubmit sends the apply id typed into the view, refusing to send when it is empty. Results
 * and messages go back through the SubmitView callbacks.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.SubmitEntity;
import com.ralvevia.catpay.contract2.SubmitContract2;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.ApplyRepository;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;

/**
 * <p>
 * 等级审核接口
 *
 */

public class LevelAuditPresenter extends BasePresenter implements SubmitContract2.SubmitPresenter {

    private ApplyRepository model;
    private SubmitContract2.SubmitView view;


    public LevelAuditPresenter(SubmitContract2.SubmitView view) {
        this.view = view;
    }

    @Override
    public void loadSubmit() {
        // Takes no input from the view; the fetched entity goes to showSubmitResult and a failure
        // message goes to showSubmitToast.
        model.requestSubmit(new ResultCallback<SubmitEntity>() {
            @Override
            public void onSuccess(SubmitEntity submitEntity, String msg) {
                view.showSubmitResult(submitEntity);
            }

            @Override
            public void onFailure(String msg) {
                view.showSubmitToast(msg);
            }
        });
    }

    @Override
    public void releaseSubmit() {
        String applyId = view.getSubmitInput();
        // An empty id ends the call with a toast and no request is made.
        if(StringUtils.isEmpty(applyId)){
            ToastUtils.showToast("等级审核记录id 为空");
            return;
        }
        model.requestSubmitById(applyId, new ResultCallback<String>() {
            @Override
            public void onSuccess(String response, String msg) {
                // Only msg is shown; the response string is not passed on.
                view.showSubmitHint(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.showSubmitError(msg);
            }
        });
    }

    @Override
    public BaseRequest createModel() {
        model = new ApplyRepository();
        return model;
    }

}
