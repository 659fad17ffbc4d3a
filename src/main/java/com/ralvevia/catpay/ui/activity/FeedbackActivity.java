/*
 * Screen where a user types feedback and submits it through ApplicationPresenter. The presenter
 * reads each field back through this view's getters: the agent id and phone come from
 * AppNavigator, the name and email from SpUtils storage, the feedback type is fixed, and the
 * content is the trimmed text box. The commit button starts disabled and is handed to a
 * ButtonEnabler that watches the text box. A failure is shown as a toast; on success a fixed toast
 * is shown and the screen closes.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.contract2.SixFieldSubmitContract;
import com.ralvevia.catpay.format.ButtonEnabler;
import com.ralvevia.catpay.presenter.ApplicationPresenter;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.SpUtils;
import com.ralvevia.catpay.utils.ToastUtils;

public class FeedbackActivity extends BaseActivity implements SixFieldSubmitContract.SixFieldSubmitView {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_commit)
    TextView btnCommit;
    @BindView(R.id.edt_content)
    EditText mEdtContent;

    private ApplicationPresenter presenter;

    @Override
    public BasePresenter createPresenter() {

        // Kept in a field as well as returned, so the click handler can call loadSixFieldSubmit on
        // the concrete presenter type.
        presenter = new ApplicationPresenter(this);
        return presenter;
    }

    @Override
    public String getAgentId() {

        return AppNavigator.getAgentId();
    }

    @Override
    public String getFeedbackType() {

        // Fixed type code sent with every submission from this screen; it does not depend on any
        // input.
        return "20";
    }

    @Override
    public String getRealName() {

        // Falls back to an empty string when no name has been stored; getEmail below does the
        // same.
        return SpUtils.getInstance().getString("real_name","");
    }

    @Override
    public String getMobilePhone() {

        return AppNavigator.getPhone();
    }

    @Override
    public String getEmail() {

        return SpUtils.getInstance().getString("email","");
    }

    @Override
    public String getFeedbackContent() {

        // Trimmed, so content made only of spaces reaches the presenter as an empty string.
        return mEdtContent.getText().toString().trim();
    }

    @Override
    public void showSixFieldError(String msgStr) {

        showToast(msgStr);
    }

    @Override
    public void onSubmitted(String msgStr) {

        // The message passed in is ignored; a fixed text is shown instead, then the screen closes.
        ToastUtils.show("\u63d0\u4ea4\u6210\u529f");
        finish();
    }

    @OnClick({R.id.ib_back, R.id.btn_commit})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_commit:

                presenter.loadSixFieldSubmit();
                break;

            case R.id.ib_back:

                finish();
                break;
        }
    }

    @Override
    protected void initViews() {

        mTvTitle.setText("\u610f\u89c1\u53cd\u9988");
    }

    @Override
    protected void initData() {

        // Starts disabled; the ButtonEnabler added next is given this button and the text box so
        // it can update the button as text changes.
        btnCommit.setEnabled(false);

        mEdtContent.addTextChangedListener(new ButtonEnabler(btnCommit,mEdtContent));
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_feedback;
    }
}
