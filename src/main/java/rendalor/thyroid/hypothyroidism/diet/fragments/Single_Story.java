/*
 * Shows one entry passed in through the navigation controller's arguments: "position" holds the id
 * as text, "title" the title and "content" the HTML body. It loads an interstitial ad and shows it
 * once it loads, renders the content in a WebView with one of two asset stylesheets chosen by
 * screen diagonal, and adds a share button that sends the content as plain text. A bookmark icon
 * toggles the entry's row in the fav table. checkIfAlreadyLiked both reports whether the id is
 * saved and paints the icon to match, and the click handler relies on both effects.
 */
package rendalor.thyroid.hypothyroidism.diet.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import rendalor.thyroid.hypothyroidism.diet.R;
import rendalor.thyroid.hypothyroidism.diet.adapter.FavAdapter;
import rendalor.thyroid.hypothyroidism.diet.model.AppDatabase;
import rendalor.thyroid.hypothyroidism.diet.model.fav;
import rendalor.thyroid.hypothyroidism.diet.model.fav_Table;

import java.util.List;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.AndroidFragment;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class Single_Story extends AndroidFragment {


   View view;

    FavAdapter adapter;

    /**
     * number keeps the id string read from the arguments.
     */
    public String number;

    Context context;

    int clickNumber =0;


    private InterstitialAd interstitialAd;
    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_single__story, container, false);

        context = context;


        MaterialIconView fav = (MaterialIconView) view.findViewById(R.id.fav);
        TextView storyTitle = (TextView) view.findViewById(R.id.storyTitleTV);
        FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.fab);
        final WebView webView = (WebView) view.findViewById(R.id.webview);

        FlowManager.getDatabase(AppDatabase.class);

        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // The listener shows the interstitial as soon as it finishes loading, so the ad can appear
        // at any point while this screen is open.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
            }
        });




        // The presenting adapter sets these arguments just before presentFragment; if "position"
        // is absent or not numeric, the Integer.parseInt call below throws.
        final String id = getNavigationController().getArguments().getString("position");
        number=id;
        final String title = getNavigationController().getArguments().getString("title");
        final String content = getNavigationController().getArguments().getString("content");
        // plain is the content with its HTML tags removed, and it is used only as the shared text.
        final String plain = Html.fromHtml(content).toString();


        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Pixel counts divided by dpi give inches per axis. For example, 1080x1920 px at 480 dpi
        // on both axes gives 2.25 by 4.0 inches, and sqrt(5.0625 + 16) is about 4.59, which is
        // below 6.5, so style.css is used.
        float yinch = metrics.heightPixels/metrics.ydpi;
        float xinch = metrics.widthPixels/metrics.xdpi;
        double diagInch = Math.sqrt(xinch*xinch + yinch*yinch);
        // Screens with a diagonal of at least 6.5 inches get style2.css, and smaller ones get
        // style.css; the HTML wrapper is otherwise the same in both branches.
        if(diagInch>=6.5){
            if(content!=null){
                // The page load is posted 300 ms later through a Handler on the current thread's
                // looper, so this method returns the view first.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String medium = "<HTML><HEAD><LINK href=\"style2.css\" type=\"text/css\" rel=\"stylesheet\"/></HEAD><body>"
                                + content
                                + "</body></HTML>";
                        String mime = "text/html";
                        String encoding = "utf-8";
                        webView.loadDataWithBaseURL("file:///android_asset/",medium, mime, encoding,null);
                    }
                } ,300);
            }



        }else{
            if(content!=null){
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String header = "<HTML><HEAD><LINK href=\"style.css\" type=\"text/css\" rel=\"stylesheet\"/></HEAD><body>"
                                + content
                                + "</body></HTML>";
                        String mime = "text/html";
                        String encoding = "utf-8";
                        webView.loadDataWithBaseURL("file:///android_asset/",header, mime, encoding,null);
                    }
                } ,300);}


        }
        storyTitle.setText(title);



        // Called here only to set the icon's starting colour; the return value is not used.
        checkIfAlreadyLiked(Integer.parseInt(id));

        fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter = new FavAdapter();
                // This is a toggle. If the id is already saved, its row is deleted and the icon
                // turns bookmarkBlue; otherwise a row is inserted and the icon turns bookmark, the
                // same colours checkIfAlreadyLiked uses for unsaved and saved.
                if (checkIfAlreadyLiked(Integer.parseInt(id))) {

                    SQLite.delete(fav.class).where(fav_Table.id.eq(Integer.parseInt(id))).execute();
                    ((MaterialIconView)v).setColor(getActivity().getResources().getColor(R.color.bookmarkBlue));

                    Snackbar.make(getRootLayout(), "Removed From Favorites", Snackbar.LENGTH_LONG).show();

                }else{
                    // addToFavourites shows its own "Added to Favorites" snackbar, so this branch
                    // needs no message of its own.
                    addToFavourites(Integer.parseInt(id),title, content);
                    ((MaterialIconView)v).setColor(getActivity().getResources().getColor(R.color.bookmark));
                }

            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_SEND with type text/plain hands the title as the subject and the tag-free
                // text as the body to whichever app the user picks.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_SUBJECT, title);
                share.putExtra(Intent.EXTRA_TEXT,plain);
                share.setType("text/plain");
                startActivity(share);
            }
        });

        return  view;
    }

    /**
     * Inserts a new fav row with the given id, title and content; the click handler calls it only
     * after checkIfAlreadyLiked has reported that the id is absent.
     */
    public void addToFavourites(int recipeID, String title, String content){

        fav fav = new fav();

        fav.setId(recipeID);
        fav.setTitle(title);
        fav.setContent(content);

        FlowManager.getModelAdapter(fav.class).insert(fav);
        Snackbar.make(getRootLayout(), "Added to Favorites", Snackbar.LENGTH_LONG).show();

    }

    /**
     * Counts rows in fav with a matching id: any match returns true and colours the icon bookmark,
     * and no match returns false with bookmarkBlue. It needs view to be inflated already, since it
     * looks the icon up from it.
     */
    public boolean checkIfAlreadyLiked(int id){
        MaterialIconView fav = (MaterialIconView) view.findViewById(R.id.fav);


        List<fav> Info = SQLite.select()
                .from(fav.class)
                .where(fav_Table.id.eq(id)).queryList();

        if(Info.size()>0){
            fav.setColor(getActivity().getResources().getColor(R.color.bookmark));
            return  true;
        }
        else{
            fav.setColor(getActivity().getResources().getColor(R.color.bookmarkBlue));
            return false;
        }
    }


}
