/*
 * Defines the profile navigation destinations, each building its screen by casting the context's
 * services to AppComponent and asking it for the matching profile screen. Every destination also
 * writes itself to a Parcel and is read back through a nested creator exposed as CREATOR.
 * ToProfile carries an account through the parcel. ToProfileEditor and ProfileHome have private
 * constructors and shared instances, so they write only a marker int and restore as that same
 * instance. The editor destination also supplies its own view transition and an analytics route
 * name.
 */
package co.talrolor

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import co.v2.feat.profile.ProfileScreens
import co.v2.feat.profileeditor.ProfileEditorScreens
import co.v2.feat.profileeditor.ProfileEditorView
import co.v2.model.auth.Account
import co.v2.util.analytics.AnalyticsSource
import co.v2.util.coroutines.CoroutineAnimations
import com.google.android.gms.common.annotation.KeepName
import core.Destination
import core.Screen
import core.Transition
import core.scope.Services

sealed class ProfileNav : Destination {
    @KeepName
    class ToProfile(
        private val account: Account
    ) : ProfileNav() {
        override fun createScreen(context: Context): Screen<*> {
            // The cast to AppComponent throws ClassCastException if the context's services are
            // some other type.
            return (Services.from(context) as AppComponent).screenFor(
                ProfileScreens.profile(
                    account
                )
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(account, flags)
        }

        class ToProfileCreator : Parcelable.Creator<ToProfile> {
            override fun createFromParcel(src: Parcel): ToProfile? {
                // Reads the single field that writeToParcel wrote, using this class's loader so
                // Account can be resolved.
                val account = src.readParcelable<Account>(ToProfile::class.java.classLoader)
                return ToProfile(
                    account
                )
            }

            override fun newArray(size: Int): Array<ToProfile?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<*> = ToProfileCreator()
        }
    }

    @KeepName
    class ToProfileEditor private constructor() : ProfileNav(), Transition,
        AnalyticsSource {
        override fun createScreen(context: Context): Screen<*> {
            return (Services.from(context) as AppComponent).editorScreen(
                ProfileEditorScreens.instance
            )
        }

        override fun transition(
            container: ViewGroup, oldView: View?, newView: View, push: Boolean,
            done: () -> Unit
        ) {
            // The new view is hidden before the coroutine starts, and only the push branch fades
            // it back to full alpha.
            newView.alpha = 0f
            CoroutineAnimations.launch(container) {
                // On push the outgoing view must be a ProfileEditorView that animates out toward
                // the new view; on pop the incoming view must be one that animates in from the old
                // view. Any other view type makes the cast throw.
                if (push) {
                    (oldView as ProfileEditorView).exitView(newView)
                    // The container is told the transition is finished only after the editor's
                    // exit call returns, and before the fade-in begins.
                    done()
                    newView.animate().alpha(1f)
                } else {
                    (newView as ProfileEditorView).enterView(oldView)
                    done()
                }
            }
        }

        override fun getRouteName(): String {
            return "editProfile"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only a marker is written, because the shared instance carries no state.
            parcel.writeInt(1)
        }

        class ToProfileEditorCreator : Parcelable.Creator<ToProfileEditor> {
            override fun createFromParcel(src: Parcel): ToProfileEditor? {
                // A nonzero marker returns the shared instance, so restoring never makes a new
                // object; a zero marker gives null.
                return if (src.readInt() != 0) instance else null
            }

            override fun newArray(size: Int): Array<ToProfileEditor?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val instance = ToProfileEditor()

            @JvmField
            val CREATOR: Parcelable.Creator<*> = ToProfileEditorCreator()
        }
    }

    class ProfileHome private constructor() : ProfileNav() {
        override fun createScreen(context: Context): Screen<*> {
            return (Services.from(context) as AppComponent).screenFor(
                ProfileScreens.home()
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class ProfileHomeCreator : Parcelable.Creator<ProfileHome?> {
            override fun createFromParcel(src: Parcel): ProfileHome? {
                // Follows the same marker rule as the editor creator: 1 is written, nonzero
                // restores the shared instance, and zero yields null.
                return if (src.readInt() != 0) instance else null
            }

            override fun newArray(size: Int): Array<ProfileHome?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val instance = ProfileHome()
            @JvmField
            val CREATOR: Parcelable.Creator<*> = ProfileHomeCreator()
        }
    }
}
