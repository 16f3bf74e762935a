/*
 * Feeds the team pager: position 0 builds a new team details fragment and position 1 a new squad
 * fragment on each request.
 */
package velbero.techfie.fifa2018.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import velbero.techfie.fifa2018.view.fragment.SquadFragment;
import velbero.techfie.fifa2018.view.fragment.TeamDetailsFragment;

public class TeamPagerAdapter extends FragmentStatePagerAdapter {

    private int mNumOfTabs;

    public TeamPagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new TeamDetailsFragment();
            case 1:
                return new SquadFragment();

            default:
                // Any other position returns null, so the tab count given should be at most 2.
                return null;
        }
    }

    @Override
    public int getCount() {
        // Count is whatever the constructor received.
        return mNumOfTabs;
    }
}
