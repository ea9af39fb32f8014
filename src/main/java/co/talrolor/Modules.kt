/*
 * Most methods here take one object and return nothing: Dagger members-injection methods. They
 * fill the @Inject members of a worker, job service or view that WorkManager, the job scheduler or
 * layout inflation has already constructed. The two methods that take a module and return a
 * component create child components from that module instance. The interfaces are split by
 * feature, so a caller casts only to the group it needs.
 */
package co.talrolor

import co.v2.faithful.V2FaithfulJobService
import co.v2.feat.comments.workers.CommentRetryWorker
import co.v2.feat.comments.workers.DeleteCommentRetryWorker
import co.v2.feat.comments.workers.SetCommentLikeStateRetryWorker
import co.v2.feat.commenttabs.CommentTabsBuilderModule
import co.v2.feat.commenttabs.CommentTabsView
import co.v2.feat.conversation.ConversationView
import co.v2.feat.feed.FeedView
import co.v2.feat.feed.item.StubFeedItemView
import co.v2.feat.feed.workers.DeletePostRetryWorker
import co.v2.feat.feed.workers.DeleteRebyteRetryWorker
import co.v2.feat.feed.workers.RebyteRetryWorker
import co.v2.feat.profile.ProfileHeaderView
import co.v2.feat.soundsearch.worker.SetSoundFavoritedStateWorker
import co.v2.prefs.PrefsComponent
import co.v2.usecase.avatar.UpdateAvatarWorker
import co.v2.usecase.follow.UpdateFollowedWorker
import co.v2.workers.AccountBlockWorker
import co.v2.workers.AccountReportWorker
import co.v2.workers.MarkReadRetryWorker
import co.v2.workers.PostReportWorker
import co.v2.workers.SendChatMessageWorker
import co.v2.workers.SetCommunityFollowedWorker
import co.v2.workers.SetConversationMutedWorker
import co.v2.workers.SyncPrefsWorker
import sakusen.ViewFactory

// The (Dagger) component interfaces that injected classes cast the app or activity component to.

interface HasBaseModules {
    fun inject(service: V2FaithfulJobService)
    fun inject(worker: UpdateFollowedWorker)
    fun inject(worker: UpdateAvatarWorker)
}

/**
 * These three comment workers use named methods rather than the inject overload, so a caller must
 * call the method matching its worker type.
 */
interface HasFeedModules {
    fun injectCommentRetryWorker(worker: CommentRetryWorker)
    fun injectDeleteCommentRetryWorker(worker: DeleteCommentRetryWorker)
    fun injectSetCommentLikeStateRetryWorker(worker: SetCommentLikeStateRetryWorker)
    fun inject(worker: RebyteRetryWorker)
    fun inject(worker: DeletePostRetryWorker)
    fun inject(worker: DeleteRebyteRetryWorker)
    fun inject(view: StubFeedItemView)
    fun inject(view: CommentTabsView)
}

interface HasChatModules {
    fun inject(view: ConversationView)
    fun inject(worker: MarkReadRetryWorker)
    fun inject(worker: SetConversationMutedWorker)
}

interface HasCameraModules {
    fun inject(worker: SetSoundFavoritedStateWorker)
}

interface HasProfileModules {
    fun inject(view: ProfileHeaderView)
}

interface HasReportModules {
    fun inject(worker: AccountBlockWorker)
    fun inject(worker: AccountReportWorker)
}

interface HasPrefsModules {
    /**
     * Creates the PrefsComponent child component, using the given ActivityModule instance as one
     * of its modules.
     */
    fun prefsComponent(module: ActivityModule): PrefsComponent
    fun inject(worker: SyncPrefsWorker)
}

interface HasCommunityModules {
    fun inject(worker: SetCommunityFollowedWorker)
}

interface HasCommentTabsModules {
    /**
     * Creates a CommentTabsComponent from the given builder module. One is needed for each sheet
     * that is built.
     */
    fun commentTabsComponent(module: CommentTabsBuilderModule): CommentTabsComponent

    /** Builds the comment-tabs sheet. */
    interface CommentTabsComponent {
        /**
         * The comment-tabs sheet's views are produced through this factory.
         */
        fun viewFactory(): ViewFactory
    }
}

/**
 * A standalone interface with just this injection, so callers cast to ChatComponent rather than to
 * HasChatModules.
 */
interface ChatComponent {
    fun inject(worker: SendChatMessageWorker)
}

interface ReportComponent {
    fun inject(worker: PostReportWorker)
}

/**
 * FeedView is injected through this interface alone, not through HasFeedModules.
 */
interface FeedViewInjector {
    fun inject(view: FeedView)
}
