/*
 * Makes a subscription record Parcelable. writeToParcel and createFromParcel must keep the same
 * order: id, stripePriceId, amount, priceAmount, description.
 */
package co.mellaren.core.models

import android.os.Parcel
import android.os.Parcelable

data class Subscription(
    val id: String,
    val stripePriceId: String?,
    val amount: Int,
    val priceAmount: Int,
    val description: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Subscription> =
            object : Parcelable.Creator<Subscription> {
                // id and description are asserted non-null when read. stripePriceId stays nullable
                // because writeString accepts and restores null.
                override fun createFromParcel(parcel: Parcel): Subscription {
                    return Subscription(
                        id = parcel.readString()!!,
                        stripePriceId = parcel.readString(),
                        amount = parcel.readInt(),
                        priceAmount = parcel.readInt(),
                        description = parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<Subscription?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The two Int fields are written between the strings, so any new field must be added at the
     * same position on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(stripePriceId)
        parcel.writeInt(amount)
        parcel.writeInt(priceAmount)
        parcel.writeString(description)
    }
}
