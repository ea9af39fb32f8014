/*
 * Defines a parcelable destination that opens a dialog screen from a Long key and a DialogSpec.
 * toNavigator casts the context's navigator to FeatureComponent and passes both values into
 * DialogModule, and the key is exposed through Keyed.
 */
package co.talrolor

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import co.v2.dialogs.DialogSpec
import co.v2.feat.dialog.DialogModule
import com.google.android.gms.common.annotation.KeepName
import navigation.Destination
import navigation.Keyed
import navigation.context.toNavigator

sealed class DialogNav : Destination {
    @KeepName
    class ToDialog(private val key: Long, private val spec: DialogSpec) : DialogNav(), Parcelable, Keyed<Long> {
        override fun toNavigator(context: Context) =
            (context.toNavigator() as FeatureComponent).dialogScreen(DialogModule(key, spec))

        override fun getKey(): Long = key

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes the key, then the spec; createFromParcel must read them in the same order.
            dest.writeLong(key)
            dest.writeParcelable(spec, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToDialog> = object : Parcelable.Creator<ToDialog> {
                override fun createFromParcel(source: Parcel): ToDialog = ToDialog(
                    source.readLong(), source.readParcelable<DialogSpec>(ToDialog::class.java.classLoader)!!
                )

                override fun newArray(size: Int): Array<ToDialog?> = arrayOfNulls(size)
            }
        }
    }
}
