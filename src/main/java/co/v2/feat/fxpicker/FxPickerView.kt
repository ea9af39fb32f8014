/*
 * Shows a column of effect buttons, one per factory, and turns the user's choice plus touch
 * positions into a stream of shader specs. A button click stores the factory, resets the selected
 * point to that factory's defaults and pushes the factory into a subject. getFilterChanges starts
 * from the current factory, drops repeats, animates the switch, and maps each touch to
 * width/height fractions passed to the factory. The selected x/y fields are shared between click
 * handlers and touch mapping, so a new subscription resumes at the last point. The switch
 * animation looks buttons up by tag, so onFinishInflate must have added them first.
 */
package co.v2.feat.fxpicker

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import co.v2.feat.camera.CameraView
import co.v2.render.shader.ShaderSpec
import co.v2.resourceids.R
import co.v2.util.coroutines.CoroutineGroup
import co.v2.util.coroutines.animationAsync
import co.v2.util.coroutines.awaitAnimation
import co.v2.util.coroutines.delay
import co.v2.util.coroutines.launchInView
import co.v2.util.dpToPx
import co.v2.util.loadDrawable
import co.v2.util.loadString
import co.v2.util.time.Millis
import com.jakewharton.rxbinding3.view.touches
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class FxPickerView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet), FxPicker.View {
    /**
     * Factory last chosen by click; getFilterChanges uses it as the first value of its stream.
     */
    private var currentFactory: IFxFactory = FxFactories().first()

    /**
     * Last selected point as fractions of the view size, written by both click handlers and the
     * touch mapping.
     */
    private var selectedX = currentFactory.defaultX
    private var selectedY = currentFactory.defaultY

    private val factorySubject = PublishSubject.create<IFxFactory>()

    override fun onFinishInflate() {
        super.onFinishInflate()

        val tools = findViewById<LinearLayout>(R.id.tools_container)
        for (factory in FxFactories()) {
            tools.addView(createFactoryButton(factory))
        }
    }

    private fun createFactoryButton(factory: IFxFactory): TextView {
        val textView = TextView(context)

        val padding = textView.dpToPx(16).toInt()
        textView.setPadding(padding, padding, padding, padding)
        textView.background = textView.loadDrawable(R.drawable.bg_circular_button_transparent)

        textView.text = factory.label
        // notifyFactorySwitched finds buttons by comparing this tag with factory.label, so labels
        // are what tell buttons apart.
        textView.tag = factory.label

        textView.textSize = 24F
        textView.contentDescription = textView.loadString(factory.nameRes)

        textView.setOnClickListener {
            currentFactory = factory

            selectedX = factory.defaultX
            selectedY = factory.defaultY

            // Every click emits, but distinctUntilChanged in getFilterChanges drops a click on the
            // factory already active.
            factorySubject.onNext(factory)
        }

        return textView
    }

    /**
     * switchMap disposes the previous factory's touch stream on each switch. The inner stream
     * first emits a spec at the stored point, then one per touch; for example a touch at (540,
     * 960) in a 1080x1920 view yields create(0.5f, 0.5f).
     */
    override fun getFilterChanges(): Observable<ShaderSpec> {
        return factorySubject
            .startWith(currentFactory)
            .distinctUntilChanged()
            .doOnNext(::notifyFactorySwitched)
            .switchMap { factory ->
                touches().map { motionEvent ->
                    val x = motionEvent.x / width
                    val y = motionEvent.y / height

                    selectedX = x
                    selectedY = y

                    factory.create(x, y)
                }.startWith(factory.create(selectedX, selectedY))
            }
    }

    private fun notifyFactorySwitched(factory: IFxFactory) {
        launchInView {
            coroutineScope {
                // The three animation jobs are collected in the group and returned, so the outer
                // joinAll waits until all have finished.
                val group = CoroutineGroup(this)
                group.jobs.add(group.scope.launch {
                    findViewById<LinearLayout>(R.id.tools_container).children
                        .filter { child -> child.tag != factory.label }
                        .map { child ->
                            child
                                .animate()
                                .setDuration(150L)
                                .alpha(0.7f)
                                .scaleX(0.8f)
                                .scaleY(0.8f)
                                .animationAsync()
                        }
                        .toList().joinAll()
                })
                // Throws when no button carries the label, for instance before onFinishInflate has
                // added the buttons.
                val selected = findViewById<LinearLayout>(R.id.tools_container).children
                    .firstOrNull { child -> child.tag == factory.label }
                    ?: throw IllegalStateException("No matching view found")
                group.jobs.add(group.scope.launch {
                    selected
                        .animate()
                        .setDuration(150L)
                        .alpha(1f)
                        .scaleX(1f)
                        .scaleY(1f)
                        .awaitAnimation()
                })
                // Slides the highlight image to the top of the selected button.
                val background = findViewById<ImageView>(R.id.selected_background)
                group.jobs.add(group.scope.launch {
                    background
                        .animate()
                        .setDuration(150L)
                        .setInterpolator(androidx.interpolator.view.animation.LinearOutSlowInInterpolator())
                        .translationY(selected.top.toFloat())
                        .awaitAnimation()
                })
                group.jobs
            }.joinAll()
        }
        findViewById<TextView>(R.id.filter_title).also {
            // Cancelling first lets a quick second switch restart the title fade from zero instead
            // of running on top of the old one.
            it.animate().cancel()
            it.alpha = 0f
            it.setText(factory.nameRes)
            it.launchInView {
                it.animate()
                    .setDuration(250L)
                    .alpha(1f)
                    .awaitAnimation()
                // Fade in over 250 ms, hold for one second, then fade out at the animator's
                // default duration.
                delay(Millis(1_000L))
                it.animate().alpha(0f).awaitAnimation()
            }
        }
    }

    override fun showTutorial() {
        // Walk up the hierarchy until the hosting camera view is found
        var group = parent as? ViewGroup

        // Search stops at the window content root; if no CameraView ancestor is found before it,
        // the method throws.
        while (group != null && group.id != android.R.id.content) {
            if (group is CameraView) {
                group.showInstructions(R.string.feat_fx_picker_tutorial)
                return
            }
            group = group.parent as? ViewGroup
        }

        throw IllegalStateException("No matching view found")
    }
}
