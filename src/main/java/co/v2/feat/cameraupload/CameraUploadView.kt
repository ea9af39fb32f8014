/*
 * Shows the upload step of a recording: timeline playback plus caption, category, sound track,
 * self-destruct and save-to-roll controls. It implements the post-production contract's View, so a
 * presenter pushes state in through the setters and reads user intent from the exposed Rx streams.
 * Two suspend transitions swap this screen with a PostProductionView. Each fades the surrounding
 * controls and scales one playback view to the other's measured size, then hands playing state
 * across. Caption editing subscribes to the editor's submissions into captionDisposables, which
 * dismissal clears; a back press either dismisses the editor or feeds the cancel stream.
 */
package co.v2.feat.cameraupload

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowInsets
import android.view.animation.OvershootInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.core.view.children
import androidx.core.view.updateLayoutParams

import co.talrolor.AppComponent
import co.talrolor.R
import co.v2.feat.captioneditor.CaptionEditorComponent
import co.v2.feat.postproduction.PostProductionView
import co.v2.model.auth.Account
import co.v2.model.community.Community
import co.v2.model.creation.V2SoundTrack
import co.v2.modules.ui.loadCommunityIcon
import co.v2.modules.ui.loadRoundedImage
import co.v2.playback.PlaybackView
import co.v2.playback.V2Timeline
import co.v2.ui.attach
import co.v2.ui.feature
import co.v2.util.coroutines.await
import co.v2.util.coroutines.awaitDraw
import co.v2.util.coroutines.awaitLayout
import co.v2.util.coroutines.delayFrames
import co.v2.util.coroutines.launchMainIfNeeded
import co.v2.util.coroutines.toDeferred
import co.v2.util.dp
import co.v2.util.formatDuration
import co.v2.util.highlight
import co.v2.util.setMaxLength
import co.v2.util.themeColor
import co.v2.util.toPixels

import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

import kotlinx.android.synthetic.main.feat_cameraupload.view.*
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Child views come from the feat_cameraupload layout's synthetic accessors, so everything below
 * assumes inflation has finished before the views are touched.
 */
