/*
 * Hosts an invitation flow in one fragment container. TinySelectFragment is shown first. Its
 * selection callback then adds a TinyUserFragment that receives the chosen position as its type.
 * Activity results are forwarded to the Umeng share SDK so share callbacks reach it.
 */
package com.ralvevia.catpay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.fragment.TinySelectFragment;
import com.ralvevia.catpay.ui.fragment.TinyUserFragment;
import com.ralvevia.catpay.utils.FragmentUtils;
import com.umeng.socialize.UMShareAPI;

public class TinyUserActivity extends BaseActivity implements TinySelectFragment.SelectListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("微创客邀请");
        TinySelectFragment fragment = new TinySelectFragment();
        FragmentUtils.addFragment(getSupportFragmentManager(), fragment,
                R.id.view_main, false, false);
    }

    @Override
    protected void loadData() {

    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        // Goes through onBackPressed rather than finish, so the normal back handling runs.
        onBackPressed();
    }

    @Override
    public void onSelected(int position) {
        TinyUserFragment fragment = new TinyUserFragment();
        Bundle bundle = new Bundle();
        // The selected position is passed to the new fragment as "keyType".
        bundle.putInt("keyType", position);
        fragment.setArguments(bundle);
        FragmentUtils.addFragment(getSupportFragmentManager(), fragment,
                R.id.view_main, false, true);
        FragmentUtils.commitFragment(fragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs each activity result to finish share and login callbacks started from
        // this screen or its fragments.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tiny_user;
    }
}
