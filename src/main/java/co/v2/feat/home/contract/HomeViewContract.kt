package co.v2.feat.home.contract

import co.v2.feat.home.HomePage
import io.reactivex.Observable

/** The home screen: bottom navigation between pages plus the camera button. */
interface HomeViewContract {
    val openCameraRequests: Observable<Unit>
    val pageNavigations: Observable<HomePage>
    fun onRefresh()
    fun showPage(newPage: HomePage, animate: Boolean)
}
