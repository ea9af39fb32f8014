/*
 * The stages of an upload: not started, submitting, failed, succeeded.
 */
package app.upload.state

enum class UploadState {
    NOT_STARTED,
    SUBMITTING,
    FAILED,
    SUCCESS
}
