/*
 * Callbacks for the confirm, cancel and block choices of a report.
 */
package app.chat.report.listener

interface ReportActionListener {
    fun onConfirm()
    fun onCancel()
    fun onBlock()
}
