/*
 * Builds the education dialog's navigation arguments from a Bundle. The Bundle must hold a
 * non-null "items" parcelable array. Every element must be an EducationRow.
 */
package app.creator.education.tabs

import android.os.Bundle

import androidx.navigation.NavArgs

import co.mellaren.app.fenriren.model.EducationRow

data class EducationDialogFragmentArgs(
  val items: Array<EducationRow>,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EducationDialogFragmentArgs {
      // The class loader is set first so the parcelable rows can be rebuilt from the Bundle.
      bundle.setClassLoader(EducationDialogFragmentArgs::class.java.classLoader)
      val __items : Array<EducationRow>
      if (bundle.containsKey("items")) {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val array = bundle.getParcelableArray("items")?.map { it as EducationRow }?.toTypedArray()
            ?: throw IllegalArgumentException("Argument \"items\" is marked as non-null but was passed a null value.")
        __items = array
      } else {
        // An absent key and a stored null both end in IllegalArgumentException, because there is
        // no default.
        throw IllegalArgumentException("Required argument \"items\" is missing and does not have an android:defaultValue")
      }
      return EducationDialogFragmentArgs(__items)
    }
  }
}
