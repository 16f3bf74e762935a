/*
 * Tests the DAO calls. Each test starts from a fresh database built by freshApp. Writes and
 * synchronous reads run on a background thread through inBackground, because Room refuses queries
 * on the main thread. LiveData reads are observed on the main thread while the looper runs.
 */
package velbero.techfie.fifa2018;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import velbero.techfie.fifa2018.database.DAO;
import velbero.techfie.fifa2018.model.FavouriteTeams;
import velbero.techfie.fifa2018.model.MatchesListItems;
import velbero.techfie.fifa2018.tools.MyApplication;

/** Job 10: the local data calls through MyDatabase's DAO. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private DAO dao;

    @Before
    public void setUp() throws Exception {
        // Closes and drops any database an earlier test opened, so rows from one test do not show
        // up in the next.
        AppDriver.freshApp();
        dao = MyApplication.getDatabase().getDao();
    }

    /**
     * Registers a forever observer and runs the main looper until Room delivers a non-null value.
     * If none arrives, idleUntil fails after ten seconds.
     */
    private static <T> T observed(LiveData<T> data) throws Exception {
        AtomicReference<T> value = new AtomicReference<>();
        data.observeForever(value::set);
        AppDriver.idleUntil(() -> value.get() != null);
        return value.get();
    }

    private static FavouriteTeams favourite(String name) {
        FavouriteTeams team = new FavouriteTeams();
        team.setName(name);
        return team;
    }

    @Test
    public void matchesAreReadByRoundAndReplacedOnTheSameId() throws Exception {
        AppDriver.inBackground(() -> {
            dao.setMatchList(Arrays.asList(
                    new MatchesListItems("1", "Thursday 14.06.2018", "Round 1", "Russia", "Saudi Arabia", "5 - 0", "Luzhniki"),
                    new MatchesListItems("64", "Sunday 15.07.2018", "Final", "France", "Croatia", "", "Luzhniki")));
            // Writes id "64" again with the score "4 - 2". The checks below, one Final row with
            // the new score and two rows in all, show that this replaced the row instead of adding
            // a third.
            dao.setMatchList(Collections.singletonList(
                    new MatchesListItems("64", "Sunday 15.07.2018", "Final", "France", "Croatia", "4 - 2", "Luzhniki")));
            return null;
        });

        List<MatchesListItems> finals = observed(dao.getMatchList("Final"));
        assertEquals(1, finals.size());
        assertEquals("4 - 2", finals.get(0).getScore());
        // getGeneralMatchList returns its list directly instead of LiveData, so it runs in the
        // background like the writes.
        assertEquals(2, (int) AppDriver.inBackground(() -> dao.getGeneralMatchList().size()));
        assertEquals("Russia", observed(dao.getMatches("1")).getTeam1());
    }

    @Test
    public void favouritesAreAddedListedAndDeleted() throws Exception {
        List<FavouriteTeams> left = AppDriver.inBackground(() -> {
            dao.setFavourite(Arrays.asList(favourite("Iceland"), favourite("Peru")));
            assertEquals(2, dao.getFavouriteTeamList().size());
            // The delete uses a new object that has only the name set. Room matches rows on the
            // primary key, so this removes the stored Iceland row.
            dao.deleteFavourite(favourite("Iceland"));
            return dao.getFavouriteTeamList();
        });

        assertEquals(1, left.size());
        assertEquals("Peru", left.get(0).getName());
    }
}
