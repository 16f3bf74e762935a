/*
 * Loads the match fixtures from a database node and stores them through the local DAO, and hands
 * the fragments LiveData queries over that stored data. getDataFromFirebaseAndSave attaches a
 * value listener on the fixture node. Each snapshot is mapped into MatchesListItems and written on
 * a background thread. Completion or failure is reported as an EventBus event. onCleared detaches
 * the listener and is also called before each new attach, so at most one fixture listener is held.
 */
package velbero.techfie.fifa2018.viewmodel;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import android.os.AsyncTask;
import androidx.annotation.NonNull;
import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import velbero.techfie.fifa2018.database.MyDatabase;
import velbero.techfie.fifa2018.event.ProgrssDialogErrorDismissEvent;
import velbero.techfie.fifa2018.event.ProgrssDialogSuccessDismissEvent;
import velbero.techfie.fifa2018.model.MatchesListItems;
import velbero.techfie.fifa2018.model.TablesListItems;
import velbero.techfie.fifa2018.tools.EndPoints;
import velbero.techfie.fifa2018.tools.MyApplication;

public class MenuViewModel extends AndroidViewModel {

    /**
     * These are resolved once, when the view model is constructed.
     */
    FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    MyDatabase database = MyApplication.getDatabase();
    EventBus eventBus = EventBus.getDefault();
    Application context;
    DatabaseReference fixtureReference;
    ValueEventListener fixtureListener;

    String[] groupCountryNames = {
            "Russia, Saudi Arabia, Egypt, Uruguay",
            "Portugal, Spain, Morocco, Iran",
            "France, Australia, Peru, Denmark",
            "Argentina, Iceland, Croatia, Nigeria",
            "Brazil, Switzerland, Costa Rica, Serbia",
            "Germany, Mexico, Sweden, South Korea",
            "Belgium, Panama, Tunisia, England",
            "Poland, Senegal, Colombia, Japan"
    };

    String[] groups = {"A", "B", "C", "D", "E", "F", "G", "H"};

    public MenuViewModel(@NonNull Application application) {
        super(application);
        this.context = application;
    }

    /**
     * Entry point for a full fixture load; each call replaces any listener from an earlier call.
     */
    public void getDataFromFirebaseAndSave() {

        getFixtureFromFirebase(firebaseDatabase.getReference(EndPoints.FIXTURE));

    }

    /**
     * Each snapshot replaces what is saved through the DAO; the listener stays attached and
     * repeats on every change, until a new load (the activity created again) or the end of this
     * view model replaces or removes it.
     */
    private void getFixtureFromFirebase(DatabaseReference fixtureDatabaseReference) {

        // Detaches the previous listener first, so repeated loads don't stack listeners that would
        // each write the same data.
        onCleared();
        fixtureReference = fixtureDatabaseReference;
        fixtureListener = fixtureDatabaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                List<MatchesListItems> matchesListItems = new ArrayList<>();

                for (DataSnapshot datasnap : dataSnapshot.getChildren()) {

                    // Each child is mapped by field name into MatchesListItems, so the node's keys
                    // must match that class.
                    matchesListItems.add(datasnap.getValue(MatchesListItems.class));
                }

                Log.d("datasnap", "" + dataSnapshot.getChildrenCount());
                Log.d("datasnap", "" + matchesListItems.size());

                // The DAO write runs off the main thread, and onPostExecute then posts the success
                // event back on the main thread.
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {

                        database.getDao().setMatchList(matchesListItems);

                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        eventBus.post(new ProgrssDialogSuccessDismissEvent());

                    }
                }.execute();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A cancelled read posts the error event instead, so the listener for the progress
                // dialog hears either success or error.
                eventBus.post(new ProgrssDialogErrorDismissEvent());
            }
        });

    }


    /**
     * Also called directly by getFixtureFromFirebase; the null check covers the first call, before
     * any listener exists.
     */
    @Override
    protected void onCleared() {
        if (fixtureListener != null) {
            fixtureReference.removeEventListener(fixtureListener);
        }
    }

    public LiveData<List<MatchesListItems>> getMatchList() {
        return database.getDao().getMatchList();
    }

    /**
     * The round string must equal the round value stored on the matches, as the spinner's round
     * names are passed here unchanged.
     */
    public LiveData<List<MatchesListItems>> getRoundMatchList(String round) {
        return database.getDao().getMatchList(round);
    }

    public LiveData<MatchesListItems> getMatch(String id) {
        return database.getDao().getMatches(id);
    }

    public LiveData<List<TablesListItems>> getTableList() {
        return database.getDao().getTableList();
    }

    /**
     * Returns the same full table query as getTableList.
     */
    public LiveData<List<TablesListItems>> getTableByGroup() {
        return database.getDao().getTableList();
    }

    public LiveData<TablesListItems> getTeamStatus(String name) {
        return database.getDao().getTables(name);
    }
}
