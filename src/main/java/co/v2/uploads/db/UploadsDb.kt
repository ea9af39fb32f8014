/*
 * Declares the "uploads.db" Room database holding FileUpload rows and exposes its DAO.
 * buildDatabase applies the Converter type converters and registers four migrations for opening
 * older files at version 10.
 */
package co.v2.uploads.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import co.v2.uploads.db.entities.FileUpload

@Database(
    entities = [
        FileUpload::class
    ],
    version = 10)
@TypeConverters(Converter::class)
abstract class UploadsDb: RoomDatabase() {

    companion object {
        fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context, UploadsDb::class.java, "uploads.db"
            )
                .addMigrations(FirstMigration, SecondMigration, ThirdMigration, FourthMigration)
                .build()
    }

    abstract fun fileUploadDao(): UploadDao
}
