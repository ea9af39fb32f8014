package co.v2.feat.fxpicker

import co.v2.render.shader.ShaderSpec
import io.reactivex.Observable

/** Picking a live camera effect; touches move the effect's (x, y) control point. */
interface FxPicker {
    interface View {
        fun getFilterChanges(): Observable<ShaderSpec>
        fun showTutorial()
    }
}

/** One camera effect: its button label, name, default control point, and its shader for a point. */
interface IFxFactory {
    val label: String
    val nameRes: Int
    /** Default control point, as fractions (0..1) of the view's width and height. */
    val defaultX: Float
    val defaultY: Float
    fun create(x: Float, y: Float): ShaderSpec
}
