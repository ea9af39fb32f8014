package co.v2.feat.fxpicker

import co.v2.render.shader.ShaderSpec
import co.v2.resourceids.R

/** The effects the picker offers, in button order: for now the plain camera only. */
class FxFactories : List<IFxFactory> by listOf(PlainFx)

/** The camera image as it is; the control point changes nothing. */
object PlainFx : IFxFactory {
    override val label = "○"
    override val nameRes = R.string.feat_fx_plain
    override val defaultX = 0.5f
    override val defaultY = 0.5f
    override fun create(x: Float, y: Float): ShaderSpec = PlainShader
}

/** The pass-through shader: no effect. */
object PlainShader : ShaderSpec
