/*
 * Shows the team screen: a month label, entries to search and contacts, and one tab per level.
 * initData asks LevelHeadPresenter for the levels. showLevelHeads then builds one child fragment
 * per level and gives each its level id and the month current at that moment. Picking a new month
 * updates the label and posts a TimeEvent with action 2 on the default EventBus; the tabs are not
 * rebuilt. Errors and the level count are shown as toasts.
 */
package com.ralvevia.catpay.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.LevelHeadEntity;
import com.ralvevia.catpay.bean.event.TimeEvent;
import com.ralvevia.catpay.contract2.LevelHeadContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.LevelHeadPresenter;
import com.ralvevia.catpay.ui.activity.ContactsActivity;
import com.ralvevia.catpay.ui.activity.SearchContactsActivity;
import com.ralvevia.catpay.ui.adapter.HidingFragmentPagerAdapter;
import com.ralvevia.catpay.ui.base.BaseFragment;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.DatePickerHelper;
import com.ralvevia.catpay.utils.DateUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class TeamFragment extends BaseFragment implements LevelHeadContract.View2 {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private LevelHeadPresenter presenter;
    /**
     * Month text in yyyy-MM form. It is shown in tvTime and handed to each child fragment as
     * "keyTime" when the tabs are built.
     */
    private String selectedMonth;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team;
    }

    @Override
    public BasePresenter createPresenter() {
        presenter = new LevelHeadPresenter(this);
        return presenter;
    }

    @Override
    protected void initViews() {
        // Locale.US fixes the digits and pattern output whatever the device locale is.
        selectedMonth = DateUtils.formatNow(new SimpleDateFormat("yyyy-MM", Locale.US));
        tvTime.setText(selectedMonth);
    }

    @Override
    protected void initData() {
        presenter.loadLevelHeads();
    }

    @OnClick({R.id.click_search, R.id.tv_time, R.id.img_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_search:
                // SearchContactsActivity is started with "keyCall" set to false in its bundle.
                Bundle bundle = new Bundle();
                bundle.putBoolean("keyCall", false);
                AppNavigator.startActivityWithBundle(activity, SearchContactsActivity.class, bundle);
                break;
            case R.id.img_user:
                AppNavigator.startActivityChecked(activity, ContactsActivity.class);
                break;
            case R.id.tv_time:
                // The picker reports the chosen date to onDateSelected.
                new DatePickerHelper(activity).setOnDateSelectedListener(this::onDateSelected).show();
                break;
        }
    }

    private void onDateSelected(Date date, View view) {
        selectedMonth = DateUtils.format(date, new SimpleDateFormat("yyyy-MM", Locale.US));
        tvTime.setText(selectedMonth);
        // Child fragments already created keep the "keyTime" they were given, so the new month
        // goes out only through this action-2 TimeEvent.
        EventBus.getDefault().post(new TimeEvent(2, selectedMonth));
    }

    @Override
    public void showLevelHeads(List<LevelHeadEntity> data) {
        // An empty list, as ObjectUtils.isEmpty reports it, leaves the pager and tabs as they
        // were.
        if (ObjectUtils.isEmpty(data)) return;
        List<Fragment> fragments = new ArrayList<>();
        // titles[i] and fragments.get(i) line up. With three levels, titles has length 3 and three
        // children are created, so tab i shows level i's name.
        String[] titles = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            LevelHeadEntity head = data.get(i);
            titles[i] = head.getLevelName();
            TeamChildFragment childFragment = new TeamChildFragment();
            Bundle bundle = new Bundle();
            bundle.putString("keyId", head.getLevelId());
            bundle.putString("keyTime", selectedMonth);
            childFragment.setArguments(bundle);
            fragments.add(childFragment);
        }
        // Every call creates a fresh adapter over the child fragment manager and replaces any
        // earlier set of tabs.
        HidingFragmentPagerAdapter adapter = new HidingFragmentPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // The titles array is built in the same loop as the fragments, so its length always
        // matches the pager's page count.
        tabLayout.setViewPager(viewPager, titles);
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showLevelHeadCount(String count) {
        ToastUtils.show(count);
    }
}
