package co.v2.views.grid

/** Which way a fill or recycle pass walks: towards lower positions (up) or higher ones (down). */
enum class Direction(val step: Int) {
    TO_START(-1),
    TO_END(1);

    fun opposite(): Direction = if (this == TO_START) TO_END else TO_START
}

/** What a walk over the children does after one child. */
enum class Iterate {
    /** Stop walking. */
    STOP,

    /** Go on to the next index. */
    NEXT,

    /** Visit the same index again (its child was removed and the next one moved in). */
    STAY
}
