/*
 * Binds a profile edit form to MyProfileEditViewModel: LiveData observers fill the avatar,
 * username, display name, bio and gradient list, and user input is written back into the view
 * model. Each username edit is validated on the spot, which sets vm.enabled and vm.errorEvent.
 * Those values, together with vm.loading, decide whether the save button can be pressed. Saving
 * reads the three text fields at click time and passes them to saveProfile.
 */
package co.mellaren.app.my_profile.edit

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.mellaren.R
import app.myprofile.edit.MyProfileEditBaseFragment
import androidx.lifecycle.Transformations
import app.my_profile.gradient_picker.GradientAdapter as SelectAdapter
import app.myprofile.edit.ImagePicked
import app.myprofile.edit.NavigateUpClickListener
import app.myprofile.edit.SaveEnabledPredicate
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import app.dialogs.decoration.SpacingItemDecoration
import app.ui.util.ImagePickerHost
import app.ui.util.setErrorKey
import app.ui.util.setOnDebouncedClick
import app.ui.util.setVisibleIf
import app.profile.ProfileKey
import app.ui.binding.ComposeScreenBinding as ClMyProfileEditFragmentBinding
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class MyProfileEditFragment : MyProfileEditBaseFragment<ClMyProfileEditFragmentBinding>() {

  override val vm: MyProfileEditViewModel by viewModels()

  companion object {

    const val DEFAULT_FLAG = 0
  }

  private val pickerHelper = ImagePickerHost(this)
  /**
   * A tapped gradient writes its index into the view model, and the observer on
   * selectedGradientIndex then pushes that index back into the adapter.
   */
  private val selectAdapter = SelectAdapter { vm.selectedGradientIndex.value = it }
  private val job = Job()
  val scope = CoroutineScope(Dispatchers.IO + job)

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ClMyProfileEditFragmentBinding
    get() = ClMyProfileEditFragmentBinding::inflate

  override fun onDestroy() {
    super.onDestroy()
    // Cancels any coroutines started in scope once the fragment is destroyed.
    job.cancel()
  }

  override fun setup() {
    binding.toolbar.setNavigationOnClickListener(NavigateUpClickListener(this))
    binding.avatar.setOnDebouncedClick { pickerHelper.pickImage(ImagePicked(this)) }

    binding.myProfileEditSaveButton.setOnDebouncedClick {
      vm.saveProfile(
        binding.myProfileEditUsernameEditText.text.toString(),
        binding.myProfileEditDisplayNameEditText.text.toString(),
        binding.myProfileEditAboutEditText.text.toString()
      )
    }

    with(binding.list) {
      val offset = resources.getDimensionPixelOffset(R.dimen.fix_2dp)
      SpacingItemDecoration(DEFAULT_FLAG, offset).let { addItemDecoration(it) }
      adapter = selectAdapter
      // Turns off item animations, so the full refresh after each selection redraws without
      // animating.
      itemAnimator = null
    }

    vm.photoLiveData
      .observe { uri ->
        KeyModule.loadImage(Glide.with(this), uri)
          .into(binding.avatar)
      }

    vm.availableGradients().also(selectAdapter::submitList)

    vm.selectedGradientIndex
      .observe { selectAdapter.selectedPosition = it; selectAdapter.notifyDataSetChanged() }

    vm.usernameLiveData.observe { username ->
      binding.myProfileEditUsernameEditText.setText(username)
    }

    binding.myProfileEditUsernameEditText.addTextChangedListener(object : TextWatcher {

      override fun afterTextChanged(editable: Editable?) {
        val username = editable.toString()
        // 3 to 20 letters, digits or underscores, without leading, trailing or doubled underscores
        vm.enabled.value =
          "^(?=[a-zA-Z0-9_]{3,20}$)(?!.*[_]{2})[^_].*[^_]$".toRegex().matches(username.trim())
        vm.errorEvent.value = when {
          // enabled was assigned on the line above, so the non-null assertion holds here.
          !vm.enabled.value!! -> {
            ProfileKey(R.string.profile_invalid_name)
          }
          else -> null
        }
      }

      override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
      }

      override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
      }
    })

    vm.displayNameLiveData.observe { username ->
      binding.myProfileEditDisplayNameEditText.setText(username)
    }

    vm.bioLiveData.observe { bio ->
      binding.myProfileEditAboutEditText.setText(bio)
    }

    vm.navigationEvent
      .observe {
        // The event's value is ignored: every emission navigates up.
        findNavController().navigateUp()
      }

    // The save button's enabled state is the result of SaveEnabledPredicate applied to the
    // combined enabled and loading values.
    Transformations.map(KeyModule.combineLatestWith(vm.enabled, vm.loading), SaveEnabledPredicate(vm))
      .observe { binding.myProfileEditSaveButton.isEnabled = it }

    vm.errorEvent.observe {
      // A null error hides the container, so clearing errorEvent also hides the message.
      binding.myProfileEditUsernameErrorContainer.setVisibleIf(it != null)
      binding.myProfileEditUsernameErrorLabel.setErrorKey(it)
    }

    vm.saving
      .observe { binding.myProfileEditImageProgressBar.setVisibleIf(it) }

    vm.loading
      .observe {
        // The save button and the progress bar swap visibility, so only one of them is shown at a
        // time.
        binding.myProfileEditSaveButton.setVisibleIf(!it)
        binding.myProfileEditProgressBar.setVisibleIf(it)
      }
  }
}
