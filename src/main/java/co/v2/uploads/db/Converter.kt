/*
 * Room calls these pairs to store files as paths, enums as names and creations as JSON, and to
 * read them back. Each pair must stay the exact inverse of the other.
 */
package co.v2.uploads.db

import androidx.room.TypeConverter
import co.v2.db.model.NetStatus
import co.v2.model.creation.V2Creation
import co.v2.uploads.db.entities.FileUploadType
import co.v2.util.JsonCodec
import java.io.File

/** Room type converters of the uploads database (columns stored as TEXT). */
class Converter {
    @TypeConverter
    fun fileToString(file: File?): String? = file?.path

    @TypeConverter
    fun stringToFile(path: String?): File? = path?.let(::File)

    @TypeConverter
    fun statusToString(status: NetStatus): String = status.name

    /**
     * valueOf throws IllegalArgumentException for a stored name that is no longer a NetStatus
     * constant, so renaming a constant stops old rows from loading.
     */
    @TypeConverter
    fun stringToStatus(name: String): NetStatus = NetStatus.valueOf(name)

    @TypeConverter
    fun typeToString(type: FileUploadType): String = type.name

    @TypeConverter
    fun stringToType(name: String): FileUploadType = FileUploadType.valueOf(name)

    /**
     * A null creation stays a null column, and only a non-null one goes through JsonCodec.
     */
    @TypeConverter
    fun creationToString(creation: V2Creation?): String? =
        creation?.let { JsonCodec.toJson(V2Creation::class.java, it) }

    @TypeConverter
    fun stringToCreation(json: String?): V2Creation? =
        json?.let { JsonCodec.fromJson(V2Creation::class.java, it) }
}
