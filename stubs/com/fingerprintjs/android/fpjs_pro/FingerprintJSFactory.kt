// Stand-in for the device-fingerprint client's (FingerprintJS Pro for Android) factory. It does no
// real fingerprinting: the client it makes answers no request.
package com.fingerprintjs.android.fpjs_pro

import android.content.Context

class FingerprintJSFactory(private val applicationContext: Context) {
    fun createInstance(configuration: Configuration): FingerprintJS = object : FingerprintJS {
        override fun getVisitorId(
            tags: Map<String, Any>,
            listener: (FingerprintJSProResponse) -> Unit,
            errorListener: (Error) -> Unit,
        ) = Unit
    }
}
