package com.ralvevia.catpay.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class FragmentUtils {

    /** Adds the fragment to the container, hidden if isHide, on the back stack if addToBackStack. */
    public static void addFragment(FragmentManager fm, Fragment fragment, int containerId, boolean isHide, boolean addToBackStack) {
        String tag = fragment.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction().add(containerId, fragment, tag);
        if (isHide) ft.hide(fragment);
        if (addToBackStack) ft.addToBackStack(tag);
        ft.commit();
    }

    public static void showFragment(FragmentManager fm, Fragment fragment, int containerId, boolean addToBackStack) {
        addFragment(fm, fragment, containerId, false, addToBackStack);
    }

    /** Runs the fragment's pending transactions now. */
    public static void commitFragment(Fragment fragment) {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm != null) fm.executePendingTransactions();
    }
}
