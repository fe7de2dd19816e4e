/*
 * Lists every entry from the data table under a search box. The view is inflated, the SearchView
 * is styled and given a listener, and then all rows are loaded as copies and handed to a
 * storiesListAdapter. Each change to the query text runs the adapter's filter, which narrows the
 * displayed rows by title.
 */
package rendalor.thyroid.hypothyroidism.diet.fragments;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import rendalor.thyroid.hypothyroidism.diet.R;
import rendalor.thyroid.hypothyroidism.diet.adapter.storiesListAdapter;
import rendalor.thyroid.hypothyroidism.diet.model.data;

import java.util.ArrayList;
import java.util.List;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.AndroidFragment;
import kr.pe.burt.android.lib.fragmentnavigationcontroller.FragmentNavigationController;

public class stories_list extends AndroidFragment {



    private storiesListAdapter adapter;

    FragmentNavigationController fragmentNavigationController;
    private List<data> titleModel;
    private RecyclerView recyclerView;
    View view;

    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected View onCreateContentView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_stories_list, container, false);
        SearchView searchtxt = (SearchView) view.findViewById(R.id.searchList);
        // setBackground needs API 16, which is why the method is annotated RequiresApi JELLY_BEAN.
        searchtxt.setBackground(getResources().getDrawable(R.drawable.search_background));
        // search_src_text is the EditText inside the SearchView, looked up here so its text can be
        // drawn in white.
        EditText searchTextView = (EditText) searchtxt.findViewById(R.id.search_src_text);
        searchTextView.setTextColor(getResources().getColor(R.color.white));
        searchtxt.setFocusable(false);

        // search runs before initView creates the adapter. This works because the listener only
        // uses adapter when the text changes, and by then initView has assigned it.
        search(searchtxt);
        initView();


        return  view;
    }

    private void search(SearchView searchtxt) {

        searchtxt.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // The filter runs on a worker thread and updates the rows later on the UI thread;
                // empty text restores the full list.
                adapter.getFilter().filter(newText);
                return true;
            }
        });
    }

    private void initView() {

        recyclerView = (RecyclerView) view.findViewById(R.id.titleRec);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplication());
        recyclerView.setLayoutManager(layoutManager);
        // A new list is created each time the view is built, so rebuilding the view does not
        // duplicate rows.
        titleModel = new ArrayList<>();

        loadData();
        // The adapter gets titleModel after loadData has filled it, so its filtered list starts
        // out holding every entry.
        adapter = new storiesListAdapter(titleModel,getActivity(),getNavigationController());
        recyclerView.setAdapter(adapter);


    }

    private void loadData() {

        List<data> data = SQLite.select()
                .from(data.class)
                .queryList();


        // Each row's id, title and content are copied into a new data object that is appended to
        // titleModel.
        for(int i = 0; i<data.size();i++){

            data Titles = new data();

            Titles.setId(data.get(i).getId());
            Titles.setTitle(data.get(i).getTitle());
            Titles.setContent(data.get(i).getContent());

            titleModel.add(Titles);
        }


    }


}
