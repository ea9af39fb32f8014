/*
 * Sealed family of typed preset lists. Purpose holds strings and Amount holds longs, each with its
 * own KEY constant.
 */
package co.mellaren.core.models

sealed class FRCSyroRelCarouselPresets<T>(val list: List<T>) {

    class Purpose(list: List<String>)
        : FRCSyroRelCarouselPresets<String>(list) {
        companion object {
            const val KEY = "PURPOSE"
        }
    }

    class Amount(list: List<Long>)
        : FRCSyroRelCarouselPresets<Long>(list) {
        companion object {
            const val KEY = "AMOUNT"
        }
    }
}
