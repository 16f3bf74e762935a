/*
 * Shows the matches of one tournament round in a list, with a spinner to switch rounds. On view
 * creation it builds the views and adapters. If the network is up, or data was saved earlier, it
 * then picks a round from today's date, observes that round's matches through the view model and
 * attaches the spinner listener; otherwise it only shows a network error. The field ROUND carries
 * the chosen round from the date logic or the spinner into populateData. The recycler adapter
 * holds the same list object that each update clears and refills.
 */
package velbero.techfie.fifa2018.view.fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import velbero.techfie.fifa2018.R;
import velbero.techfie.fifa2018.adapter.RecyclerRoundMatchViewAdapter;
import velbero.techfie.fifa2018.adapter.SpinnerAdapter;
import velbero.techfie.fifa2018.model.MatchesListItems;
import velbero.techfie.fifa2018.tools.EndPoints;
import velbero.techfie.fifa2018.tools.MySharedPreference;
import velbero.techfie.fifa2018.tools.NetworkAvailable;
import velbero.techfie.fifa2018.tools.ShowNetworkError;
import velbero.techfie.fifa2018.viewmodel.MenuViewModel;

public class MatchListFragment extends Fragment {

    RecyclerView recyclerView;
    Spinner chooserSpinner;
    MenuViewModel viewModel;
    /**
     * Round name passed to the view model as the query key; it must be set before populateData
     * runs.
     */
    String ROUND;
    /**
     * Spinner positions index this array directly, and dateItems must stay aligned with it index
     * for index, since both go to the same SpinnerAdapter.
     */
    String[] roundItems;
    String[] dateItems;
    SpinnerAdapter spinnerAdapter;
    List<MatchesListItems> matchesListItems;
    RecyclerRoundMatchViewAdapter adapter;
    LiveData<List<MatchesListItems>> roundMatchList;

    public MatchListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
        // Offline, the screen is filled only if earlier data was saved; otherwise the list stays
        // empty and the spinner gets no listener.
        if (!NetworkAvailable.isNetworkAvailable()) {
            if (!MySharedPreference.getInstance().getBoolean(EndPoints.HAS_DATA)) {
                ShowNetworkError.ShowError(getActivity());
            } else {
                setRoundSpinnerSelection();
                populateData();
                worksOnSpinner();
            }
        } else {
            setRoundSpinnerSelection();
            populateData();
            worksOnSpinner();
        }
    }

    /**
     * Each call removes the observer of the round shown before and observes the given round.
     */
    private void populateData() {
        // Removing the old observer keeps only one round feeding the shared list; without it, two
        // rounds' updates would overwrite each other.
        if (roundMatchList != null) {
            roundMatchList.removeObservers(this);
        }
        roundMatchList = viewModel.getRoundMatchList(ROUND);
        // The adapter was given this same list object in init, so it sees new rows only after
        // notifyDataSetChanged.
        roundMatchList.observe(this, matchList -> {
            matchesListItems.clear();
            assert matchList != null;
            matchesListItems.addAll(matchList);
            adapter.notifyDataSetChanged();
        });
    }

    private void worksOnSpinner() {
        chooserSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                // Spinner position maps straight to roundItems; if the listener also fires for the
                // initial selection, populateData just replaces the observer for the same round.
                ROUND = roundItems[position];
                populateData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void init(View view) {
        viewModel = ViewModelProviders.of(this).get(MenuViewModel.class);

        chooserSpinner = view.findViewById(R.id.roundChooserSpiner);
        recyclerView = view.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager
                (new LinearLayoutManager
                        (getActivity(), LinearLayoutManager.VERTICAL, false));

        // Created once and shared with the recycler adapter; later code only clears and refills it
        // and never reassigns it.
        matchesListItems = new ArrayList<>();

        roundItems = new String[]{
                "Round 1",
                "Round of 16",
                "Quarter-finals",
                "Semi-finals",
                "3rd Place Playoff",
                "Final"
        };

        dateItems = new String[]{
                "14 Jun - 29 Jun",
                "30 Jun - 04 Jul",
                "06 Jul - 08 Jul",
                "11 Jul - 12 Jul",
                "14 Jul",
                "15 Jul"
        };

        // SpinnerAdapter gets both arrays, so each spinner row can show a round with its matching
        // date range.
        spinnerAdapter = new SpinnerAdapter(roundItems, dateItems, getContext());
        chooserSpinner.setAdapter(spinnerAdapter);
        adapter = new RecyclerRoundMatchViewAdapter(matchesListItems, getContext());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Picks the round whose fixed date range contains today, setting both the spinner position and
     * ROUND so they agree. The branches are tested in order and the first match wins; any day not
     * caught earlier, including every other year, falls to the last round.
     */
    private void setRoundSpinnerSelection() {
        Calendar c = Calendar.getInstance();
        int currYear = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so a raw value of 5 becomes 6 to match the month
        // numbers below.
        int currMonth = c.get(Calendar.MONTH) + 1;
        int currDay = c.get(Calendar.DAY_OF_MONTH);

        if (currDay <= 29 && currMonth == 6 && currYear == 2018) {
            chooserSpinner.setSelection(0);
            ROUND = roundItems[0];
        } else if ((currDay >= 30 && currMonth == 6 || currDay <= 4 && currMonth == 7) && currYear == 2018) {
            chooserSpinner.setSelection(1);
            ROUND = roundItems[1];
        } else if (currDay >= 5 && currDay <= 8 && currMonth == 7 && currYear == 2018) {
            chooserSpinner.setSelection(2);
            ROUND = roundItems[2];
        } else if (currDay >= 9 && currDay <= 12 && currMonth == 7 && currYear == 2018) {
            chooserSpinner.setSelection(3);
            ROUND = roundItems[3];
        } else if (currDay >= 13 && currDay <= 14 && currMonth == 7 && currYear == 2018) {
            chooserSpinner.setSelection(4);
            ROUND = roundItems[4];
        } else if (currMonth < 6 && currYear == 2018){
            chooserSpinner.setSelection(0);
            ROUND = roundItems[0];
        }else {
            chooserSpinner.setSelection(5);
            ROUND = roundItems[5];
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_match_list, container, false);
    }

}
