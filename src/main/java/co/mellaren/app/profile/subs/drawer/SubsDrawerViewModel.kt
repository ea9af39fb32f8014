/*
 * Loads one user's profile when the view model is created. It publishes the photo, name,
 * subscription description, formatted price and follow state through read-only LiveData views over
 * private mutable holders. The click handlers pass the view model itself to coroutine helpers
 * launched in viewModelScope, so those helpers can reach its repositories, userId and
 * stripePriceId. followedData is public and mutable, which lets follow and unfollow update the UI
 * before their coroutines run.
 */
package co.mellaren.app.profile.subs.drawer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.firebase.RemoteConfigManager
import app.interactors.FollowUserInteractor
import app.interactors.GetUserProfileInteractor
import app.interactors.SubsCheckoutInteractor
import app.profile.subs.drawer.OnFollowClickCoroutine
import app.profile.subs.drawer.OnSubscribeClickCoroutine
import app.profile.subs.drawer.OnUnfollowClickCoroutine
import app.ui.util.SingleLiveEvent
import co.mellaren.apollo.ApolloService
import kotlinx.coroutines.launch
import java.math.BigDecimal

class SubsDrawerViewModel(
    apolloService: ApolloService,
    savedStateHandle: SavedStateHandle,
    firebaseConfigManager: RemoteConfigManager
) : BaseViewModel() {

    /**
     * userId must be present in the saved state; the !! throws during construction if it is
     * absent.
     */
    val userId = savedStateHandle.get<String>("userId")!!

    /**
     * Assigned only when the loaded profile has a subscription; reading it before then throws.
     */
    lateinit var stripePriceId: String

    private val photoUrlData = MutableLiveData<String>()
    val photoUrl: LiveData<String> = photoUrlData

    private val usernameData = MutableLiveData<String>()
    val username: LiveData<String> = usernameData

    private val descriptionData = MutableLiveData<String>()
    val description: LiveData<String> = descriptionData

    private val priceTextData = MutableLiveData<String>()
    val priceText: LiveData<String> = priceTextData

    val followedData = MutableLiveData<Boolean>()
    val followed: LiveData<Boolean> = followedData

    val browseUrlEvent = SingleLiveEvent<String>()
    val legalUrlEvent = SingleLiveEvent<String>()

    val userRepository = GetUserProfileInteractor(
        apolloService
    )
    val subscriptionRepository = SubsCheckoutInteractor(apolloService
    )
    val followRepository = FollowUserInteractor(apolloService
    )

    init {
        viewModelScope.launch {
            userRepository.getUserProfile(userId).handleSuccess {
                photoUrlData.value = it.photo
                usernameData.value = it.username

                // Null when the profile has no subscription.
                descriptionData.value = it.subscription?.description

                followedData.value = it.isFollowed

                val subscription = it.subscription
                if (subscription != null) {
                    stripePriceId = subscription.stripePriceId!!

                    val priceAmount = subscription.priceAmount
                    // priceAmount is treated as minor units: moving the point two places left
                    // turns 1250 into 12.50, which is formatted as "$12.50".
                    priceTextData.value = "$%.2f".format(BigDecimal(priceAmount).movePointLeft(2))
                }
            }
        }
    }

    fun onSubscribeClick() {
        viewModelScope.launch { OnSubscribeClickCoroutine(this@SubsDrawerViewModel).run() }
    }

    fun onFollowClick() {
        // Set before the launch so the buttons switch immediately instead of waiting for the
        // follow request.
        followedData.value = true
        viewModelScope.launch { OnFollowClickCoroutine(this@SubsDrawerViewModel).run() }
    }
    fun onUnfollowClick() {
        followedData.value = false
        viewModelScope.launch { OnUnfollowClickCoroutine(this@SubsDrawerViewModel).run() }
    }
}