class CameraUploadView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet),
				PostProductionContract.View,
				navigation.OnBackPressedListener {

	//========================================================================
	// region State
	//========================================================================
	private val viewDisposables = CompositeDisposable()

	/**
	 * The banner lives in a ViewStub that this block inflates. Callers check
	 * tooManyHashtagsViewLazy.isInitialized() so that hiding the banner never inflates it.
	 */
	private val tooManyHashtagsViewLazy: Lazy<ViewGroup> = t.h0.a.a {
		findViewById<ViewStub>(R.id.too_many_hashtags_stub).inflate() as ViewGroup
	}
	private val tooManyHashtagsView by tooManyHashtagsViewLazy
	/**
	 * A tension of 3 makes the banner overshoot its resting position before it settles when shown.
	 */
	private val overshootInterpolator = OvershootInterpolator(3f)
	private val hideInterpolator = androidx.interpolator.view.animation.LinearOutSlowInInterpolator()

	/**
	 * onBackPressed checks isInitialized on this delegate, so back handling reads the editor's
	 * visibility only after the editor has been accessed.
	 */
	private val captionEditorDelegate = feature(AppComponent::class.java) { it.captionEditorComponent() }
	private val captionEditorView by captionEditorDelegate
	/**
	 * Holds the submissions subscription made in showCaptionEditor. Clearing it on dismissal keeps
	 * repeated opens from stacking subscribers.
	 */
	private val captionDisposables = CompositeDisposable()

	/**
	 * Back presses push Unit here, and getCancelRequests merges it with cancel button clicks.
	 */
	private val cancelRelay = PublishSubject.create<Unit>()
	private val captionChanges = PublishSubject.create<CharSequence>()
	// endregion

	private val nonPlaybackViews: Sequence<View>
		get() = (children + scroll_container.children).filter { it.id != R.id.playback && it.id != R.id.scroll_view }

	//========================================================================
	// region UI
	//========================================================================
	private var hasTooManyHashtags = false
	/**
	 * Positions are relative to this view's own translation: startY cancels it, and endY sits half
	 * the view's height above that. With translationY 0 and height 1200, showing slides the banner
	 * from -600 to 0 with overshoot and lifts it 16dp in Z. Hiding slides it back to -600 and sets
	 * GONE when the animation ends.
	 */
	private fun showTooManyHashtags(show: Boolean) {
		val startY = -translationY
		val endY = startY - (height / 2F)
		val hashtagsView = tooManyHashtagsView
		if (show) {
			hashtagsView.apply {
				translationY = endY
				visibility = View.VISIBLE
				animate().apply {
					duration = 135
					interpolator = overshootInterpolator
					translationY(startY)
					translationZ(dp(16))
				}
			}
		} else {
			hashtagsView.animate().apply {
				duration = 135
				interpolator = hideInterpolator
				translationY(endY)
				withEndAction {
					hashtagsView.visibility = View.GONE
				}
			}
		}
	}

	/**
	 * Clearing the subscription first stops further submissions from calling back into dismissal.
	 * The caption is copied back before the animation starts, so it is current even if the
	 * animation never finishes.
	 */
	private fun dismissCaptionEditor() {
		captionDisposables.clear()

		val captionView = caption
		captionView.text = captionEditorView.getCaption()

		launchMainIfNeeded {
			captionEditorView.clearFocus()
			val editorView = captionEditorView as View
			editorView.animate().apply {
				alpha(0F)
				translationY(captionView.top.toFloat())
			}.await()
			// INVISIBLE rather than GONE keeps the editor laid out, so the next show can read its
			// position.
			editorView.visibility = View.INVISIBLE
		}
	}

	/**
	 * Returns the post-production playback view once the transition ends, with it opaque and set
	 * to play. Both waits are bounded by withTimeoutOrNull: if the view is not measured within 150
	 * ms or not playing within 350 ms, the transition proceeds anyway.
	 */
	suspend fun transitionBackToPostProd(postProdParent: PostProductionView): PlaybackView {
		return coroutineScope {
			val animatedChildren = this@CameraUploadView.nonPlaybackViews
			val oldPlaybackView = playback
			// Keeps this view, and its fading controls, drawn above its siblings while the
			// post-production screen is revealed beneath.
			bringToFront()

			val postProdViews = postProdParent.children.filter { it.id != R.id.playback }
			val newPlaybackView = postProdParent.playback

			// Hide the new playback view and the post prod controls, and reset the
			// playback view's scale before animating.
			//
			newPlaybackView.alpha = 0F
			newPlaybackView.scaleX = 1F
			newPlaybackView.scaleY = 1F
			// Scale was reset just above, so a fresh layout pass gives the view its natural
			// measured size.
			newPlaybackView.requestLayout()
			postProdViews.forEach { v -> v.alpha = 0F }

			// Ensure that we've laid out the post prod view so that the playback
			// view component is correctly sized.
			postProdParent.awaitLayout()

			// Wait, for a bounded time, until the new playback view has been measured.
			withTimeoutOrNull(150) {
				// A measured width below 1 means the view has not been measured yet. The scale
				// ratios below divide by this size.
				while (newPlaybackView.measuredWidth < 1) {
					newPlaybackView.awaitLayout()
				}
			}

			// Wait, for a bounded time, until the new playback view is playing.
			//
			withTimeoutOrNull(350) {
				newPlaybackView.awaitPlaying()
			}

			// Stop the old playback
			//
			oldPlaybackView.setPlayWhenReady(false)
			// The parent becomes opaque while its controls are still at alpha 0, so only the
			// playback view shows at first.
			postProdParent.alpha = 1F

			val fadeAnim = async {
				animatedChildren.map { child ->
					child.animate().apply {
						duration = 120
						alpha(0F)
					}.toDeferred()
				}.toList().awaitAll()
			}

			val playbackAnim = async {
				newPlaybackView.apply {
					// If the old view measures 1080x1920 and the new one 720x1280, the new view
					// starts at scale 1.5 with translationY 320, exactly covering the old one,
					// then animates to scale 1 and translation 0.
					scaleX = oldPlaybackView.measuredWidth.toFloat() / measuredWidth
					scaleY = oldPlaybackView.measuredHeight.toFloat() / measuredHeight
					translationY = ((oldPlaybackView.measuredHeight - measuredHeight) / 2F)
					alpha = 1F
				}

				// The old view is hidden only after the new one is opaque at the same size, so the
				// swap itself is not visible.
				oldPlaybackView.alpha = 0F
				newPlaybackView.animate().apply {
					duration = 240
					interpolator = androidx.interpolator.view.animation.LinearOutSlowInInterpolator()
					scaleX(1F)
					scaleY(1F)
					translationY(0F)
					alpha(1F)
				}.await()
			}

			val postProdInnerViewAnimation = async {
				// Delays the controls' fade-in so they appear after the playback scaling is under
				// way.
				this@CameraUploadView.delayFrames(120L)
				postProdViews.map { child ->
					child.animate().apply {
						duration = 120
						alpha(1F)
					}.toDeferred()
				}.toList().awaitAll()
			}

			// All three animations must finish before the new view is set to play.
			awaitAll(
				fadeAnim,
				playbackAnim,
				postProdInnerViewAnimation
			)

			newPlaybackView.apply {
				setPlayWhenReady(true)
				alpha = 1f
			}
		}
	}

	/**
	 * The inverse of transitionBackToPostProd. It leaves the post-production playback view scaled
	 * and faded out; resetPlayback restores its alpha and scale along with its siblings.
	 */
	suspend fun transitionFromPostProd(postProductionView: PostProductionView) {
		coroutineScope {
			val parentView = this@CameraUploadView
			val playbackContainer = postProductionView
			val postProductionViews = playbackContainer.children.filter { it.id != R.id.playback }
			val fromPlaybackView = playbackContainer.playback

			//
			//	The post prod views fade out while the post prod playback view is
			//	scaled to match our own playback view, and our own non-playback
			//	views fade back in.
			//
			playbackContainer.bringToFront()
			val overlayViews = this@CameraUploadView.nonPlaybackViews
			val toPlaybackView = playback

			// Own playback stays paused during the animation and resumes only after all three
			// animations finish.
			toPlaybackView.setPlayWhenReady(false)
			overlayViews.forEach { view -> view.alpha = 0F }
			// The controls are hidden and a frame is drawn before this view's alpha is reset, so
			// they do not flash at full opacity.
			parentView.awaitDraw()

			// Reset our own alpha
			parentView.alpha = 1F

			// Animate out base views
			//
			val postProdOut = async {
				postProductionViews.map { child ->
					child.animate().apply {
						duration = 120
						alpha(0F)
					}.toDeferred()
				}.toList().awaitAll()
			}

			// Animate the central playback view. It's the _inverse_ of the
			// animation we do when transitioning back to postprod.
			//
			val playbackAnimation = async {
				fromPlaybackView.animate().apply {
					duration = 240
					interpolator = androidx.interpolator.view.animation.LinearOutSlowInInterpolator()
					// Going from 720x1280 to 1080x1920 gives scale 1.5 and translationY 320, so
					// the post-production view grows to cover this view's playback area.
					scaleX(toPlaybackView.measuredWidth.toFloat() / fromPlaybackView.measuredWidth)
					scaleY(toPlaybackView.measuredHeight.toFloat() / fromPlaybackView.measuredHeight)
					translationY((toPlaybackView.measuredHeight - fromPlaybackView.measuredHeight) / 2F)
				}.await()
			}

			// Fade our own views back in after a short delay
			//
			val parentAnimation = async {
				parentView.delayFrames(40L)
				overlayViews.map { child ->
					child.animate().apply {
						duration = 200
						interpolator = androidx.interpolator.view.animation.LinearOutSlowInInterpolator()
						alpha(1F)
					}.toDeferred()
				}.toList().awaitAll()
			}

			awaitAll(
				postProdOut,
				playbackAnimation,
				parentAnimation
			)

			toPlaybackView.setPlayWhenReady(true)
			// The post-production playback fades out only after this view's playback is resumed,
			// so the video area never goes empty.
			fromPlaybackView.animate().apply {
				duration = 120
				alpha(0F)
			}.await()
		}
	}
	// endregion

	//========================================================================
	// region Overrides
	//========================================================================
	override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
		timber.log.Timber.v("apply insets %s", insets)
		// Playback and the cancel button sit below the top system inset plus the camera progress
		// height. For example, a 24px base and a 63px top inset give playback an 87px top margin;
		// the cancel button also adds padding_normal.
		playback.updateLayoutParams<ViewGroup.MarginLayoutParams> {
			topMargin = toPixels(R.dimen.camera_progress_height_base) + insets.systemWindowInsetTop
		}
		cancel_button.updateLayoutParams<ViewGroup.MarginLayoutParams> {
			topMargin = toPixels(R.dimen.camera_progress_height_base) +
					toPixels(R.dimen.padding_normal) +
					insets.systemWindowInsetTop
		}

		// Consuming the system window insets means children do not apply them a second time.
		return insets.consumeSystemWindowInsets()
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		attach(cameraUploadFeature())

		if (isInEditMode) {
			return
		}

		// The loader stays hidden until setIsUploading(true) shows it.
		loader.visibility = View.GONE
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		viewDisposables.clear()
	}

	override fun onFinishInflate() {
		super.onFinishInflate()

		if (!isInEditMode) {
			// Playback starts as soon as the layout is inflated, except in the layout editor
			// preview.
			playback.setPlayWhenReady(true)
		}

		// When clicked show the caption editor
		caption.setOnClickListener {
			// showCaptionEditor suspends on layout and animation, so the click launches it in a
			// coroutine on the main thread.
			launchMainIfNeeded {
				showCaptionEditor()
			}
		}
	}
	// endregion

	// region Coroutine API
	private suspend fun showCaptionEditor() {
		// Subscribing before the animation catches any submission made while the editor is
		// appearing. Each submission updates the caption, emits it to captionChanges and dismisses
		// the editor.
		captionDisposables += captionEditorView.getSubmissions().subscribe { text ->
			caption.text = text
			captionChanges.onNext(text)
			dismissCaptionEditor()
		}

		// The banner is hidden only if it was ever inflated and is currently flagged as showing.
		if (tooManyHashtagsViewLazy.isInitialized() && hasTooManyHashtags) {
			showTooManyHashtags(false)
		}

		val captionView = caption
		val editor = captionEditorView
		editor.setCaption(captionView.text)

		val editorView = editor as View
		editorView.alpha = 0F
		editorView.visibility = View.VISIBLE
		// Waiting for layout before setting the offset places the editor at the caption's top, so
		// it appears to rise out of the caption.
		editorView.awaitLayout()
		editorView.translationY = captionView.top.toFloat()
		editorView.animate().apply {
			interpolator = hideInterpolator
			alpha(1F)
			translationY(0F)
		}.await()

		captionEditorView.focus()
	}
	// endregion

	//================================================================================================
	// PostProductionContract.View
	//================================================================================================
	override fun showTimeline(timeline: V2Timeline, restart: Boolean) {
		// With restart, the player is paused and its state cleared before the timeline is set;
		// otherwise the timeline is replaced in place.
		if (restart) {
			playback.apply {
				pausePlayer()
				clearState()
			}
		}
		playback.setTimeline(timeline)
	}

	override fun setActiveUser(user: Account) {
		// There's currently no UI for this.
	}

	override fun setCategory(category: Community?) {
		category_icon.apply {
			// With no category, a default icon gets a text-colored rounded background and 4dp
			// padding, and the button shows a prompt. A set category clears the background and
			// padding, loads the community icon and shows the slug highlighted in the community's
			// foreground color.
			if (category == null) {
				backgroundTintList = ColorStateList.valueOf(themeColor(R.attr.text_primary))
				setBackgroundResource(R.drawable.bg_rounded_square)

				val iconPadding = dp(4).toInt()
				setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
				setImageResource(R.drawable.feat_cameraupload_ic_community)
				this@CameraUploadView.category_button.setText(R.string.feat_cameraupload_set_category)
			} else {
				background = null
				setPadding(0, 0, 0, 0)
				loadCommunityIcon(category)
				this@CameraUploadView.category_button.text = resources.getString(R.string.community_slug, category.slug).highlight(category.foregroundColor)
			}
		}

		rules_button.visibility = if (category != null) View.VISIBLE else View.GONE
	}

	override fun setHasTooManyHashtags(tooMany: Boolean) {
		// A false value arriving before the banner was ever inflated returns early, so the stub is
		// not inflated just to be hidden.
		if (!tooMany && !tooManyHashtagsViewLazy.isInitialized())
			return

		hasTooManyHashtags = tooMany
		showTooManyHashtags(tooMany)
	}

	override fun setIsUploading(isUploading: Boolean) {
		// Disables editing, cancelling and uploading while an upload runs, and shows the loader.
		caption.isEnabled = !isUploading
		cancel_button.isEnabled = !isUploading
		upload_button.isEnabled = !isUploading
		loader.visibility = if (isUploading) View.VISIBLE else View.GONE
	}

	override fun setMaxCaptionLength(length: Int) {
		caption.setMaxLength(length)
	}

	override fun setSaveToRoll(saveToRoll: Boolean) {
		save_to_roll.isChecked = saveToRoll
	}

	override fun setSelfDestructDelay(delay: Long) {
		// Zero or negative means self-destruct is off, which gives a primary-tinted pill. A
		// positive delay is multiplied by 1000 before formatting (30 becomes 30000). The tint is
		// then cleared so the self-destruct background's own colors show.
		when {
			delay <= 0 -> {
				self_destruct_icon.isActivated = false
				self_destruct_label.setText(R.string.feat_cameraupload_self_destruct_disabled)

				upload_button.apply {
					backgroundTintList = ColorStateList.valueOf(themeColor(R.attr.colorPrimary))
					setBackgroundResource(R.drawable.bg_pill_button_large)
					setText(R.string.feat_cameraupload_upload)
				}
			}
			else -> {
				self_destruct_icon.isActivated = true
				self_destruct_label.text = resources.getString(R.string.feat_cameraupload_self_destruct_format, formatDuration(delay * 1000))

				upload_button.apply {
					backgroundTintList = null
					setBackgroundResource(R.drawable.feat_self_destruct_bg)
					setText(R.string.feat_cameraupload_upload_self_destructing)
				}
			}
		}
	}

	override fun setSoundTrack(activeUser: Account, track: V2SoundTrack?) {
		// Without a track, the sound group is hidden and the button disabled. With one, the
		// settings and the button depend on isRemixAllowed.
		if (track == null) {
			sound_group.visibility = View.GONE
			sound_button.isEnabled = false
		} else {
			sound_group.visibility = View.VISIBLE
			sound_settings.visibility = if (track.isRemixAllowed) View.VISIBLE else View.GONE
			sound_button.isEnabled = track.isRemixAllowed

			val applyIconDimen = dp(8)

			when (track) {
				is V2SoundTrack.Custom -> {
					sound_title.text = track.title
					// A custom track prefers its local cover art file, converted to a URI string,
					// and falls back to coverArtUrl.
					sound_avatar.loadRoundedImage((track.coverArtFile?.toUri()?.toString()
							?: track.coverArtUrl), applyIconDimen)
				}
				is V2SoundTrack.Post -> {
					sound_title.text = track.sound.title
					// A post's sound prefers its artwork and falls back to the author's avatar.
					sound_avatar.loadRoundedImage(track.sound.artworkSrc
							?: track.author.avatarURL ?: "", applyIconDimen)
				}
			}
		}
	}

	override fun getCancelRequests(): Observable<Unit> =
			Observable.merge(cancelRelay, cancel_button.clicks())

	override fun getCaptionChanges(): PublishSubject<CharSequence> =
			captionChanges

	/**
	 * The caption text and the save-to-roll state are read at click time, not at subscription.
	 */
	override fun getPostWithCaptionRequests(): Observable<PostWithCaptionRequest> =
			upload_button.clicks().map { PostWithCaptionRequest(caption.text.toString(), save_to_roll.isChecked) }

	override fun getSaveToRollRequests(): Observable<Unit> =
			save_now_button.clicks()

	override fun getSelectCategoryRequests(): Observable<Unit> =
			category_button.clicks()

	override fun getSelectSelfDestructDelayRequests(): Observable<Unit> =
			self_destruct_label.clicks()

	/**
	 * skipInitialValue drops the value that checkedChanges emits on subscribing, so only later
	 * changes reach the presenter.
	 */
	override fun getSetSaveToRollRequests(): Observable<Boolean> =
			save_to_roll.checkedChanges().skipInitialValue()

	override fun getSoundConfigRequests(): Observable<Unit> =
			sound_button.clicks()

	override val viewRulesRequests: Observable<Unit>
		get() = rules_button.clicks()
	// endregion

	override fun onBackPressed(): navigation.OnBackPressedListener.BackPressResult {
		// If the caption editor is showing, back dismisses it. Otherwise it emits a cancel
		// request. Both branches return the same value.
		if (captionEditorDelegate.isInitialized() && (captionEditorView as View).visibility == View.VISIBLE) {
			dismissCaptionEditor()
		} else {
			cancelRelay.onNext(Unit)
		}

		return navigation.OnBackPressedListener.BackPressResult.HANDLED
	}

	/**
	 * Undoes what transitionFromPostProd leaves behind: alpha and scale return to 1 on the
	 * post-production playback view and on its sibling children.
	 */
	fun resetPlayback(postProductionView: PostProductionView) {
		// Reset playback appearance
		postProductionView.children.filter { it.id != R.id.playback }.run {
			val mainViewChildren = this

			postProductionView.playback.apply {
				alpha = 1F
				scaleX = 1F
				scaleY = 1F
				// Requests layout so the playback view is measured again at its natural size.
				requestLayout()
			}

			mainViewChildren.forEach { view ->
				view.apply {
					alpha = 1F
					scaleX = 1F
					scaleY = 1F
				}
			}
		}
	}
}
