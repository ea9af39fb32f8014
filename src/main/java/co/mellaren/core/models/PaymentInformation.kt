/*
 * Makes payer details Parcelable so they can be passed between Android components. writeToParcel
 * and createFromParcel must handle the same fields in the same order: four strings, then a 0 or 1
 * flag, then the payment method name only when the flag is 1.
 */
package co.mellaren.core.models

import android.os.Parcel
import android.os.Parcelable

data class PaymentInformation(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String,
    val paymentMethod: PaymentMethod?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentInformation> =
            object : Parcelable.Creator<PaymentInformation> {
                // Each string read is asserted non-null. An unrecognised payment method name makes
                // valueOf throw IllegalArgumentException.
                override fun createFromParcel(`in`: Parcel): PaymentInformation {
                    return PaymentInformation(
                        firstName = `in`.readString()!!,
                        lastName = `in`.readString()!!,
                        email = `in`.readString()!!,
                        phoneNumber = `in`.readString()!!,
                        paymentMethod = if (`in`.readInt() == 0) null
                        else PaymentMethod.valueOf(`in`.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<PaymentInformation?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        // A flag of 0 marks a missing method and nothing follows it. A flag of 1 is followed by
        // the enum name, which createFromParcel turns back into the enum with valueOf.
        if (paymentMethod == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(paymentMethod.name)
        }
    }
}
