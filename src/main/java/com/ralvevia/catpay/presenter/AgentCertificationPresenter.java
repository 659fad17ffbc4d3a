/*
 * Drives the agent level screen with two requests. One fetches the list of levels for the view.
 * The other sends the user's details and chosen level as an RSA-encrypted, Base64-encoded
 * parameter string. The base constructor calls createModel, so model is ready before either method
 * runs, while view is set only after that. Results and messages go back through the View2
 * callbacks.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.AgentLevelInfo;
import com.ralvevia.catpay.bean.SubmitEntity;
import com.ralvevia.catpay.contract2.AgentLevelContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.AgentRepository;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.utils.Base64Utils;
import com.ralvevia.catpay.utils.HttpFormatUtils;
import com.ralvevia.catpay.utils.RsaUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

/**
 * <p>
 * 等级列表接口
 *
 */

public class AgentCertificationPresenter extends BasePresenter implements AgentLevelContract.Presenter {

    private AgentLevelContract.View2 view;
    private AgentRepository model;


    public AgentCertificationPresenter(AgentLevelContract.View2 view) {
        this.view = view;
    }


    @Override
    public BaseRequest createModel() {
        // Called from the BasePresenter constructor before this class's constructor body runs, so
        // it must not use view, which is still null here.
        model = new AgentRepository();
        return model;
    }

    @Override
    public void refreshAgentLevels() {
        model.requestAgentLevels(new ResultCallback<List<AgentLevelInfo>>() {
            @Override
            public void onSuccess(List<AgentLevelInfo> agentLevelInfos, String msg) {
                   view.showAgentLevels(agentLevelInfos);
                    }

            @Override
            public void onFailure(String msg) {
                // A failed level list request reports its message through showSubmitResult.
                view.showSubmitResult(msg);
            }
        });
    }

    @Override
    public void loadAgentLevels() {
        SubmitEntity submitEntity = view.getSubmitInfo();
        String levelId = view.getAgentId();
        // An empty level id stops here with a toast and no request is made; the other submitted
        // fields are not checked in this class.
        if(StringUtils.isEmpty(levelId)){
            ToastUtils.showToast("请选择等级");
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("realName",submitEntity.getRealName());
        hashMap.put("identityNo",submitEntity.getIdentityNo());
        hashMap.put("settleBankName",submitEntity.getSettleBankName());
        hashMap.put("settleBankProvince",submitEntity.getSettleBankProvince());
        hashMap.put("settleBankCity",submitEntity.getSettleBankCity());
        hashMap.put("settleCardNo",submitEntity.getSettleCardNo());
        hashMap.put("levelId",levelId);
        // The seven key/value pairs are flattened into one string by HttpFormatUtils before
        // encryption; the HashMap itself keeps no insertion order for them.
        String parameterStr = HttpFormatUtils.convert(hashMap);
        String encryptParams = "";
        try {
            // The whole parameter string is encrypted with the embedded public key and the
            // resulting bytes are Base64-encoded, so only encryptParams, not the map, is sent.
            byte[] encryptData = RsaUtils.encryptByPublicKey(parameterStr.getBytes(),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCTplLlaChKZZsrOwcaJnCu84QoY7xyJLYfwwLyPBglJDuR9Bb3mD0t/aGTrRPKTEPRrUCiyNtelAlmf+xD13p1FFsTxTRlr75iG1dCYamu8ZaET/0+hk8oRtIpZREQk+7pBlTFuk/qp2azTCwawyXjpM1YsEZDJNRjfto8Jds5MQIDAQAB");
            encryptParams = Base64Utils.encode(encryptData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Success reports msg through showApplySuccess and failure through showAgentLevelStatus;
        // the returned string s is not used.
        model.requestAgentLevelStatus(encryptParams, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                view.showApplySuccess(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.showAgentLevelStatus(msg);
            }
        });
    }
}
