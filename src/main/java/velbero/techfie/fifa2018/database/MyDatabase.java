/*
 * Declares the Room database over the three entity tables at schema version 3 and hands out one
 * shared instance per process.
 */
package velbero.techfie.fifa2018.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import android.content.Context;

import velbero.techfie.fifa2018.model.FavouriteTeams;
import velbero.techfie.fifa2018.model.MatchesListItems;
import velbero.techfie.fifa2018.model.TablesListItems;

@Database(entities = {MatchesListItems.class, TablesListItems.class, FavouriteTeams.class}, version = 3, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {

    static MyDatabase database;

    public static synchronized MyDatabase getDatabase(Context context) {

        if (database == null) {
            // On a version change with no migration, Room drops and recreates every table, so
            // stored favourites are lost.
            database = Room.databaseBuilder(context, MyDatabase.class, "Period_Database")
                    .fallbackToDestructiveMigration()
                    .build();
            return database;

        } else
            return database;
    }

    public abstract DAO getDao();

}
