/*
 * Fixed drop tiers, each carrying its amount, from 200 down to 50.
 */
package co.mellaren.core.models

enum class Drop(val amount: Int) {
    PLUS(200),
    ONE_FIFTY(150),
    HUNDRED(100),
    FIFTY(50)
}
