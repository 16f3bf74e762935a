/*
 * Reads a team index from the intent bundle and titles the toolbar with that team's name. It then
 * builds two tabs, Details and Squad, over a ViewPager. The pager and the tabs listen to each
 * other, so swiping the pager and tapping a tab stay in step.
 */
package velbero.techfie.fifa2018.view.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import velbero.techfie.fifa2018.R;
import velbero.techfie.fifa2018.adapter.TeamPagerAdapter;
import velbero.techfie.fifa2018.model.Team;
import velbero.techfie.fifa2018.tools.BaseActivity;
import velbero.techfie.fifa2018.tools.EndPoints;

/**
 * Details and squad of the team whose Team.team index comes in the bundle under "p".
 */
public class TeamsDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same toolbar, tabs and pager as the main screen.
        setContentView(R.layout.fragment_main_menu);

        // Must come after setContentView, which provides the toolbar and drawer, and before
        // getSupportActionBar, which is null until BaseInit sets the toolbar.
        BaseInit();
        // The bundle must be present or this throws. A missing "p" key reads as 0, which is the
        // first team, Argentina, and the value must be a valid index into Team.team.
        int position = getIntent().getBundleExtra(EndPoints.BUNDLE).getInt("p");
        getSupportActionBar().setTitle(Team.team[position].getName());

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Details"));
        tabLayout.addTab(tabLayout.newTab().setText("Squad"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        ViewPager viewPager = findViewById(R.id.pager);
        // The page count comes from the tab count, 2 here, so a new tab needs a matching page in
        // TeamPagerAdapter.
        viewPager.setAdapter(new TeamPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount()));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }
}
