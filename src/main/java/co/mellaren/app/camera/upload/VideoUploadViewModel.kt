/*
 * Tracks one video post in two steps: uploading the video bytes in the background, then submitting
 * a caption for the returned id. upload() stores the preview bitmap, the Uri and a byte supplier,
 * cancels any earlier job and starts a new one. On success it keeps the returned id and sends any
 * caption waiting for it. submit() takes one of three paths: hold the caption while isUploaded is
 * true, restart the upload after a failure, or send the caption with the stored id. uploadState
 * reports NOT_STARTED, SUBMITTING, SUCCESS or FAILED to the screen.
 */
package co.mellaren.app.camera.upload

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.upload.state.UploadState
import app.interactors.SubmitVideoInteractor
import app.paging.UploadService
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import co.mellaren.apollo.ApolloService
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.UploadType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VideoUploadViewModel(
    apolloService: ApolloService,
    private val uploadService: UploadService,
) : BaseViewModel() {
    /**
     * Written only by the progress callback that upload() passes to runUpload.
     */
    private var isUploaded: Boolean = false
    /**
     * Set when an upload fails and cleared by the next submit(), which restarts the upload.
     */
    private var retryPending: Boolean = false
    /**
     * A caption waiting for the upload. The success branch of upload() sends it; the error branch
     * drops it and sets FAILED.
     */
    private var pendingDescription: String? = null
    /**
     * Set by a successful upload; the third path of submit() depends on it.
     */
    private var uploadedVideoId: String? = null
    private var uploadJob: Job? = null
    /**
     * Kept so a retry can read the same bytes again without the caller calling upload().
     */
    private var bytesProvider: (() -> ByteArray)? = null
    val uploadState: MutableLiveData<UploadState> = MutableLiveData(UploadState.NOT_STARTED)
    private val uploadRepository = SubmitVideoInteractor(apolloService)
    val bitmapState: MutableLiveData<Bitmap?> = MutableLiveData()
    val uriState: MutableLiveData<Uri?> = MutableLiveData()

    fun submit(description: String) {
        if (isUploaded) {
            // The upload is still running; the description is submitted once it finishes
            uploadState.value = UploadState.SUBMITTING
            pendingDescription = description
        } else if (retryPending) {
            retryPending = false
            pendingDescription = description
            uploadState.value = UploadState.SUBMITTING
            // Uploads the same video again with the stored bitmap, Uri and supplier. If no
            // supplier is stored, submit() returns here. The caption waits in pendingDescription
            // for the success branch.
            upload(
                bitmap = bitmapState.value,
                uri = uriState.value,
                getBytes = bytesProvider ?: return,
            )
        } else {
            viewModelScope.launch {
                // Set inside the coroutine, but viewModelScope runs on the main thread, so the
                // screen still sees SUBMITTING before the request finishes.
                uploadState.value = UploadState.SUBMITTING
                when (
                    val result = uploadRepository.submitVideo(
                        videoId = uploadedVideoId!!,
                        videoDescription = description,
                    )
                ) {
                    is ResultWrapper.Error -> {
                        uploadState.value = UploadState.FAILED
                        // An error message is shown only when the exception has one; the state is
                        // FAILED either way.
                        result.exception.message?.let { showError(it) }
                    }

                    is ResultWrapper.Success<*> -> {
                        showError("Video upload success!")
                        uploadState.value = UploadState.SUCCESS
                    }
                }
            }
        }
    }

    fun upload(
        bitmap: Bitmap?,
        uri: Uri?,
        getBytes: () -> ByteArray,
    ) {
        bitmapState.value = bitmap
        uriState.value = uri
        bytesProvider = getBytes
        // Cancelling a running job means only the latest upload can set the id or act on a pending
        // caption.
        uploadJob?.let { if (it.isActive) it.cancel() }
        uploadJob = viewModelScope.launch {
            // The first lambda keeps isUploaded in step with what runUpload reports. getBytes is
            // called only inside this job, not when upload() is called.
            val result = KeyModule.runUpload(
                { isInProgress ->
                    isUploaded = isInProgress
                },
                { uploadService.upload(getBytes(), UploadType.VIDEO) },
            )
            when (result) {
                is ResultWrapper.Success -> {
                    uploadedVideoId = result.data as String
                    // Example: the user taps Upload mid-upload, so the caption is held and the
                    // state is SUBMITTING. It is sent here once the id is set. It reaches the
                    // interactor only if isUploaded is false again by then.
                    pendingDescription?.let {
                        submit(it)
                        pendingDescription = null
                    }
                }

                is ResultWrapper.Error -> {
                    // Only a waiting caption means the screen is showing progress. FAILED then
                    // brings back Retry; otherwise the state is left as it was.
                    when (pendingDescription) {
                        null -> Unit
                        else -> {
                            uploadState.value = UploadState.FAILED
                            pendingDescription = null
                        }
                    }
                    // The next submit starts the upload again
                    retryPending = true
                    showError(result.exception.message ?: "Unknown Upload Error")
                }
            }
        }
    }
}
