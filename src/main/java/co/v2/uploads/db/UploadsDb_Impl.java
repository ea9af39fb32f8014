/*
 * Room database implementation for two linked tables: TrackedPostCreation parents, and FileUpload
 * rows that each reference a parent through uploadId and cascade on its deletion. createOpenHelper
 * hands RoomOpenHelper a delegate at schema version 5 that creates, drops and validates both
 * tables, turns on foreign-key enforcement for every connection it opens, and forwards lifecycle
 * events to registered callbacks. clearAllTables empties both tables while keeping foreign-key
 * checks from failing partway through. fileUploadDao lazily builds one shared UploadDao_Impl.
 */
package co.v2.uploads.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class UploadsDb_Impl extends UploadsDb {

	/**
	 * Volatile so the unsynchronized first read in fileUploadDao sees a fully built instance
	 * published by another thread.
	 */
	private volatile UploadDao _uploadDao;

	@Override
	public void clearAllTables() {
		// Fails when called on the main thread unless main-thread queries are allowed.
		super.assertNotMainThread();
		final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		// Older platforms cannot defer foreign key checks, so they are switched off while clearing
		final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
		try {
			if (!_supportsDeferForeignKeys) {
				_db.execSQL("PRAGMA foreign_keys = FALSE");
			}
			super.beginTransaction();
			if (_supportsDeferForeignKeys) {
				// defer_foreign_keys resets when each transaction ends, so it is set inside this
				// one, postponing constraint checks to commit.
				_db.execSQL("PRAGMA defer_foreign_keys = TRUE");
			}
			// Children are deleted before parents; with checks deferred or disabled, neither
			// delete can trip a constraint midway.
			_db.execSQL("DELETE FROM `FileUpload`");
			_db.execSQL("DELETE FROM `TrackedPostCreation`");
			super.setTransactionSuccessful();
		} finally {
			super.endTransaction();
			if (!_supportsDeferForeignKeys) {
				// Restored in finally so a failed delete cannot leave enforcement off on this
				// connection.
				_db.execSQL("PRAGMA foreign_keys = TRUE");
			}
			_db.query("PRAGMA wal_checkpoint(FULL)").close();
			// VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
			// is still open.
			if (!_db.inTransaction()) {
				_db.execSQL("VACUUM");
			}
		}
	}

	@Override
	protected InvalidationTracker createInvalidationTracker() {
		final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
		final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
		// No FTS tables or views, so only the two real tables are observed.
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
				"FileUpload", "TrackedPostCreation");
	}

	@Override
	protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
		// Schema version 5; RoomOpenHelper compares it with the stored version to decide whether a
		// migration is needed.
		final RoomOpenHelper _open = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
			@Override
			public void createAllTables(final SupportSQLiteDatabase _db) {
				// The composite key lets one upload id own several rows, e.g. (a, t, 0) and (a, t,
				// 1) differ only by index. ON DELETE CASCADE removes these rows when their
				// TrackedPostCreation row goes, but only while foreign keys are enabled.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `FileUpload` (`uploadId` TEXT NOT NULL, `type` TEXT NOT NULL, `index` INTEGER NOT NULL, `uploadUrl` TEXT, `localPath` TEXT, `assetId` TEXT, `status` TEXT NOT NULL, `isEnqueued` INTEGER, `enqueueErrors` INTEGER NOT NULL, PRIMARY KEY(`uploadId`, `type`, `index`), FOREIGN KEY(`uploadId`) REFERENCES `TrackedPostCreation`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
				_db.execSQL("CREATE TABLE IF NOT EXISTS `TrackedPostCreation` (`id` TEXT NOT NULL, `creation` TEXT, `caption` TEXT, `category` TEXT, PRIMARY KEY(`id`))");
				_db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// Row 42 holds the same identity hash literal passed as the first hash at the end
				// of the delegate, which RoomOpenHelper checks when the database opens.
				_db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cd19f421a0a14cf7908c6a8b06c65553')");
			}

			@Override
			public void dropAllTables(final SupportSQLiteDatabase _db) {
				// The child table is dropped first, then its parent.
				_db.execSQL("DROP TABLE IF EXISTS `FileUpload`");
				_db.execSQL("DROP TABLE IF EXISTS `TrackedPostCreation`");
				// mCallbacks is null when none were registered; otherwise each one is told about
				// the destructive migration in registration order.
				if (UploadsDb_Impl.this.mCallbacks != null) {
					final int _size = UploadsDb_Impl.this.mCallbacks.size();
					for (int _i = 0; _i < _size; _i++) {
						UploadsDb_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
					}
				}
			}

			@Override
			protected void onCreate(final SupportSQLiteDatabase _db) {
				if (UploadsDb_Impl.this.mCallbacks != null) {
					final int _size = UploadsDb_Impl.this.mCallbacks.size();
					for (int _i = 0; _i < _size; _i++) {
						UploadsDb_Impl.this.mCallbacks.get(_i).onCreate(_db);
					}
				}
			}

			@Override
			public void onOpen(final SupportSQLiteDatabase _db) {
				UploadsDb_Impl.this.mDatabase = _db;
				// SQLite leaves foreign-key enforcement off per connection by default; without
				// this line the cascade delete and the reference check on FileUpload would not
				// run.
				_db.execSQL("PRAGMA foreign_keys = ON");
				// The tracker is set up after mDatabase is stored and before user callbacks run,
				// so those callbacks see a tracked, usable database.
				UploadsDb_Impl.this.internalInitInvalidationTracker(_db);
				if (UploadsDb_Impl.this.mCallbacks != null) {
					final int _size = UploadsDb_Impl.this.mCallbacks.size();
					for (int _i = 0; _i < _size; _i++) {
						UploadsDb_Impl.this.mCallbacks.get(_i).onOpen(_db);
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
				final HashMap<String, TableInfo.Column> _columnsFileUpload = new HashMap<String, TableInfo.Column>(9);
				// Primary key positions 1, 2 and 3 must match the on-disk key order of uploadId,
				// type and index; a reordered key fails validation.
				_columnsFileUpload.put("uploadId", new TableInfo.Column("uploadId", "TEXT", true, 1, null, 1));
				_columnsFileUpload.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, 1));
				_columnsFileUpload.put("index", new TableInfo.Column("index", "INTEGER", true, 3, null, 1));
				_columnsFileUpload.put("uploadUrl", new TableInfo.Column("uploadUrl", "TEXT", false, 0, null, 1));
				_columnsFileUpload.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, 1));
				_columnsFileUpload.put("assetId", new TableInfo.Column("assetId", "TEXT", false, 0, null, 1));
				_columnsFileUpload.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
				_columnsFileUpload.put("isEnqueued", new TableInfo.Column("isEnqueued", "INTEGER", false, 0, null, 1));
				_columnsFileUpload.put("enqueueErrors", new TableInfo.Column("enqueueErrors", "INTEGER", true, 0, null, 1));
				final HashSet<TableInfo.ForeignKey> _foreignKeysFileUpload = new HashSet<TableInfo.ForeignKey>(1);
				// Arguments are the referenced table, on-delete action, on-update action, local
				// columns and referenced columns, matching the CASCADE and NO ACTION clauses in
				// the CREATE statement.
				_foreignKeysFileUpload.add(new TableInfo.ForeignKey("TrackedPostCreation", "CASCADE", "NO ACTION", Arrays.asList("uploadId"), Arrays.asList("id")));
				final HashSet<TableInfo.Index> _indicesFileUpload = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoFileUpload = new TableInfo("FileUpload", _columnsFileUpload, _foreignKeysFileUpload, _indicesFileUpload);
				final TableInfo _existingFileUpload = TableInfo.read(_db, "FileUpload");
				// Returns on the first mismatch, so TrackedPostCreation is not checked when
				// FileUpload already differs.
				if (!_infoFileUpload.equals(_existingFileUpload)) {
					return new RoomOpenHelper.ValidationResult(false, "FileUpload(co.v2.uploads.db.entities.FileUpload).\n"
							+ " Expected:\n" + _infoFileUpload + "\n"
							+ " Found:\n" + _existingFileUpload);
				}
				final HashMap<String, TableInfo.Column> _columnsTrackedPostCreation = new HashMap<String, TableInfo.Column>(4);
				_columnsTrackedPostCreation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
				_columnsTrackedPostCreation.put("creation", new TableInfo.Column("creation", "TEXT", false, 0, null, 1));
				_columnsTrackedPostCreation.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, 1));
				_columnsTrackedPostCreation.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
				final HashSet<TableInfo.ForeignKey> _foreignKeysTrackedPostCreation = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesTrackedPostCreation = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoTrackedPostCreation = new TableInfo("TrackedPostCreation", _columnsTrackedPostCreation, _foreignKeysTrackedPostCreation, _indicesTrackedPostCreation);
				final TableInfo _existingTrackedPostCreation = TableInfo.read(_db, "TrackedPostCreation");
				if (!_infoTrackedPostCreation.equals(_existingTrackedPostCreation)) {
					return new RoomOpenHelper.ValidationResult(false, "TrackedPostCreation(co.v2.uploads.db.entities.TrackedPostCreation).\n"
							+ " Expected:\n" + _infoTrackedPostCreation + "\n"
							+ " Found:\n" + _existingTrackedPostCreation);
				}
				return new RoomOpenHelper.ValidationResult(true, null);
			}
		}, "cd19f421a0a14cf7908c6a8b06c65553", "f233cf6f31700b2660d6c4264679d349");
		final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
		_builder.name(configuration.name);
		_builder.callback(_open);
		final SupportSQLiteOpenHelper.Configuration _config = _builder.build();
		// The factory builds the platform helper under configuration.name, with the RoomOpenHelper
		// above as its callback.
		return configuration.sqliteOpenHelperFactory.create(_config);
	}

	@Override
	public UploadDao fileUploadDao() {
		// Double-checked locking: the fast path skips the lock once the DAO exists, and the second
		// check inside the lock prevents a duplicate instance.
		if (_uploadDao != null) {
			return _uploadDao;
		} else {
			synchronized (this) {
				if (_uploadDao == null) {
					_uploadDao = new UploadDao_Impl(this);
				}
				return _uploadDao;
			}
		}
	}
}
