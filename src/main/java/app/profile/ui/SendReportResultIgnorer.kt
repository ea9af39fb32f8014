package app.profile.ui

private object SendReportResultIgnorer : (Boolean) -> Unit {
    /**
     * The body is empty, so report success or failure never changes any state here.
     */
    override operator fun invoke(success: Boolean) {}
}
