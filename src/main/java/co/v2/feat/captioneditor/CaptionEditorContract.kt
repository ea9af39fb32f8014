package co.v2.feat.captioneditor

import io.reactivex.Observable

/** The caption composer shown over the upload screen. */
interface CaptionEditorContract {
    interface View {
        /** Emits the caption when the composer's menu action is tapped. */
        fun getSubmissions(): Observable<CharSequence>
        fun focusComposer()
        suspend fun showKeyboard()
        fun getCaption(): CharSequence
        fun setCaption(value: CharSequence)
        fun getCaptionChanges(): Observable<CharSequence>
    }
}
