/*
 * Shows the saved favourites. Creating the view reads every row of the fav table, copies each one
 * into a new fav object and hands the copies to a FavAdapter wired to this fragment's navigation
 * controller. The "no favourites" text keeps its layout visibility unless at least one row was
 * loaded.
 */
package rendalor.thyroid.hypothyroidism.diet.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import rendalor.thyroid.hypothyroidism.diet.R;
import rendalor.thyroid.hypothyroidism.diet.adapter.FavAdapter;
import rendalor.thyroid.hypothyroidism.diet.model.fav;

import java.util.ArrayList;
import java.util.List;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.AndroidFragment;
import kr.pe.burt.android.lib.fragmentnavigationcontroller.FragmentNavigationController;

public class Fav_Fragment extends AndroidFragment {





    private TextView noFav;



    private FavAdapter adapter;
    private List<fav> titlesModel;
    private RecyclerView recyclerView;
    View view;
    FragmentNavigationController fragmentNavigationController = null;



    boolean isCat = true;




    @Nullable
    @Override
    protected View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view =  inflater.inflate(R.layout.fragment_fav_, container, false);

        noFav = (TextView) view.findViewById(R.id.noFav);


        isCat=true;
        // initView depends on view being assigned above, because it looks up the RecyclerView from
        // it.
        initView();
        // The empty branch leaves noFav as the layout sets it; INVISIBLE hides the text when there
        // are entries but keeps its space in the layout.
        if(titlesModel==null || titlesModel.isEmpty()){

        }
        else{
            noFav.setVisibility(View.INVISIBLE);
        }
        return  view;

    }


    private void initView() {

        recyclerView = (RecyclerView) view.findViewById(R.id.favTitleRec);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplication());
        recyclerView.setLayoutManager(layoutManager);
        // A fresh list is created each time the view is built, so rebuilding the view does not
        // duplicate entries.
        titlesModel = new ArrayList<>();

        loadData();




    }

    private void loadData() {

        // The query runs on the calling thread and returns every row in the fav table.
        List<fav> data1 = SQLite.select()
                .from(fav.class)
                .queryList();



        // Each row's id, title and content are copied into a new fav object before it is added to
        // titlesModel.
        for(int i = 0; i<data1.size();i++){

            fav Titles = new fav();

            Titles.setId(data1.get(i).getId());
            Titles.setTitle(data1.get(i).getTitle());
            Titles.setContent(data1.get(i).getContent());

            titlesModel.add(Titles);
        }

        // The adapter is built only after titlesModel is filled, and it receives this fragment's
        // navigation controller so it can present Single_Story.
        adapter = new FavAdapter(titlesModel,getActivity(),getNavigationController());
        recyclerView.setAdapter(adapter);


     }



}
