/*
 * Shows one team's details, taking the team index from the hosting activity's intent instead of
 * from fragment arguments, so it works only inside an activity started with that bundle, such as
 * TeamsDetailsActivity. The layout is inflated in onCreateView and filled in onViewCreated.
 */
package velbero.techfie.fifa2018.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import velbero.techfie.fifa2018.R;
import velbero.techfie.fifa2018.model.Team;
import velbero.techfie.fifa2018.tools.EndPoints;

/**
 * Shows the flag, name, ranking, appearances and finals of the team whose index arrives in the
 * activity intent.
 */
public class TeamDetailsFragment extends Fragment {

    /**
     * The framework recreates fragments through this constructor, for example after a rotation, so
     * it must stay public and take no arguments.
     */
    public TeamDetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same bundle lookup and index rules as TeamsDetailsActivity apply here. The numbers
        // below are turned into text with "" + because setText(int) would treat them as string
        // resource ids.
        Team team = Team.team[getActivity().getIntent().getBundleExtra(EndPoints.BUNDLE).getInt("p")];

        ((ImageView) view.findViewById(R.id.teamFlag)).setImageResource(team.getImageResourceId());
        ((TextView) view.findViewById(R.id.teamName)).setText(team.getName());
        ((TextView) view.findViewById(R.id.teamRanking)).setText("" + team.getRanking());
        ((TextView) view.findViewById(R.id.teamAppearances)).setText("" + team.getAppearances());
        ((TextView) view.findViewById(R.id.teamFinals)).setText("" + team.getFinal_match());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_team_details, container, false);
    }
}
