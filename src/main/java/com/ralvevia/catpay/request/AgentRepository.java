/*
 * Loads the agent level list and submits a level status query, each through BaseRequest's request
 * with an HttpObserver built with true. The observer forwards the outcome to the caller's
 * ResultCallback. The two calls share no state and can be made in any order.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.AgentLevelInfo;
import com.ralvevia.catpay.contract2.AgentLevelContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public class AgentRepository extends BaseRequest implements AgentLevelContract.Model {

    @Override
    public void requestAgentLevels(final ResultCallback<List<AgentLevelInfo>> callback) {
        request(getService().listAgentLevels(), callback, new HttpObserver<List<AgentLevelInfo>>(true) {
            @Override
            protected void onSuccess(List<AgentLevelInfo> agentLevelInfos, String msg) {
                // A null list becomes a failure with a fixed message instead of being passed on,
                // so onSuccess here never receives null. An empty list still counts as success.
                if (null != agentLevelInfos){
                    callback.onSuccess(agentLevelInfos, msg);
                } else {
                    callback.onFailure("加载错误");
                }
            }

            @Override
            public void onNetError(String msg) {
                // Network errors keep the observer's own message, unlike the null case above.
                callback.onFailure(msg);
            }
        });
    }

    /**
     * Queries status for data with a fixed "Y". The result string passes through unchecked.
     */
    @Override
    public void requestAgentLevelStatus(String data, final ResultCallback<String> callback) {
        request(getService().submitInfo(data, "Y"), callback, new HttpObserver<String>(true) {
            @Override
            protected void onSuccess(String s, String msg) {
                callback.onSuccess(s, msg);
            }

            @Override
            public void onNetError(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
