/*
 * Stores and reads match, group-table and favourite-team rows in a Room database. The constructor
 * builds one write adapter per operation, and each setter or delete runs its adapter inside a
 * transaction. Reads either return a plain list straight from a cursor, or return LiveData whose
 * compute() re-runs the query whenever the invalidation tracker reports a change to the watched
 * table. The database and the four adapters are the only shared state. Each read acquires its own
 * RoomSQLiteQuery: one-shot reads release it in their finally block, and LiveData reads release it
 * only when the wrapper is finalized.
 */
package velbero.techfie.fifa2018.database;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import velbero.techfie.fifa2018.model.FavouriteTeams;
import velbero.techfie.fifa2018.model.MatchesListItems;
import velbero.techfie.fifa2018.model.TablesListItems;

/**
 * The adapter fields are declared with raw types, so calling insert and handle on them raises
 * unchecked warnings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class DAO_Impl implements DAO {
  // Every adapter, transaction and query runs against this database, which also supplies the
  // invalidation tracker used by the LiveData reads.
  private final RoomDatabase __db;

  // Raw-typed, but the constructor builds it for MatchesListItems, so only lists of that type may
  // be passed to it.
  private final EntityInsertionAdapter __insertionAdapterOfMatchesListItems;

  private final EntityInsertionAdapter __insertionAdapterOfTablesListItems;

  private final EntityInsertionAdapter __insertionAdapterOfFavouriteTeams;

  // Builds and binds a DELETE statement, not an update, even though the adapter class can do
  // either.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFavouriteTeams;

  // Builds all four adapters once. Each adapter keeps its SQL in createQuery and its parameter
  // mapping in bind, and the two must agree on placeholder order.
  public DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a row that clashes with a uniqueness constraint on the table
    // replaces the stored row instead of failing. Re-saving a downloaded list therefore overwrites
    // old rows rather than throwing.
    this.__insertionAdapterOfMatchesListItems = new EntityInsertionAdapter<MatchesListItems>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MatchesListItems`(`id`,`date`,`round`,`team1`,`team2`,`score`,`details`) VALUES (?,?,?,?,?,?,?)";
      }

      // Placeholders 1 to 7 follow the column list in createQuery, so reordering either side
      // without the other stores values in the wrong columns. Each null check sends nulls to
      // bindNull, so bindString only ever receives a non-null string.
      @Override
      public void bind(SupportSQLiteStatement stmt, MatchesListItems value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getRound() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRound());
        }
        if (value.getTeam1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTeam1());
        }
        if (value.getTeam2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTeam2());
        }
        if (value.getScore() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getScore());
        }
        if (value.getDetails() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDetails());
        }
      }
    };
    // All six values, including Lost, Played, Point and Won, come from String getters and are
    // bound as text. Numeric sorting on those columns in SQL would therefore compare strings, for
    // example "10" before "9".
    this.__insertionAdapterOfTablesListItems = new EntityInsertionAdapter<TablesListItems>(__db) {
      @Override
      public String createQuery() {
        // `group` is quoted because GROUP is an SQL keyword, and the unquoted word would not parse
        // as a column name.
        return "INSERT OR REPLACE INTO `TablesListItems`(`name`,`Lost`,`Played`,`Point`,`Won`,`group`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TablesListItems value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getLost() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLost());
        }
        if (value.getPlayed() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlayed());
        }
        if (value.getPoint() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPoint());
        }
        if (value.getWon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWon());
        }
        if (value.getGroup() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGroup());
        }
      }
    };
    // Only a name column is written. Saving a team that is already stored falls under OR REPLACE
    // when the name is constrained as unique.
    this.__insertionAdapterOfFavouriteTeams = new EntityInsertionAdapter<FavouriteTeams>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FavouriteTeams`(`name`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouriteTeams value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    // Deletes by name alone, so any other fields on the passed object are ignored.
    this.__deletionAdapterOfFavouriteTeams = new EntityDeletionOrUpdateAdapter<FavouriteTeams>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FavouriteTeams` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouriteTeams value) {
        // A null name binds NULL, and `name = NULL` is never true in SQL, so nothing is deleted in
        // that case.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
  }

  // Writes the whole list in one transaction. If any row throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back every row, so either all rows land or none do. An empty
  // list commits a transaction that changes nothing.
  @Override
  public void setMatchList(List<MatchesListItems> matchesListItems) {
    // beginTransaction sits outside the try, so endTransaction in finally only runs for a
    // transaction that actually started.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMatchesListItems.insert(matchesListItems);
      // Must be the last step in the try. Anything that throws after it would still commit the
      // writes.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same all-or-nothing transaction pattern as setMatchList, applied to group-table rows.
  @Override
  public void setTableList(List<TablesListItems> tableListItems) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTablesListItems.insert(tableListItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every favourite in the list in one transaction, so a failure partway leaves the table
  // unchanged.
  @Override
  public void setFavourite(List<FavouriteTeams> favourite) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavouriteTeams.insert(favourite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wrapped in a transaction so the delete commits as a unit and observers of FavouriteTeams get
  // one change notification.
  @Override
  public void deleteFavourite(FavouriteTeams favouriteTeams) {
    __db.beginTransaction();
    try {
      // handle binds the single entity through the deletion adapter's bind and executes the DELETE
      // once.
      __deletionAdapterOfFavouriteTeams.handle(favouriteTeams);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns LiveData over the whole table. The statement is acquired once here and reused by every
  // recompute, so it must not be released after each query.
  @Override
  public LiveData<List<MatchesListItems>> getMatchList() {
    final String _sql = "SELECT * FROM MatchesListItems";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<MatchesListItems>>() {
      // Held per LiveData instance and created lazily on the first compute. Registration therefore
      // happens only once data is actually requested.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MatchesListItems> compute() {
        // Checking for null registers the observer once, even though compute runs again on every
        // invalidation.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("MatchesListItems") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // A write to MatchesListItems marks this LiveData stale, and ComputableLiveData then
              // calls compute again to publish fresh rows.
              invalidate();
            }
          };
          // Registered as a weak observer, so the tracker's reference alone does not keep this
          // LiveData wrapper alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query, not per row.
          // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a column.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfRound = _cursor.getColumnIndexOrThrow("round");
          final int _cursorIndexOfTeam1 = _cursor.getColumnIndexOrThrow("team1");
          final int _cursorIndexOfTeam2 = _cursor.getColumnIndexOrThrow("team2");
          final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
          final int _cursorIndexOfDetails = _cursor.getColumnIndexOrThrow("details");
          // Pre-sized to the cursor's row count, so the list never grows while rows are added.
          final List<MatchesListItems> _result = new ArrayList<MatchesListItems>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row. Zero rows give
          // an empty list, never null.
          while(_cursor.moveToNext()) {
            final MatchesListItems _item;
            _item = new MatchesListItems();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpRound;
            _tmpRound = _cursor.getString(_cursorIndexOfRound);
            _item.setRound(_tmpRound);
            final String _tmpTeam1;
            _tmpTeam1 = _cursor.getString(_cursorIndexOfTeam1);
            _item.setTeam1(_tmpTeam1);
            final String _tmpTeam2;
            _tmpTeam2 = _cursor.getString(_cursorIndexOfTeam2);
            _item.setTeam2(_tmpTeam2);
            final String _tmpScore;
            _tmpScore = _cursor.getString(_cursorIndexOfScore);
            _item.setScore(_tmpScore);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            _item.setDetails(_tmpDetails);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays acquired because later recomputes
          // query it again.
          _cursor.close();
        }
      }

      // Returns the shared statement to Room's pool once the garbage collector finalizes the
      // wrapper. That is the only place this LiveData's statement is released.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // One-shot version of getMatchList. It queries on the caller's thread, registers no observer and
  // returns a snapshot that does not update.
  @Override
  public List<MatchesListItems> getGeneralMatchList() {
    final String _sql = "SELECT * FROM MatchesListItems";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfRound = _cursor.getColumnIndexOrThrow("round");
      final int _cursorIndexOfTeam1 = _cursor.getColumnIndexOrThrow("team1");
      final int _cursorIndexOfTeam2 = _cursor.getColumnIndexOrThrow("team2");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      final int _cursorIndexOfDetails = _cursor.getColumnIndexOrThrow("details");
      final List<MatchesListItems> _result = new ArrayList<MatchesListItems>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MatchesListItems _item;
        _item = new MatchesListItems();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpRound;
        _tmpRound = _cursor.getString(_cursorIndexOfRound);
        _item.setRound(_tmpRound);
        final String _tmpTeam1;
        _tmpTeam1 = _cursor.getString(_cursorIndexOfTeam1);
        _item.setTeam1(_tmpTeam1);
        final String _tmpTeam2;
        _tmpTeam2 = _cursor.getString(_cursorIndexOfTeam2);
        _item.setTeam2(_tmpTeam2);
        final String _tmpScore;
        _tmpScore = _cursor.getString(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
        final String _tmpDetails;
        _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        _item.setDetails(_tmpDetails);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the cursor is closed because nothing reuses this statement, unlike
      // the LiveData reads.
      _statement.release();
    }
  }

  // Matches id with LIKE, not =, so % and _ in the argument act as wildcards. For example, "1_"
  // would match ids "10" and "11". SQLite LIKE also ignores ASCII case.
  @Override
  public LiveData<MatchesListItems> getMatches(String id) {
    final String _sql = "SELECT * FROM MatchesListItems WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. `id LIKE NULL` is never true, so the LiveData then emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return new ComputableLiveData<MatchesListItems>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected MatchesListItems compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("MatchesListItems") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The bound argument stays inside the reused statement, so every recompute filters by the
        // same id.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfRound = _cursor.getColumnIndexOrThrow("round");
          final int _cursorIndexOfTeam1 = _cursor.getColumnIndexOrThrow("team1");
          final int _cursorIndexOfTeam2 = _cursor.getColumnIndexOrThrow("team2");
          final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
          final int _cursorIndexOfDetails = _cursor.getColumnIndexOrThrow("details");
          final MatchesListItems _result;
          // Only the first row is read. The SQL has no ORDER BY, so when a wildcard matches
          // several ids, which one is returned is not fixed.
          if(_cursor.moveToFirst()) {
            _result = new MatchesListItems();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _result.setDate(_tmpDate);
            final String _tmpRound;
            _tmpRound = _cursor.getString(_cursorIndexOfRound);
            _result.setRound(_tmpRound);
            final String _tmpTeam1;
            _tmpTeam1 = _cursor.getString(_cursorIndexOfTeam1);
            _result.setTeam1(_tmpTeam1);
            final String _tmpTeam2;
            _tmpTeam2 = _cursor.getString(_cursorIndexOfTeam2);
            _result.setTeam2(_tmpTeam2);
            final String _tmpScore;
            _tmpScore = _cursor.getString(_cursorIndexOfScore);
            _result.setScore(_tmpScore);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            _result.setDetails(_tmpDetails);
          } else {
            // No matching row emits null rather than an empty object, so observers must handle
            // null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Overload filtered by round using LIKE. For example, "Group%" would return every round whose
  // name starts with that prefix, and an empty match gives an empty list.
  @Override
  public LiveData<List<MatchesListItems>> getMatchList(String round) {
    final String _sql = "SELECT * FROM MatchesListItems WHERE round LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (round == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, round);
    }
    return new ComputableLiveData<List<MatchesListItems>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MatchesListItems> compute() {
        if (_observer == null) {
          // Watches MatchesListItems, so any write to that table, even rows outside this round,
          // triggers a full re-query.
          _observer = new InvalidationTracker.Observer("MatchesListItems") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfRound = _cursor.getColumnIndexOrThrow("round");
          final int _cursorIndexOfTeam1 = _cursor.getColumnIndexOrThrow("team1");
          final int _cursorIndexOfTeam2 = _cursor.getColumnIndexOrThrow("team2");
          final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
          final int _cursorIndexOfDetails = _cursor.getColumnIndexOrThrow("details");
          final List<MatchesListItems> _result = new ArrayList<MatchesListItems>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MatchesListItems _item;
            _item = new MatchesListItems();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpRound;
            _tmpRound = _cursor.getString(_cursorIndexOfRound);
            _item.setRound(_tmpRound);
            final String _tmpTeam1;
            _tmpTeam1 = _cursor.getString(_cursorIndexOfTeam1);
            _item.setTeam1(_tmpTeam1);
            final String _tmpTeam2;
            _tmpTeam2 = _cursor.getString(_cursorIndexOfTeam2);
            _item.setTeam2(_tmpTeam2);
            final String _tmpScore;
            _tmpScore = _cursor.getString(_cursorIndexOfScore);
            _item.setScore(_tmpScore);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            _item.setDetails(_tmpDetails);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // LiveData over every group-table row, using the same lazy-observer and shared-statement scheme
  // as getMatchList but watching TablesListItems.
  @Override
  public LiveData<List<TablesListItems>> getTableList() {
    final String _sql = "SELECT * FROM TablesListItems";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<TablesListItems>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<TablesListItems> compute() {
        if (_observer == null) {
          // Table names in the observer must match the entity table name. An observer on the wrong
          // table would never fire, and the LiveData would go stale.
          _observer = new InvalidationTracker.Observer("TablesListItems") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          // Column names are looked up with the exact capitalization used in the insert statement
          // ("Lost", "Played", "Point", "Won").
          final int _cursorIndexOfLost = _cursor.getColumnIndexOrThrow("Lost");
          final int _cursorIndexOfPlayed = _cursor.getColumnIndexOrThrow("Played");
          final int _cursorIndexOfPoint = _cursor.getColumnIndexOrThrow("Point");
          final int _cursorIndexOfWon = _cursor.getColumnIndexOrThrow("Won");
          final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
          // Like the match lists, an empty table yields an empty list, not null.
          final List<TablesListItems> _result = new ArrayList<TablesListItems>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TablesListItems _item;
            _item = new TablesListItems();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpLost;
            _tmpLost = _cursor.getString(_cursorIndexOfLost);
            _item.setLost(_tmpLost);
            final String _tmpPlayed;
            _tmpPlayed = _cursor.getString(_cursorIndexOfPlayed);
            _item.setPlayed(_tmpPlayed);
            final String _tmpPoint;
            _tmpPoint = _cursor.getString(_cursorIndexOfPoint);
            _item.setPoint(_tmpPoint);
            final String _tmpWon;
            _tmpWon = _cursor.getString(_cursorIndexOfWon);
            _item.setWon(_tmpWon);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            _item.setGroup(_tmpGroup);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed. The statement is reused until finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Looks up one group-table row by name with LIKE, so wildcards in name widen the match and a
  // null name matches nothing.
  @Override
  public LiveData<TablesListItems> getTables(String name) {
    final String _sql = "SELECT * FROM TablesListItems WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return new ComputableLiveData<TablesListItems>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected TablesListItems compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("TablesListItems") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfLost = _cursor.getColumnIndexOrThrow("Lost");
          final int _cursorIndexOfPlayed = _cursor.getColumnIndexOrThrow("Played");
          final int _cursorIndexOfPoint = _cursor.getColumnIndexOrThrow("Point");
          final int _cursorIndexOfWon = _cursor.getColumnIndexOrThrow("Won");
          final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
          final TablesListItems _result;
          // Takes just the first matching row. With no row, the LiveData value becomes null.
          if(_cursor.moveToFirst()) {
            _result = new TablesListItems();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpLost;
            _tmpLost = _cursor.getString(_cursorIndexOfLost);
            _result.setLost(_tmpLost);
            final String _tmpPlayed;
            _tmpPlayed = _cursor.getString(_cursorIndexOfPlayed);
            _result.setPlayed(_tmpPlayed);
            final String _tmpPoint;
            _tmpPoint = _cursor.getString(_cursorIndexOfPoint);
            _result.setPoint(_tmpPoint);
            final String _tmpWon;
            _tmpWon = _cursor.getString(_cursorIndexOfWon);
            _result.setWon(_tmpWon);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            _result.setGroup(_tmpGroup);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Filters by the backtick-quoted `group` column, which needs quoting here too because GROUP is
  // an SQL keyword.
  @Override
  public LiveData<List<TablesListItems>> getTableListByGroup(String group) {
    final String _sql = "SELECT * FROM TablesListItems WHERE `group` LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group);
    }
    return new ComputableLiveData<List<TablesListItems>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<TablesListItems> compute() {
        if (_observer == null) {
          // Any write to TablesListItems recomputes this list, whichever group was changed.
          _observer = new InvalidationTracker.Observer("TablesListItems") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfLost = _cursor.getColumnIndexOrThrow("Lost");
          final int _cursorIndexOfPlayed = _cursor.getColumnIndexOrThrow("Played");
          final int _cursorIndexOfPoint = _cursor.getColumnIndexOrThrow("Point");
          final int _cursorIndexOfWon = _cursor.getColumnIndexOrThrow("Won");
          final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
          final List<TablesListItems> _result = new ArrayList<TablesListItems>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TablesListItems _item;
            _item = new TablesListItems();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpLost;
            _tmpLost = _cursor.getString(_cursorIndexOfLost);
            _item.setLost(_tmpLost);
            final String _tmpPlayed;
            _tmpPlayed = _cursor.getString(_cursorIndexOfPlayed);
            _item.setPlayed(_tmpPlayed);
            final String _tmpPoint;
            _tmpPoint = _cursor.getString(_cursorIndexOfPoint);
            _item.setPoint(_tmpPoint);
            final String _tmpWon;
            _tmpWon = _cursor.getString(_cursorIndexOfWon);
            _item.setWon(_tmpWon);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            _item.setGroup(_tmpGroup);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Synchronous snapshot of all favourite names. It is not observed, so callers must query again
  // after setFavourite or deleteFavourite.
  @Override
  public List<FavouriteTeams> getFavouriteTeamList() {
    final String _sql = "SELECT * FROM FavouriteTeams";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      // An empty FavouriteTeams table returns an empty list, which callers can iterate without a
      // null check.
      final List<FavouriteTeams> _result = new ArrayList<FavouriteTeams>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavouriteTeams _item;
        _item = new FavouriteTeams();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released with the cursor because this one-shot query owns its statement outright.
      _statement.release();
    }
  }
}
