/*
 * Sorts in-app purchase items ascending by their order value.
 */
package co.mellaren.app.drarivik

import co.mellaren.core.models.remote_config.FRCIapItem

class OrderComparator : Comparator<FRCIapItem> {

    override fun compare(o1: FRCIapItem, o2: FRCIapItem): Int {
        return compareValues(o1.order, o2.order)
    }
}
