/*
 * Lists the full set of entries by title and supports text filtering. Two lists are kept: titles,
 * the complete list from the constructor, and filteredList, which is what is shown; both start as
 * the same list. getFilter builds a Filter whose worker-thread step chooses matching entries from
 * titles and whose UI-thread step swaps filteredList and refreshes the rows. Tapping a row passes
 * the shown entry's id, title and content through the navigation controller's arguments to a new
 * Single_Story.
 */
package rendalor.thyroid.hypothyroidism.diet.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import rendalor.thyroid.hypothyroidism.diet.R;
import rendalor.thyroid.hypothyroidism.diet.fragments.Single_Story;
import rendalor.thyroid.hypothyroidism.diet.model.data;

import java.util.ArrayList;
import java.util.List;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.FragmentNavigationController;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class storiesListAdapter extends RecyclerView.Adapter<storiesListAdapter.DropHolder> implements Filterable {


    private List<data> titles;

    FragmentNavigationController fragmentNavigationController;

    /**
     * listLL is the row's container, and it is the tap target, so a tap anywhere on the row opens
     * the entry.
     */
    public class DropHolder extends RecyclerView.ViewHolder{
       TextView titleTV;
       MaterialIconView arrowRight;
        LinearLayout listLL;
       public DropHolder(View itemView){
           super(itemView);

        titleTV = (TextView) itemView.findViewById(R.id.titleTV);
        arrowRight = (MaterialIconView) itemView.findViewById(R.id.arrowRight);
        listLL = (LinearLayout) itemView.findViewById(R.id.listLL);



       }

    }
    private Activity context;
    public storiesListAdapter (List<data> titles, Activity context, FragmentNavigationController fragmentNavigationController){
        super();

        this.titles = titles;
        this.context=context;
        this.fragmentNavigationController=fragmentNavigationController;
        // filteredList starts as the same list object as titles, so every entry is shown until a
        // filter runs.
        this.filteredList = titles;
    }



        @Override
    public DropHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item, viewGroup, false);
        return new DropHolder(view);
    }

    @Override
    public void onBindViewHolder(DropHolder dropHolder, final int position) {

        // Binding reads filteredList rather than titles, so positions index the subset currently
        // on screen.
        final String title = filteredList.get(position).getTitle();



        dropHolder.titleTV.setText(title);

        dropHolder.listLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();

                // The entry is looked up again at click time in the current filteredList, and its
                // id is sent under the key "position".
                bundle.putString("position", String.valueOf(filteredList.get(position).getId()));
                bundle.putString("title", filteredList.get(position).getTitle());
                bundle.putString("content",filteredList.get(position).getContent());
                fragmentNavigationController.setArguments(bundle);

                // The present style here is 0, unlike the 13 used by MainActivity and FavAdapter.
                fragmentNavigationController.setPresentStyle(0);
                fragmentNavigationController.setInterpolator(new AccelerateDecelerateInterpolator());
                fragmentNavigationController.presentFragment(new Single_Story());
            }
        });

    }

    @Override
    public int getItemCount(){
        // The count follows filteredList, so it shrinks when a filter narrows the list.
        return filteredList.size();
    }



    private List<data> filteredList; // this will hold the filtered data

    @Override
    public Filter getFilter() {
        return new Filter() {

            // Invoked in a worker thread to filter the data according to the constraint.
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                // The result stays local on this worker thread; only publishResults, on the UI
                // thread, swaps filteredList, just before notifyDataSetChanged.
                List<data> result;
                // An empty query returns the full titles list itself, not a copy, which brings
                // back every row.
                if (charString.isEmpty()) {
                    result = titles;
                } else {

                    List<data> newList = new ArrayList<>();
                    for (data str : titles) {

                        // Both sides are lowercased, so the match is a case-insensitive substring
                        // test on the title, and order from titles is kept; for example, the query
                        // "IOD" matches the title "Iodine rich foods".
                        if (str.getTitle().toLowerCase().contains(charString.toLowerCase())) {
                            newList.add(str);
                        }
                    }
                    result = newList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // values always holds the List<data> built in performFiltering, which is why this
                // cast holds.
                filteredList = (List<data>) results.values;
                notifyDataSetChanged(); // notifies the data with new filtered values
            }
        };
    }
}
