/*
 * Backs a screen listing the user's huddles. A Pager creates paging sources that load through the
 * Apollo service, and each emitted page is mapped into item rows, headed by the current user's own
 * huddle, and exposed as LiveData. Creating a huddle either calls the create interactor in-app or
 * sends a form URL to open, depending on a remote config flag. A successful creation stores the
 * new huddle on the current user, invalidates the active paging source so the list reloads, and
 * then emits a navigation event.
 */
package co.mellaren.app.huddles.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import androidx.paging.map
import app.ui.util.SingleLiveEvent
import app.base.BaseViewModel
import app.firebase.RemoteConfigManager
import app.firebase.UserSession
import app.interactors.CreateHuddleInteractor
import app.paging.GetMyHuddlesPagingSource
import co.mellaren.app.dortezo.personal_message.withLoading
import co.mellaren.apollo.ApolloService
import co.mellaren.app.huddles.model.HuddleListRow
import co.mellaren.core.models.Huddle
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class HuddlesListViewModel(
  private val accountManager: UserSession,
  private val apolloService: ApolloService,
  private val firebaseConfigManager: RemoteConfigManager
) : BaseViewModel() {

  /**
   * Keeps the latest source so refresh and createHuddle can invalidate it; stays null until the
   * pager first collects.
   */
  private var pagingSource: GetMyHuddlesPagingSource? = null
  /**
   * Paging calls this factory again after every invalidate, so pagingSource always points at the
   * newest instance.
   */
  private val pager = Pager(PagingConfig(PAGE_SIZE)) {
    GetMyHuddlesPagingSource(apolloService, viewModelScope).also {
      pagingSource = it
    }
  }

  // region outputs
  val huddles: LiveData<PagingData<HuddleListRow>> = pager
      .flow
      .cachedIn(viewModelScope)
      .map { pagingData ->
        pagingData.map { HuddleListRow.Item(it.huddle) as HuddleListRow }
            .insertHeaderItem(TerminalSeparatorType.FULLY_COMPLETE, HuddleListRow.Header(accountManager.currentUser.huddle))
      }
      .asLiveData()

  // endregion outputs

  // region commands
  private val createHuddleInteractor = CreateHuddleInteractor(apolloService)

  fun createHuddle() {
    // A true flag creates the huddle in-app; false falls through to the external form URL.
    val shouldCreateHuddleInApp = firebaseConfigManager.remoteConfig.getBoolean("create_huddle_in_app_is_enabled")

    if (shouldCreateHuddleInApp) {
      viewModelScope.launch {
        // withLoading passes its loading changes into _huddleCreating.
        withLoading(loadingChanged = { _huddleCreating.value = it }) {
          with(createHuddleInteractor.create()) {
            handleSuccess(this, showErrorOnFailure = true) {
              // The header row reads currentUser.huddle each time a page is mapped, so it is set
              // before invalidating so that the reloaded list shows the new huddle.
              accountManager.currentUser.huddle = it
              pagingSource?.invalidate()
              openHuddle(it)
            }
          }
        }
      }
    } else {
      // The config value is used when present, and the built-in URL only when it is null.
      val huddleFormUrl = firebaseConfigManager.remoteConfig.getString("create_huddle_form_url") ?: "https://form.typeform.com/to/FORM_ID"
      _navigateToUrl.value = huddleFormUrl
    }
  }

  private val _huddleCreating = MutableLiveData<Boolean>()

  private val _navigateToUrl = SingleLiveEvent<String>()
  private val _navigateToHuddle = SingleLiveEvent<Huddle>()

  /**
   * Does nothing until the pager has created its first source.
   */
  fun refresh() {
    pagingSource?.invalidate()
  }

  fun openFAQ() {
    _navigateToUrl.value = FAQ_URL
  }

  fun openHuddle(huddle: Huddle) {
    _navigateToHuddle.value = huddle
  }
  // endregion commands

  // region state
  val huddleCreating: LiveData<Boolean> get() = _huddleCreating
  val navigateToUrl: LiveData<String> get() = _navigateToUrl
  val navigateToHuddle: LiveData<Huddle> get() = _navigateToHuddle
  // endregion state

  companion object {
    /**
     * Number of huddles the pager asks for per page.
     */
    private const val PAGE_SIZE = 15
    private const val FAQ_URL = "https://help.example/faq"
  }
}
