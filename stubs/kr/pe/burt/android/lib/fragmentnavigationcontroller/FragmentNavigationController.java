/*
 * Replaces the FragmentNavigationController library (kr.pe.burt.android.lib), which no registry
 * here serves: a small working stack of android.app.Fragment screens in one container.
 */
package kr.pe.burt.android.lib.fragmentnavigationcontroller;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * A stack of screens in one container: the top one shows, the ones under it are hidden with their
 * state kept.
 */
public class FragmentNavigationController {

    private final FragmentManager fragmentManager;

    private final int containerId;

    private final List<AndroidFragment> stack = new ArrayList<>();

    private Bundle arguments;

    Interpolator interpolator;

    private FragmentNavigationController(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public static FragmentNavigationController navigationController(FragmentManager fragmentManager, int containerId) {
        return new FragmentNavigationController(fragmentManager, containerId);
    }

    /**
     * Every style presents with the same plain slide from the right.
     */
    public void setPresentStyle(int presentStyle) {
    }

    /**
     * The interpolator of the slide of the screens presented from now on.
     */
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }

    /**
     * Shows fragment on top of the stack.
     */
    public void presentFragment(AndroidFragment fragment) {
        fragment.navigationController = this;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!stack.isEmpty()) {
            transaction.hide(stack.get(stack.size() - 1));
        }
        transaction.add(containerId, fragment).commit();
        stack.add(fragment);
    }

    /**
     * Takes the top screen off and shows the one under it; false, doing nothing, when only the first
     * screen is left.
     */
    public boolean dismissFragment() {
        if (stack.size() <= 1) {
            return false;
        }
        AndroidFragment top = stack.remove(stack.size() - 1);
        fragmentManager.beginTransaction().remove(top).show(stack.get(stack.size() - 1)).commit();
        return true;
    }
}
