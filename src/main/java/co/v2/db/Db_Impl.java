/*
 * Defines and manages the app's SQLite database through Room. It declares twenty-five tables with
 * their keys, indexes and foreign keys, checks an existing file against that same schema, and
 * wipes every table on demand. It also hands out one lazily built DAO per data area. Room calls
 * createOpenHelper once, and the RoomOpenHelper built there sends create, open, migrate and
 * validate events into the anonymous delegate. On open, the delegate stores the connection in
 * mDatabase, turns on foreign keys and starts the invalidation tracker before any user callback
 * runs. The DAO getters share only the lock on this instance; clearAllTables works on the open
 * helper's writable connection.
 */
package co.v2.db;

import android.os.Build;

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

/**
 * The schema text in createAllTables and the expected TableInfo objects in onValidateSchema
 * describe the same tables and must change together. A fresh file is built from the first, and a
 * migrated or unidentified file is checked against the second. Any column, key or index that
 * differs makes Room refuse the file.
 */
public final class Db_Impl extends Db {
  /**
   * Holds the AccountDao once accountDao has built it. It is volatile so that a reader which skips
   * the lock still sees a fully constructed object, never a half-initialised one published by
   * another thread.
   */
  private volatile AccountDao accountDaoCache;

  /**
   * Null until the first getActivityDao call, which stores an ActivityDaoImpl bound to this
   * database and keeps returning that same instance.
   */
  private volatile ActivityDao activityDaoCache;

  /**
   * Filled by commentsDao with a CommentDaoImpl. After that first call every caller shares the one
   * object.
   */
  private volatile CommentDao commentDaoCache;

  /**
   * Set lazily by explore() to an ExploreDaoImpl. It stays null if explore() is never called, so
   * nothing is built for unused areas.
   */
  private volatile ExploreDao exploreDaoCache;

  /**
   * Cache behind postDao; it holds a PostDaoImpl after the first request.
   */
  private volatile PostDao postDaoCache;

  /**
   * Typed as CommentDao2 but filled by postFeedDao with a PostFeedDaoImpl. Callers only ever see
   * it through the CommentDao2 type.
   */
  private volatile CommentDao2 postFeedDaoCache;

  /**
   * Receives a SoundDaoImpl on the first soundDao call.
   */
  private volatile SoundDao soundDaoCache;

  /**
   * Lazily holds the ColorDaoImpl returned by colorDao.
   */
  private volatile ColorDao colorDaoCache;

  /**
   * Cache for communityDao; it is separate from communityDao2Cache, so the two community DAOs are
   * built and stored independently.
   */
  private volatile CommunityDao communityDaoCache;

  /**
   * Holds the CommunityDao2Impl handed out by communityDao2.
   */
  private volatile CommunityDao2 communityDao2Cache;

  /**
   * Set by chatDao to a ChatDaoImpl; it is independent of chatDao2Cache.
   */
  private volatile ChatDao chatDaoCache;

  /**
   * Holds the ChatDao2Impl created by chatDao2 on first use.
   */
  private volatile ChatDao2 chatDao2Cache;

  /**
   * Filled by commonDao with a CommonDaoImpl.
   */
  private volatile CommonDao commonDaoCache;

  /**
   * Cache behind orderedDao, holding an OrderedDaoImpl once requested.
   */
  private volatile OrderedDao orderedDaoCache;

