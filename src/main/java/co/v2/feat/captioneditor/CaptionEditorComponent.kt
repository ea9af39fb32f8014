package co.v2.feat.captioneditor

import io.reactivex.Observable

/** The caption editor as the upload screen drives it (the app component builds it). */
interface CaptionEditorComponent {
    fun getCaption(): CharSequence
    fun setCaption(value: CharSequence)
    fun getSubmissions(): Observable<CharSequence>
    fun focus()
    fun clearFocus()
}
