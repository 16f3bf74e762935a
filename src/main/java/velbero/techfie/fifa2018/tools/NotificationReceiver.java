/*
 * On each broadcast it makes sure the notification channel exists, then posts one notification
 * whose tap opens MatchOfTheDayActivity.
 */
package velbero.techfie.fifa2018.tools;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import velbero.techfie.fifa2018.R;
import velbero.techfie.fifa2018.view.activity.MatchOfTheDayActivity;

/**
 * Receives the twelve-hour alarm that MainActivity schedules and posts a notification that opens
 * the match of the day.
 */
public class NotificationReceiver extends BroadcastReceiver {
    /**
     * The same id names the channel created below and the channel the builder posts to.
     */
    static final String CHANNEL_ID = "match_of_the_day";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a NotificationManager nothing can be posted, so the broadcast is ignored.
        if (manager == null) {
            return;
        }
        // Channels exist only from Android 8.0; creating one that already exists again leaves it
        // in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.match_of_the_day), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(context, MatchOfTheDayActivity.class);
        // NEW_TASK is needed to start an activity from a receiver's context, and CLEAR_TOP brings
        // back a running instance instead of stacking a second one.
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // UPDATE_CURRENT makes the same request code reuse one PendingIntent, and newer Android
        // versions require a mutability flag such as FLAG_IMMUTABLE.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 100, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Posting under the same id each time replaces an earlier notification instead of adding
        // another. Auto cancel removes it once it is tapped.
        manager.notify(100, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_teams)
                .setContentTitle(context.getString(R.string.match_of_the_day))
                .setContentText(context.getString(R.string.notification_text))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
    }
}
