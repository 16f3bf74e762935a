/*
 * Robolectric tests for moving between screens, starting from freshApp with no matches. The drawer
 * test performs each menu item on the stadium screen and reads each started intent from the
 * activity's shadow. The team test taps rows of the Teams list with synthetic touch events. It
 * passes the resulting intent to assertDetailsAndSquad, which starts the details screen and checks
 * its header and Squad tab.
 */
package velbero.techfie.fifa2018;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velbero.techfie.fifa2018.model.TeamListJson;
import velbero.techfie.fifa2018.view.activity.MainActivity;
import velbero.techfie.fifa2018.view.activity.MatchOfTheDayActivity;
import velbero.techfie.fifa2018.view.activity.StadiumActivity;
import velbero.techfie.fifa2018.view.activity.TeamsActivity;
import velbero.techfie.fifa2018.view.activity.TeamsDetailsActivity;

/** Jobs 4-6: the drawer, the Teams list and a team's details and squad. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.freshApp();
    }

    @Test
    public void eachDrawerItemOpensItsScreenWithItsTitle() throws Exception {
        // All four drawer items are performed on this one stadium screen; getNextStartedActivity
        // reads and consumes each started intent in turn.
        Activity stadiums = Robolectric.buildActivity(StadiumActivity.class).setup().get();
        int[] items = {R.id.nav_home, R.id.nav_teams, R.id.nav_stadiums, R.id.nav_match_of_the_day};
        Class<?>[] screens = {MainActivity.class, TeamsActivity.class, StadiumActivity.class, MatchOfTheDayActivity.class};
        // A null title means only the intent's target class is checked for that item, so the home
        // screen itself is not started here.
        String[] titles = {null, "Teams", "Stadium", "Match Of The Day"};

        for (int i = 0; i < items.length; i++) {
            ((NavigationView) stadiums.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(items[i], 0);
            Intent opened = shadowOf(stadiums).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            if (titles[i] != null) {
                // Starts the target screen with the exact intent the drawer sent, then idles so
                // its title is in place before it is read.
                AppCompatActivity screen = (AppCompatActivity) Robolectric
                        .buildActivity(screens[i].asSubclass(Activity.class), opened).setup().get();
                AppDriver.idleUntil(() -> true);
                assertEquals(titles[i], screen.getSupportActionBar().getTitle());
            }
        }
    }

    /**
     * Scrolls the row into view, waits until it is laid out, then sends a down and an up at its
     * centre 50 ms apart, short enough for the list to handle as a tap; returns the next intent
     * the teams screen started.
     */
    private static Intent tapTeam(Activity teams, int position) throws Exception {
        RecyclerView list = teams.findViewById(R.id.listInformationTeam);
        list.scrollToPosition(position);
        AppDriver.idleUntil(() -> list.getLayoutManager().findViewByPosition(position) != null);
        View row = list.getLayoutManager().findViewByPosition(position);
        // The row's x and y are relative to the list, the same frame in which the list receives
        // these touch events.
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        return shadowOf(teams).getNextStartedActivity();
    }

    /**
     * index is the team's list position and its entry in TeamListJson.squads; flag is the drawable
     * resource the flag image must have been created from.
     */
    private static void assertDetailsAndSquad(Intent opened, int index, String name, int flag, String coach) throws Exception {
        assertEquals(TeamsDetailsActivity.class.getName(), opened.getComponent().getClassName());
        AppCompatActivity details = Robolectric.buildActivity(TeamsDetailsActivity.class, opened).setup().get();
        AppDriver.idleUntil(() -> details.findViewById(R.id.coach) != null);
        assertEquals(name, details.getSupportActionBar().getTitle());
        assertEquals(name, ((TextView) details.findViewById(R.id.teamName)).getText().toString());
        assertEquals(flag, shadowOf(((ImageView) details.findViewById(R.id.teamFlag)).getDrawable()).getCreatedFromResId());

        TabLayout tabs = details.findViewById(R.id.tab_layout);
        assertEquals("Squad", tabs.getTabAt(1).getText());
        // The squad tab is selected by hand and the looper idled, so the coach text and player
        // list are read after the switch.
        tabs.getTabAt(1).select();
        AppDriver.idleUntil(() -> true);
        assertEquals(coach, ((TextView) details.findViewById(R.id.coach)).getText().toString());
        RecyclerView players = details.findViewById(R.id.players);
        // One player row per comma-separated entry in the team's squad string; for example,
        // "a,b,c" would give 3 rows.
        assertEquals(TeamListJson.squads[index].split(",").length, players.getAdapter().getItemCount());
    }

    @Test
    public void tappingATeamOpensItsDetailsAndSquad() throws Exception {
        Activity teams = Robolectric.buildActivity(TeamsActivity.class).setup().get();
        AppDriver.idleUntil(() -> true);

        // Position 7 is Egypt, and the intent carries that position as the int "p" inside the
        // bundle extra named "bundle".
        Intent egypt = tapTeam(teams, 7);
        assertEquals(7, egypt.getBundleExtra("bundle").getInt("p"));
        assertDetailsAndSquad(egypt, 7, "Egypt", R.drawable.egypt, "Hector Cuper");
        // A second tap on the same list, at position 31, checks a later row as well, which must be
        // scrolled to first.
        assertDetailsAndSquad(tapTeam(teams, 31), 31, "Uruguay", R.drawable.uy, "Oscar Tabarez");
    }
}
