/*
 * Lets code in co.v2.ui.padding name the overlay TextPadding class directly.
 */
package co.v2.ui.padding

typealias TextPadding = co.v2.ui.text.TextPadding
