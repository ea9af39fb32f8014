package t

/**
 * Obfuscated name of [navigation.OnBackPressedListener]. Its nested result type cannot be reached
 * through this alias: the lines naming `u_2.a` / `k()` use `OnBackPressedListener.BackPressResult`
 * / `onBackPressed()`.
 */
typealias u_2 = navigation.OnBackPressedListener
