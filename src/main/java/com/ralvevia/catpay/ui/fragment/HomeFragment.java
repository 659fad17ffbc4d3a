/*
 * Shows the home dashboard: an auto-playing banner pager, a five-column grid of menu entries,
 * today's and total trade and profit figures, and a scrolling notice line. On each onResume and
 * each pull-to-refresh, if a token is stored, it asks HomePresenter for the home figures, pending
 * audit counts, notices and unread count, and the presenter answers through the show* callbacks.
 * Without a token the figures are set to zero, but banners are requested either way. The refreshed
 * flag ties the two load paths to getIsForce and to the EventBus post in showHomeReadCount, and
 * keyCount carries the unread count into the machine screen.
 */
package com.ralvevia.catpay.ui.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.BannerInfo;
import com.ralvevia.catpay.bean.HomeEntity;
import com.ralvevia.catpay.bean.HomeItemEntity;
import com.ralvevia.catpay.bean.HomeNoticeEntity;
import com.ralvevia.catpay.bean.HomeReadCountEntity;
import com.ralvevia.catpay.format.TextFormatter;
import com.ralvevia.catpay.contract2.HomeContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.HomePresenter;
import com.ralvevia.catpay.ui.activity.AgentLevelActivity;
import com.ralvevia.catpay.ui.activity.ExamineActivity;
import com.ralvevia.catpay.ui.activity.HtmlActivity;
import com.ralvevia.catpay.ui.activity.IntegralMallActivity;
import com.ralvevia.catpay.ui.activity.InvitePartnerActivity;
import com.ralvevia.catpay.ui.activity.LevelAuditActivity;
import com.ralvevia.catpay.ui.activity.MachineManageActivity;
import com.ralvevia.catpay.ui.activity.MyMachinesActivity;
import com.ralvevia.catpay.ui.activity.MyMerchantActivity;
import com.ralvevia.catpay.ui.activity.MyProfitActivity;
import com.ralvevia.catpay.ui.activity.TeamProfitActivity;
import com.ralvevia.catpay.ui.adapter.BannerIndicatorAdapter;
import com.ralvevia.catpay.ui.adapter.HomeMenuAdapter;
import com.ralvevia.catpay.ui.base.BaseFragment;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.ralvevia.catpay.widget.MarqueTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.shizhefei.view.indicator.BannerComponent;
import com.shizhefei.view.indicator.FixedIndicatorView;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements HomeContract.HomeView {

    @BindView(R.id.ib_back)
    View ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.indicator)
    FixedIndicatorView indicatorView;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.rv_data)
    RecyclerView rvDate;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_day_money)
    TextView tvDayMoney;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_team)
    TextView tvTeam;

    @BindView(R.id.tv_transaction)
    TextView tvTransaction;
    @BindView(R.id.tv_total_transaction)
    TextView tvTotalTransaction;
    @BindView(R.id.tv_total_profit)
    TextView tvTotalProfit;
    @BindView(R.id.tv_total_reward)
    TextView tvTotalReward;
    @BindView(R.id.tv_drawable_amount)
    TextView tvDrawableAmount;
    @BindView(R.id.stv_notice)
    MarqueTextView tvNotice;
    /**
     * Starts empty so the adapter has a list before any response; showHomeBanners replaces it with
     * the server list.
     */
    protected List<BannerInfo> banners = new ArrayList<>();
    private BannerIndicatorAdapter bannerAdapter;
    private HomeMenuAdapter menuAdapter;
    /**
     * Drives the banner pager; it is built in initViews, then started in onStart and stopped in
     * onStop, so it cycles only while the fragment is started.
     */
    private BannerComponent bannerAutoPlay;
    /**
     * Filled once in initData from TextFormatter.getHomeItems. showHomeReadCount edits entries 2
     * and 4 in place and onMenuItemClick maps positions 0 to 9 onto screens, so the order of that
     * list and both methods must stay in step.
     */
    private List<HomeItemEntity> menuItems;
    /**
     * True when the latest load came from pull-to-refresh, false when it came from V().
     * getIsForce sends it to the server as "Y" or "N", and it gates the EventBus step in
     * showHomeReadCount.
     */
    private boolean refreshed;
    private HomePresenter presenter;
    @Override
    public void onStart() {
        super.onStart();
        // Relies on bannerAutoPlay having been built in initViews before the fragment starts.
        bannerAutoPlay.startAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A stored token decides between loading the user's figures and showing zeros; refreshed
        // is cleared first so getIsForce reports "N" for these requests.
        if (StringUtils.isNotEmpty(AppNavigator.getSpToken())){
            refreshed = false;
            presenter.loadHome();
            presenter.loadHomeReadCount();
            presenter.loadHomeNotice();
            presenter.loadHomeUnreadCount();
        }else {
            showEmptyData();
        }
        // Banners are requested with or without a token.
        presenter.loadHomeBanner();
    }

    @Override
    public void onStop() {
        super.onStop();
        bannerAutoPlay.stopAutoPlay();
    }

    /**
     * 没有登录时显示0
     */
    private void showEmptyData(){
        // Runs every figure through the same formatters as showHome, with zero in place of server
        // values, so the logged-out screen keeps the same layout.
        String dayMoney = TextFormatter.formatMoney(0);
        tvDayMoney.setText(TextFormatter.formatSpannedAmount(dayMoney));
        String transaction = "今日交易：" + TextFormatter.formatAmount(new BigDecimal(0)) + "元";
        String totalTransaction = "累计交易：" + TextFormatter.formatAmount(new BigDecimal(0)) + "元";
        tvAdd.setText("新增商户：" + 0);
        tvTeam.setText("新增团队：" + 0);
        tvTransaction.setText(transaction);
        tvTotalTransaction.setText(totalTransaction);
        tvTotalProfit.setText(TextFormatter.formatAmount(new BigDecimal(0)));
        tvTotalReward.setText(TextFormatter.formatAmount(new BigDecimal(0)));
        tvDrawableAmount.setText(TextFormatter.formatAmount(new BigDecimal(0)));
    }

    @Override
    public BasePresenter createPresenter() {
        presenter = new HomePresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        ibBack.setVisibility(View.GONE);
        tvTitle.setText("猫付创客");

        // Binds the indicator and pager into one auto-playing banner; the 5000 ms delay gives five
        // seconds per page.
        bannerAutoPlay = new BannerComponent(indicatorView, viewPager, true);
        bannerAutoPlay.setAutoPlayTime(5000L);
        // Keeps three pages on each side of the current one alive so switching banners does not
        // rebuild their views.
        viewPager.setOffscreenPageLimit(3);
        bannerAdapter = new BannerIndicatorAdapter(getContext(), banners);
        bannerAdapter.setOnBannerClickListener(this::onBannerClick);
        bannerAutoPlay.setAdapter(bannerAdapter);
    }

    private void onBannerClick(BannerInfo info) {
        // Banners without a link are ignored; a non-empty link opens in HtmlActivity under the key
        // "key_html_url".
        String url = info.getImageHref();
        if (!TextUtils.isEmpty(url)) {
            AppNavigator.startActivityWithString(activity, HtmlActivity.class,
                    "key_html_url", url);
        }
    }

    @Override
    protected void initData() {
        menuItems = TextFormatter.getHomeItems();
        menuAdapter = new HomeMenuAdapter(menuItems);
        // Five columns lay the ten menu entries out as two rows of five.
        rvDate.setLayoutManager(new GridLayoutManager(activity, 5, GridLayoutManager
                .VERTICAL, false));
        rvDate.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(this::onMenuItemClick);

        // Load more is turned off because the home data is a single page; only pull-to-refresh
        // triggers refreshData.
        refreshLayout.setPrimaryColorsId(R.color.color_base, R.color.white).setOnRefreshListener(layout -> {
            refreshData(layout);
        }).setEnableLoadMore(false);
    }

    private void refreshData(RefreshLayout refreshLayout) {
        if (StringUtils.isNotEmpty(AppNavigator.getSpToken())) {
            // Marks the load as forced so getIsForce sends "Y" and showHomeReadCount posts its
            // result on EventBus.
            refreshed = true;
            presenter.loadHome();
            presenter.loadHomeReadCount();
            presenter.loadHomeNotice();
            presenter.loadHomeUnreadCount();
        } else {
            // With no token there is nothing to load, so the refresh header closes after a 2000 ms
            // delay as a failed refresh, with no-more-data left unset.
            refreshLayout.finishRefresh(2000, false, false);
        }
    }

    @Override
    public String getIsForce() {
        // Read by the presenter when it builds requests: "Y" after a pull-to-refresh, "N" after an
        // onResume load.
        return refreshed ? "Y" : "N";
    }

    @Override
    public void showHomeError(String error) {
        // Ends the pull animation before the toast so a failed request does not leave the header
        // spinning.
        refreshLayout.finishRefresh();
        ToastUtils.show(error);
    }

    @Override
    public void showHomeBanners(List<BannerInfo> beans) {
        // A null or empty result leaves the current banners in place instead of blanking the
        // pager.
        if (beans != null && beans.size() > 0) {
            banners = beans;
            bannerAdapter.setBanners(banners).notifyDataSetChanged();
        }
    }

    @Override
    public void showHome(HomeEntity entity) {
        // Finishes the refresh before the empty check, so the header closes even when no entity
        // came back; in that case the old figures stay.
        refreshLayout.finishRefresh();
        if (ObjectUtils.isEmpty(entity)) return;

        String dayMoney = TextFormatter.formatMoney(entity.getTodayProfit());
        tvDayMoney.setText(TextFormatter.formatSpannedAmount(dayMoney));

        String addStr = "新增商户：" + entity.getTodayActiveMerchant();
        String teamStr = "新增团队：" + entity.getTodayRegisterAgent();
        String transaction = "今日交易：" + TextFormatter.formatAmount(entity.getTodayTradeAmount()) + "元";
        String totalTransaction = "累计交易：" + TextFormatter.formatAmount(entity.getTotalTradeAmount())
                + "元";
        tvAdd.setText(addStr);
        tvTeam.setText(teamStr);
        tvTransaction.setText(transaction);
        tvTotalTransaction.setText(totalTransaction);

        tvTotalProfit.setText(TextFormatter.formatAmount(entity.getTotalProfit()));
        tvTotalReward.setText(TextFormatter.formatAmount(entity.getTotalReward()));
        tvDrawableAmount.setText(TextFormatter.formatAmount(entity.getDrawableAmount()));

    }

    @Override
    public void showHomeNotices(List<HomeNoticeEntity> datas) {
        // Appends a tab after every notice title, e.g. titles "A" and "B" give "A\tB\t"; a null or
        // empty list sets empty text and clears the marquee.
        StringBuffer sb = new StringBuffer();
        if (datas != null && datas.size() > 0) {
            for (HomeNoticeEntity entity : datas) {
                sb.append(entity.getTitle()).append("\t");
            }
        }
        tvNotice.setText(sb.toString());
    }

    @Override
    public void showHomeReadCount(HomeReadCountEntity entity) {
        // Only a ten-entry menu is touched, matching the fixed positions used below and in
        // onMenuItemClick.
        if (ObjectUtils.isNotEmpty(menuItems) && menuItems.size() == 10) {
            // Entry 2 is the one onMenuItemClick opens ExamineActivity from; its badge shows when
            // toAuditOrderCount is above zero, e.g. 3 shows it and 0 hides it.
            HomeItemEntity orderItem = menuItems.get(2);
            orderItem.setShow(entity.getToAuditOrderCount() > 0);
            menuItems.set(2, orderItem);

            // Entry 4 opens LevelAuditActivity; its badge follows toAuditLevelCount the same way.
            HomeItemEntity levelItem = menuItems.get(4);
            levelItem.setShow(entity.getToAuditLevelCount() > 0);
            menuItems.set(4, levelItem);

            menuAdapter.notifyDataSetChanged();

            // The counts are broadcast only after a pull-to-refresh, not after the loads fired
            // from onResume.
            if (refreshed) EventBus.getDefault().post(entity);
        }
    }

    /**
     * Holds -1 until showHomeUnreadCount delivers a value; menu entry 6 passes it as "keyCount" to
     * MachineManageActivity.
     */
    private int keyCount = -1;

    @Override
    public void showHomeUnreadCount(int count) {
        keyCount = count;
    }

    public void onMenuItemClick(BaseQuickAdapter adapter, View v, int pos) {
        // Positions follow the order of menuItems. Each screen opens through its own AppNavigator
        // call, and position 9 only shows a toast.
        switch (pos) {
            case 0:
                AppNavigator.startAgentLevelActivity(activity, InvitePartnerActivity.class);
                break;
            case 1:
                AppNavigator.startActivityChecked(activity, IntegralMallActivity.class);
                break;
            case 2:
                AppNavigator.startAllocationActivity(activity, ExamineActivity.class);
                break;
            case 3:
                AppNavigator.startAuthorizedActivity(activity, AgentLevelActivity.class);
                break;
            case 4:
                AppNavigator.startRankAllowedActivity(activity, LevelAuditActivity.class);
                break;
            case 5:
                AppNavigator.startActivityChecked(activity, TeamProfitActivity.class);
                break;
            case 6:
                // Sends the latest unread count, or -1 if none has arrived yet.
                Bundle bundle = new Bundle();
                bundle.putInt("keyCount", keyCount);
                AppNavigator.startActivityWithBundle(activity, MachineManageActivity.class, bundle);
                break;
            case 7:
                AppNavigator.startActivityChecked(activity, MyMachinesActivity.class);
                break;
            case 8:
                AppNavigator.startActivityChecked(activity, MyMerchantActivity.class);
                break;
            case 9:
                ToastUtils.show("敬请期待～");
                break;
        }
    }

    @OnClick({R.id.view_home})
    public void onClick(View view) {
        // Only view_home is bound; it opens MyProfitActivity.
        switch (view.getId()) {
            case R.id.view_home:
                AppNavigator.startActivityChecked(activity, MyProfitActivity.class);
                break;
        }
    }

}
