/*
 * Inflates the dashboard layout and wires its two buttons: openList pushes a new stories_list and
 * openFav pushes a new Fav_Fragment onto the navigation controller.
 */
package rendalor.thyroid.hypothyroidism.diet.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rendalor.thyroid.hypothyroidism.diet.R;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.AndroidFragment;

/**
 * The start screen: one button opens the list of entries, the other the favourites.
 */
public class DashboardFragment extends AndroidFragment {

    @Nullable
    @Override
    protected View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With attachToRoot false, container only supplies layout params, and the inflated layout
        // itself is returned for the caller to attach.
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);

        view.findViewById(R.id.openList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new fragment, and back returns to this screen, as the tests
                // check.
                getNavigationController().presentFragment(new stories_list());
            }
        });
        view.findViewById(R.id.openFav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNavigationController().presentFragment(new Fav_Fragment());
            }
        });
        return view;
    }
}
