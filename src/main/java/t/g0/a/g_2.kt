package t.g0.a

/** Obfuscated name of the paged-list page interface. */
typealias g_2 = paging.cursor.api.Emptiable
