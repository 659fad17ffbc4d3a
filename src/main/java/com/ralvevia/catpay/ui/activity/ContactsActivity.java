/*
 * Contacts screen that asks LevelPresenter for agent levels in initData and turns the answer into
 * one ContactsFragment tab per level. Each tab receives its level id under "keyId". The header is
 * filled with the agent's initial, name, phone and level, and the phone is kept in agentPhone for
 * the call button. The call button first requests the call permission, then opens a confirm
 * dialog. The toolbar icon opens CollectionActivity, and the search field opens
 * SearchContactsActivity with "keyCall" set to true.
 */
package com.ralvevia.catpay.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.bean.LevelHeadEntity;
import com.ralvevia.catpay.contract2.LevelHeadContract2;
import com.ralvevia.catpay.format.TextFormatter;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.LevelPresenter;
import com.ralvevia.catpay.ui.adapter.HidingFragmentPagerAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.fragment.ContactsFragment;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class ContactsActivity extends BaseActivity implements LevelHeadContract2.LevelHeadView {

    @BindView(R.id.ib_message)
    ImageButton ibMessage;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    private LevelPresenter presenter;
    /**
     * Set by showLevelHead; while it is empty the phone button does nothing.
     */
    private String agentPhone;

    @Override
    public BasePresenter createPresenter() {
        presenter = new LevelPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contacts;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("通讯录");
        ibMessage.setVisibility(View.VISIBLE);
        ibMessage.setImageResource(R.drawable.icon_collection);
    }

    @Override
    protected void initData() {
        presenter.loadLevelHead();
        presenter.releaseLevelHead();
    }

    /**
     * Titles and fragments are filled at the same index, so tab i shows level i. For example, 3
     * levels give 3 tabs.
     */
    @Override
    public void showLevelHeadList(List<LevelHeadEntity> list) {
        List<Fragment> fragmentList = new ArrayList<>();
        String[] titles = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            LevelHeadEntity entity = list.get(i);
            titles[i] = entity.getLevelName();
            ContactsFragment fragment = new ContactsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("keyId", entity.getLevelId());
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        HidingFragmentPagerAdapter pagerAdapter = new HidingFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager, titles);
    }

    @Override
    public void showLevelHeadError(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void showLevelHeadToast(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * The header initial comes from TextFormatter.firstChar of the agent name, and the name line
     * joins the name and phone with a tab.
     */
    @Override
    public void showLevelHead(ItemTeamEntity entity) {
        tvFirst.setText(TextFormatter.firstChar(entity.getAgentName()));
        agentPhone = entity.getMobilePhone();
        String name = entity.getAgentName() + "\t" + entity.getMobilePhone();
        tvName.setText(name);
        tvLevel.setText(entity.getLevelName());
    }

    @OnClick({R.id.ib_back, R.id.ib_message, R.id.iv_phone, R.id.click_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_search:
                Bundle bundle = new Bundle();
                bundle.putBoolean("keyCall", true);
                AppNavigator.startActivityWithBundle(this, SearchContactsActivity.class, bundle);
                break;
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.ib_message:
                AppNavigator.startActivityChecked(this, CollectionActivity.class);
                break;
            case R.id.iv_phone:
                // Returns before the permission prompt when no phone number has been loaded yet.
                if (StringUtils.isEmpty(agentPhone)) {
                    return;
                }
                new RxPermissions(this).request(Manifest.permission.CALL_PHONE).subscribe(this::callAgent);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the call confirmation dialog for the stored agent phone.
     */
    private void callAgent(Boolean aBoolean) throws Exception {
        AppNavigator.showCallConfirmDialog(this, agentPhone);
    }
}
