/*
 * Shows a feed post that exists only as a stub, with a status line that tracks its pending
 * uploads. Synchronous binding is handed to two helper objects. bindPostAsync drops any earlier
 * subscription and remembers the post only when it is a stub. For a stub it observes the upload
 * state from the lazily obtained UploadDao on the main thread. Detaching disposes that
 * subscription, and reattaching rebinds the remembered stub. Each emitted state is stored for
 * lastUploadState and turned into one status string.
 */
package co.v2.feat.feed.item

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import co.talrolor.HasFeedModules
import co.v2.config.AppConfig
import co.v2.db.FeedPost
import co.v2.db.model.NetStatus
import co.v2.feat.feed.R
import co.v2.feat.feed.item.binders.CommentHelper
import co.v2.feat.feed.item.binders.StringBuilderHelper
import co.v2.model.isOnlyStub
import co.v2.ui.widget.text.setTextSizeForSingleLine
import co.v2.uploads.db.UploadDao
import co.v2.uploads.db.entities.FileUploadType
import co.v2.uploads.db.models.PostUploadState
import dagger.Lazy
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import sakusen.components.SakusenApp

class StubFeedItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFeedItemView(context, attrs, defStyle) {

    /**
     * Injection is skipped in edit mode. Otherwise the application must be a SakusenApp whose
     * component casts to HasFeedModules, or construction throws.
     */
    init {
        if (!isInEditMode) {
            val app = context.applicationContext
            if (app is SakusenApp<*>) {
                (app.component() as HasFeedModules).inject(this)
            } else {
                throw IllegalStateException("Your Application does not implement SakusenApp")
            }
        }
    }

    /**
     * Lazy puts off getting the DAO until a stub post is first bound asynchronously.
     */
    @Inject lateinit var uploadsDao: Lazy<UploadDao>
    private var uploadSubscription: Disposable? = null
    /**
     * This holds a value only while the bound post is a stub, so onAttachedToWindow knows what to
     * resubscribe to.
     */
    private var stubPost: FeedPost? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<TextView>(R.id.caption).setTextSizeForSingleLine()
    }

    private val stateBuilder = StringBuilderHelper()
    private val feedLevel = CommentHelper()

    override fun bindPostSync(post: FeedPost) {
        stateBuilder(this, post)
        feedLevel(this, post)
    }

    private var _lastUploadState: PostUploadState? = null
    internal val lastUploadState: PostUploadState? get() = _lastUploadState
    override fun bindPostAsync(post: FeedPost, change: FeedItemChange?) {
        // The old stream is disposed first so that, after rebinding to another post, it cannot
        // keep writing its status into this recycled view.
        uploadSubscription?.dispose()
        stubPost = post.takeIf { it.post.isOnlyStub() }
        // A stub post follows the state of its pending uploads.
        if (post.post.isOnlyStub()) {
            val dao = uploadsDao.get()
            // A stub post must carry a stubId. A missing one throws instead of observing nothing.
            val stubId = post.post.stubId ?: throw IllegalStateException()
            // LATEST keeps only the newest state when the main thread falls behind, which is
            // enough because each state fully replaces the status text.
            uploadSubscription = dao.observeUploadState(stubId).toFlowable(BackpressureStrategy.LATEST)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer(this::applyUploadState))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val post = stubPost
        // This resubscribes only when a subscription existed and was disposed, as
        // onDetachedFromWindow does. For a non-stub post both values are null, so nothing happens.
        if (post != null && uploadSubscription?.isDisposed == true) {
            bindPostAsync(post, null)
        }
    }

    override fun onDetachedFromWindow() {
        uploadSubscription?.dispose()
        super.onDetachedFromWindow()
    }

    /**
     * Branches are checked top to bottom and the first match wins. For example, a PENDING post
     * upload with one file still UPLOADING shows the uploading string, not retrying.
     */
    private fun applyUploadState(state: PostUploadState) {
        _lastUploadState = state
        findViewById<TextView>(R.id.upload_status).setText(when {
            state.postUpload.status == NetStatus.UPLOADING -> R.string.feat_feed_stub_posting
            state.fileUploads.any { it.status == NetStatus.UPLOADING } -> R.string.feat_feed_stub_uploading
            state.postUpload.status == NetStatus.PENDING && state.uploadsComplete && state.enqueueErrorCount == 0 &&
                    state.postUpload.isEnqueued == true ->
                        R.string.feat_feed_stub_post_retrying
            state.uploadsComplete -> R.string.feat_feed_stub_post_pending
            state.enqueueErrorCount > 0 -> R.string.feat_feed_stub_uploads_enqueue_error
            state.fileUploads.any { it.type != FileUploadType.POST && it.isEnqueued != true } ->
                R.string.feat_feed_stub_uploads_enqueue_missing
            else -> R.string.feat_feed_stub_uploads_pending
        })
        AppConfig.d { "uploadstate <- ${findViewById<TextView>(R.id.upload_status).text}" }
    }
}
