// Stand-in for the device-fingerprint client (FingerprintJS Pro for Android), which no registry
// here serves. It does no real fingerprinting: it reads no device signals, sends nothing and calls
// neither listener.
package com.fingerprintjs.android.fpjs_pro

interface FingerprintJS {
    fun getVisitorId(
        tags: Map<String, Any>,
        listener: (FingerprintJSProResponse) -> Unit,
        errorListener: (Error) -> Unit,
    )
}
