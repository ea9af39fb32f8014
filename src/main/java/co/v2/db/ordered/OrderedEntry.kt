package co.v2.db.ordered

import java.util.Date

/** An entry of an ordered cached list, with the time it was loaded. */
interface OrderedEntry {
    val loaded: Date
}
