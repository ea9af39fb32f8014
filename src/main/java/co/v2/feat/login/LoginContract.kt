package co.v2.feat.login

import io.reactivex.Observable

/** The login screen (Google sign-in over a looping background video). */
interface LoginContract {
    interface View {
        fun getGoogleLoginRequests(): Observable<Unit>
        fun setCanSubmit(canSubmit: Boolean)
        fun setLoading(loading: Boolean)
        fun requestGoogleLogin()
        fun resumeBackgroundVideo()
    }
}