  /**
   * Room calls this while the database object is being set up, passing the builder's
   * configuration. It wraps the schema delegate in a RoomOpenHelper callback and hands it to the
   * configured factory. The factory's helper later calls back into the delegate methods below
   * whenever the file is created, upgraded or opened.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with 51 as its version; RoomOpenHelper compares this with the version
    // stored in the file to choose between create, migrate and plain open. Of the two hex strings
    // passed after the delegate, the first must equal the one written into room_master_table. The
    // second is also accepted on open. A file whose stored hash matches neither is rejected.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(51) {
      // Runs for a brand-new file, and again right after dropAllTables during a destructive
      // fallback migration. IF NOT EXISTS keeps a rerun from failing on tables that are already
      // there. Nullable fields are the columns without NOT NULL, and structured values such as
      // badges, author, permissions or feeds sit in plain TEXT columns. Any edit here needs the
      // matching edit in onValidateSchema and a new identity hash.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Account is keyed by its text id alone. AccountListMembership and AccountMentionHistory
        // both point at it. Once onOpen enables foreign keys, an Account row that either table
        // still references cannot be deleted, and a child row naming an unknown id cannot be
        // inserted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`id` TEXT NOT NULL, `username` TEXT NOT NULL, `displayName` TEXT, `avatarURL` TEXT, `bio` TEXT NOT NULL, `birthday` TEXT NOT NULL, `registrationDate` INTEGER NOT NULL, `badges` TEXT NOT NULL, `conversationID` TEXT, `isRegistered` INTEGER NOT NULL, `followerCount` INTEGER NOT NULL, `followingCount` INTEGER NOT NULL, `loopCount` INTEGER NOT NULL, `loopsConsumedCount` INTEGER NOT NULL, `isFollowed` INTEGER NOT NULL, `isFollowing` INTEGER NOT NULL, `isSubscribed` INTEGER NOT NULL, `isBlocked` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `foregroundColor` INTEGER NOT NULL, `backgroundColor` INTEGER NOT NULL, `isFollowingFeedPreferred` INTEGER NOT NULL, `shouldShowCommunityPicker` INTEGER NOT NULL, `unreadConversationsCount` INTEGER NOT NULL, `unreadConversationsTimestamp` INTEGER NOT NULL, `preferences` TEXT, `publicLikesFeed` INTEGER NOT NULL, `isEmployee` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The composite key (listId, accountId) lets one account sit in many lists but only once
        // per list, and indexInList holds its position. Example: inserting a row with listId 'l1'
        // and accountId 'a1' needs an Account with id 'a1' already present, or the NO ACTION
        // foreign key rejects the statement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AccountListMembership` (`listId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `indexInList` INTEGER NOT NULL, `nextCursor` TEXT, PRIMARY KEY(`listId`, `accountId`), FOREIGN KEY(`accountId`) REFERENCES `Account`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Indexes the child column of the foreign key. Without it, each delete or key change in
        // Account would scan the whole membership table to look for references. The index name
        // must match the one expected in onValidateSchema.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AccountListMembership_accountId` ON `AccountListMembership` (`accountId`)");
        // Keyed by accountId, so each account has at most one row here. Writing a newer
        // lastMention for the same account has to update or replace the row, because a plain
        // insert would hit the primary key. No separate index is needed on accountId, since the
        // primary key already covers it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AccountMentionHistory` (`accountId` TEXT NOT NULL, `lastMention` INTEGER NOT NULL, PRIMARY KEY(`accountId`), FOREIGN KEY(`accountId`) REFERENCES `Account`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Entries are keyed by their text id. authorID and author are both nullable, so an entry
        // may arrive with no author and readers must handle that case.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityEntry` (`id` TEXT NOT NULL, `date` INTEGER NOT NULL, `type` TEXT NOT NULL, `subType` TEXT, `body` TEXT NOT NULL, `authorID` TEXT, `author` TEXT, PRIMARY KEY(`id`))");
        // Keyed by feed, so each feed keeps exactly one cursor row and a second write for the same
        // feed conflicts with the key. nextCursor may be null, while newContent is a NOT NULL
        // integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityCursor` (`nextCursor` TEXT, `newContent` INTEGER NOT NULL, `feed` TEXT NOT NULL, PRIMARY KEY(`feed`))");
        // Each comment is stored once, keyed by its id. Replies live in the same table and are
        // told apart by the nullable parentID; indexInList orders entries within a post/parent
        // pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CommentListEntry` (`indexInList` INTEGER NOT NULL, `nextCursor` TEXT, `id` TEXT NOT NULL, `postID` TEXT NOT NULL, `parentID` TEXT, `authorID` TEXT NOT NULL, `date` INTEGER NOT NULL, `body` TEXT NOT NULL, `likedByMe` INTEGER NOT NULL, `likedByCreator` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `replyCount` INTEGER NOT NULL, `canReply` INTEGER NOT NULL, `mentions` TEXT NOT NULL, `hashtags` TEXT NOT NULL, `urls` TEXT NOT NULL, `author` TEXT NOT NULL, `stubId` TEXT, PRIMARY KEY(`id`))");
        // Column order matters here. Queries that filter by postID, or by postID and parentID, and
        // sort by indexInList can use this index. A query on parentID alone cannot, because postID
        // is the leading column.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CommentListEntry_postID_parentID_indexInList` ON `CommentListEntry` (`postID`, `parentID`, `indexInList`)");
        // isFollowing is the one nullable INTEGER in this table, so it can hold null besides 0 and
        // 1. Every other INTEGER column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Community` (`id` TEXT NOT NULL, `slug` TEXT NOT NULL, `description` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `foregroundColor` INTEGER NOT NULL, `icon` TEXT, `video` TEXT, `thumb` TEXT, `animatedThumbnail` TEXT, `memberCount` INTEGER NOT NULL, `videoCount` INTEGER NOT NULL, `isGridPreferred` INTEGER NOT NULL, `preferredFeed` TEXT NOT NULL, `isFollowing` INTEGER, `permissions` TEXT NOT NULL, `widgets` TEXT, `feeds` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The primary key spans all three columns, so the same id with different colours makes
        // separate rows. Only an exact repeat of all three values conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ColorScheme` (`id` INTEGER NOT NULL, `background` INTEGER NOT NULL, `foreground` INTEGER NOT NULL, PRIMARY KEY(`id`, `background`, `foreground`))");
        // One cursor row per list name; nextCursor may be null while list is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ColorsCursor` (`nextCursor` TEXT, `list` TEXT NOT NULL, PRIMARY KEY(`list`))");
        // Rows keyed by a text id, each with a NOT NULL updated and value integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbCounter` (`id` TEXT NOT NULL, `updated` INTEGER NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Sound rows keyed by id. feeds and preferredFeed are required TEXT, while originalPost,
        // authorID, artist and the two source columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbSelectableSound` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `provider` TEXT NOT NULL, `isFavorited` INTEGER NOT NULL, `videoCount` INTEGER NOT NULL, `feeds` TEXT NOT NULL, `isGridPreferred` INTEGER NOT NULL, `preferredFeed` TEXT NOT NULL, `originalPost` TEXT, `authorID` TEXT, `artist` TEXT, `audioSrc` TEXT, `videoSrc` TEXT, PRIMARY KEY(`id`))");
        // Key (listId, soundId) allows one entry per sound per list. No foreign key links soundId
        // to DbSelectableSound, so the database itself does not require the sound row to exist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbSoundListMembership` (`listId` TEXT NOT NULL, `indexInList` INTEGER NOT NULL, `soundId` TEXT NOT NULL, `nextCursor` TEXT, PRIMARY KEY(`listId`, `soundId`))");
        // Serves reads of one list in position order. listId leads, so filtering by indexInList
        // alone cannot use this index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbSoundListMembership_listId_indexInList` ON `DbSoundListMembership` (`listId`, `indexInList`)");
        // Explore rows keyed by id, with their content in a single required TEXT column named
        // data.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExploreV4` (`data` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The position indexInList is itself the primary key, so each slot holds one entry.
        // Writing a second entry at index 3 conflicts with the first unless the insert replaces
        // it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IndexedExploreEntry` (`indexInList` INTEGER NOT NULL, `groupStartOffset` INTEGER NOT NULL, `totalSpans` INTEGER NOT NULL, `spans` INTEGER NOT NULL, `entry` TEXT NOT NULL, `nextCursor` TEXT, PRIMARY KEY(`indexInList`))");
        // Keyed by id rather than by indexInList, so two items may share a position value. The
        // integer grid fields groupIndex, groupHeight, width, height, x and y are all required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IndexedCommunityGridItem` (`indexInList` INTEGER NOT NULL, `item` TEXT NOT NULL, `id` TEXT NOT NULL, `groupIndex` INTEGER NOT NULL, `groupHeight` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `x` INTEGER NOT NULL, `y` INTEGER NOT NULL, `nextCursor` TEXT, PRIMARY KEY(`id`))");
        // The primary key column is named index, which is an SQL keyword, so every statement
        // touching it must quote it with backticks as done here. id is not a key in this table,
        // and duration is the only REAL column in the whole schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderedBeat` (`index` INTEGER NOT NULL, `loaded` INTEGER NOT NULL, `nextCursor` TEXT, `authorAvatarURL` TEXT NOT NULL, `authorUsername` TEXT NOT NULL, `colors` TEXT NOT NULL, `id` TEXT NOT NULL, `src` TEXT NOT NULL, `title` TEXT NOT NULL, `duration` REAL NOT NULL, `newUntil` INTEGER, PRIMARY KEY(`index`))");
        // Repeats the Community columns and adds index and loaded. Rows are keyed by position, not
        // by community id, so the same community id may appear at several positions.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderedCommunity` (`index` INTEGER NOT NULL, `loaded` INTEGER NOT NULL, `id` TEXT NOT NULL, `slug` TEXT NOT NULL, `description` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `foregroundColor` INTEGER NOT NULL, `icon` TEXT, `video` TEXT, `thumb` TEXT, `animatedThumbnail` TEXT, `memberCount` INTEGER NOT NULL, `videoCount` INTEGER NOT NULL, `isGridPreferred` INTEGER NOT NULL, `preferredFeed` TEXT NOT NULL, `isFollowing` INTEGER, `permissions` TEXT NOT NULL, `widgets` TEXT, `feeds` TEXT NOT NULL, PRIMARY KEY(`index`))");
        // Post is keyed by id and is the parent of PostFeedMembership. Its row cannot be deleted
        // while a feed row still names it once foreign keys are on. It has thirty-three columns,
        // matching the capacity used for its expected column map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Post` (`id` TEXT NOT NULL, `authorID` TEXT NOT NULL, `author` TEXT NOT NULL, `caption` TEXT NOT NULL, `date` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `likedByMe` INTEGER NOT NULL, `rebytedByMe` INTEGER NOT NULL, `shareURL` TEXT NOT NULL, `thumbSrc` TEXT NOT NULL, `videoSrc` TEXT NOT NULL, `trackInfo` TEXT, `media` TEXT, `animatedThumbnail` TEXT, `watermarkedVideo` TEXT, `loopCount` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `comments` TEXT NOT NULL, `commentCursor` TEXT, `permissions` TEXT NOT NULL, `selfDestructDate` INTEGER, `allowRemix` INTEGER NOT NULL, `soundParentID` TEXT, `soundTitle` TEXT, `soundArtworkSrc` TEXT, `soundCanUpdate` INTEGER NOT NULL, `gridLabel` TEXT, `community` TEXT, `communityId` TEXT, `mentions` TEXT NOT NULL, `hashtags` TEXT NOT NULL, `urls` TEXT NOT NULL, `stubId` TEXT, PRIMARY KEY(`id`))");
        // The key (feedId, postId, rebyteAuthorID) lets a post appear in one feed several times,
        // once per rebyteAuthorID. Because that column is part of the key it is NOT NULL, so even
        // rows that are not rebytes must carry some non-null value there. postId must exist in
        // Post.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PostFeedMembership` (`feedId` TEXT NOT NULL, `postId` TEXT NOT NULL, `postStubId` TEXT, `indexInList` INTEGER NOT NULL, `nextCursor` TEXT, `rebyteID` TEXT, `rebyteAuthorID` TEXT NOT NULL, `rebyteAuthor` TEXT, `rebyteDate` INTEGER, `reason` TEXT, `metadata` TEXT, `source` TEXT, `cachedTimestamp` INTEGER NOT NULL, PRIMARY KEY(`feedId`, `postId`, `rebyteAuthorID`), FOREIGN KEY(`postId`) REFERENCES `Post`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Index on the foreign key's child column, so checking references when Post rows change
        // does not scan the whole membership table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PostFeedMembership_postId` ON `PostFeedMembership` (`postId`)");
        // A single session row per feed, since feedId alone is the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PostFeedSession` (`feedId` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `showEmpty` INTEGER NOT NULL, PRIMARY KEY(`feedId`))");
        // Sound details keyed by id. artworkSrc, videoSrc, originalPost, author and widgets may be
        // null; feeds and preferredFeed are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PostSound` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `foregroundColor` INTEGER NOT NULL, `artworkSrc` TEXT, `videoSrc` TEXT, `originalPost` TEXT, `author` TEXT, `isFavorited` INTEGER NOT NULL, `videoCount` INTEGER NOT NULL, `isGridPreferred` INTEGER NOT NULL, `preferredFeed` TEXT NOT NULL, `widgets` TEXT, `feeds` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key over both columns means an account is recorded at most once per conversation; a
        // repeat insert conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbChatTyper` (`conversationId` TEXT NOT NULL, `accountId` TEXT NOT NULL, PRIMARY KEY(`conversationId`, `accountId`))");
        // Key (list, id) lets one conversation appear in several lists, each copy with its own
        // indexInList and nextCursor.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbConversation` (`list` TEXT NOT NULL, `indexInList` INTEGER NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `snippet` TEXT NOT NULL, `updated` INTEGER NOT NULL, `latestReadMessageID` TEXT, `isAccepted` INTEGER NOT NULL, `hasUnread` INTEGER NOT NULL, `isMuted` INTEGER NOT NULL, `isBlocked` INTEGER NOT NULL, `isIgnored` INTEGER NOT NULL, `nextCursor` TEXT, PRIMARY KEY(`list`, `id`))");
        // Indexes indexInList alone, without list, so it also helps sorts that do not filter by
        // list.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbConversation_indexInList` ON `DbConversation` (`indexInList`)");
        // Membership key (conversationId, memberId). The primary key already serves lookups by
        // conversation because conversationId leads.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbConversationMember` (`conversationId` TEXT NOT NULL, `memberId` TEXT NOT NULL, PRIMARY KEY(`conversationId`, `memberId`))");
        // Covers lookups by member, which the composite primary key cannot serve since memberId is
        // its second column.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbConversationMember_memberId` ON `DbConversationMember` (`memberId`)");
        // Messages are keyed per conversation, so the same message id may exist in two
        // conversations. state is required, while tempId and nextCursor may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbChatMessage` (`conversationId` TEXT NOT NULL, `id` TEXT NOT NULL, `body` TEXT NOT NULL, `created` INTEGER NOT NULL, `authorID` TEXT NOT NULL, `nextCursor` TEXT, `state` TEXT NOT NULL, `tempId` TEXT, PRIMARY KEY(`conversationId`, `id`))");
        // Supports ordering or ranging messages by creation time.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChatMessage_created` ON `DbChatMessage` (`created`)");
        // Room's own bookkeeping table, created together with the schema so the identity row can
        // be written right after.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash into a single row with a fixed id. RoomOpenHelper reads this
        // row on every open and compares it with the hash given to its constructor, so this
        // literal and the first constructor string must stay identical. INSERT OR REPLACE keeps a
        // rerun from adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0e3d59ab9dd193e15f0945a4b56b2969')");
      }

      // Used for destructive fallback migrations. It drops each schema table, then notifies every
      // callback through onDestructiveMigration, so callbacks only run once the tables are gone.
      // room_master_table is left in place; createAllTables, which runs next, overwrites its
      // identity row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Account`");
        _db.execSQL("DROP TABLE IF EXISTS `AccountListMembership`");
        _db.execSQL("DROP TABLE IF EXISTS `AccountMentionHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivityEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivityCursor`");
        _db.execSQL("DROP TABLE IF EXISTS `CommentListEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `Community`");
        _db.execSQL("DROP TABLE IF EXISTS `ColorScheme`");
        _db.execSQL("DROP TABLE IF EXISTS `ColorsCursor`");
        _db.execSQL("DROP TABLE IF EXISTS `DbCounter`");
        _db.execSQL("DROP TABLE IF EXISTS `DbSelectableSound`");
        _db.execSQL("DROP TABLE IF EXISTS `DbSoundListMembership`");
        _db.execSQL("DROP TABLE IF EXISTS `ExploreV4`");
        _db.execSQL("DROP TABLE IF EXISTS `IndexedExploreEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `IndexedCommunityGridItem`");
        _db.execSQL("DROP TABLE IF EXISTS `OrderedBeat`");
        _db.execSQL("DROP TABLE IF EXISTS `OrderedCommunity`");
        _db.execSQL("DROP TABLE IF EXISTS `Post`");
        _db.execSQL("DROP TABLE IF EXISTS `PostFeedMembership`");
        _db.execSQL("DROP TABLE IF EXISTS `PostFeedSession`");
        _db.execSQL("DROP TABLE IF EXISTS `PostSound`");
        _db.execSQL("DROP TABLE IF EXISTS `DbChatTyper`");
        _db.execSQL("DROP TABLE IF EXISTS `DbConversation`");
        _db.execSQL("DROP TABLE IF EXISTS `DbConversationMember`");
        _db.execSQL("DROP TABLE IF EXISTS `DbChatMessage`");
        // mCallbacks may be null when no callbacks were registered; the indexed loop visits them
        // in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables has built a new file. It only forwards onCreate to the
      // registered callbacks, which therefore see every table already present and may insert
      // starting rows.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration has finished. The order below matters:
      // the connection is stored and configured before user callbacks run, so callbacks can rely
      // on foreign keys and change tracking already being active.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection on the database object; later database work reaches the file
        // through this field.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection, so writes to the tables named in
        // createInvalidationTracker can be noticed and reported to observers.
        internalInitInvalidationTracker(_db);
        // Callbacks come last, after tracking is live, so any writes they make are tracked like
        // normal writes.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step and removes Room's FTS content-sync triggers, so migrations
      // can alter tables without those triggers firing. Nothing in createAllTables defines such a
      // trigger.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Does nothing after migrations; this schema creates no triggers that would need restoring.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected description of every table and compares it with what the file actually
      // contains. It returns at the first mismatch, so a broken early table hides any problems in
      // later ones. Example: if the file's Account table lacks isEmployee, the Account comparison
      // fails and the result names Account, and no later table is checked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's initial capacity equals the column count. Each TableInfo.Column takes the
        // name, declared type, NOT NULL flag, 1-based position in the primary key (0 when not in
        // the key), a default value (none anywhere here) and a marker that the column comes from
        // an entity.
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(28);
        // Position 1 marks id as the only primary key column; key columns are also flagged NOT
        // NULL, matching the CREATE statement.
        _columnsAccount.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false here mirrors the missing NOT NULL on displayName; a mismatch in nullability alone
        // is enough to fail validation.
        _columnsAccount.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("avatarURL", new TableInfo.Column("avatarURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("bio", new TableInfo.Column("bio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("birthday", new TableInfo.Column("birthday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("registrationDate", new TableInfo.Column("registrationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("badges", new TableInfo.Column("badges", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("conversationID", new TableInfo.Column("conversationID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("isRegistered", new TableInfo.Column("isRegistered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("followerCount", new TableInfo.Column("followerCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("followingCount", new TableInfo.Column("followingCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("loopCount", new TableInfo.Column("loopCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("loopsConsumedCount", new TableInfo.Column("loopsConsumedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("isFollowed", new TableInfo.Column("isFollowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("isFollowing", new TableInfo.Column("isFollowing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("isSubscribed", new TableInfo.Column("isSubscribed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("isBlocked", new TableInfo.Column("isBlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("foregroundColor", new TableInfo.Column("foregroundColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("isFollowingFeedPreferred", new TableInfo.Column("isFollowingFeedPreferred", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("shouldShowCommunityPicker", new TableInfo.Column("shouldShowCommunityPicker", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("unreadConversationsCount", new TableInfo.Column("unreadConversationsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("unreadConversationsTimestamp", new TableInfo.Column("unreadConversationsTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("preferences", new TableInfo.Column("preferences", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("publicLikesFeed", new TableInfo.Column("publicLikesFeed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("isEmployee", new TableInfo.Column("isEmployee", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Account declares no foreign keys or indexes, but the empty sets are still compared. A
        // foreign key or index added to the file would make it differ.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        // Expected description of Account, assembled from the name, columns, foreign keys and
        // indexes above.
        final TableInfo _infoAccount = new TableInfo("Account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        // Reads the live table description from the file. If the table is missing, the description
        // read back has no columns and the comparison below fails.
        final TableInfo _existingAccount = TableInfo.read(_db, "Account");
        // equals compares the columns (name, type affinity, nullability, key position) together
        // with the foreign keys and indexes.
        if (! _infoAccount.equals(_existingAccount)) {
          // The message starts with the table and entity class names, then prints both
          // descriptions, so whoever opens the database can see exactly which part differs.
          return new RoomOpenHelper.ValidationResult(false, "Account(co.v2.model.auth.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // Four columns. listId and accountId get key positions 1 and 2 in the same order as
        // PRIMARY KEY(listId, accountId); swapping the positions would fail validation.
        final HashMap<String, TableInfo.Column> _columnsAccountListMembership = new HashMap<String, TableInfo.Column>(4);
        _columnsAccountListMembership.put("listId", new TableInfo.Column("listId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountListMembership.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountListMembership.put("indexInList", new TableInfo.Column("indexInList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountListMembership.put("nextCursor", new TableInfo.Column("nextCursor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountListMembership = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the on-delete and on-update actions, the child
        // columns and the parent columns. Both actions must read NO ACTION to match the CREATE
        // statement.
        _foreignKeysAccountListMembership.add(new TableInfo.ForeignKey("Account", "NO ACTION", "NO ACTION", Arrays.asList("accountId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAccountListMembership = new HashSet<TableInfo.Index>(1);
        // Arguments are the index name, whether it is unique (false), and its columns in order; a
        // unique index in the file would not match.
        _indicesAccountListMembership.add(new TableInfo.Index("index_AccountListMembership_accountId", false, Arrays.asList("accountId")));
        final TableInfo _infoAccountListMembership = new TableInfo("AccountListMembership", _columnsAccountListMembership, _foreignKeysAccountListMembership, _indicesAccountListMembership);
        final TableInfo _existingAccountListMembership = TableInfo.read(_db, "AccountListMembership");
        if (! _infoAccountListMembership.equals(_existingAccountListMembership)) {
          return new RoomOpenHelper.ValidationResult(false, "AccountListMembership(co.v2.model.auth.AccountListMembership).\n"
                  + " Expected:\n" + _infoAccountListMembership + "\n"
                  + " Found:\n" + _existingAccountListMembership);
        }
        // Two columns, with accountId as the sole primary key column.
        final HashMap<String, TableInfo.Column> _columnsAccountMentionHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsAccountMentionHistory.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountMentionHistory.put("lastMention", new TableInfo.Column("lastMention", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountMentionHistory = new HashSet<TableInfo.ForeignKey>(1);
        // The same Account reference as the membership table, checked through the accountId to id
        // pair.
        _foreignKeysAccountMentionHistory.add(new TableInfo.ForeignKey("Account", "NO ACTION", "NO ACTION", Arrays.asList("accountId"), Arrays.asList("id")));
        // No index is expected here, because a key column needs none of its own.
        final HashSet<TableInfo.Index> _indicesAccountMentionHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountMentionHistory = new TableInfo("AccountMentionHistory", _columnsAccountMentionHistory, _foreignKeysAccountMentionHistory, _indicesAccountMentionHistory);
        final TableInfo _existingAccountMentionHistory = TableInfo.read(_db, "AccountMentionHistory");
        if (! _infoAccountMentionHistory.equals(_existingAccountMentionHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "AccountMentionHistory(co.v2.model.auth.AccountMentionHistory).\n"
                  + " Expected:\n" + _infoAccountMentionHistory + "\n"
                  + " Found:\n" + _existingAccountMentionHistory);
        }
        // Seven columns. Only id is a key column, and subType, authorID and author are nullable.
        final HashMap<String, TableInfo.Column> _columnsActivityEntry = new HashMap<String, TableInfo.Column>(7);
        _columnsActivityEntry.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEntry.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEntry.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEntry.put("subType", new TableInfo.Column("subType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEntry.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEntry.put("authorID", new TableInfo.Column("authorID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEntry.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityEntry = new TableInfo("ActivityEntry", _columnsActivityEntry, _foreignKeysActivityEntry, _indicesActivityEntry);
        final TableInfo _existingActivityEntry = TableInfo.read(_db, "ActivityEntry");
        if (! _infoActivityEntry.equals(_existingActivityEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "ActivityEntry(co.v2.model.ActivityEntry).\n"
                  + " Expected:\n" + _infoActivityEntry + "\n"
                  + " Found:\n" + _existingActivityEntry);
        }
        // feed is the primary key even though it is listed last; key position, not map order,
        // decides the comparison.
        final HashMap<String, TableInfo.Column> _columnsActivityCursor = new HashMap<String, TableInfo.Column>(3);
        _columnsActivityCursor.put("nextCursor", new TableInfo.Column("nextCursor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityCursor.put("newContent", new TableInfo.Column("newContent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityCursor.put("feed", new TableInfo.Column("feed", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityCursor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityCursor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityCursor = new TableInfo("ActivityCursor", _columnsActivityCursor, _foreignKeysActivityCursor, _indicesActivityCursor);
        final TableInfo _existingActivityCursor = TableInfo.read(_db, "ActivityCursor");
        if (! _infoActivityCursor.equals(_existingActivityCursor)) {
          return new RoomOpenHelper.ValidationResult(false, "ActivityCursor(co.v2.model.ActivityCursor).\n"
                  + " Expected:\n" + _infoActivityCursor + "\n"
                  + " Found:\n" + _existingActivityCursor);
        }
        // Eighteen columns, with id as the only key column and parentID, nextCursor and stubId
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsCommentListEntry = new HashMap<String, TableInfo.Column>(18);
        _columnsCommentListEntry.put("indexInList", new TableInfo.Column("indexInList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentListEntry.put("nextCursor", new TableInfo.Column("nextCursor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentListEntry.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentListEntry.put("postID", new TableInfo.Column("postID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentListEntry.put("parentID", new TableInfo.Column("parentID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentListEntry.put("authorID", new TableInfo.Column("authorID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentListEntry.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentListEntry.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentListEntry.put("likedByMe", new TableInfo.Column("likedByMe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentListEntry.put("likedByCreator", new TableInfo.Column("likedByCreator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentListEntry.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentListEntry.put("replyCount", new TableInfo.Column("replyCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentListEntry.put("canReply", new TableInfo.Column("canReply", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentListEntry.put("mentions", new TableInfo.Column("mentions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentListEntry.put("hashtags", new TableInfo.Column("hashtags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentListEntry.put("urls", new TableInfo.Column("urls", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentListEntry.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentListEntry.put("stubId", new TableInfo.Column("stubId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommentListEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommentListEntry = new HashSet<TableInfo.Index>(1);
        // The column list order must match the CREATE INDEX order exactly: postID, parentID,
        // indexInList.
        _indicesCommentListEntry.add(new TableInfo.Index("index_CommentListEntry_postID_parentID_indexInList", false, Arrays.asList("postID", "parentID", "indexInList")));
        final TableInfo _infoCommentListEntry = new TableInfo("CommentListEntry", _columnsCommentListEntry, _foreignKeysCommentListEntry, _indicesCommentListEntry);
        final TableInfo _existingCommentListEntry = TableInfo.read(_db, "CommentListEntry");
        if (! _infoCommentListEntry.equals(_existingCommentListEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "CommentListEntry(co.v2.model.CommentListEntry).\n"
                  + " Expected:\n" + _infoCommentListEntry + "\n"
                  + " Found:\n" + _existingCommentListEntry);
        }
        // Seventeen columns; only isFollowing, icon, video, thumb, animatedThumbnail and widgets
        // are nullable.
        final HashMap<String, TableInfo.Column> _columnsCommunity = new HashMap<String, TableInfo.Column>(17);
        _columnsCommunity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("foregroundColor", new TableInfo.Column("foregroundColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("animatedThumbnail", new TableInfo.Column("animatedThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("memberCount", new TableInfo.Column("memberCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("videoCount", new TableInfo.Column("videoCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("isGridPreferred", new TableInfo.Column("isGridPreferred", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("preferredFeed", new TableInfo.Column("preferredFeed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("isFollowing", new TableInfo.Column("isFollowing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("permissions", new TableInfo.Column("permissions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("widgets", new TableInfo.Column("widgets", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("feeds", new TableInfo.Column("feeds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunity = new TableInfo("Community", _columnsCommunity, _foreignKeysCommunity, _indicesCommunity);
        final TableInfo _existingCommunity = TableInfo.read(_db, "Community");
        if (! _infoCommunity.equals(_existingCommunity)) {
          return new RoomOpenHelper.ValidationResult(false, "Community(co.v2.model.community.Community).\n"
                  + " Expected:\n" + _infoCommunity + "\n"
                  + " Found:\n" + _existingCommunity);
        }
        // All three columns carry key positions 1, 2 and 3, matching the three-column PRIMARY KEY.
        final HashMap<String, TableInfo.Column> _columnsColorScheme = new HashMap<String, TableInfo.Column>(3);
        _columnsColorScheme.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColorScheme.put("background", new TableInfo.Column("background", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColorScheme.put("foreground", new TableInfo.Column("foreground", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColorScheme = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesColorScheme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoColorScheme = new TableInfo("ColorScheme", _columnsColorScheme, _foreignKeysColorScheme, _indicesColorScheme);
        final TableInfo _existingColorScheme = TableInfo.read(_db, "ColorScheme");
        if (! _infoColorScheme.equals(_existingColorScheme)) {
          return new RoomOpenHelper.ValidationResult(false, "ColorScheme(co.v2.model.ColorScheme).\n"
                  + " Expected:\n" + _infoColorScheme + "\n"
                  + " Found:\n" + _existingColorScheme);
        }
        // list is the key column at position 1; nextCursor may be null.
        final HashMap<String, TableInfo.Column> _columnsColorsCursor = new HashMap<String, TableInfo.Column>(2);
        _columnsColorsCursor.put("nextCursor", new TableInfo.Column("nextCursor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColorsCursor.put("list", new TableInfo.Column("list", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColorsCursor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesColorsCursor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoColorsCursor = new TableInfo("ColorsCursor", _columnsColorsCursor, _foreignKeysColorsCursor, _indicesColorsCursor);
        final TableInfo _existingColorsCursor = TableInfo.read(_db, "ColorsCursor");
        if (! _infoColorsCursor.equals(_existingColorsCursor)) {
          return new RoomOpenHelper.ValidationResult(false, "ColorsCursor(co.v2.model.ColorsCursor).\n"
                  + " Expected:\n" + _infoColorsCursor + "\n"
                  + " Found:\n" + _existingColorsCursor);
        }
        // Three columns, keyed by the text id.
        final HashMap<String, TableInfo.Column> _columnsDbCounter = new HashMap<String, TableInfo.Column>(3);
        _columnsDbCounter.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCounter.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCounter.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbCounter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbCounter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbCounter = new TableInfo("DbCounter", _columnsDbCounter, _foreignKeysDbCounter, _indicesDbCounter);
        final TableInfo _existingDbCounter = TableInfo.read(_db, "DbCounter");
        if (! _infoDbCounter.equals(_existingDbCounter)) {
          return new RoomOpenHelper.ValidationResult(false, "DbCounter(co.v2.db.model.DbCounter).\n"
                  + " Expected:\n" + _infoDbCounter + "\n"
                  + " Found:\n" + _existingDbCounter);
        }
        // Thirteen columns keyed by id; the last five listed are nullable.
        final HashMap<String, TableInfo.Column> _columnsDbSelectableSound = new HashMap<String, TableInfo.Column>(13);
        _columnsDbSelectableSound.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbSelectableSound.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbSelectableSound.put("provider", new TableInfo.Column("provider", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbSelectableSound.put("isFavorited", new TableInfo.Column("isFavorited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbSelectableSound.put("videoCount", new TableInfo.Column("videoCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbSelectableSound.put("feeds", new TableInfo.Column("feeds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbSelectableSound.put("isGridPreferred", new TableInfo.Column("isGridPreferred", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbSelectableSound.put("preferredFeed", new TableInfo.Column("preferredFeed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbSelectableSound.put("originalPost", new TableInfo.Column("originalPost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbSelectableSound.put("authorID", new TableInfo.Column("authorID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbSelectableSound.put("artist", new TableInfo.Column("artist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbSelectableSound.put("audioSrc", new TableInfo.Column("audioSrc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbSelectableSound.put("videoSrc", new TableInfo.Column("videoSrc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbSelectableSound = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbSelectableSound = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbSelectableSound = new TableInfo("DbSelectableSound", _columnsDbSelectableSound, _foreignKeysDbSelectableSound, _indicesDbSelectableSound);
        final TableInfo _existingDbSelectableSound = TableInfo.read(_db, "DbSelectableSound");
        if (! _infoDbSelectableSound.equals(_existingDbSelectableSound)) {
          return new RoomOpenHelper.ValidationResult(false, "DbSelectableSound(co.v2.db.DbSelectableSound).\n"
                  + " Expected:\n" + _infoDbSelectableSound + "\n"
                  + " Found:\n" + _existingDbSelectableSound);
        }
        // listId and soundId take key positions 1 and 2, while indexInList between them gets 0
        // because it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsDbSoundListMembership = new HashMap<String, TableInfo.Column>(4);
        _columnsDbSoundListMembership.put("listId", new TableInfo.Column("listId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbSoundListMembership.put("indexInList", new TableInfo.Column("indexInList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbSoundListMembership.put("soundId", new TableInfo.Column("soundId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbSoundListMembership.put("nextCursor", new TableInfo.Column("nextCursor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbSoundListMembership = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbSoundListMembership = new HashSet<TableInfo.Index>(1);
        // Expects the two-column index in the order listId then indexInList.
        _indicesDbSoundListMembership.add(new TableInfo.Index("index_DbSoundListMembership_listId_indexInList", false, Arrays.asList("listId", "indexInList")));
        final TableInfo _infoDbSoundListMembership = new TableInfo("DbSoundListMembership", _columnsDbSoundListMembership, _foreignKeysDbSoundListMembership, _indicesDbSoundListMembership);
        final TableInfo _existingDbSoundListMembership = TableInfo.read(_db, "DbSoundListMembership");
        if (! _infoDbSoundListMembership.equals(_existingDbSoundListMembership)) {
          return new RoomOpenHelper.ValidationResult(false, "DbSoundListMembership(co.v2.db.DbSoundListMembership).\n"
                  + " Expected:\n" + _infoDbSoundListMembership + "\n"
                  + " Found:\n" + _existingDbSoundListMembership);
        }
        // id is the key at position 1 although data is listed first.
        final HashMap<String, TableInfo.Column> _columnsExploreV4 = new HashMap<String, TableInfo.Column>(2);
        _columnsExploreV4.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExploreV4.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExploreV4 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExploreV4 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExploreV4 = new TableInfo("ExploreV4", _columnsExploreV4, _foreignKeysExploreV4, _indicesExploreV4);
        final TableInfo _existingExploreV4 = TableInfo.read(_db, "ExploreV4");
        if (! _infoExploreV4.equals(_existingExploreV4)) {
          return new RoomOpenHelper.ValidationResult(false, "ExploreV4(co.v2.model.explore.ExploreV4).\n"
                  + " Expected:\n" + _infoExploreV4 + "\n"
                  + " Found:\n" + _existingExploreV4);
        }
        // indexInList has key position 1, the only key column of this table.
        final HashMap<String, TableInfo.Column> _columnsIndexedExploreEntry = new HashMap<String, TableInfo.Column>(6);
        _columnsIndexedExploreEntry.put("indexInList", new TableInfo.Column("indexInList", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndexedExploreEntry.put("groupStartOffset", new TableInfo.Column("groupStartOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndexedExploreEntry.put("totalSpans", new TableInfo.Column("totalSpans", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndexedExploreEntry.put("spans", new TableInfo.Column("spans", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndexedExploreEntry.put("entry", new TableInfo.Column("entry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndexedExploreEntry.put("nextCursor", new TableInfo.Column("nextCursor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIndexedExploreEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIndexedExploreEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIndexedExploreEntry = new TableInfo("IndexedExploreEntry", _columnsIndexedExploreEntry, _foreignKeysIndexedExploreEntry, _indicesIndexedExploreEntry);
        final TableInfo _existingIndexedExploreEntry = TableInfo.read(_db, "IndexedExploreEntry");
        if (! _infoIndexedExploreEntry.equals(_existingIndexedExploreEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "IndexedExploreEntry(co.v2.model.IndexedExploreEntry).\n"
                  + " Expected:\n" + _infoIndexedExploreEntry + "\n"
                  + " Found:\n" + _existingIndexedExploreEntry);
        }
        // Here indexInList has position 0 and id has position 1, the reverse of
        // IndexedExploreEntry.
        final HashMap<String, TableInfo.Column> _columnsIndexedCommunityGridItem = new HashMap<String, TableInfo.Column>(10);
        _columnsIndexedCommunityGridItem.put("indexInList", new TableInfo.Column("indexInList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndexedCommunityGridItem.put("item", new TableInfo.Column("item", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndexedCommunityGridItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndexedCommunityGridItem.put("groupIndex", new TableInfo.Column("groupIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndexedCommunityGridItem.put("groupHeight", new TableInfo.Column("groupHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndexedCommunityGridItem.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndexedCommunityGridItem.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndexedCommunityGridItem.put("x", new TableInfo.Column("x", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndexedCommunityGridItem.put("y", new TableInfo.Column("y", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndexedCommunityGridItem.put("nextCursor", new TableInfo.Column("nextCursor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIndexedCommunityGridItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIndexedCommunityGridItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIndexedCommunityGridItem = new TableInfo("IndexedCommunityGridItem", _columnsIndexedCommunityGridItem, _foreignKeysIndexedCommunityGridItem, _indicesIndexedCommunityGridItem);
        final TableInfo _existingIndexedCommunityGridItem = TableInfo.read(_db, "IndexedCommunityGridItem");
        if (! _infoIndexedCommunityGridItem.equals(_existingIndexedCommunityGridItem)) {
          return new RoomOpenHelper.ValidationResult(false, "IndexedCommunityGridItem(co.v2.model.explore.IndexedCommunityGridItem).\n"
                  + " Expected:\n" + _infoIndexedCommunityGridItem + "\n"
                  + " Found:\n" + _existingIndexedCommunityGridItem);
        }
        // The map key and column name are the bare word index; only the SQL text needs backticks.
        // Key position 1 goes to index, and id has 0.
        final HashMap<String, TableInfo.Column> _columnsOrderedBeat = new HashMap<String, TableInfo.Column>(11);
        _columnsOrderedBeat.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderedBeat.put("loaded", new TableInfo.Column("loaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderedBeat.put("nextCursor", new TableInfo.Column("nextCursor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderedBeat.put("authorAvatarURL", new TableInfo.Column("authorAvatarURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderedBeat.put("authorUsername", new TableInfo.Column("authorUsername", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderedBeat.put("colors", new TableInfo.Column("colors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderedBeat.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderedBeat.put("src", new TableInfo.Column("src", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderedBeat.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL affinity here must match the REAL declared in createAllTables.
        _columnsOrderedBeat.put("duration", new TableInfo.Column("duration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // newUntil is a nullable INTEGER, so rows may leave it empty.
        _columnsOrderedBeat.put("newUntil", new TableInfo.Column("newUntil", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderedBeat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderedBeat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderedBeat = new TableInfo("OrderedBeat", _columnsOrderedBeat, _foreignKeysOrderedBeat, _indicesOrderedBeat);
        final TableInfo _existingOrderedBeat = TableInfo.read(_db, "OrderedBeat");
        if (! _infoOrderedBeat.equals(_existingOrderedBeat)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderedBeat(co.v2.db.OrderedBeat).\n"
                  + " Expected:\n" + _infoOrderedBeat + "\n"
                  + " Found:\n" + _existingOrderedBeat);
        }
        // Nineteen columns with index as the sole key column, the Community layout plus index and
        // loaded.
        final HashMap<String, TableInfo.Column> _columnsOrderedCommunity = new HashMap<String, TableInfo.Column>(19);
        _columnsOrderedCommunity.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderedCommunity.put("loaded", new TableInfo.Column("loaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderedCommunity.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderedCommunity.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderedCommunity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderedCommunity.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderedCommunity.put("foregroundColor", new TableInfo.Column("foregroundColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderedCommunity.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderedCommunity.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderedCommunity.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderedCommunity.put("animatedThumbnail", new TableInfo.Column("animatedThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderedCommunity.put("memberCount", new TableInfo.Column("memberCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderedCommunity.put("videoCount", new TableInfo.Column("videoCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderedCommunity.put("isGridPreferred", new TableInfo.Column("isGridPreferred", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderedCommunity.put("preferredFeed", new TableInfo.Column("preferredFeed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderedCommunity.put("isFollowing", new TableInfo.Column("isFollowing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderedCommunity.put("permissions", new TableInfo.Column("permissions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderedCommunity.put("widgets", new TableInfo.Column("widgets", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderedCommunity.put("feeds", new TableInfo.Column("feeds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderedCommunity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderedCommunity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderedCommunity = new TableInfo("OrderedCommunity", _columnsOrderedCommunity, _foreignKeysOrderedCommunity, _indicesOrderedCommunity);
        final TableInfo _existingOrderedCommunity = TableInfo.read(_db, "OrderedCommunity");
        if (! _infoOrderedCommunity.equals(_existingOrderedCommunity)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderedCommunity(co.v2.db.OrderedCommunity).\n"
                  + " Expected:\n" + _infoOrderedCommunity + "\n"
                  + " Found:\n" + _existingOrderedCommunity);
        }
        // Thirty-three columns keyed by id alone.
        final HashMap<String, TableInfo.Column> _columnsPost = new HashMap<String, TableInfo.Column>(33);
        _columnsPost.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("authorID", new TableInfo.Column("authorID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("caption", new TableInfo.Column("caption", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("likedByMe", new TableInfo.Column("likedByMe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("rebytedByMe", new TableInfo.Column("rebytedByMe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("shareURL", new TableInfo.Column("shareURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("thumbSrc", new TableInfo.Column("thumbSrc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("videoSrc", new TableInfo.Column("videoSrc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("trackInfo", new TableInfo.Column("trackInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("media", new TableInfo.Column("media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("animatedThumbnail", new TableInfo.Column("animatedThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("watermarkedVideo", new TableInfo.Column("watermarkedVideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("loopCount", new TableInfo.Column("loopCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("comments", new TableInfo.Column("comments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("commentCursor", new TableInfo.Column("commentCursor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("permissions", new TableInfo.Column("permissions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("selfDestructDate", new TableInfo.Column("selfDestructDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("allowRemix", new TableInfo.Column("allowRemix", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("soundParentID", new TableInfo.Column("soundParentID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("soundTitle", new TableInfo.Column("soundTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("soundArtworkSrc", new TableInfo.Column("soundArtworkSrc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("soundCanUpdate", new TableInfo.Column("soundCanUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("gridLabel", new TableInfo.Column("gridLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("community", new TableInfo.Column("community", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("communityId", new TableInfo.Column("communityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("mentions", new TableInfo.Column("mentions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("hashtags", new TableInfo.Column("hashtags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("urls", new TableInfo.Column("urls", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("stubId", new TableInfo.Column("stubId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPost = new TableInfo("Post", _columnsPost, _foreignKeysPost, _indicesPost);
        final TableInfo _existingPost = TableInfo.read(_db, "Post");
        if (! _infoPost.equals(_existingPost)) {
          return new RoomOpenHelper.ValidationResult(false, "Post(co.v2.model.Post).\n"
                  + " Expected:\n" + _infoPost + "\n"
                  + " Found:\n" + _existingPost);
        }
        // Key positions 1, 2 and 3 go to feedId, postId and rebyteAuthorID, mirroring PRIMARY
        // KEY(feedId, postId, rebyteAuthorID).
        final HashMap<String, TableInfo.Column> _columnsPostFeedMembership = new HashMap<String, TableInfo.Column>(13);
        _columnsPostFeedMembership.put("feedId", new TableInfo.Column("feedId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostFeedMembership.put("postId", new TableInfo.Column("postId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostFeedMembership.put("postStubId", new TableInfo.Column("postStubId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostFeedMembership.put("indexInList", new TableInfo.Column("indexInList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostFeedMembership.put("nextCursor", new TableInfo.Column("nextCursor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostFeedMembership.put("rebyteID", new TableInfo.Column("rebyteID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // NOT NULL and key position 3 together reflect that rebyteAuthorID is part of the
        // composite key.
        _columnsPostFeedMembership.put("rebyteAuthorID", new TableInfo.Column("rebyteAuthorID", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostFeedMembership.put("rebyteAuthor", new TableInfo.Column("rebyteAuthor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostFeedMembership.put("rebyteDate", new TableInfo.Column("rebyteDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostFeedMembership.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostFeedMembership.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostFeedMembership.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostFeedMembership.put("cachedTimestamp", new TableInfo.Column("cachedTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostFeedMembership = new HashSet<TableInfo.ForeignKey>(1);
        // Expects postId to reference Post.id with NO ACTION for both delete and update.
        _foreignKeysPostFeedMembership.add(new TableInfo.ForeignKey("Post", "NO ACTION", "NO ACTION", Arrays.asList("postId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPostFeedMembership = new HashSet<TableInfo.Index>(1);
        _indicesPostFeedMembership.add(new TableInfo.Index("index_PostFeedMembership_postId", false, Arrays.asList("postId")));
        final TableInfo _infoPostFeedMembership = new TableInfo("PostFeedMembership", _columnsPostFeedMembership, _foreignKeysPostFeedMembership, _indicesPostFeedMembership);
        final TableInfo _existingPostFeedMembership = TableInfo.read(_db, "PostFeedMembership");
        if (! _infoPostFeedMembership.equals(_existingPostFeedMembership)) {
          return new RoomOpenHelper.ValidationResult(false, "PostFeedMembership(co.v2.model.PostFeedMembership).\n"
                  + " Expected:\n" + _infoPostFeedMembership + "\n"
                  + " Found:\n" + _existingPostFeedMembership);
        }
        // One row per feedId; sessionId and showEmpty are required.
        final HashMap<String, TableInfo.Column> _columnsPostFeedSession = new HashMap<String, TableInfo.Column>(3);
        _columnsPostFeedSession.put("feedId", new TableInfo.Column("feedId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostFeedSession.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostFeedSession.put("showEmpty", new TableInfo.Column("showEmpty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostFeedSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostFeedSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostFeedSession = new TableInfo("PostFeedSession", _columnsPostFeedSession, _foreignKeysPostFeedSession, _indicesPostFeedSession);
        final TableInfo _existingPostFeedSession = TableInfo.read(_db, "PostFeedSession");
        if (! _infoPostFeedSession.equals(_existingPostFeedSession)) {
          return new RoomOpenHelper.ValidationResult(false, "PostFeedSession(co.v2.model.PostFeedSession).\n"
                  + " Expected:\n" + _infoPostFeedSession + "\n"
                  + " Found:\n" + _existingPostFeedSession);
        }
        // Fourteen columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsPostSound = new HashMap<String, TableInfo.Column>(14);
        _columnsPostSound.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostSound.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostSound.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostSound.put("foregroundColor", new TableInfo.Column("foregroundColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostSound.put("artworkSrc", new TableInfo.Column("artworkSrc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostSound.put("videoSrc", new TableInfo.Column("videoSrc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostSound.put("originalPost", new TableInfo.Column("originalPost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostSound.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostSound.put("isFavorited", new TableInfo.Column("isFavorited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostSound.put("videoCount", new TableInfo.Column("videoCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostSound.put("isGridPreferred", new TableInfo.Column("isGridPreferred", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostSound.put("preferredFeed", new TableInfo.Column("preferredFeed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostSound.put("widgets", new TableInfo.Column("widgets", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostSound.put("feeds", new TableInfo.Column("feeds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostSound = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostSound = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostSound = new TableInfo("PostSound", _columnsPostSound, _foreignKeysPostSound, _indicesPostSound);
        final TableInfo _existingPostSound = TableInfo.read(_db, "PostSound");
        if (! _infoPostSound.equals(_existingPostSound)) {
          return new RoomOpenHelper.ValidationResult(false, "PostSound(co.v2.model.community.PostSound).\n"
                  + " Expected:\n" + _infoPostSound + "\n"
                  + " Found:\n" + _existingPostSound);
        }
        // Two key columns, conversationId first and accountId second.
        final HashMap<String, TableInfo.Column> _columnsDbChatTyper = new HashMap<String, TableInfo.Column>(2);
        _columnsDbChatTyper.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChatTyper.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbChatTyper = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbChatTyper = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbChatTyper = new TableInfo("DbChatTyper", _columnsDbChatTyper, _foreignKeysDbChatTyper, _indicesDbChatTyper);
        final TableInfo _existingDbChatTyper = TableInfo.read(_db, "DbChatTyper");
        if (! _infoDbChatTyper.equals(_existingDbChatTyper)) {
          return new RoomOpenHelper.ValidationResult(false, "DbChatTyper(co.v2.db.model.chat.DbChatTyper).\n"
                  + " Expected:\n" + _infoDbChatTyper + "\n"
                  + " Found:\n" + _existingDbChatTyper);
        }
        // list takes key position 1 and id position 2, matching PRIMARY KEY(list, id).
        final HashMap<String, TableInfo.Column> _columnsDbConversation = new HashMap<String, TableInfo.Column>(13);
        _columnsDbConversation.put("list", new TableInfo.Column("list", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbConversation.put("indexInList", new TableInfo.Column("indexInList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbConversation.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbConversation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbConversation.put("snippet", new TableInfo.Column("snippet", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbConversation.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbConversation.put("latestReadMessageID", new TableInfo.Column("latestReadMessageID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbConversation.put("isAccepted", new TableInfo.Column("isAccepted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbConversation.put("hasUnread", new TableInfo.Column("hasUnread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbConversation.put("isMuted", new TableInfo.Column("isMuted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbConversation.put("isBlocked", new TableInfo.Column("isBlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbConversation.put("isIgnored", new TableInfo.Column("isIgnored", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbConversation.put("nextCursor", new TableInfo.Column("nextCursor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbConversation = new HashSet<TableInfo.Index>(1);
        // Expects a non-unique index on indexInList alone.
        _indicesDbConversation.add(new TableInfo.Index("index_DbConversation_indexInList", false, Arrays.asList("indexInList")));
        final TableInfo _infoDbConversation = new TableInfo("DbConversation", _columnsDbConversation, _foreignKeysDbConversation, _indicesDbConversation);
        final TableInfo _existingDbConversation = TableInfo.read(_db, "DbConversation");
        if (! _infoDbConversation.equals(_existingDbConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "DbConversation(co.v2.db.model.chat.DbConversation).\n"
                  + " Expected:\n" + _infoDbConversation + "\n"
                  + " Found:\n" + _existingDbConversation);
        }
        // Key positions 1 and 2 for conversationId and memberId.
        final HashMap<String, TableInfo.Column> _columnsDbConversationMember = new HashMap<String, TableInfo.Column>(2);
        _columnsDbConversationMember.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbConversationMember.put("memberId", new TableInfo.Column("memberId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbConversationMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbConversationMember = new HashSet<TableInfo.Index>(1);
        // The member index must exist in the file with exactly this name.
        _indicesDbConversationMember.add(new TableInfo.Index("index_DbConversationMember_memberId", false, Arrays.asList("memberId")));
        final TableInfo _infoDbConversationMember = new TableInfo("DbConversationMember", _columnsDbConversationMember, _foreignKeysDbConversationMember, _indicesDbConversationMember);
        final TableInfo _existingDbConversationMember = TableInfo.read(_db, "DbConversationMember");
        if (! _infoDbConversationMember.equals(_existingDbConversationMember)) {
          return new RoomOpenHelper.ValidationResult(false, "DbConversationMember(co.v2.db.model.chat.DbConversationMember).\n"
                  + " Expected:\n" + _infoDbConversationMember + "\n"
                  + " Found:\n" + _existingDbConversationMember);
        }
        // Eight columns keyed by (conversationId, id).
        final HashMap<String, TableInfo.Column> _columnsDbChatMessage = new HashMap<String, TableInfo.Column>(8);
        _columnsDbChatMessage.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChatMessage.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChatMessage.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChatMessage.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChatMessage.put("authorID", new TableInfo.Column("authorID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChatMessage.put("nextCursor", new TableInfo.Column("nextCursor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChatMessage.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChatMessage.put("tempId", new TableInfo.Column("tempId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbChatMessage = new HashSet<TableInfo.Index>(1);
        // Single-column index on created.
        _indicesDbChatMessage.add(new TableInfo.Index("index_DbChatMessage_created", false, Arrays.asList("created")));
        final TableInfo _infoDbChatMessage = new TableInfo("DbChatMessage", _columnsDbChatMessage, _foreignKeysDbChatMessage, _indicesDbChatMessage);
        final TableInfo _existingDbChatMessage = TableInfo.read(_db, "DbChatMessage");
        if (! _infoDbChatMessage.equals(_existingDbChatMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "DbChatMessage(co.v2.db.model.chat.DbChatMessage).\n"
                  + " Expected:\n" + _infoDbChatMessage + "\n"
                  + " Found:\n" + _existingDbChatMessage);
        }
        // Reached only when every table matched; null means there is no error message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0e3d59ab9dd193e15f0945a4b56b2969", "0669a4a75f9332e2c7850f5a467d3c5b");
    // Packs the context, file name and the RoomOpenHelper callback for the factory. With the
    // framework helper, a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration; the helper it returns becomes the one
    // later returned by getOpenHelper, which clearAllTables uses.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose changes observers can be told about. A table left out of this list
   * would never notify observers of writes, even though its data changes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because none of these tables is an FTS table with a shadow content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no views that would map onto base tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the CREATE TABLE names exactly. The same twenty-five tables appear here
    // as in createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Account","AccountListMembership","AccountMentionHistory","ActivityEntry","ActivityCursor","CommentListEntry","Community","ColorScheme","ColorsCursor","DbCounter","DbSelectableSound","DbSoundListMembership","ExploreV4","IndexedExploreEntry","IndexedCommunityGridItem","OrderedBeat","OrderedCommunity","Post","PostFeedMembership","PostFeedSession","PostSound","DbChatTyper","DbConversation","DbConversationMember","DbChatMessage");
  }

  /**
   * Deletes every row from every schema table in one transaction, then compacts the file. The
   * tables themselves and room_master_table stay in place. Foreign keys are handled so that the
   * delete order never causes a mid-way failure.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and the VACUUM can block for a long time.
    super.assertNotMainThread();
    // Uses the writable connection, opening the file first if it is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // From API 21 up the code defers foreign key checks inside the transaction. Below that, it
    // turns enforcement off around the whole operation instead.
    boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // All deletes share one transaction: either every table is cleared or, if any delete throws,
      // endTransaction rolls all of them back.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Postpones foreign key checks until commit; SQLite resets this setting when the
        // transaction ends, so nothing has to undo it.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Child tables are cleared before their parents: both Account children go before Account,
      // and PostFeedMembership goes before Post. This leaves no dangling references at commit.
      _db.execSQL("DELETE FROM `AccountListMembership`");
      _db.execSQL("DELETE FROM `AccountMentionHistory`");
      // By now both tables referencing Account are empty, so deleting accounts leaves no violation
      // for the deferred check.
      _db.execSQL("DELETE FROM `Account`");
      _db.execSQL("DELETE FROM `ActivityEntry`");
      _db.execSQL("DELETE FROM `ActivityCursor`");
      _db.execSQL("DELETE FROM `CommentListEntry`");
      _db.execSQL("DELETE FROM `Community`");
      _db.execSQL("DELETE FROM `ColorScheme`");
      _db.execSQL("DELETE FROM `ColorsCursor`");
      _db.execSQL("DELETE FROM `DbCounter`");
      _db.execSQL("DELETE FROM `DbSelectableSound`");
      _db.execSQL("DELETE FROM `DbSoundListMembership`");
      _db.execSQL("DELETE FROM `ExploreV4`");
      _db.execSQL("DELETE FROM `IndexedExploreEntry`");
      _db.execSQL("DELETE FROM `IndexedCommunityGridItem`");
      _db.execSQL("DELETE FROM `OrderedBeat`");
      _db.execSQL("DELETE FROM `OrderedCommunity`");
      // Membership rows must go before Post, because they reference Post.id.
      _db.execSQL("DELETE FROM `PostFeedMembership`");
      _db.execSQL("DELETE FROM `Post`");
      _db.execSQL("DELETE FROM `PostFeedSession`");
      _db.execSQL("DELETE FROM `PostSound`");
      _db.execSQL("DELETE FROM `DbChatTyper`");
      _db.execSQL("DELETE FROM `DbConversation`");
      _db.execSQL("DELETE FROM `DbConversationMember`");
      _db.execSQL("DELETE FROM `DbChatMessage`");
      // Marks the work for commit; if an exception skips this line, endTransaction rolls back
      // instead.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. On the deferred path, the postponed foreign key checks run at this
      // commit.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside an open transaction. If the caller wrapped this call in its own
      // transaction, the compaction is skipped and the clear still takes effect.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation. The unlocked read returns the cached DAO quickly, and the second
   * check inside the lock stops two racing threads from each building one. All fourteen getters
   * lock this same object, so a first-time build briefly blocks first-time callers of every other
   * getter.
   */
  @Override
  public ActivityDao getActivityDao() {
    // The fast path takes no lock; it relies on the field being volatile to see a fully built
    // object.
    if (activityDaoCache != null) {
      return activityDaoCache;
    } else {
      synchronized(this) {
        // Rechecked under the lock, because another thread may have filled the field between the
        // first check and acquiring the lock.
        if(activityDaoCache == null) {
          activityDaoCache = new ActivityDaoImpl(this);
        }
        return activityDaoCache;
      }
    }
  }

