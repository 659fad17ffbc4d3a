/*
 * ButterKnife ViewBinder entry for AgentLevelStatusFragment, returning an
 * AgentLevelStatusFragmentBinding that performs the binding and later the unbinding.
 */
package com.ralvevia.catpay.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgentLevelStatusFragment_ViewBinder implements ViewBinder<AgentLevelStatusFragment> {
    @Override
    public Unbinder bind(Finder finder, AgentLevelStatusFragment target, Object source) {
        return new AgentLevelStatusFragmentBinding<>(target, finder, source);
    }
}
