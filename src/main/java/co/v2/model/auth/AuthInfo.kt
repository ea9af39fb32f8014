/*
 * Holds an account's ID, username, token, registration flag and optional account details. It can
 * be turned into an Account and carried through JSON or an Android Parcel.
 */
package co.v2.model.auth

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthInfo(
    val id: String,
    val username: String,
    val token: String,
    val isRegistered: Boolean,
    val account: AccountInfo? = AccountInfo()
) : Parcelable {

    /**
     * Returns a fresh AccountInfo when account is null, so callers never receive null.
     */
    fun getAccountOrDefault(): AccountInfo = account ?: AccountInfo()

    /**
     * Only the ID, username and registration flag carry over; the token and the account details
     * are dropped.
     */
    fun toAccount(): Account = Account(id, username, isRegistered = isRegistered)

    class AuthInfoCreator : Parcelable.Creator<AuthInfo> {
        // Reads fields in exactly the order writeToParcel writes them. The int before the account
        // says whether an AccountInfo follows: 0 means null.
        override fun createFromParcel(parcel: Parcel): AuthInfo =
            AuthInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) AccountInfo.CREATOR.createFromParcel(parcel) else null
            )

        override fun newArray(size: Int): Array<AuthInfo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(username)
            writeString(token)
            writeInt(if (isRegistered) 1 else 0)
            if (account != null) {
                writeInt(1)
                account.writeToParcel(dest, 0)
            } else {
                writeInt(0)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AuthInfo> =
            AuthInfoCreator()
    }
}
