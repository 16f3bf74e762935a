/*
 * Contract for tap and long-press callbacks on a list row, reported with the row's position.
 */
package velbero.techfie.fifa2018.tools;

import android.view.View;

public interface ClickListener {

    void onCLick(View view, int position);


    void onLongClick(View view, int position);
}
