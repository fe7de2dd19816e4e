/*
 * Binds the saved favourite entries into rows that show each title. Tapping a title packs that
 * entry's id, title and content into a Bundle, stores it as the navigation controller's arguments
 * and presents a new Single_Story, which reads them back. The list and the controller both come
 * from the three-argument constructor.
 */
package rendalor.thyroid.hypothyroidism.diet.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.raizlabs.android.dbflow.config.FlowManager;

import rendalor.thyroid.hypothyroidism.diet.R;
import rendalor.thyroid.hypothyroidism.diet.fragments.Single_Story;
import rendalor.thyroid.hypothyroidism.diet.model.AppDatabase;
import rendalor.thyroid.hypothyroidism.diet.model.fav;

import java.util.List;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.FragmentNavigationController;

public class FavAdapter extends RecyclerView.Adapter<FavAdapter.DropHolder> {


    /**
     * This constructor leaves titles and the controller null, and getItemCount and
     * onBindViewHolder read titles, so only the three-argument form can be attached to a
     * RecyclerView.
     */
    public FavAdapter(){


    }
    private List<fav> titles;

    FragmentNavigationController fragmentNavigationController;


    public class DropHolder extends RecyclerView.ViewHolder{
       TextView titleText;
       public DropHolder(View itemView){
           super(itemView);

           titleText = (TextView) itemView.findViewById(R.id.titleText);



       }

    }
    private Activity context;
    /**
     * The list is kept by reference, so the adapter shows whatever the caller's list holds at bind
     * time.
     */
    public FavAdapter (List<fav> titles, Activity context, FragmentNavigationController fragmentNavigationController){
        super();

        this.titles=titles;
        this.context=context;

        this.fragmentNavigationController=fragmentNavigationController;
    }



    @Override
    public FavAdapter.DropHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fav_titles, viewGroup, false);
        return new DropHolder(view);
    }

    @Override
    public void onBindViewHolder(FavAdapter.DropHolder dropHolder, final int position) {

        // The click listener below captures this bind-time position and reads the entry at that
        // index when tapped.
        final String title = titles.get(position).getTitle();



        dropHolder.titleText.setText(title);

        FlowManager.getDatabase(AppDatabase.class);


        dropHolder.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();

                // The id travels as a string under the key "position", and Single_Story turns it
                // back into a number with Integer.parseInt.
                bundle.putString("position", String.valueOf(titles.get(position).getId()));
                bundle.putString("title",titles.get(position).getTitle());
                bundle.putString("content",titles.get(position).getContent());
                // The arguments live on the shared controller rather than on the new fragment.
                // They must be set before presentFragment, because Single_Story reads them through
                // getNavigationController().getArguments() while it builds its view.
                fragmentNavigationController.setArguments(bundle);

                fragmentNavigationController.setPresentStyle(13);

                fragmentNavigationController.setInterpolator(new AccelerateDecelerateInterpolator());


                fragmentNavigationController.presentFragment(new Single_Story());
            }
        });

    }

    @Override
    public int getItemCount(){
        // The count comes straight from titles, so every favourite passed in gets one row.
        return titles.size();
    }


}
