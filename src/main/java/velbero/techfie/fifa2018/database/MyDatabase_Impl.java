/*
 * Concrete Room database that builds the SQLite open helper, whose callback creates, drops and
 * checks the three tables. It also wipes the tables on request and lazily supplies one DAO_Impl.
 * Room calls createOpenHelper once at setup. On first open the delegate's createAllTables runs,
 * and after a version change validateMigration checks that the columns on disk match what the
 * entities expect. The invalidation tracker, started in onOpen, lets LiveData queries re-run after
 * writes to any listed table.
 */
package velbero.techfie.fifa2018.database;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class MyDatabase_Impl extends MyDatabase {
  /**
   * Volatile so the unlocked check in getDao sees a fully built DAO published by another thread.
   */
  private volatile DAO _dAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 3 must equal the @Database version. The hash passed at the end is
    // compared with the one stored in room_master_table to detect a schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These column lists must agree with the TableInfo maps in validateMigration, or opening
        // after a migration throws.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MatchesListItems` (`id` TEXT NOT NULL, `date` TEXT, `round` TEXT, `team1` TEXT, `team2` TEXT, `score` TEXT, `details` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TablesListItems` (`name` TEXT NOT NULL, `Lost` TEXT, `Played` TEXT, `Point` TEXT, `Won` TEXT, `group` TEXT, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavouriteTeams` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema hash in a fixed single row so a later open can compare it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"9a4e883f0a3237e5c19722054261626b\")");
      }

      // room_master_table is not dropped here; createAllTables overwrites its row afterwards with
      // INSERT OR REPLACE.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `MatchesListItems`");
        _db.execSQL("DROP TABLE IF EXISTS `TablesListItems`");
        _db.execSQL("DROP TABLE IF EXISTS `FavouriteTeams`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open connection, then starts the invalidation tracker on it before the
        // registered callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // on disk. The last Column argument is the primary-key position: 1 for the key and 0
        // otherwise. If a migration left TablesListItems without a group column, the maps would
        // differ and the open would fail, with the expected and found schemas in the message.
        final HashMap<String, TableInfo.Column> _columnsMatchesListItems = new HashMap<String, TableInfo.Column>(7);
        _columnsMatchesListItems.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsMatchesListItems.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsMatchesListItems.put("round", new TableInfo.Column("round", "TEXT", false, 0));
        _columnsMatchesListItems.put("team1", new TableInfo.Column("team1", "TEXT", false, 0));
        _columnsMatchesListItems.put("team2", new TableInfo.Column("team2", "TEXT", false, 0));
        _columnsMatchesListItems.put("score", new TableInfo.Column("score", "TEXT", false, 0));
        _columnsMatchesListItems.put("details", new TableInfo.Column("details", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMatchesListItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMatchesListItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMatchesListItems = new TableInfo("MatchesListItems", _columnsMatchesListItems, _foreignKeysMatchesListItems, _indicesMatchesListItems);
        final TableInfo _existingMatchesListItems = TableInfo.read(_db, "MatchesListItems");
        if (! _infoMatchesListItems.equals(_existingMatchesListItems)) {
          throw new IllegalStateException("Migration didn't properly handle MatchesListItems(velbero.techfie.fifa2018.model.MatchesListItems).\n"
                  + " Expected:\n" + _infoMatchesListItems + "\n"
                  + " Found:\n" + _existingMatchesListItems);
        }
        final HashMap<String, TableInfo.Column> _columnsTablesListItems = new HashMap<String, TableInfo.Column>(6);
        _columnsTablesListItems.put("name", new TableInfo.Column("name", "TEXT", true, 1));
        _columnsTablesListItems.put("Lost", new TableInfo.Column("Lost", "TEXT", false, 0));
        _columnsTablesListItems.put("Played", new TableInfo.Column("Played", "TEXT", false, 0));
        _columnsTablesListItems.put("Point", new TableInfo.Column("Point", "TEXT", false, 0));
        _columnsTablesListItems.put("Won", new TableInfo.Column("Won", "TEXT", false, 0));
        _columnsTablesListItems.put("group", new TableInfo.Column("group", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablesListItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablesListItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablesListItems = new TableInfo("TablesListItems", _columnsTablesListItems, _foreignKeysTablesListItems, _indicesTablesListItems);
        final TableInfo _existingTablesListItems = TableInfo.read(_db, "TablesListItems");
        if (! _infoTablesListItems.equals(_existingTablesListItems)) {
          throw new IllegalStateException("Migration didn't properly handle TablesListItems(velbero.techfie.fifa2018.model.TablesListItems).\n"
                  + " Expected:\n" + _infoTablesListItems + "\n"
                  + " Found:\n" + _existingTablesListItems);
        }
        final HashMap<String, TableInfo.Column> _columnsFavouriteTeams = new HashMap<String, TableInfo.Column>(1);
        _columnsFavouriteTeams.put("name", new TableInfo.Column("name", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavouriteTeams = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavouriteTeams = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavouriteTeams = new TableInfo("FavouriteTeams", _columnsFavouriteTeams, _foreignKeysFavouriteTeams, _indicesFavouriteTeams);
        final TableInfo _existingFavouriteTeams = TableInfo.read(_db, "FavouriteTeams");
        if (! _infoFavouriteTeams.equals(_existingFavouriteTeams)) {
          throw new IllegalStateException("Migration didn't properly handle FavouriteTeams(velbero.techfie.fifa2018.model.FavouriteTeams).\n"
                  + " Expected:\n" + _infoFavouriteTeams + "\n"
                  + " Found:\n" + _existingFavouriteTeams);
        }
      }
    }, "9a4e883f0a3237e5c19722054261626b");
    // The helper opens the file named in the configuration and routes its lifecycle events to the
    // callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes run in one transaction. If any of them throws, setTransactionSuccessful
      // is skipped and endTransaction in the finally block rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MatchesListItems`");
      _db.execSQL("DELETE FROM `TablesListItems`");
      _db.execSQL("DELETE FROM `FavouriteTeams`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Names the tables whose writes trigger LiveData re-queries; a table missing here would leave
    // its observers stale.
    return new InvalidationTracker(this, "MatchesListItems","TablesListItems","FavouriteTeams");
  }

  @Override
  public DAO getDao() {
    // Double-checked locking: once the DAO exists, the fast path skips the lock. The second check
    // inside the lock stops two threads from each creating one.
    if (_dAO != null) {
      return _dAO;
    } else {
      synchronized(this) {
        if(_dAO == null) {
          _dAO = new DAO_Impl(this);
        }
        return _dAO;
      }
    }
  }
}
