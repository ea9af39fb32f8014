/*
 * Hosts a three-step registration screen: a username and invite-code form inside the container,
 * then a birthday page and an avatar page that are inflated off the main thread and added on top.
 * Pages slide by animating translationX, and a page counts as shown when its translationX is near
 * zero. User actions leave through PublishSubjects and RxBinding streams returned by the contract
 * getters, while the presenter drives the view through the show and set methods. A show call that
 * arrives before its page has inflated is stored in pending fields and replayed once the page is
 * set up.
 */
package co.v2.feat.register

import android.content.Context
import android.graphics.Paint
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import co.v2.feat.register.contract.RegisterViewContract
import co.v2.modules.ui.ImageLoader
import co.v2.modules.ui.withDefaultOptions
import co.v2.register.R
import co.v2.ui.ResourceLoopingVideoView
import co.v2.ui.applyViewStyle
import co.v2.util.debounceClicks
import co.v2.util.focusAndShowKeyboard
import co.v2.util.hideKeyboard
import co.v2.util.marginLayoutParams
import co.v2.util.prepareForKeyboard
import co.v2.util.setCompoundDrawableIds
import co.v2.util.setTermsText
import co.v2.util.shouldSkipFadeIn
import co.v2.util.showProgressDrawable
import co.v2.util.valueChanges
import co.v2.views.BorderedImageView
import co.v2.views.TintableAppCompatTextView
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import navigation.OnBackPressedListener
import framework.util.LazyFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class RegisterView(context: Context, attributeSet: AttributeSet) :
        CoordinatorLayout(context, attributeSet), OnBackPressedListener, RegisterViewContract {

    private val keyboardSizeLazy = LazyFactory.create(KeyboardSizeProvider(this))
    private val keyboardSizeProvider: Observable<Int> by keyboardSizeLazy
    /**
     * Holds the attach-time subscription and is cleared on detach, so a later attach can add to it
     * again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Created on first use by findCachedView and maps a view id to the view found for it.
     */
    private var viewCache: MutableMap<Int, View>? = null

    /**
     * Set when showBirthdayPage runs before the birthday page exists; setupBirthdayPage then
     * replays the call with pendingBirthday.
     */
    private var birthdayPending: Boolean = false
    private var pendingBirthday: String? = ""
    private var birthdayPage: View? = null

    /**
     * A page is shown when its translationX is within 0.0001 of zero; a missing page falls back to
     * 99999 and so counts as hidden.
     */
    private fun isBirthdayPageShown(): Boolean {
        val translationX = birthdayPage?.translationX ?: 99999f
        return translationX >= -0.0001f && translationX <= 0.0001f
    }

    private fun isAvatarPageShown(): Boolean {
        val translationX = avatarPage?.translationX ?: 99999f
        return translationX >= -0.0001f && translationX <= 0.0001f
    }

    /**
     * Emits each date chosen in the birthday DatePicker and is returned by getBirthdayChanges.
     */
    private val birthdayChangesSubject = PublishSubject.create<Date>()
    private val registerWithBirthdaySubject = PublishSubject.create<Unit>()

    /**
     * Called from the async inflate callback with the birthday layout, which the inflater has not
     * attached to this view.
     */
    private fun setupBirthdayPage(view: View) {
        birthdayPage = view
        addView(view)

        // Parks the page far to the right so it stays off screen until showBirthdayPage slides it
        // in.
        view.translationX = 99999f

        view.findViewById<TintableAppCompatTextView>(R.id.submit_birthday_button)?.let { submitBirthdayButton ->
            submitBirthdayButton.isEnabled = false
            // Clicks feed registerWithBirthdaySubject directly; the button starts disabled until
            // setCanSubmitBirthday enables it.
            submitBirthdayButton.clicks().subscribe(registerWithBirthdaySubject)
            submitBirthdayButton.debounceClicks()
        }

        val now = Calendar.getInstance()
        val birthdayPicker = view.findViewById<DatePicker>(R.id.birthday_picker)
        // The picker starts at 1 January of the current year; each change is rebuilt into a Date
        // through Calendar, which keeps the current time of day, and pushed to
        // birthdayChangesSubject.
        birthdayPicker.init(now.get(Calendar.YEAR), Calendar.JANUARY, 1) { _, year, monthOfYear, dayOfMonth ->
            val cal = Calendar.getInstance()
            cal.set(year, monthOfYear, dayOfMonth)
            birthdayChangesSubject.onNext(cal.time)
        }
        // Caps the picker at now, so future dates cannot be chosen.
        birthdayPicker.maxDate = now.timeInMillis

        // Replays a showBirthdayPage call that came in before inflation finished.
        if (birthdayPending) {
            birthdayPending = false
            showBirthdayPage(pendingBirthday)
        }
    }

    private var avatarPending: Boolean = false
    private val pickAvatarSubject = PublishSubject.create<Unit>()
    private val skipAvatarSubject = PublishSubject.create<Unit>()
    private val submitAvatarSubject = PublishSubject.create<Unit>()
    /**
     * Kept so that an avatar chosen before the avatar page exists is applied again by
     * setupAvatarPage.
     */
    private var selectedAvatar: File? = null
    private var avatarPage: View? = null

    private fun setupAvatarPage(view: View) {
        avatarPage = view
        val skip = view.findViewById<AppCompatTextView>(R.id.skip)
        // Underlines the skip label.
        skip.paintFlags = skip.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        addView(view)
        // Parked off screen like the birthday page until showAvatarPage slides it in.
        view.translationX = 99999f

        skip.clicks().subscribe(skipAvatarSubject)
        view.findViewById<AppCompatTextView>(R.id.pick_avatar).clicks().subscribe(pickAvatarSubject)
        // Both the pick label and the avatar image send requests to the same pickAvatarSubject.
        view.findViewById<BorderedImageView>(R.id.avatar).clicks().subscribe(pickAvatarSubject)
        val submitButton = view.findViewById<AppCompatTextView>(R.id.submit_button)
        // Submit stays disabled until setSelectedAvatar runs.
        submitButton.isEnabled = false
        submitButton.clicks().subscribe(submitAvatarSubject)
        submitButton.debounceClicks()

        // Re-applies a previously chosen avatar, which also enables submit and loads the image.
        selectedAvatar?.let(::setSelectedAvatar)

        // Replays a showAvatarPage call that came in before inflation finished, using the stored
        // username.
        if (avatarPending) {
            avatarPending = false
            showAvatarPage(pendingUsername)
        }
    }

    private val cancelSubject = PublishSubject.create<Unit>()

    private var pendingUsername = ""

    /**
     * Styles the view, fades the form in once the keyboard opens or 1.5 seconds pass, and starts
     * inflating the birthday and avatar pages if they are not already present.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyViewStyle(this, registerViewStyle())

        if (!isInEditMode) {
            // Hidden until the keyboard has opened or the delay has passed, then faded in
            if (!shouldSkipFadeIn(context))
                findCachedView<ConstraintLayout>(R.id.container).alpha = 0f
        }

        try {
            prepareForKeyboard()
            findCachedView<EditText>(R.id.username).focusAndShowKeyboard()
            // Two sources are merged. Each keyboard size becomes the container's bottom margin and
            // passes the filter only when it is positive and the container is still transparent;
            // the timer fires once after 1500 ms on the main thread. For example, a size of 840
            // sets an 840 px margin and triggers the fade while alpha is 0. IgnoreSizeConsumer
            // turns sizes into Unit so that both sources share a type.
            disposables += Observable.merge(
                    keyboardSizeProvider
                            .doOnNext { size ->
                                findCachedView<ConstraintLayout>(R.id.container)
                                        .updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = size }
                            }
                            .filter { it > 0 && findCachedView<ConstraintLayout>(R.id.container).alpha <= 0f }
                            .map(IgnoreSizeConsumer),
                    Observable.just(Unit)
                            .delay(1500, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
            ).subscribe {
                val container = findCachedView<ConstraintLayout>(R.id.container)
                // Animates at once only when the container has a finished layout. Otherwise it
                // waits for the next layout pass, and the listener removes itself so it runs a
                // single time.
                if (ViewCompat.isLaidOut(container) && !container.isLayoutRequested) {
                    findCachedView<ConstraintLayout>(R.id.container).animate().setStartDelay(22).alpha(1f)
                } else {
                    container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            findCachedView<ConstraintLayout>(R.id.container).animate().setStartDelay(22).alpha(1f)
                        }
                    })
                }
            }
        } catch (e: IllegalStateException) {
            // The exception is tolerated only in the layout preview; at runtime it is rethrown.
            if (!isInEditMode) {
                throw e
            } else {
                Timber.e(
                    e,
                    "No activity for view? Should just be in layout preview..."
                )
            }
        }

        if (!isInEditMode) {
            // Each page is inflated only if it does not exist yet, so a later attach keeps the
            // pages already added.
            if (birthdayPage == null)
                AsyncLayoutInflater(context)
                        .inflate(
                            R.layout.feat_register_part2,
                            this,
                            AsyncLayoutInflater.OnInflateFinishedListener { view, _, _ ->
                                setupBirthdayPage(view)
                            })
            if (avatarPage == null)
                AsyncLayoutInflater(context)
                        .inflate(
                            R.layout.feat_register_pt3,
                            this@RegisterView,
                            AsyncLayoutInflater.OnInflateFinishedListener { view, _, _ ->
                                setupAvatarPage(view)
                            }
                        )
        }
    }

    /**
     * Undoes attach-time state: hides the keyboard, resets the bottom margin and drops the
     * keyboard and fade subscriptions.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        hideKeyboard()
        marginLayoutParams().bottomMargin = 0
        disposables.clear()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Sets the terms text and debounces the register button, but only outside the preview and
        // only on the main thread.
        if (!isInEditMode && Looper.myLooper() == Looper.getMainLooper()) {
            findCachedView<TextView>(R.id.terms).setTermsText(R.string.feat_register_terms)
            findCachedView<TintableAppCompatTextView>(R.id.register_button).debounceClicks()
        }
    }

    override fun getBirthdayChanges(): PublishSubject<Date> = birthdayChangesSubject

    override fun getCancelRequests(): PublishSubject<Unit> = cancelSubject

    /**
     * Skips the field's current text, waits for 200 ms without typing, then emits the text as a
     * String.
     */
    override fun getInviteCodeChanges(): Observable<String> {
        return findCachedView<EditText>(R.id.invite_code).textChanges()
                .skipInitialValue()
                .debounce(200, TimeUnit.MILLISECONDS)
                .map(InviteCodeToString)
    }

    override fun getPickAvatarRequests(): PublishSubject<Unit> = pickAvatarSubject

    override fun getRegisterWithBirthdayRequests(): PublishSubject<Unit> = registerWithBirthdaySubject

    override fun getSkipAvatarRequests(): PublishSubject<Unit> = skipAvatarSubject

    override fun getSubmitAvatarRequests(): PublishSubject<Unit> = submitAvatarSubject

    /**
     * Submits on register clicks or on valueChanges of the invite-code field when it is visible,
     * or of the username field when it is not; that choice is made once, when this method is
     * called. Emissions are dropped while the register button is disabled. The invite code is sent
     * only if its field is visible when the event fires, so with a hidden field the result is
     * (username, null).
     */
    override fun getSubmitUsernameRequest(): Observable<RegisterCredentials> {
        val registerClicks = findCachedView<TintableAppCompatTextView>(R.id.register_button).clicks()
        val inviteCode = findCachedView<EditText>(R.id.invite_code)
        return Observable.merge(
                registerClicks,
                (if (inviteCode.isVisible) findCachedView<EditText>(R.id.invite_code) else findCachedView<EditText>(R.id.username)).valueChanges()
        )
                .filter { findCachedView<TintableAppCompatTextView>(R.id.register_button).isEnabled }
                .map {
                    RegisterCredentials(
                            findCachedView<EditText>(R.id.username).text.toString(),
                            inviteCode = if (findCachedView<EditText>(R.id.invite_code).isVisible) findCachedView<EditText>(R.id.invite_code).text.toString() else null
                    )
                }
    }

    /**
     * Same debounce-and-convert chain as getInviteCodeChanges, applied to the username field.
     */
    override fun getUsernameChanges(): Observable<String> {
        return findCachedView<EditText>(R.id.username).textChanges()
                .skipInitialValue()
                .debounce(200, TimeUnit.MILLISECONDS)
                .map(UsernameToString)
    }

    override fun startBackgroundVideo() {
        findCachedView<ResourceLoopingVideoView>(R.id.bg).start()
    }

    /**
     * The first call for an id uses findViewById and stores the result; later calls return the
     * stored view without searching. A null result is searched again next time, because get
     * returns null. The cast to V is unchecked, so callers must ask for the matching view type.
     */
    fun <V : View> findCachedView(id: Int): V {
        if (viewCache == null)
            viewCache = mutableMapOf()
        val foundView = viewCache?.get(id)
        return if (foundView != null) foundView as V else {
            val view = findViewById<V>(id)
            viewCache?.put(id, view)
            view
        }
    }

    /**
     * Always reports HANDLED. It asks to cancel only on the username step; on the birthday or
     * avatar page, back does nothing.
     */
    override fun onBackPressed(): OnBackPressedListener.BackPressResult {
        if (!isBirthdayPageShown() && !isAvatarPageShown())
            cancelSubject.onNext(Unit)
        return OnBackPressedListener.BackPressResult.HANDLED
    }

    /**
     * Slides the form in from the left and the birthday page out to the right, refocuses the
     * username field and clears the snackbar margin that the birthday page set.
     */
    override fun showUsernamePage() {
        val container = findCachedView<ConstraintLayout>(R.id.container)
        container.translationX = -measuredWidth.toFloat()
        findCachedView<ConstraintLayout>(R.id.container).animate().translationX(0f)
        findCachedView<ConstraintLayout>(R.id.container).animate()
        birthdayPage?.animate()?.translationX(measuredWidth.toFloat())

        findCachedView<EditText>(R.id.username).focusAndShowKeyboard()
        findCachedView<CoordinatorLayout>(R.id.snackbar_container).updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = 0
        }
    }

    /**
     * If the page has not inflated yet, the request is stored for setupBirthdayPage. Otherwise the
     * page slides in from the right while the form slides left by the view width; with a width of
     * 1080 the page goes from 1080 to 0 and the form from 0 to -1080.
     */
    override fun showBirthdayPage(formattedBirthday: String?) {
        birthdayPage?.let { view ->
            hideKeyboard()
            view.translationX = measuredWidth.toFloat()
            view.animate().translationX(0f)
            findCachedView<ConstraintLayout>(R.id.container).animate().translationX(-measuredWidth.toFloat())

            // A null or blank value leaves the current birthday label as it is.
            formattedBirthday?.takeIf { it.isNotBlank() }?.run { findCachedView<TextView>(R.id.birthday).text = this }

            // Lifts the snackbar container above the date picker by the picker's measured height.
            fun setupParentMarginHeight() {
                findCachedView<CoordinatorLayout>(R.id.snackbar_container).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = findCachedView<DatePicker>(R.id.birthday_picker).measuredHeight
                }
            }

            val birthdayPicker = findCachedView<DatePicker>(R.id.birthday_picker)
            // The measured height is valid only after layout, so this waits one layout pass if
            // needed and uses a self-removing listener.
            if (!ViewCompat.isLaidOut(birthdayPicker) || birthdayPicker.isLayoutRequested)
                birthdayPicker.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        setupParentMarginHeight()
                    }
                })
            else
                setupParentMarginHeight()
            // Clears the stored birthday once the page has been shown.
            pendingBirthday = null
        } ?: run {
            birthdayPending = true
            pendingBirthday = formattedBirthday
        }
    }

    /**
     * Uses the same deferral as showBirthdayPage; here the title includes the username and the
     * birthday page slides out to the left.
     */
    override fun showAvatarPage(username: String) {
        avatarPage?.let { view ->
            view.findViewById<TextView>(R.id.title).text = resources.getString(R.string.feat_register_pt2_title, username)
            view.translationX = measuredWidth.toFloat()
            view.animate().translationX(0f)
            birthdayPage?.animate()?.translationX(-measuredWidth.toFloat())
            findCachedView<CoordinatorLayout>(R.id.snackbar_container).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = 0
            }
        } ?: run {
            avatarPending = true
            pendingUsername = username
        }
    }

    /**
     * Moves the title below the status bar by the top inset, then passes insets to super with the
     * system window insets consumed.
     */
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        findCachedView<TextView>(R.id.title).updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = insets.systemWindowInsetTop
        }
        return super.onApplyWindowInsets(insets.consumeSystemWindowInsets())
    }

    override fun setCanSubmit(canSubmit: Boolean) {
        findCachedView<TintableAppCompatTextView>(R.id.register_button).isEnabled = canSubmit
    }

    override fun setCanSubmitBirthday(canSubmit: Boolean) {
        birthdayPage?.findViewById<TintableAppCompatTextView>(R.id.submit_birthday_button)?.isEnabled = canSubmit
    }

    override fun setFormattedBirthday(birthday: String) {
        birthdayPage?.findViewById<TextView>(R.id.birthday)?.text = birthday
    }

    override fun setInviteCode(code: String) {
        findCachedView<EditText>(R.id.invite_code).setText(code)
    }

    /**
     * Visibility also decides which field getSubmitUsernameRequest listens to and whether it sends
     * the code.
     */
    override fun setInviteCodeRequired(required: Boolean) {
        findCachedView<EditText>(R.id.invite_code).isVisible = required
    }

    /**
     * A valid code clears all compound drawables; an invalid one shows the error icon at the end.
     */
    override fun setInviteCodeValid(valid: Boolean) {
        if (valid) findCachedView<EditText>(R.id.invite_code).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        else {
            findCachedView<EditText>(R.id.invite_code).setCompoundDrawableIds(rightDrawableId = R.drawable.ic_form_error)
        }
    }

    /**
     * While loading, shows the loader and replaces the register button's trailing icon with a
     * progress drawable; when loading stops, the next arrow returns.
     */
    fun setLoading(loading: Boolean) {
        findCachedView<ProgressBar>(R.id.loader).isVisible = loading
        if (loading)
            findCachedView<TintableAppCompatTextView>(R.id.register_button).showProgressDrawable(right = true)
        else
            findCachedView<TintableAppCompatTextView>(R.id.register_button).setCompoundDrawableIds(rightDrawableId = R.drawable.ic_form_next)
    }

    /**
     * While registering, shows the birthday submit loader and disables the button; the icon swap
     * finds the button through findCachedView, which searches the whole view tree.
     */
    override fun setRegistering(registering: Boolean) {
        birthdayPage?.findViewById<ProgressBar>(R.id.submit_birthday_button_loader)?.isVisible = registering
        birthdayPage?.findViewById<TintableAppCompatTextView>(R.id.submit_birthday_button)?.isEnabled = !registering
        val submitBirthdayButton: TintableAppCompatTextView? = findCachedView(R.id.submit_birthday_button)
        if (registering)
            submitBirthdayButton?.showProgressDrawable(right = true)
        else
            submitBirthdayButton?.setCompoundDrawableIds(rightDrawableId = R.drawable.ic_form_next)
    }

    /**
     * Stores the file so setupAvatarPage can apply it later. If the avatar page's views are found,
     * it enables submit and loads the file into the avatar through ImageLoader.
     */
    override fun setSelectedAvatar(avatarFile: File) {
        selectedAvatar = avatarFile
        val submitButton: AppCompatTextView? = findCachedView(R.id.submit_button)
        submitButton?.isEnabled = true
        val avatar: BorderedImageView? = findCachedView(R.id.avatar)
        avatar?.run {
            ImageLoader.with(this@RegisterView).load(avatarFile).withDefaultOptions().into(this)
        }
    }

    override fun setUsername(username: String) {
        findCachedView<EditText>(R.id.username).setText(username)
    }

    /**
     * Error and valid states show their matching icons; any other state shows a progress drawable
     * in the username field.
     */
    override fun setUsernameState(state: UsernameState) {
        when (state) {
            is UsernameState.UsernameStateError -> findCachedView<EditText>(R.id.username).setCompoundDrawableIds(
                    rightDrawableId = R.drawable.ic_form_error
            )
            is UsernameState.UsernameStateValid -> {
                findCachedView<EditText>(R.id.username).setCompoundDrawableIds(
                        rightDrawableId = R.drawable.ic_form_valid
                )
            }
            else -> findCachedView<EditText>(R.id.username).showProgressDrawable(right = true)
        }
    }
}
