/*
 * Room migrations cover schema versions 6 up to 10, and each one drops and recreates the upload
 * tables, which discards any rows they hold. Room chains the migrations, so an install at version
 * 6 runs all four steps in turn, each with the same effect.
 */
package co.v2.uploads.db

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration

/*
 * The uploads database only holds uploads in progress, so each step rebuilds its two tables in the
 * current schema (the one UploadsDb_Impl creates) instead of carrying rows over.
 */
private fun recreateTables(db: SupportSQLiteDatabase) {
    db.execSQL("DROP TABLE IF EXISTS `FileUpload`")
    db.execSQL("DROP TABLE IF EXISTS `TrackedPostCreation`")
    db.execSQL("CREATE TABLE IF NOT EXISTS `TrackedPostCreation` (`id` TEXT NOT NULL, `creation` TEXT, `caption` TEXT, `category` TEXT, PRIMARY KEY(`id`))")
    // These statements must match the schema Room expects for the entities exactly, or Room's
    // check after migration fails when the database opens. Deleting a TrackedPostCreation row
    // cascades to its FileUpload rows.
    db.execSQL("CREATE TABLE IF NOT EXISTS `FileUpload` (`uploadId` TEXT NOT NULL, `type` TEXT NOT NULL, `index` INTEGER NOT NULL, `uploadUrl` TEXT, `localPath` TEXT, `assetId` TEXT, `status` TEXT NOT NULL, `isEnqueued` INTEGER, `enqueueErrors` INTEGER NOT NULL, PRIMARY KEY(`uploadId`, `type`, `index`), FOREIGN KEY(`uploadId`) REFERENCES `TrackedPostCreation`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
}

object FirstMigration : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) = recreateTables(database)
}

object SecondMigration : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) = recreateTables(database)
}

object ThirdMigration : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) = recreateTables(database)
}

object FourthMigration : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) = recreateTables(database)
}
