/*
 * Searches team contacts by mobile number, then either dials a result or opens its details. An
 * editor action on the mobile field passes the trimmed text to TeamListPresenter.loadTeamList, and
 * the presenter answers through showTeamList or showError. ContactsAdapter is built on the
 * contacts list, so results are copied into that same list, which is cleared and refilled but
 * never replaced. The "keyCall" intent extra decides what a row tap does: request the call
 * permission and dial, or open SearchContactsDetailsActivity with the row's entity and close this
 * screen.
 */
package com.ralvevia.catpay.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.contract2.TeamListContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.TeamListPresenter;
import com.ralvevia.catpay.ui.adapter.ContactsAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.KeyboardUtils;
import com.ralvevia.catpay.utils.StatusBarUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.ralvevia.catpay.utils.WindowUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class SearchContactsActivity extends BaseActivity implements TeamListContract.View2 {

    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    /**
     * Backing list shared with contactsAdapter; assigning a new list here instead of clearing it
     * would leave the adapter showing stale rows.
     */
    private List<ItemTeamEntity> contacts;
    private ContactsAdapter contactsAdapter;
    /**
     * Kept with its concrete type so onEditorAction can call loadTeamList, since the base class
     * only sees a BasePresenter.
     */
    private TeamListPresenter presenter;
    /**
     * False when the "keyCall" extra is absent, which makes a row tap open the details screen.
     */
    private boolean isCallMode;

    @Override
    public BasePresenter createPresenter() {
        presenter = new TeamListPresenter(this);
        return presenter;
    }

    @Override
    public void setListeners() {
        super.setListeners();
        isCallMode = getIntent().getBooleanExtra("keyCall", false);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initViews() {
        StatusBarUtils.setColor(this, Color.parseColor("#F0F0F0"), 0);
        WindowUtils.setStatusBarLightMode(this, true);

        // The list has to exist before the adapter is built on it, and onItemClick and
        // showTeamList both use this same instance.
        contacts = new ArrayList<>();
        contactsAdapter = new ContactsAdapter(contacts);
        rvData.setAdapter(contactsAdapter);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        contactsAdapter.setOnItemClickListener(this::onItemClick);
        // Inflated without a parent; the adapter shows it while contacts is empty, such as before
        // the first search or after a search with no matches.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        contactsAdapter.setEmptyView(emptyView);
    }

    /**
     * Position indexes contacts directly, which matches the adapter's rows because both use one
     * list.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isCallMode) {
            // The permission answer arrives asynchronously; callPhone then dials the mobile phone
            // of the row at the captured position.
            new RxPermissions(this).request("android.permission.CALL_PHONE")
                    .subscribe(granted -> callPhone(position, granted));
        } else {
            ItemTeamEntity entity = contacts.get(position);
            Bundle bundle = new Bundle();
            bundle.putParcelable("keyEntity", entity);
            AppNavigator.startActivityWithBundle(this, SearchContactsDetailsActivity.class, bundle);
            // Closes the search screen so going back from the details screen skips it.
            finish();
        }
    }

    private void callPhone(int position, Boolean granted) throws Exception {
        AppNavigator.dialPhone(this, contacts.get(position).getMobilePhone());
    }

    @Override
    protected void initData() {
        // Any editor action with non-blank text starts a search, whatever its action id.
        edtMobile.setOnEditorActionListener(this::onEditorAction);
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        KeyboardUtils.hideKeyboard(this);
        finish();
    }

    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Trimmed, so text of only spaces counts as empty and is refused with a toast.
        String mobile = view.getText().toString().trim();
        if (StringUtils.isNotEmpty(mobile)) {
            KeyboardUtils.hideKeyboard(this);
            presenter.loadTeamList(mobile);
            // True consumes the action once a search starts; the false below leaves the action to
            // the editor's default handling.
            return true;
        }
        ToastUtils.showShort("输入内容不对～");
        return false;
    }

    @Override
    public void showTeamList(List<ItemTeamEntity> data) {
        // Replaces rather than appends, so each search shows only its own matches.
        contacts.clear();
        contacts.addAll(data);
        contactsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_contacts;
    }
}
