/*
 * Lists stadiums in a vertical RecyclerView built from the static StadiumInformation.stadium data.
 * Nothing is loaded from the database or network.
 */
package velbero.techfie.fifa2018.view.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import velbero.techfie.fifa2018.R;
import velbero.techfie.fifa2018.adapter.StadiumAdapter;
import velbero.techfie.fifa2018.model.StadiumInformation;
import velbero.techfie.fifa2018.tools.BaseActivity;

public class StadiumActivity extends BaseActivity {

    RecyclerView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stadium);

        BaseInit();
        getSupportActionBar().setTitle("Stadium");


        listView=findViewById(R.id.list_stadium);
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives the static array directly, so the list shows exactly those entries
        // in their stored order.
        listView.setAdapter(new StadiumAdapter(this, StadiumInformation.stadium));


    }
}
