/*
 * Room database implementation backing one table, ExperimentConfig, keyed by a text id with a
 * nullable text data column. createOpenHelper hands RoomOpenHelper a delegate that creates and
 * drops the table, validates the on-disk schema against the expected one, and forwards create,
 * open and destructive-migration events to any registered callbacks. createInvalidationTracker
 * watches only ExperimentConfig. experimentDao lazily builds one ExperimentDao_Impl and shares it
 * across threads.
 */
package co.v2.db.experiments;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class ExperimentsDb_Impl extends ExperimentsDb {

	/**
	 * Volatile so the unsynchronized first read in experimentDao sees a fully built instance
	 * published by another thread.
	 */
	private volatile ExperimentDao _experimentDao;

	@Override
	public void clearAllTables() {
		// Fails when called on the main thread unless the database was configured to allow
		// main-thread queries.
		super.assertNotMainThread();
		final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		try {
			// The delete runs inside a transaction so the table is either emptied completely or
			// left untouched.
			super.beginTransaction();
			_db.execSQL("DELETE FROM `ExperimentConfig`");
			super.setTransactionSuccessful();
		} finally {
			// endTransaction sits in finally so the transaction is closed even when the delete
			// throws.
			super.endTransaction();
			_db.query("PRAGMA wal_checkpoint(FULL)").close();
			// VACUUM cannot run inside a transaction, so it is skipped when the caller still holds
			// an outer one.
			if (!_db.inTransaction()) {
				_db.execSQL("VACUUM");
			}
		}
	}

	@Override
	protected InvalidationTracker createInvalidationTracker() {
		final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
		final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
		// Both maps are empty because there are no FTS shadow tables or views, leaving
		// ExperimentConfig as the only observed table.
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
				"ExperimentConfig");
	}

	@Override
	protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
		// The 1 is the schema version that RoomOpenHelper compares with the stored database
		// version to decide on migration.
		final RoomOpenHelper _open = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
			@Override
			public void createAllTables(final SupportSQLiteDatabase _db) {
				_db.execSQL("CREATE TABLE IF NOT EXISTS `ExperimentConfig` (`id` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`id`))");
				_db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// Row 42 stores the same identity hash literal passed as the first hash at the end
				// of the delegate, which RoomOpenHelper checks when the database opens.
				_db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a05f97ee2cac6c35a1525ac8eb8fbd5d')");
			}

			@Override
			public void dropAllTables(final SupportSQLiteDatabase _db) {
				_db.execSQL("DROP TABLE IF EXISTS `ExperimentConfig`");
				// mCallbacks is null when no callbacks were registered; otherwise each one is
				// notified in registration order.
				if (ExperimentsDb_Impl.this.mCallbacks != null) {
					final int _size = ExperimentsDb_Impl.this.mCallbacks.size();
					for (int _i = 0; _i < _size; _i++) {
						ExperimentsDb_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
					}
				}
			}

			@Override
			protected void onCreate(final SupportSQLiteDatabase _db) {
				if (ExperimentsDb_Impl.this.mCallbacks != null) {
					final int _size = ExperimentsDb_Impl.this.mCallbacks.size();
					for (int _i = 0; _i < _size; _i++) {
						ExperimentsDb_Impl.this.mCallbacks.get(_i).onCreate(_db);
					}
				}
			}

			@Override
			public void onOpen(final SupportSQLiteDatabase _db) {
				// The database is stored and the invalidation tracker set up before user callbacks
				// run, so those callbacks already see a usable database.
				ExperimentsDb_Impl.this.mDatabase = _db;
				ExperimentsDb_Impl.this.internalInitInvalidationTracker(_db);
				if (ExperimentsDb_Impl.this.mCallbacks != null) {
					final int _size = ExperimentsDb_Impl.this.mCallbacks.size();
					for (int _i = 0; _i < _size; _i++) {
						ExperimentsDb_Impl.this.mCallbacks.get(_i).onOpen(_db);
					}
				}
			}

			@Override
			public void onPreMigrate(final SupportSQLiteDatabase _db) {
			}

			@Override
			public void onPostMigrate(final SupportSQLiteDatabase _db) {
				// Runs after every migration to drop Room's FTS sync triggers.
				DBUtil.dropFtsSyncTriggers(_db);
			}

			@Override
			protected RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
				// Column arguments are name, type, notNull, primary key position and default; id
				// is NOT NULL at key position 1, while data is nullable with position 0, meaning
				// it is outside the key.
				final HashMap<String, TableInfo.Column> _columnsExperimentConfig = new HashMap<String, TableInfo.Column>(2);
				_columnsExperimentConfig.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
				_columnsExperimentConfig.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
				final HashSet<TableInfo.ForeignKey> _foreignKeysExperimentConfig = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesExperimentConfig = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoExperimentConfig = new TableInfo("ExperimentConfig", _columnsExperimentConfig, _foreignKeysExperimentConfig, _indicesExperimentConfig);
				final TableInfo _existingExperimentConfig = TableInfo.read(_db, "ExperimentConfig");
				// Any difference, such as data being NOT NULL on disk, fails validation and
				// reports the expected and found table descriptions side by side.
				if (!_infoExperimentConfig.equals(_existingExperimentConfig)) {
					return new RoomOpenHelper.ValidationResult(false, "ExperimentConfig(co.v2.db.experiments.ExperimentConfig).\n"
							+ " Expected:\n" + _infoExperimentConfig + "\n"
							+ " Found:\n" + _existingExperimentConfig);
				}
				return new RoomOpenHelper.ValidationResult(true, null);
			}
		}, "a05f97ee2cac6c35a1525ac8eb8fbd5d", "27a36ec179844c2a68903d8deb9d11b9");
		final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
		_builder.name(configuration.name);
		_builder.callback(_open);
		final SupportSQLiteOpenHelper.Configuration _config = _builder.build();
		// The factory builds the platform helper under configuration.name, with the RoomOpenHelper
		// above as its callback.
		return configuration.sqliteOpenHelperFactory.create(_config);
	}

	@Override
	public ExperimentDao experimentDao() {
		// Double-checked locking: the fast path skips the lock once the DAO exists, and the second
		// null check inside the lock stops two threads from each building one.
		if (_experimentDao != null) {
			return _experimentDao;
		} else {
			synchronized (this) {
				if (_experimentDao == null) {
					_experimentDao = new ExperimentDao_Impl(this);
				}
				return _experimentDao;
			}
		}
	}
}
