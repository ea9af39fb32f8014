// Stand-in for the device-fingerprint client's (FingerprintJS Pro for Android) error type. It does
// no real fingerprinting; nothing creates one.
package com.fingerprintjs.android.fpjs_pro

open class Error
