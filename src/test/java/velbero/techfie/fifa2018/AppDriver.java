package velbero.techfie.fifa2018;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import velbero.techfie.fifa2018.database.MyDatabase;
import velbero.techfie.fifa2018.tools.MyApplication;
import velbero.techfie.fifa2018.view.fragment.TableFragment;

/**
 * Starts the app the way the launcher does and runs the main looper while the app's real
 * background threads (Room, AsyncTask) work.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /**
     * Forgets the database of an earlier test and points the Firebase stand-in at a new data file
     * with these matches and a table where, in every group, the third team has 9 points, the second
     * 3 points with no loss, the first 3 points with 2 losses and the fourth none.
     */
    public static void freshApp(JSONObject... matches) throws Exception {
        // Both static database fields are closed and cleared, so the next getDatabase opens a new
        // database and no rows are left from an earlier test.
        for (Class<?> holder : new Class<?>[]{MyApplication.class, MyDatabase.class}) {
            Field database = holder.getDeclaredField("database");
            database.setAccessible(true);
            if (database.get(null) != null) {
                ((MyDatabase) database.get(null)).close();
            }
            database.set(null, null);
        }
        // Matches are keyed by their own id, so a repeated id keeps only the last match given.
        JSONObject fixture = new JSONObject();
        for (JSONObject match : matches) {
            fixture.put(match.getString("id"), match);
        }
        // The group lists are read from a fresh fragment, so the table always uses the same groups
        // the app shows.
        Field groupsField = TableFragment.class.getDeclaredField("groupCountryNames");
        groupsField.setAccessible(true);
        String[] groups = (String[]) groupsField.get(new TableFragment());
        // Each row is won, lost and points, given by a team's position in its group. For example,
        // the third team gets won 3, lost 0 and 9 points.
        int[][] wonLostPoint = {{1, 2, 3}, {0, 0, 3}, {3, 0, 9}, {0, 3, 0}};
        JSONObject table = new JSONObject();
        for (int g = 0; g < groups.length; g++) {
            JSONObject group = new JSONObject();
            // Each group entry holds comma-separated team names. A fifth team would have no row
            // above and would fail.
            String[] teams = groups[g].split(",");
            for (int t = 0; t < teams.length; t++) {
                group.put(teams[t], new JSONObject().put("Won", wonLostPoint[t][0])
                        .put("Lost", wonLostPoint[t][1]).put("Point", wonLostPoint[t][2]).put("Played", 3));
            }
            // Group 0 becomes "A", group 1 becomes "B", and so on.
            table.put(String.valueOf((char) ('A' + g)), group);
        }
        File file = File.createTempFile("firebase-data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), new JSONObject().put("fixture", fixture).put("table", table)
                .toString().getBytes(StandardCharsets.UTF_8));
        // The app reads the data file path from this property, so it must be set before launch.
        System.setProperty("firebase.data", file.getPath());
    }

    public static JSONObject match(String id, String date, String round, String team1, String team2) throws Exception {
        // Every match gets the same score and details, so tests tell matches apart by id, date,
        // round and teams.
        return new JSONObject().put("id", id).put("date", date).put("round", round).put("team1", team1)
                .put("team2", team2).put("score", "1 - 0").put("details", "Luzhniki Stadium, 18:00");
    }

    /** True once no progress dialog is showing any more. */
    public static boolean loadingEnded() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This is also true before any dialog has appeared, so wait for loading to start before
        // checking that it has ended.
        return !(dialog instanceof ProgressDialog && dialog.isShowing());
    }

    /** Starts the activity that the manifest names as the launcher, as the launcher does. */
    public static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // There are 1000 rounds of 10 ms sleep, about ten seconds. The condition is checked right
        // after each idle, so a condition that already holds costs no sleep.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the app did not get there in time");
    }

    /** Runs the call on a background thread, as Room wants, and returns its result. */
    public static <T> T inBackground(Callable<T> call) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                result.set(call.call());
            } catch (Exception e) {
                failure.set(e);
            }
        });
        thread.start();
        // The caller waits until the thread ends, so the result is complete when it is read.
        thread.join();
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }

    /** The texts that are shown under the view, one a line, in layout order. */
    public static String shownText(View view) {
        StringBuilder text = new StringBuilder();
        // isShown checks every ancestor, so text under a hidden parent is left out even though the
        // loop still visits it.
        if (view.isShown() && view.getGlobalVisibleRect(new Rect()) && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(shownText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
