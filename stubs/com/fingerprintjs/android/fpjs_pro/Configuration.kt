// Stand-in for the device-fingerprint client's (FingerprintJS Pro for Android) configuration. It
// does no real fingerprinting: the key is kept and never sent anywhere.
package com.fingerprintjs.android.fpjs_pro

class Configuration(val apiKey: String)
