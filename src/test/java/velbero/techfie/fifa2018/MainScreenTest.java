/*
 * Robolectric tests for the main screen. Each test starts from AppDriver.freshApp with three
 * matches: two first-round ones and the Final. It then launches the app and checks it only through
 * its views, fragments, shared preferences and Room DAO. The loaded helper waits until the
 * ViewPager has an adapter, which the tests take as the data having arrived; shownRows and
 * errorShown then read what the list and the latest dialog show. The offline and failed-read cases
 * change the ConnectivityManager shadow or the firebase.data system property before or after
 * launch. They then check the error dialog, the empty pager and the HAS_DATA flag.
 */
package velbero.techfie.fifa2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static velbero.techfie.fifa2018.AppDriver.match;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import velbero.techfie.fifa2018.database.DAO;
import velbero.techfie.fifa2018.tools.EndPoints;
import velbero.techfie.fifa2018.tools.MyApplication;
import velbero.techfie.fifa2018.tools.MySharedPreference;
import velbero.techfie.fifa2018.view.fragment.MatchListFragment;
import velbero.techfie.fifa2018.view.fragment.TableFragment;

/** Jobs 1-3: the start, the Matches tab and the Table tab. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Runs before every test, so each one starts from just these three matches; the ids, dates and
     * teams reappear verbatim in the assertions below.
     */
    @Before
    public void setUp() throws Exception {
        // The round picked for any day after the tournament is the Final.
        AppDriver.freshApp(
                match("1", "Thursday 14.06.2018", "Round 1", "Russia", "Saudi Arabia"),
                match("2", "Friday 15.06.2018", "Round 1", "Egypt", "Uruguay"),
                match("64", "Sunday 15.07.2018", "Final", "France", "Croatia"));
    }

    /**
     * Returns only once the pager has an adapter, that is once the tabs have been built; tests
     * that expect a failed start call AppDriver.launch directly, because the adapter then stays
     * null.
     */
    private static Activity loaded() throws Exception {
        Activity activity = AppDriver.launch();
        ViewPager pager = activity.findViewById(R.id.pager);
        AppDriver.idleUntil(() -> pager.getAdapter() != null);
        return activity;
    }

    /**
     * Concatenates the shown text of the rows currently attached to the list, not of every adapter
     * item, so callers first wait for the expected child count; rows are joined with no separator.
     */
    private static String shownRows(RecyclerView list) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.append(AppDriver.shownText(list.getChildAt(i)));
        }
        return rows.toString();
    }

    /**
     * Fails the test unless the most recent dialog exists and is still showing, then returns the
     * text of the framework's android.R.id.message view inside it.
     */
    private static String errorShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void startLoadsTheFixtureAndBuildsBothTabs() throws Exception {
        // The title, the two tab labels and HAS_DATA are only checked after loading, since the
        // tabs appear once the data has been read.
        Activity activity = loaded();

        assertEquals("FIFA WC 2018", ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Matches", tabs.getTabAt(0).getText());
        assertEquals("Table", tabs.getTabAt(1).getText());
        assertTrue(MySharedPreference.getInstance().getBoolean(EndPoints.HAS_DATA));
    }

    @Test
    public void matchesTabShowsTheChosenRoundAndFollowsTheSpinner() throws Exception {
        Activity activity = loaded();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Spinner rounds = activity.findViewById(R.id.roundChooserSpiner);
        // One attached row means the initially chosen round has been read and bound.
        AppDriver.idleUntil(() -> list.getChildCount() == 1);

        // Index 5 is the spinner entry chosen for a date after the tournament, and its single row
        // is the Final with its score and date, as newline-joined row texts.
        assertEquals(5, rounds.getSelectedItemPosition());
        assertTrue(shownRows(list).contains("France\n1 - 0\nCroatia\nSunday 15.07.2018"));

        // Choosing the first entry, Round 1, must swap the list to matches 1 and 2; waiting for
        // two children avoids reading the list mid-refresh.
        rounds.setSelection(0);
        AppDriver.idleUntil(() -> list.getChildCount() == 2);
        String rows = shownRows(list);
        assertTrue(rows, rows.contains("Russia") && rows.contains("Uruguay") && !rows.contains("France"));

        // When the stored matches change, the rounds chosen before no longer refill the list.
        List<Integer> shownCounts = new ArrayList<>();
        // From here on every full refresh records the adapter's item count, so a refresh from an
        // earlier selection would show up as an extra entry.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                shownCounts.add(list.getAdapter().getItemCount());
            }
        });
        DAO dao = MyApplication.getDatabase().getDao();
        // Writes the DAO's general match list back to the store off the main thread, a write that
        // any observer of the stored matches sees as a change.
        AppDriver.inBackground(() -> {
            dao.setMatchList(dao.getGeneralMatchList());
            return null;
        });
        AppDriver.idleUntil(() -> !shownCounts.isEmpty());
        // After the first refresh, the sleep and a second idle leave time for any late refresh to
        // land; exactly one refresh with two items (Round 1) must be seen, so a refresh for the
        // Final with count 1 fails the check.
        Thread.sleep(300);
        AppDriver.idleUntil(() -> true);
        assertEquals(Collections.singletonList(2), shownCounts);
    }

    @Test
    public void tableTabShowsEveryGroupRankedByPointsThenFewerLosses() throws Exception {
        Activity activity = loaded();
        RecyclerView groups = activity.findViewById(R.id.RecyclerView);
        // Eight adapter items are the eight groups, A to H.
        AppDriver.idleUntil(() -> groups.getAdapter().getItemCount() == 8);
        // Measuring and laying out at 480 by 5000 pixels makes the layout manager attach rows, so
        // that positions 0 and 7 can be found; otherwise findViewByPosition returns null.
        groups.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 480, 5000);

        View groupA = groups.getLayoutManager().findViewByPosition(0);
        assertEquals("Group A", ((TextView) groupA.findViewById(R.id.tv_group)).getText());
        // Names are compared exactly, including the leading space on three of them, so a change in
        // either the ranking or the name padding fails here.
        String[] ranked = {" Egypt", " Saudi Arabia", "Russia", " Uruguay"};
        int[] names = {R.id.tv_teamName1, R.id.tv_teamName2, R.id.tv_teamName3, R.id.tv_teamName4};
        for (int i = 0; i < 4; i++) {
            assertEquals(ranked[i], ((TextView) groupA.findViewById(names[i])).getText().toString());
        }
        // Spot checks of computed values: the first-placed team's points and the third row's
        // plus-minus figure.
        assertEquals("9", ((TextView) groupA.findViewById(R.id.tv_status_pts1)).getText().toString());
        assertEquals("2", ((TextView) groupA.findViewById(R.id.plusminus3)).getText().toString());
        View groupH = groups.getLayoutManager().findViewByPosition(7);
        assertEquals("Group H", ((TextView) groupH.findViewById(R.id.tv_group)).getText());
    }

    @Test
    public void aTableClosedBeforeItsDataArrivesStopsListeningUntilItIsShownAgain() throws Exception {
        // The table fragment is added and detached in synchronous commits before the main looper
        // runs, so the read that DatabaseReference posts to that looper has not been delivered
        // yet.
        FragmentManager fragments = ((AppCompatActivity) loaded()).getSupportFragmentManager();
        TableFragment table = new TableFragment();
        fragments.beginTransaction().add(android.R.id.content, table).commitNow();
        RecyclerView closed = table.getView().findViewById(R.id.RecyclerView);
        fragments.beginTransaction().detach(table).commitNow();
        // Running the looper lets any pending delivery happen; an adapter still empty afterwards
        // shows the detached table did not take the result.
        AppDriver.idleUntil(() -> true);
        assertEquals(0, closed.getAdapter().getItemCount());

        // Reattaching creates a new view, so the RecyclerView is looked up again; it must fill
        // with all eight groups, showing the table asks for the data again.
        fragments.beginTransaction().attach(table).commitNow();
        RecyclerView shownAgain = table.getView().findViewById(R.id.RecyclerView);
        AppDriver.idleUntil(() -> shownAgain.getAdapter().getItemCount() == 8);
    }

    @Test
    public void aCancelledReadShowsTheNetworkErrorAndNoTabs() throws Exception {
        // DatabaseReference reads the whole database from the file named by this property; a file
        // that can't be read makes it call onCancelled instead of onDataChange.
        System.setProperty("firebase.data", "target/no-such-file.json");
        Activity activity = AppDriver.launch();
        // Waits on AppDriver.loadingEnded rather than loaded(), because after a cancelled read the
        // pager never gets an adapter.
        AppDriver.idleUntil(AppDriver::loadingEnded);

        assertTrue(errorShown().contains("no internet connection"));
        // No pager adapter and HAS_DATA still false confirm that the failed read left nothing
        // behind.
        assertNull(((ViewPager) activity.findViewById(R.id.pager)).getAdapter());
        assertFalse(MySharedPreference.getInstance().getBoolean(EndPoints.HAS_DATA));
    }

    @Test
    public void withoutNetworkTheStartShowsTheErrorAndLoadsNothing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network at launch, the dialog and the ended loading are asserted without
        // idling the looper, so both must happen during launch itself.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity activity = AppDriver.launch();

        assertTrue(errorShown().contains("no internet connection"));
        assertTrue(AppDriver.loadingEnded());
        assertNull(((ViewPager) activity.findViewById(R.id.pager)).getAdapter());
    }

    @Test
    public void offlineTheMatchListShowsStoredDataOnlyOnceSomeWasLoaded() throws Exception {
        Activity activity = loaded();
        Context context = RuntimeEnvironment.getApplication();
        // The network goes away only after a successful load, so HAS_DATA is already true here.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Kept for comparison: if the new fragment opened an error dialog, the latest dialog would
        // differ from this one.
        Dialog before = ShadowDialog.getLatestDialog();

        MatchListFragment withData = new MatchListFragment();
        ((AppCompatActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, withData).commitNow();
        RecyclerView stored = withData.getView().findViewById(R.id.recyclerView);
        // With HAS_DATA true, the fragment fills from the stored data (one row) and must not open
        // another dialog.
        AppDriver.idleUntil(() -> stored.getAdapter().getItemCount() == 1);
        assertEquals(before, ShadowDialog.getLatestDialog());

        // Clearing HAS_DATA makes the next fragment act as if nothing was ever loaded: it shows
        // the network error and leaves the round spinner with no selection listener.
        MySharedPreference.getInstance().saveBoolean(EndPoints.HAS_DATA, false);
        MatchListFragment withoutData = new MatchListFragment();
        ((AppCompatActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, withoutData).commitNow();
        assertTrue(errorShown().contains("no internet connection"));
        assertNull(((Spinner) withoutData.getView().findViewById(R.id.roundChooserSpiner)).getOnItemSelectedListener());
    }
}
