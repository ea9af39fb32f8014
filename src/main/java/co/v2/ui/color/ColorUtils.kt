/*
 * Lets code in co.v2.ui.color use ColorUtils without another import.
 */
package co.v2.ui.color

typealias ColorUtils = co.v2.ui.ColorUtils
