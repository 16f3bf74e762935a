/*
 * Room data-access interface for the three tables: match rows, group-table rows and favourite team
 * names. Reads that return LiveData are observed and re-run when their table changes. The plain
 * List reads run synchronously on the caller's thread. Each insert replaces any row whose primary
 * key already exists.
 */
package velbero.techfie.fifa2018.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import velbero.techfie.fifa2018.model.FavouriteTeams;
import velbero.techfie.fifa2018.model.MatchesListItems;
import velbero.techfie.fifa2018.model.TablesListItems;

import static androidx.room.OnConflictStrategy.REPLACE;

@Dao
public interface DAO {

    /**
     * Runs synchronously, so Room rejects this call on the main thread unless the builder allows
     * it.
     */
    @Query("SELECT * FROM MatchesListItems")
    List<MatchesListItems> getGeneralMatchList();

    @Query("SELECT * FROM MatchesListItems")
    LiveData<List<MatchesListItems>> getMatchList();

    /**
     * LIKE with no wildcards acts as an equality test on round that ignores ASCII case.
     */
    @Query("SELECT * FROM MatchesListItems WHERE round LIKE :round")
    LiveData<List<MatchesListItems>> getMatchList(String round);

    @Query("SELECT * FROM MatchesListItems WHERE id LIKE :id")
    LiveData<MatchesListItems> getMatches(String id);

    @Insert(onConflict = REPLACE)
    void setMatchList(List<MatchesListItems> matchesListItemsList);

    @Query("SELECT * FROM TablesListItems")
    LiveData<List<TablesListItems>> getTableList();

    /**
     * group is quoted because it is an SQL keyword.
     */
    @Query("SELECT * FROM TablesListItems WHERE `group` LIKE :group")
    LiveData<List<TablesListItems>> getTableListByGroup(String group);

    @Query("SELECT * FROM TablesListItems WHERE name LIKE :name")
    LiveData<TablesListItems> getTables(String name);

    @Insert(onConflict = REPLACE)
    void setTableList(List<TablesListItems> tablesListItems);

    @Query("SELECT * FROM FavouriteTeams")
    List<FavouriteTeams> getFavouriteTeamList();

    @Insert(onConflict = REPLACE)
    void setFavourite(List<FavouriteTeams> favouriteTeamsList);

    @Delete
    void deleteFavourite(FavouriteTeams favouriteTeams);

}
