/*
 * Builds fragments by key. createFragment maps the four main tab names to new fragment instances.
 * createTeamMachinesFragment maps three tab codes to team-machine fragments, and each of them
 * carries agentId in its arguments Bundle. An unknown key returns null, so callers must handle a
 * null result. Each call creates a new instance.
 */
package com.ralvevia.catpay.format;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ralvevia.catpay.ui.base.BaseFragment;
import com.ralvevia.catpay.ui.fragment.HomeFragment;
import com.ralvevia.catpay.ui.fragment.MessageFragment;
import com.ralvevia.catpay.ui.fragment.MyFragment;
import com.ralvevia.catpay.ui.fragment.TeamFragment;
import com.ralvevia.catpay.ui.fragment.TeamMachinesFragment;
import com.ralvevia.catpay.ui.fragment.TeamMachinesOneFragment;
import com.ralvevia.catpay.ui.fragment.TeamMachinesTwoFragment;

public final class FragmentFactory {
    public static Fragment createFragment(String position) {
        // Typed as BaseFragment, so these four fragments must extend it for the assignments to
        // compile, although the method returns Fragment.
        BaseFragment fragment = null;
        // Switching on a null String throws NullPointerException, so position must not be null.
        switch (position) {
            case "home":
                fragment = new HomeFragment();
                break;
            case "team":
                fragment = new TeamFragment();
                break;
            case "message":
                fragment = new MessageFragment();
                break;
            case "my":
                fragment = new MyFragment();
                break;
            // An unknown key leaves fragment null, and null is returned.
            default:
                break;
        }
        return fragment;
    }

    /**
     * 团队下线机具子页展示
     */
    public static Fragment createTeamMachinesFragment(String tabName,String agentId) {
        Fragment fragment = null;
        // One Bundle holding agentId under the key "agentId" is built before the switch. It is
        // created even when tabName matches nothing.
        Bundle bundle = new Bundle();
        bundle.putString("agentId",agentId);
        // As above, a null tabName throws NullPointerException here.
        switch (tabName) {
            case "TAB_BIN":
                fragment = new TeamMachinesFragment();
                fragment.setArguments(bundle);
                break;
            case "TAB_BIN_ACTIVATION":
                fragment = new TeamMachinesOneFragment();
                fragment.setArguments(bundle);
                break;
            case "TAB_ACTIVATION":
                fragment = new TeamMachinesTwoFragment();
                fragment.setArguments(bundle);
                break;
            default:
                break;
        }
        return fragment;
    }
}
