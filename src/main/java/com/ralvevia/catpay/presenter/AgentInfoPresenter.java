/*
 * Loads the agent's profile using the agent id kept in shared preferences. It stores the result
 * app-wide through AppNavigator, then tells the view to show it, and sends failures to
 * showLoginError.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.LoginInfo;
import com.ralvevia.catpay.contract2.LoginContract2;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.LoginRepository;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.SpUtils;

/**
 * <p>
 * 代理商信息接口
 *
 */

public class AgentInfoPresenter extends BasePresenter implements LoginContract2.LoginPresenter {

    private LoginRepository model;
    private LoginContract2.LoginView view;


    public AgentInfoPresenter(LoginContract2.LoginView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new LoginRepository();
        return model;
    }

    @Override
    public void loadAgentInfo() {
        // The id is read from local storage under the key agent_id, not from the view.
        String agentId = SpUtils.getInstance().getString("agent_id");
        model.requestAgentInfo(agentId, new ResultCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo, String msg) {
                // showAgentInfo receives no data, so the LoginInfo reaches the app only through
                // this save, which runs before the view is notified.
                AppNavigator.saveLoginInfo(loginInfo);
                view.showAgentInfo();
            }

            @Override
            public void onFailure(String msg) {
                view.showLoginError(msg);
            }
        });
    }

}
