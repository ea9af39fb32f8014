// Stand-in for the device-fingerprint client's (FingerprintJS Pro for Android) response type. It
// does no real fingerprinting; nothing creates one.
package com.fingerprintjs.android.fpjs_pro

class FingerprintJSProResponse
