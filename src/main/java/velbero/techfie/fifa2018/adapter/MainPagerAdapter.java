/*
 * Feeds the main pager: position 0 gets a new match list fragment and position 1 a new table
 * fragment, each built afresh on request.
 */
package velbero.techfie.fifa2018.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import velbero.techfie.fifa2018.view.fragment.MatchListFragment;
import velbero.techfie.fifa2018.view.fragment.TableFragment;

public class MainPagerAdapter extends FragmentStatePagerAdapter {
    private int mNumOfTabs;

    public MainPagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new MatchListFragment();
            case 1:
                return new TableFragment();

            // Positions beyond 1 yield null, so the tab count given to the constructor must stay
            // at 2 or below.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // Reports the constructor's count, not the number of cases handled above.
        return mNumOfTabs;
    }

}
