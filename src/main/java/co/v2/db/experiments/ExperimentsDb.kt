/*
 * Room database for experiment records, created over the file experiments.db; when the schema
 * version changes with no migration, its tables are dropped and rebuilt, which loses the stored
 * data.
 */
package co.v2.db.experiments

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

open abstract class ExperimentsDb : RoomDatabase() {
  open abstract fun experimentDao(): ExperimentDao
  companion object {
    fun create(context: Context): ExperimentsDb =
      Room
        .databaseBuilder(
          context,
          ExperimentsDb::class.java,
          "experiments.db"
        )
        .fallbackToDestructiveMigration()
        .build()
  }
}
