/*
 * Shows one team member's machine counts and switches a content area between three fragments with
 * a radio group. The member comes from a parcelable intent extra read in setListeners. initData
 * uses it for the header, and every fragment created for a tab gets its user id. Fragments are
 * kept in the fragment manager under their tab strings. Each is made on first use and from then on
 * only shown or hidden, while currentTab records the visible one.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.UserMachinesEntity;
import com.ralvevia.catpay.format.FragmentFactory;
import com.ralvevia.catpay.format.TextFormatter;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.widget.RadioGroupPlus;

import java.util.Locale;

public class TeamMachinesActivity extends BaseActivity {
    public static final String KEY_ENTITY = "key_entity";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_bin_count)
    TextView tvBinCount;
    @BindView(R.id.tv_activation_count)
    TextView tvActivationCount;
    @BindView(R.id.tab_view)
    RadioGroupPlus tabView;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    /**
     * Read from the intent in setListeners; initData dereferences it, so a missing extra fails
     * there.
     */
    private UserMachinesEntity machines;
    private FragmentManager fragmentManager;
    /**
     * Tag of the visible fragment; switchTab uses it to find the fragment to hide.
     */
    private String currentTab;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_machines;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("团队机具");
    }

    @Override
    public void setListeners() {
        super.setListeners();
        machines = getIntent().getParcelableExtra(KEY_ENTITY);
    }

    @Override
    protected void initData() {
        String content = String.format(Locale.CHINA, "%s（%s）%s ", machines.getName(), machines.getLevelName(),
                TextFormatter.maskPhone(machines.getPhone()));
        tvMsg.setText(content);
        tvCount.setText(String.valueOf(machines.getDeviceCount()));
        tvBinCount.setText(String.valueOf(machines.getBindDeviceCount()));
        tvActivationCount.setText(String.valueOf(machines.getActivateDeviceCount()));

        fragmentManager = getSupportFragmentManager();
        // The first tab is added directly rather than through switchTab, because there is no
        // current fragment yet to hide.
        Fragment fragment = FragmentFactory.createTeamMachinesFragment("TAB_BIN_ACTIVATION", machines.getUserId());
        fragmentManager.beginTransaction().add(R.id.view_pager, fragment, "TAB_BIN_ACTIVATION").commit();
        currentTab = "TAB_BIN_ACTIVATION";

        // Checks the matching button; if the listener is already set, switchTab returns early
        // since the target equals currentTab.
        tabView.check(R.id.rb_bin_activation);
    }

    @Override
    public void afterInit() {
        super.afterInit();
        tabView.setOnCheckedChangeListener((group, checkedId) -> onTabChecked(group, checkedId));
    }

    private void onTabChecked(RadioGroupPlus group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_activation:
                switchTab("TAB_ACTIVATION");
                break;
            case R.id.rb_bin:
                switchTab("TAB_BIN");
                break;
            case R.id.rb_bin_activation:
                switchTab("TAB_BIN_ACTIVATION");
                break;
        }
    }

    private void switchTab(String target) {
        Fragment targetFrag = fragmentManager.findFragmentByTag(target);
        Fragment currentFrag = fragmentManager.findFragmentByTag(currentTab);
        // Choosing the tab already shown does nothing.
        if (target.equals(currentTab)) return;

        if (targetFrag != null) {
            // Hiding instead of removing keeps each fragment and its state alive, so returning to
            // a tab reuses it rather than creating a new one.
            fragmentManager.beginTransaction().show(targetFrag).hide(currentFrag).commit();
        } else {
            targetFrag = FragmentFactory.createTeamMachinesFragment(target, machines.getUserId());
            fragmentManager.beginTransaction().add(R.id.view_pager, targetFrag, target).hide(currentFrag).commit();
        }

        // The visibility hints are flipped on both fragments so the one on screen is marked
        // visible and the hidden one is not.
        currentFrag.setUserVisibleHint(false);
        targetFrag.setUserVisibleHint(true);

        currentTab = target;
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
