/*
 * Shows today's matches. A background task reads every stored match from the database, keeps those
 * whose date equals the device's current day, month and year, and adds one single-row RecyclerView
 * per match to a container. If none match, or nothing is stored, an empty-state text is shown
 * instead. initView must run before the load, because the task clears the list field it creates.
 */
package velbero.techfie.fifa2018.view.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import velbero.techfie.fifa2018.R;
import velbero.techfie.fifa2018.adapter.RecyclerRoundMatchViewAdapter;
import velbero.techfie.fifa2018.model.MatchesListItems;
import velbero.techfie.fifa2018.tools.BaseActivity;
import velbero.techfie.fifa2018.tools.MyApplication;

public class MatchOfTheDayActivity extends BaseActivity {
    List<MatchesListItems> matchesListItems;
    private LinearLayout LLYourTeams;
    private TextView TVYourTeam;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_of_the_day);

        // Finds the container and text views that onPostExecute toggles. It also creates the list
        // that onPreExecute clears.
        initView();
        BaseInit();
        getSupportActionBar().setTitle("Match Of The Day");
        loadMatchesOfTheDay();

    }

    private void loadMatchesOfTheDay() {
        // onPreExecute and onPostExecute run on the main thread, while doInBackground runs the
        // database query off it.
        new AsyncTask<Void, Void, List<MatchesListItems>>() {

            Calendar calendar;
           int currYear;
           int currMonth;
           int currDay;
            @Override
            protected void onPreExecute() {
                matchesListItems.clear();

               // Today's date is captured once, before the query, and compared with every match.
               calendar=Calendar.getInstance();

               currYear=calendar.get(Calendar.YEAR);
               // Calendar.MONTH is zero-based (January is 0), so +1 aligns it with the stored
               // month numbers. For example, June gives 5 + 1 = 6.
               currMonth=calendar.get(Calendar.MONTH)+1;
               currDay=calendar.get(Calendar.DAY_OF_MONTH);

                super.onPreExecute();
            }

            @Override
            protected List<MatchesListItems> doInBackground(Void... params) {
                // Replaces the field with the DAO's result, so the list cleared in onPreExecute is
                // discarded here.
                matchesListItems = MyApplication.getDatabase().getDao().getGeneralMatchList();
                return matchesListItems;
            }

            @Override
            protected void onPostExecute(List<MatchesListItems> storedMatches) {
                super.onPostExecute(storedMatches);

                // A null or empty result, or no match today, shows the empty-state text instead of
                // the list.
                if (storedMatches != null && storedMatches.size() > 0) {
                   LLYourTeams.setVisibility(View.VISIBLE);
                    TVYourTeam.setVisibility(View.GONE);

                    for (MatchesListItems match: storedMatches){

                        // date is stored as "<prefix> dd.MM.yyyy"
                        String [] splitedDateTime=match.getDate().split(" ");
                        // The token after the first space is split on literal dots. "\\." is
                        // needed because split takes a regex. A date with no space would throw
                        // ArrayIndexOutOfBoundsException.
                        String [] splitDate=splitedDateTime[1].split("\\.");

                        Log.d("date",currDay+" "+currMonth+" "+currYear);
                        Log.d("date",splitDate[0]+" "+splitDate[1]+" "+splitDate[2]);

                        // parseInt ignores leading zeros, so "06" becomes 6 and equals currMonth
                        // 6. Every field must match, and more than one match on the same day adds
                        // more than one row.
                        if ((Integer.parseInt(splitDate[0])==currDay)&&(Integer.parseInt(splitDate[1]))==currMonth
                                &&Integer.parseInt(splitDate[2])==currYear){
                            setDataForTheDay(match);
                        }
                    }

                    // Zero children means no stored match fell on today's date, so the empty state
                    // is used.
                    if (LLYourTeams.getChildCount() == 0) {
                        LLYourTeams.setVisibility(View.GONE);
                        TVYourTeam.setVisibility(View.VISIBLE);
                    }

                } else {
                    LLYourTeams.setVisibility(View.GONE);
                   TVYourTeam.setVisibility(View.VISIBLE);
                }

            }
        }.execute();
    }


    /**
     * Builds one RecyclerView holding only this match and appends it, so today's matches appear
     * stacked in the order they were stored.
     */
    private void setDataForTheDay(MatchesListItems match) {

        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setClipToPadding(false);
        // WRAP_CONTENT height lets each single-row list take only the space of its one item inside
        // the container.
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        List<MatchesListItems> items = new ArrayList<>();
        items.add(match);
        recyclerView.setAdapter(new RecyclerRoundMatchViewAdapter(items, this));
        LLYourTeams.addView(recyclerView);

    }

    private void initView(){
        LLYourTeams = findViewById(R.id.LLYourTeams);
        TVYourTeam = findViewById(R.id.TVYourTeam);
        // Must run before loadMatchesOfTheDay, which clears this list in onPreExecute.
        matchesListItems = new ArrayList<>();
    }
}
