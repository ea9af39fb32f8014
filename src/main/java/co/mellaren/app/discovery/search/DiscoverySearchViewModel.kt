/*
 * Empty view model with no state, used only as this screen's vm.
 */
package co.mellaren.app.discovery.search

import javax.inject.Inject
import app.base.BaseViewModel

class DiscoverySearchViewModel
@Inject
constructor() : BaseViewModel()
