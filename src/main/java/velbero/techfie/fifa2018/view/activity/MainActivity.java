/*
 * Home screen. It schedules a recurring notification alarm, then either loads data or shows a
 * network error. Loading registers this activity on the event bus, shows a progress dialog and
 * asks MenuViewModel to fetch and save data. The view model's success or error event then
 * dismisses the dialog. Success records HAS_DATA and builds a two-tab pager (matches and table),
 * while error shows the network error. Every exit path unregisters from the bus, and the tabs are
 * only built after a success event.
 */
package velbero.techfie.fifa2018.view.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;

import butterknife.ButterKnife;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import velbero.techfie.fifa2018.R;
import velbero.techfie.fifa2018.event.ProgrssDialogErrorDismissEvent;
import velbero.techfie.fifa2018.event.ProgrssDialogSuccessDismissEvent;
import velbero.techfie.fifa2018.tools.BaseActivity;
import velbero.techfie.fifa2018.tools.EndPoints;
import velbero.techfie.fifa2018.tools.EventHandler;
import velbero.techfie.fifa2018.tools.MySharedPreference;
import velbero.techfie.fifa2018.tools.NetworkAvailable;
import velbero.techfie.fifa2018.tools.NotificationReceiver;
import velbero.techfie.fifa2018.tools.ShowNetworkError;
import velbero.techfie.fifa2018.view.fragment.MatchListFragment;
import velbero.techfie.fifa2018.view.fragment.TableFragment;
import velbero.techfie.fifa2018.viewmodel.MenuViewModel;

public class MainActivity extends BaseActivity {

    ProgressDialog progressDialog;
    EventBus eventBus;

    MenuViewModel viewModel;

    TabLayout tabLayout;
    ViewPager viewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_main_menu);
        ButterKnife.bind(this);

        // The same default bus is used by EventHandler and the success and error subscribers
        // below.
        eventBus=EventBus.getDefault();
        viewModel=ViewModelProviders.of(this).get(MenuViewModel.class);
        BaseInit();
        getSupportActionBar().setTitle("FIFA WC 2018");
        setNotification();
        navigationView.setCheckedItem(R.id.nav_home);

        // Without a network, nothing is fetched and the tabs are never built.
        if (NetworkAvailable.isNetworkAvailable()) {
            getData();
        } else {
            ShowNetworkError.ShowError(this);
        }
    }

    /**
     * Schedules the alarm only once. FLAG_NO_CREATE returns null when no PendingIntent with
     * request code 100 for NotificationReceiver exists yet. The code must stay 100 in both
     * getBroadcast calls, or the check would never see the scheduled alarm.
     */
    public  void setNotification(){
        // no pending broadcast yet means the alarm hasn't been scheduled
        boolean alarm=(PendingIntent.getBroadcast(this, 100,
                new Intent(this, NotificationReceiver.class),
                PendingIntent.FLAG_NO_CREATE)==null);

        Calendar currDate=Calendar.getInstance();
        int minute=currDate.get(Calendar.MINUTE);
        Log.d("alarm day",""+alarm);
        if (alarm){
            Calendar calendar=Calendar.getInstance();
            // Calendar is lenient by default, so minute 59 + 2 = 61 rolls over to minute 1 of the
            // next hour. The first alarm fires about two minutes from now.
            calendar.set(Calendar.MINUTE,(minute+2));
            Intent intent=new Intent(this,NotificationReceiver.class);

            PendingIntent pendingIntent=PendingIntent.getBroadcast(this,100,intent,PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager= (AlarmManager) getSystemService(ALARM_SERVICE);

            if (alarmManager!=null){
                // RTC_WAKEUP fires on wall-clock time even while the device sleeps. After the
                // first alarm, it repeats every twelve hours.
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                        calendar.getTimeInMillis(),
                        AlarmManager.INTERVAL_HALF_DAY,
                        pendingIntent);
            }
        }

    }


    private void getData() {
        // Registers before the fetch starts, so the success or error event posted afterwards
        // reaches this activity.
        EventHandler.register(eventBus, this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        viewModel.getDataFromFirebaseAndSave();

    }

    // success dismiss listener
    @Subscribe
    public void onProgressSuccessDialogToDissmiss(ProgrssDialogSuccessDismissEvent dissmisEvent) {
        EventHandler.unRegistar(eventBus, this);
        progressDialog.dismiss();
        // Records that a load has completed. The flag is kept in shared preferences under
        // HAS_DATA.
        MySharedPreference.getInstance().saveBoolean(EndPoints.HAS_DATA, true);
        // Tabs are built only now, after the dialog is dismissed and data has been saved.
        init();
    }


    @Override
    protected void onDestroy() {
        // Covers leaving the screen while the load is still running. If a dismiss handler already
        // unregistered, EventHandler's check makes this a no-op.
        EventHandler.unRegistar(eventBus, this);
        super.onDestroy();
    }

    //failure dissmiss listener
    @Subscribe
    public void onProgressFailorDialogToDissmiss(ProgrssDialogErrorDismissEvent dissmisEvent) {
        EventHandler.unRegistar(eventBus, this);
        progressDialog.dismiss();
        // On failure the progress dialog closes, the same error view as the offline case is shown,
        // and no tabs are built.
        ShowNetworkError.ShowError(this);
    }

    private void init() {
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager = findViewById(R.id.pager);
        // getSupportFragmentManager ties the pager's fragments to this activity.
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);

        // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
        viewPager.setOffscreenPageLimit(2);

    }


    /**
     * Supplies two pages: position 0 shows matches and position 1 shows the table. The default
     * branches in getItem and getPageTitle repeat the matches page.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment frag;
            switch (position) {
                case 0:
                    frag = new MatchListFragment();
                    break;
                case 1:
                    frag = new TableFragment();
                    break;
                default:
                    frag = new MatchListFragment();
                    break;
            }
            return frag;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title;
            switch (position) {
                case 0:
                    title = "Matches";
                    break;
                case 1:
                    title = "Table";
                    break;
                default:
                    title = "Matches";
                    break;
            }
            return title;
        }

        @Override
        public int getCount() {
            // Must match the cases handled in getItem and getPageTitle.
            return 2;
        }
    }


}
