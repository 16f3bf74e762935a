/*
 * Opens another activity with a bundle attached under EndPoints.BUNDLE, with task flags and a
 * custom transition.
 */
package velbero.techfie.fifa2018.tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import velbero.techfie.fifa2018.R;

public class Transactions {

    public static void activityTransaction(Activity activityContext, Class<? extends Activity> activityToOpen, Bundle bundle){
        Intent intent=new Intent(activityContext,activityToOpen);
        intent.putExtra(EndPoints.BUNDLE,bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // CLEAR_TOP finishes any activities above an existing instance of the target in the task
        // instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        activityContext.startActivity(intent);
        // Must follow startActivity to apply the slide-in and fade-out animation to this
        // transition.
        activityContext.overridePendingTransition(R.anim.slide_in_from_right,R.anim.fade_out);
    }
}
