package co.v2.render.shader

/** A camera effect as the renderer applies it: one shader with its parameters. */
interface ShaderSpec