  /**
   * Same lazy pattern, returning the single CommentDaoImpl bound to this database.
   */
  @Override
  public CommentDao commentsDao() {
    if (commentDaoCache != null) {
      return commentDaoCache;
    } else {
      synchronized(this) {
        if(commentDaoCache == null) {
          commentDaoCache = new CommentDaoImpl(this);
        }
        return commentDaoCache;
      }
    }
  }

  /**
   * Builds the ExploreDaoImpl on first call; later calls return the cached object.
   */
  @Override
  public ExploreDao explore() {
    if (exploreDaoCache != null) {
      return exploreDaoCache;
    } else {
      synchronized(this) {
        if(exploreDaoCache == null) {
          exploreDaoCache = new ExploreDaoImpl(this);
        }
        return exploreDaoCache;
      }
    }
  }

  /**
   * Lazily creates and caches the PostDaoImpl; concurrent first calls still end up with one
   * instance.
   */
  @Override
  public PostDao postDao() {
    if (postDaoCache != null) {
      return postDaoCache;
    } else {
      synchronized(this) {
        if(postDaoCache == null) {
          postDaoCache = new PostDaoImpl(this);
        }
        return postDaoCache;
      }
    }
  }

  /**
   * Returns a PostFeedDaoImpl through the CommentDao2 type, created once under the shared lock.
   */
  @Override
  public CommentDao2 postFeedDao() {
    if (postFeedDaoCache != null) {
      return postFeedDaoCache;
    } else {
      synchronized(this) {
        if(postFeedDaoCache == null) {
          postFeedDaoCache = new PostFeedDaoImpl(this);
        }
        return postFeedDaoCache;
      }
    }
  }

