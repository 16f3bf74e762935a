/*
 * Shows group standings built from a live database node. On view creation it sets up an empty list
 * and adapter, then attaches a value listener. On every change, the listener rebuilds one
 * TableByGroup per group by reading four stat fields for each fixed team name. onDestroyView
 * detaches that listener, so populateData must have run first.
 */
package velbero.techfie.fifa2018.view.fragment;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

import velbero.techfie.fifa2018.R;
import velbero.techfie.fifa2018.adapter.RecyclerViewTableAdapter;
import velbero.techfie.fifa2018.model.TableByGroup;
import velbero.techfie.fifa2018.model.TablesListItems;
import velbero.techfie.fifa2018.tools.EndPoints;
import velbero.techfie.fifa2018.tools.ShowNetworkError;
import velbero.techfie.fifa2018.viewmodel.MenuViewModel;

public class TableFragment extends Fragment {
    MenuViewModel viewModel;
    RecyclerView recyclerView;
    RecyclerViewTableAdapter adapter;
    List<TableByGroup> tableByGroups;
    DatabaseReference tableReference;
    ValueEventListener tableListener;

    /**
     * Entry i lists the teams of groups[i]; both arrays must keep the same order and length.
     */
    String[] groupCountryNames = {
            "Russia, Saudi Arabia, Egypt, Uruguay",
            "Portugal, Spain, Morocco, Iran",
            "France, Australia, Peru, Denmark",
            "Argentina, Iceland, Croatia, Nigeria",
            "Brazil, Switzerland, Costa Rica, Serbia",
            "Germany, Mexico, Sweden, South Korea",
            "Belgium, Panama, Tunisia, England",
            "Poland, Senegal, Colombia, Japan"
    };

    String[] groups = {"A", "B", "C", "D", "E", "F", "G", "H"};

    public TableFragment() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
        populateData();
    }

    private void populateData() {

        tableReference = FirebaseDatabase.getInstance().getReference(EndPoints.TABLE);

        // The listener stays attached until the view is destroyed, so every change to the node
        // rebuilds all groups.
        tableListener = tableReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // Clearing first makes each snapshot a full rebuild, so repeated updates never
                // append duplicate groups.
                tableByGroups.clear();

                // For example, i = 1 reads group "B" and splits its string into four names, each
                // used as a child key under that group.
                for (int i = 0; i < groups.length; i++) {

                    List<TablesListItems> tableListItems = new ArrayList<>();
                    String group = groups[i];
                    String[] countryNames = groupCountryNames[i].split(",");

                    for (int j = 0; j < countryNames.length; j++) {

                        // Every team node must hold all four fields, because getValue() is turned
                        // into a string with no check.
                        String lost = dataSnapshot.child(group)
                                .child(countryNames[j])
                                .child(EndPoints.LOST)
                                .getValue().toString();

                        String played = dataSnapshot.child(group)
                                .child(countryNames[j])
                                .child(EndPoints.PLAYED)
                                .getValue().toString();

                        String point = dataSnapshot.child(group)
                                .child(countryNames[j])
                                .child(EndPoints.POINT)
                                .getValue().toString();

                        String won = dataSnapshot.child(group)
                                .child(countryNames[j])
                                .child(EndPoints.WON)
                                .getValue().toString();



                        // Each row keeps its group letter along with the stats read as strings.
                        tableListItems.add(new TablesListItems(countryNames[j], lost, played, point, won, group));
                    }

                    tableByGroups.add(new TableByGroup(tableListItems));
                }


                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A cancelled read, such as one refused by the database, shows the shared network
                // error.
                ShowNetworkError.ShowError(getActivity());
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Detaching here stops snapshots from reaching the adapter after the view is gone.
        tableReference.removeEventListener(tableListener);
        super.onDestroyView();
    }



    private void init(View view) {
        viewModel = ViewModelProviders.of(this).get(MenuViewModel.class);
        recyclerView = view.findViewById(R.id.RecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        tableByGroups = new ArrayList<>();


        adapter = new RecyclerViewTableAdapter(tableByGroups, getContext());
        recyclerView.setAdapter(adapter);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_table, container, false);
    }

}
