/*
 * Sets up the app's single activity. It makes the window full screen, loads a banner ad and opens
 * the DBFlow database, then creates a fragment navigation controller over the container view and
 * shows a DashboardFragment first. Back presses pop fragments from that controller before the
 * activity's default back handling runs.
 */
package rendalor.thyroid.hypothyroidism.diet;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.raizlabs.android.dbflow.config.FlowManager;

import rendalor.thyroid.hypothyroidism.diet.fragments.DashboardFragment;
import rendalor.thyroid.hypothyroidism.diet.model.AppDatabase;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.FragmentNavigationController;

public class MainActivity extends AppCompatActivity {



    private AdView mAdView;
    FragmentNavigationController navigationController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView further down, or Android throws
        // when the feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getWindow().getDecorView().getBackground().setDither(true);
        getWindow().setFormat(PixelFormat.RGBA_8888);

        setContentView(R.layout.activity_main);

        // The ads SDK is initialised before the banner in the layout is asked to load its first
        // request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");

        mAdView = (AdView) findViewById(R.id.publisherAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // FlowManager.init must come before getDatabase and before any SQLite query that the
        // fragments presented below issue.
        FlowManager.init(this);
        FlowManager.getDatabase(AppDatabase.class);

        navigationController =
                FragmentNavigationController.navigationController(getFragmentManager(), R.id.Container1);
        // FavAdapter uses this same present style value, 13, while storiesListAdapter uses 0.
        navigationController.setPresentStyle(13);
        navigationController.setInterpolator(new AccelerateDecelerateInterpolator());

        // This first fragment becomes the bottom of the controller's stack, so back presses return
        // to it.
        navigationController.presentFragment(new DashboardFragment());


    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press that arrives before onCreate has assigned the
        // controller.
        if(navigationController==null){
            super.onBackPressed();
            return;
        }
        // The default back behaviour, which finishes the activity, runs only when the controller
        // reports it dismissed no fragment.
        if(!navigationController.dismissFragment()){
            super.onBackPressed();
        }
    }
}
