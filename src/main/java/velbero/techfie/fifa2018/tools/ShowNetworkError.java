package velbero.techfie.fifa2018.tools;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import velbero.techfie.fifa2018.R;

public class ShowNetworkError {

    /**
     * Tells the user that the data could not be loaded for want of a connection.
     */
    public static void ShowError(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.network_error_title)
                .setMessage(R.string.network_error_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
