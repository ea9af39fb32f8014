package app.video_feed.page.options

/**
 * Callbacks of the video options sheet; each row's click runs one of them after the sheet closes.
 */
interface VideoOptionsActions {
    fun onShare()
    fun onReport()
    fun onDownload()
    fun onCopyLink()
    fun onDelete()
    fun onBlockUser()
    fun onCancel()
}
