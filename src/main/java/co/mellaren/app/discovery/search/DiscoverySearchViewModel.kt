package co.mellaren.app.discovery.search

import androidx.hilt.lifecycle.ViewModelInject
import app.base.BaseViewModel

/**
 * Holds no state; gives the fragment a BaseViewModel for vm.
 */
class DiscoverySearchViewModel
@ViewModelInject
constructor() : BaseViewModel()
