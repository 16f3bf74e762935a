/*
 * Shows one team's coach and squad list. The team index comes from the hosting activity's intent.
 * It is used for both TeamListJson.coach and TeamListJson.squads, so the two arrays must stay
 * aligned per team.
 */
package velbero.techfie.fifa2018.view.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import velbero.techfie.fifa2018.R;
import velbero.techfie.fifa2018.adapter.SquadAdapter;
import velbero.techfie.fifa2018.model.TeamListJson;
import velbero.techfie.fifa2018.tools.EndPoints;

public class SquadFragment extends Fragment {
    int item;
    SquadAdapter adapter;
    private TextView coach;
    private RecyclerView players;

    public SquadFragment() {
        // Required empty public constructor
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The intent must carry a bundle under EndPoints.BUNDLE with an int "p"; the value indexes
        // TeamListJson arrays, so it must be in range.
        item = getActivity().getIntent().getBundleExtra(EndPoints.BUNDLE).getInt("p");

        coach = view.findViewById(R.id.coach);
        players = view.findViewById(R.id.players);

        // The same index selects the coach and the squad string, so a wrong or missing index fails
        // on both.
        coach.setText(TeamListJson.coach[item]);
        players.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Each comma-separated entry becomes one row in the squad list.
        String[] squad = TeamListJson.squads[item].split(",");

        adapter = new SquadAdapter(getActivity(), squad);
        players.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_squad, container, false);
    }

}