  /**
   * First call stores a SoundDaoImpl; every later call returns it unchanged.
   */
  @Override
  public SoundDao soundDao() {
    if (soundDaoCache != null) {
      return soundDaoCache;
    } else {
      synchronized(this) {
        if(soundDaoCache == null) {
          soundDaoCache = new SoundDaoImpl(this);
        }
        return soundDaoCache;
      }
    }
  }

  /**
   * Hands out the single AccountDaoImpl, built lazily under the shared lock.
   */
  @Override
  public AccountDao accountDao() {
    if (accountDaoCache != null) {
      return accountDaoCache;
    } else {
      synchronized(this) {
        if(accountDaoCache == null) {
          accountDaoCache = new AccountDaoImpl(this);
        }
        return accountDaoCache;
      }
    }
  }

  /**
   * Lazily builds the ColorDaoImpl and keeps it for the life of this database object.
   */
  @Override
  public ColorDao colorDao() {
    if (colorDaoCache != null) {
      return colorDaoCache;
    } else {
      synchronized(this) {
        if(colorDaoCache == null) {
          colorDaoCache = new ColorDaoImpl(this);
        }
        return colorDaoCache;
      }
    }
  }

  /**
   * Builds the CommunityDaoImpl once; it has no link to the separate instance from communityDao2.
   */
  @Override
  public CommunityDao communityDao() {
    if (communityDaoCache != null) {
      return communityDaoCache;
    } else {
      synchronized(this) {
        if(communityDaoCache == null) {
          communityDaoCache = new CommunityDaoImpl(this);
        }
        return communityDaoCache;
      }
    }
  }

