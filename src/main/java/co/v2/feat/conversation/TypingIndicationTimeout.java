/*
 * Typing-indicator timeout in milliseconds, read by Moshi from the JSON key "timeout", with value
 * equality, hashing and copy all based on that single number.
 */
package co.v2.feat.conversation;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import co.v2.util.time.Backoff;

@JsonClass(generateAdapter = true)
public final class TypingIndicationTimeout {

    private final long timeoutMillis;

    public TypingIndicationTimeout(@Json(name = "timeout") long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Passes the value through Backoff.check before returning it; getTimeoutMillisRaw returns the
     * same field without that call.
     */
    public final long getTimeoutMillis() {
        long timeoutMillis = this.timeoutMillis;
        Backoff.check(timeoutMillis);
        return timeoutMillis;
    }

    public final long getTimeoutMillisRaw() {
        return this.timeoutMillis;
    }

    public final TypingIndicationTimeout copy(@Json(name = "timeout") long timeoutMillis) {
        return new TypingIndicationTimeout(timeoutMillis);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TypingIndicationTimeout) {
                TypingIndicationTimeout timeout = (TypingIndicationTimeout) o;
                if (timeoutMillis == timeout.timeoutMillis) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones; 1500 gives 1500, so equal
        // timeouts always hash alike.
        return Long.hashCode(timeoutMillis);
    }

    @Override
    public String toString() {
        return "TypingIndicationTimeout(timeoutMillis=" + timeoutMillis + ")";
    }
}
