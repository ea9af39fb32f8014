package testing

import android.os.Looper
import backend.BackendServer
import backend.Store
import org.robolectric.Shadows.shadowOf

/** One backend stand-in per test JVM (the app's Apollo client is a singleton built once). */
object TestBackend {
    val server: BackendServer by lazy { BackendServer.start() }
    val store: Store get() = server.store()

    fun user(providerToken: String): Store.User =
        store.users().first { it.providerToken == providerToken }

    /** Runs the main looper until [condition] holds, or fails after [timeoutMs]. */
    fun <T : Any> await(timeoutMs: Long = 15_000, condition: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = runCatching(condition).getOrNull()
            if (value != null && value != false) return value
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in ${timeoutMs}ms")
            Thread.sleep(20)
        }
    }
}