  /**
   * Creates the CommunityDao2Impl on demand and caches it in its own field.
   */
  @Override
  public CommunityDao2 communityDao2() {
    if (communityDao2Cache != null) {
      return communityDao2Cache;
    } else {
      synchronized(this) {
        if(communityDao2Cache == null) {
          communityDao2Cache = new CommunityDao2Impl(this);
        }
        return communityDao2Cache;
      }
    }
  }

  /**
   * Returns the cached ChatDaoImpl, creating it on the first call.
   */
  @Override
  public ChatDao chatDao() {
    if (chatDaoCache != null) {
      return chatDaoCache;
    } else {
      synchronized(this) {
        if(chatDaoCache == null) {
          chatDaoCache = new ChatDaoImpl(this);
        }
        return chatDaoCache;
      }
    }
  }

  /**
   * Lazily creates the ChatDao2Impl, independent of the instance from chatDao.
   */
  @Override
  public ChatDao2 chatDao2() {
    if (chatDao2Cache != null) {
      return chatDao2Cache;
    } else {
      synchronized(this) {
        if(chatDao2Cache == null) {
          chatDao2Cache = new ChatDao2Impl(this);
        }
        return chatDao2Cache;
      }
    }
  }

  /**
   * Builds the CommonDaoImpl once under the shared lock and reuses it afterwards.
   */
  @Override
  public CommonDao commonDao() {
    if (commonDaoCache != null) {
      return commonDaoCache;
    } else {
      synchronized(this) {
        if(commonDaoCache == null) {
          commonDaoCache = new CommonDaoImpl(this);
        }
        return commonDaoCache;
      }
    }
  }

  /**
   * The last lazy getter; it returns the single OrderedDaoImpl tied to this database.
   */
  @Override
  public OrderedDao orderedDao() {
    if (orderedDaoCache != null) {
      return orderedDaoCache;
    } else {
      synchronized(this) {
        if(orderedDaoCache == null) {
          orderedDaoCache = new OrderedDaoImpl(this);
        }
        return orderedDaoCache;
      }
    }
  }
}
