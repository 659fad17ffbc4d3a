/*
 * Machine-management hub: three cards in a cycling horizontal pager, with an indicator, lead by
 * position to the allocate, return and receipt screens. The first card shows an allocatable device
 * count. That count comes first from the "keyCount" intent extra and then from CountPresenter,
 * which is asked for it on every onResume and answers through showCount or showError. initData
 * reads the count stored by setListeners, so it depends on setListeners running first; otherwise
 * count is still 0 and the card reads 0台. showCount rebuilds all three cards, so their order must
 * stay in step with openPage.
 */
package com.ralvevia.catpay.ui.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.CardItem;
import com.ralvevia.catpay.contract2.CountContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.CountPresenter;
import com.ralvevia.catpay.ui.adapter.CardPagerAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ToastUtils;
import com.ralvevia.catpay.widget.ViewPagerIndicator;
import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 描述：机具管理
 */
public class MachineManageActivity extends BaseActivity implements CountContract.View2 {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.viewPager)
    HorizontalInfiniteCycleViewPager viewPager;
    @BindView(R.id.indicator)
    ViewPagerIndicator indicator;

    private List<CardItem> cards;
    private CardPagerAdapter adapter;

    @Override
    public BasePresenter createPresenter() {
        presenter=new CountPresenter(this);
        return presenter;
    }

    @Override
    public void setListeners() {
        super.setListeners();
        // -1 marks a missing extra, and initData then shows "-" instead of a number; keyCount 5
        // gives 可下拨机具：5台.
        count = getIntent().getIntExtra("keyCount", -1);
    }
    private int count;

    /**
     * desc:view初始化
     */
    @Override
    protected void initViews() {
        tvTitle.setText("机具管理");
    }

    /**
     * desc:数据初始化
     */
    @Override
    protected void initData() {
        cards = new ArrayList<>();
        adapter = new CardPagerAdapter(cards);

        //下拨机具
        cards.add(new CardItem()
                .setClickName("下拨机具")
                .setResId(R.drawable.icon_machine_one)
                .setContent("请认真核对信息，不要下拨错了哟")
                .setName(String.format(Locale.CHINA, "可下拨机具：%s台", count != -1?String.valueOf(count):"-")));
        //回拨机具
        cards.add(new CardItem()
                .setClickName("回拨机具")
                .setResId(R.drawable.icon_machine_two)
                .setContent("请注意操作流程，减少错误操作影响效率")
                .setName("我要回拨机具啦！"));

        //回拨回执
        cards.add(new CardItem()
                .setClickName("回拨回执")
                .setResId(R.drawable.icon_machine_three)
                .setContent("签收回执")
                .setName("配合推荐人把机具回拨，更有效的利用机具"));
        viewPager.setAdapter(adapter);
        // With three cards the limit is 2, so every card stays built while the pager cycles
        // instead of being recreated.
        viewPager.setOffscreenPageLimit(cards.size() - 1);
        // The position is the card's index in cards, which openPage maps to a screen.
        adapter.setOnItemClickListener(position -> openPage(position));
        indicator.setViewPager(viewPager);
    }

    @Override
    protected void onResume() {
        // Runs on first display and again each time the user comes back from a screen opened by
        // openPage, so the count is fetched afresh each time.
        super.onResume();
        ((CountPresenter) presenter).loadCount();
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Positions 0, 1 and 2 match the order in which initData and showCount add the cards; any
     * other position does nothing.
     */
    private void openPage(int position) {
        switch (position) {
            case 0:
                AppNavigator.startActivityChecked(MachineManageActivity.this, MachinesNextActivity.class);
                break;
            case 1:
                AppNavigator.startActivityChecked(MachineManageActivity.this, MachinesReturnActivity.class);
                break;
            case 2:
                AppNavigator.startActivityChecked(MachineManageActivity.this, MachinesReceiptActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_machine_manage;
    }

    @Override
    public void showCount(int deviceCount) {
        // Clears and refills the same cards list that was passed to the adapter, then notifies it,
        // so the pager redraws with the fetched count; deviceCount 12 gives 可下拨机具：12台.
        cards.clear();
        //下拨机具
        cards.add(new CardItem()
                .setClickName("下拨机具")
                .setResId(R.drawable.icon_machine_one)
                .setContent("请认真核对信息，不要下拨错了哟")
                .setName(String.format(Locale.CHINA, "可下拨机具：%d台", deviceCount)));
        //回拨机具
        cards.add(new CardItem()
                .setClickName("回拨机具")
                .setResId(R.drawable.icon_machine_two)
                .setContent("请注意操作流程，减少错误操作影响效率")
                .setName("我要回拨机具啦！"));

        //回拨回执
        cards.add(new CardItem()
                .setClickName("回拨回执")
                .setResId(R.drawable.icon_machine_three)
                .setContent("签收回执")
                .setName("配合推荐人把机具回拨，更有效的利用机具"));
        indicator.setViewPager(viewPager);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        // Only toasts; the cards keep whatever count they showed before.
        ToastUtils.show(message);
    }

    /**
     * Assigned in createPresenter and used by onResume to request the count.
     */
    private CountPresenter presenter;
}
