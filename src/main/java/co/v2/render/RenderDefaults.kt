package co.v2.render

/** The defaults the overlay renderer draws with. */
object RenderDefaults {
    /** The alpha of an overlay outside its shown time while it is being edited. */
    const val HIDDEN_ALPHA = 0f

    /** The alpha of an overlay inside its shown time. */
    const val SHOWN_ALPHA = 1f
}
