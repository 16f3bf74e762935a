/*
 * Robolectric tests for the stadium list, the match-of-the-day screen and the repeating reminder,
 * starting from freshApp with the Final as the only match. The match-of-the-day test writes its
 * own matches through the Room DAO, off the main thread and before the screen starts. Its dates
 * use the same format as the fixture's. The reminder test launches the app twice, fires the
 * scheduled alarm's PendingIntent by hand and inspects the notification it posts through the
 * NotificationManager shadow.
 */
package velbero.techfie.fifa2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import velbero.techfie.fifa2018.model.MatchesListItems;
import velbero.techfie.fifa2018.tools.MyApplication;
import velbero.techfie.fifa2018.view.activity.MatchOfTheDayActivity;
import velbero.techfie.fifa2018.view.activity.StadiumActivity;

/** Jobs 7-9: stadiums, the match of the day and the reminder. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.freshApp(AppDriver.match("64", "Sunday 15.07.2018", "Final", "France", "Croatia"));
    }

    @Test
    public void stadiumScreenListsTheTwelveVenues() throws Exception {
        Activity activity = Robolectric.buildActivity(StadiumActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_stadium);
        // Waits for at least one laid-out row before reading the first row's text.
        AppDriver.idleUntil(() -> list.getChildCount() > 0);

        assertEquals(12, list.getAdapter().getItemCount());
        // The first row's texts, joined by line breaks, must start with exactly this sequence, the
        // venue name appearing twice.
        assertTrue(AppDriver.shownText(list.getChildAt(0)).startsWith("Luzhniki Stadium\nLuzhniki Stadium\n78,011\nMoscow\n1956"));
    }

    @Test
    public void matchOfTheDayShowsOnlyTheMatchesDatedToday() throws Exception {
        // Same pattern as the fixture dates, for example "Sunday 15.07.2018"; the English locale
        // keeps day names independent of the device locale.
        SimpleDateFormat format = new SimpleDateFormat("EEEE dd.MM.yyyy", Locale.ENGLISH);
        String today = format.format(new Date());
        // 3 × 86,400,000 ms is 259,200,000 ms back, so this date string always differs from
        // today's.
        String anotherDay = format.format(new Date(System.currentTimeMillis() - 3 * 86400000L));
        // Replaces the stored matches on a background thread before the screen starts, so the
        // screen reads exactly these two.
        AppDriver.inBackground(() -> {
            MyApplication.getDatabase().getDao().setMatchList(Arrays.asList(
                    new MatchesListItems("1", today, "Round 1", "Spain", "Iran", "1 - 0", "Kazan Arena"),
                    new MatchesListItems("2", anotherDay, "Round 1", "Peru", "Denmark", "0 - 1", "Mordovia Arena")));
            return null;
        });
        Activity activity = Robolectric.buildActivity(MatchOfTheDayActivity.class).setup().get();
        LinearLayout day = activity.findViewById(R.id.LLYourTeams);
        // The screen adds one RecyclerView child to this container when it has matches for today.
        AppDriver.idleUntil(() -> day.getChildCount() == 1);

        RecyclerView matches = (RecyclerView) day.getChildAt(0);
        assertEquals(1, matches.getAdapter().getItemCount());
        // Waits for the single row to be bound before reading its text; the Peru match, dated
        // three days ago, must be left out.
        AppDriver.idleUntil(() -> matches.getChildCount() == 1);
        String shown = AppDriver.shownText(matches);
        assertTrue(shown, shown.contains("Spain") && shown.contains("Iran") && !shown.contains("Peru"));
    }

    @Test
    public void matchOfTheDayShowsItsTextWhenNothingIsStored() throws Exception {
        Activity activity = Robolectric.buildActivity(MatchOfTheDayActivity.class).setup().get();
        TextView empty = activity.findViewById(R.id.TVYourTeam);
        // With no match dated today, the screen shows the empty text and hides the list container.
        AppDriver.idleUntil(() -> empty.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, activity.findViewById(R.id.LLYourTeams).getVisibility());
        assertTrue(empty.getText().toString().startsWith("No match today"));
    }

    @Test
    public void theStartSchedulesTheReminderOnceAndItsBroadcastPostsTheNotification() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        // Two starts in a row, each waited on until loading ends, check that the second start does
        // not add a second reminder.
        AppDriver.launch();
        AppDriver.idleUntil(AppDriver::loadingEnded);
        AppDriver.launch();
        AppDriver.idleUntil(AppDriver::loadingEnded);

        assertEquals(1, alarms.getScheduledAlarms().size());
        // The one alarm repeats every 12 hours (AlarmManager.INTERVAL_HALF_DAY).
        assertEquals(AlarmManager.INTERVAL_HALF_DAY, alarms.getScheduledAlarms().get(0).getIntervalMs());

        // Sending the alarm's PendingIntent delivers its broadcast directly; idling the looper
        // then lets the receiver run and post.
        alarms.getScheduledAlarms().get(0).operation.send();
        AppDriver.idleUntil(() -> true);
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        // The notification's content intent must open the match-of-the-day screen.
        assertEquals(MatchOfTheDayActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
