/*
 * Gathers the app-wide feature module holders and the chat and report components into one
 * interface. It adds entry points that create an activity's component, inject objects created
 * outside it, and build screens from given modules.
 */
package co.talrolor

import co.v2.feat.captioneditor.CaptionEditorComponent
import co.v2.feat.home.HomeView
import co.v2.feat.profile.ProfileScreenModule
import co.v2.feat.profileeditor.ProfileEditorScreenModule
import co.v2.push.ChatReplyReceiver
import co.v2.push.PushService
import co.v2.workers.CommentFromPushWorker
import co.v2.workers.DeviceTokenPostWorker
import core.Screen

/** The app-wide (Dagger) component that the Application holds (see [sakusen.components.SakusenApp]). */
interface AppComponent :
    HasBaseModules,
    HasFeedModules,
    HasChatModules,
    HasCameraModules,
    HasProfileModules,
    HasReportModules,
    HasPrefsModules,
    HasCommunityModules,
    ChatComponent,
    ReportComponent {

    /** The component of one activity. */
    fun plus(module: ActivityModule): ActivityComponent

    /**
     * Members-injection methods: these objects are constructed outside the component, so their
     * injectable members are filled in after construction.
     */
    fun inject(service: PushService)
    fun inject(receiver: ChatReplyReceiver)
    fun inject(worker: CommentFromPushWorker)
    fun inject(worker: DeviceTokenPostWorker)
    fun inject(view: HomeView)

    fun screenFor(module: ProfileScreenModule): Screen<*>

    fun editorScreen(module: ProfileEditorScreenModule): Screen<*>

    fun captionEditorComponent(): CaptionEditorComponent
}
