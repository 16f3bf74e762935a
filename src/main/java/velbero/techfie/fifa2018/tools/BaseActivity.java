/*
 * Gives its subclasses a toolbar linked to a drawer toggle, plus a drawer menu that moves between
 * the main screens. A subclass calls setContentView and then BaseInit. After that,
 * onNavigationItemSelected closes the drawer and starts the activity that screenOf picks through
 * Transactions.activityTransaction, with no bundle. showAds starts the given screen with the given
 * bundle through the same call.
 */
package velbero.techfie.fifa2018.tools;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import velbero.techfie.fifa2018.R;
import velbero.techfie.fifa2018.view.activity.MainActivity;
import velbero.techfie.fifa2018.view.activity.MatchOfTheDayActivity;
import velbero.techfie.fifa2018.view.activity.StadiumActivity;
import velbero.techfie.fifa2018.view.activity.TeamsActivity;

/**
 * Toolbar and navigation drawer shared by every screen; each layout holds toolbar, drawer_layout
 * and nav_view.
 */
public class BaseActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Both stay null until BaseInit runs, so onNavigationItemSelected depends on BaseInit having
     * been called.
     */
    protected NavigationView navigationView;
    protected DrawerLayout drawerLayout;

    /**
     * Must follow setContentView: sets the toolbar as the action bar and joins it to the drawer.
     */
    public void BaseInit() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must become the action bar here, before subclasses call getSupportActionBar,
        // as TeamsDetailsActivity does right after BaseInit.
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // Matches the toolbar's drawer indicator to the drawer's current open or closed state.
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Maps a menu item id to the screen it opens; any id not listed here opens MainActivity.
     */
    private static Class<? extends Activity> screenOf(int itemId) {
        if (itemId == R.id.nav_teams) {
            return TeamsActivity.class;
        } else if (itemId == R.id.nav_stadiums) {
            return StadiumActivity.class;
        } else if (itemId == R.id.nav_match_of_the_day) {
            return MatchOfTheDayActivity.class;
        }
        return MainActivity.class;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Closes the drawer first, so it is not left open over this screen when the user comes
        // back.
        drawerLayout.closeDrawer(GravityCompat.START);
        Transactions.activityTransaction(this, screenOf(item.getItemId()), null);
        // Returning true marks the item as handled and shows it as selected.
        return true;
    }

    /**
     * No ad network is used: opens the screen straight away.
     */
    public void showAds(Activity activity, Class<? extends Activity> activityToOpen, Bundle bundle) {
        // Behaves the same as calling Transactions.activityTransaction directly with these
        // arguments.
        Transactions.activityTransaction(activity, activityToOpen, bundle);
    }
}
