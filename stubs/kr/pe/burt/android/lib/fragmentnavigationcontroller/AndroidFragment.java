/*
 * Replaces the FragmentNavigationController library (kr.pe.burt.android.lib), which no registry
 * here serves: a small working stack of android.app.Fragment screens in one container.
 */
package kr.pe.burt.android.lib.fragmentnavigationcontroller;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * A screen of a FragmentNavigationController: its content sits in a root layout that slides in
 * when it is presented.
 */
public abstract class AndroidFragment extends Fragment {

    FragmentNavigationController navigationController;

    private FrameLayout rootLayout;

    protected abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = new FrameLayout(getActivity());
        rootLayout.addView(onCreateContentView(inflater, rootLayout, savedInstanceState));
        Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        slide.setDuration(300);
        slide.setInterpolator(navigationController.interpolator);
        rootLayout.startAnimation(slide);
        return rootLayout;
    }

    public FragmentNavigationController getNavigationController() {
        return navigationController;
    }

    public View getRootLayout() {
        return rootLayout;
    }
}
