/*
 * Lists teams from the static Team.team data. A tap on a row opens TeamsDetailsActivity through
 * BaseActivity's showAds, passing the row position.
 */
package velbero.techfie.fifa2018.view.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import velbero.techfie.fifa2018.R;
import velbero.techfie.fifa2018.adapter.TeamListAdapter;
import velbero.techfie.fifa2018.model.Team;
import velbero.techfie.fifa2018.tools.BaseActivity;
import velbero.techfie.fifa2018.tools.ClickListener;
import velbero.techfie.fifa2018.tools.RecyclerTouchListener;

public class TeamsActivity extends BaseActivity {

    RecyclerView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teams);

        BaseInit();
        getSupportActionBar().setTitle("Teams");


        listView=findViewById(R.id.listInformationTeam);
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listView.setAdapter(new TeamListAdapter(this, Team.team));

        // RecyclerTouchListener reports taps with the adapter position, which indexes the same
        // Team.team data the adapter shows.
        listView.addOnItemTouchListener(new RecyclerTouchListener(this, listView, new ClickListener() {
            @Override
            public void onCLick(View view, int position) {
                Bundle bundle=new Bundle();
                // The position is passed under the key "p", so the details screen must read that
                // same key.
                bundle.putInt("p",position);
                showAds(TeamsActivity.this,TeamsDetailsActivity.class,bundle);
            }

            // Long presses are accepted but do nothing.
            @Override
            public void onLongClick(View view, int position) {

            }
        }));


    }
}
