/*
 * Returns true when no change status is given; otherwise it returns true only when the first flag
 * is true and the second is false.
 */
package app.myprofile.edit

import co.mellaren.app.my_profile.edit.MyProfileEditViewModel

internal class SaveEnabledPredicate(private val model: MyProfileEditViewModel) :
    (Pair<Boolean, Boolean>?) -> Boolean {
    override fun invoke(changeStatus: Pair<Boolean, Boolean>?): Boolean {
        return changeStatus?.run { first && !second } ?: true
    }
}
