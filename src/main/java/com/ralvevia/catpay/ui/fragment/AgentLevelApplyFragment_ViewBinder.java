/*
 * ButterKnife ViewBinder entry for AgentLevelApplyFragment, returning an
 * AgentLevelApplyFragmentUnbinder that performs the binding and later the unbinding.
 */
package com.ralvevia.catpay.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgentLevelApplyFragment_ViewBinder implements ViewBinder<AgentLevelApplyFragment> {
    @Override
    public Unbinder bind(Finder finder, AgentLevelApplyFragment target, Object source) {
        return new AgentLevelApplyFragmentUnbinder<>(target, finder, source);
    }
}
