/*
 * Represents single edits to a user profile; each can produce an updated Account and can travel
 * both through Android Parcels and through JSON. Every subclass passes a fixed type label to the
 * base constructor, and ADAPTER maps the same labels to the subclasses so Moshi can choose the
 * concrete class from the "type" key. Each subclass writes its one field to a Parcel and reads it
 * back from its CREATOR in the same order.
 */
package co.v2.model.edits

import android.os.Parcel
import android.os.Parcelable
import co.v2.model.CREATOR

import androidx.annotation.Keep

import co.v2.model.ColorScheme
import co.v2.model.auth.Account

import com.google.android.gms.common.annotation.KeepName

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

import java.io.File

/**
 * type holds the label that ADAPTER registers for the subclass, and KeepName stops the field from
 * being renamed.
 */
sealed class ProfileEdit(
    @field:KeepName val type: String
) : Parcelable {
    /**
     * Returns an Account derived from last with this edit applied; the subclasses that change
     * anything copy last and replace only the fields they own.
     */
    abstract fun applyTo(last: Account): Account

    @Keep
    data class Username(val value: String) : ProfileEdit("username") {
        override fun applyTo(last: Account): Account = last.copy(username = value)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Username> {
                // readString()!! throws if the Parcel holds a null string, but writeToParcel
                // writes value, which is non-null.
                override fun createFromParcel(parcel: Parcel): Username = Username(parcel.readString()!!)
                override fun newArray(size: Int): Array<Username?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
        }
    }

    @Keep
    data class Avatar(val localPath: File) : ProfileEdit("avatar") {
        /**
         * Leaves the account as it is; this edit only carries the local file path.
         */
        override fun applyTo(last: Account): Account = last

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Avatar> {
                // The File is stored with writeSerializable, so it is read back with
                // readSerializable and cast, which throws if the Parcel holds anything else at
                // this point.
                override fun createFromParcel(parcel: Parcel): Avatar = Avatar(parcel.readSerializable() as File)
                override fun newArray(size: Int): Array<Avatar?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(localPath)
        }
    }

    @Keep
    data class DisplayName(val value: String) : ProfileEdit("displayname") {
        override fun applyTo(last: Account): Account = last.copy(displayName = value)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DisplayName> {
                override fun createFromParcel(parcel: Parcel): DisplayName = DisplayName(parcel.readString()!!)
                override fun newArray(size: Int): Array<DisplayName?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
        }
    }

    @Keep
    data class Bio(val value: String) : ProfileEdit("bio") {
        override fun applyTo(last: Account): Account = last.copy(bio = value)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Bio> {
                override fun createFromParcel(parcel: Parcel): Bio = Bio(parcel.readString()!!)
                override fun newArray(size: Int): Array<Bio?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
        }
    }

    @Keep
    data class ColorSchemeId(val scheme: ColorScheme) : ProfileEdit("colorscheme") {
        /**
         * Example: a scheme with foreground F and background B yields last with foregroundColor F
         * and backgroundColor B, and every other field is kept.
         */
        override fun applyTo(last: Account): Account = with(scheme) {
            last.copy(foregroundColor = foreground, backgroundColor = background)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ColorSchemeId> {
                // Reads the scheme with ColorScheme's own CREATOR, which matches writeToParcel
                // delegating to scheme.writeToParcel.
                override fun createFromParcel(parcel: Parcel): ColorSchemeId = ColorSchemeId(ColorScheme.CREATOR.createFromParcel(parcel) as ColorScheme)
                override fun newArray(size: Int): Array<ColorSchemeId?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            scheme.writeToParcel(parcel, 0)
        }
    }

    companion object {
        /**
         * Exposed to Java as getAdapter(). Each label here equals the string its subclass passes
         * to the base constructor, so a label must be changed in both places together.
         */
        @get:JvmName("getAdapter")
        val ADAPTER: PolymorphicJsonAdapterFactory<ProfileEdit> = PolymorphicJsonAdapterFactory.of(ProfileEdit::class.java, "type")
            .withSubtype(Username::class.java, "username")
            .withSubtype(Avatar::class.java, "avatar")
            .withSubtype(DisplayName::class.java, "displayname")
            .withSubtype(Bio::class.java, "bio")
            .withSubtype(ColorSchemeId::class.java, "colorscheme")
    }
}
