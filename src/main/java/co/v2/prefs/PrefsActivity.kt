/*
 * Hosts the preferences screen. It builds its dependency component from the application's
 * component, injects itself, wires the toolbar's up button to back navigation and shows either the
 * regular or the debug preferences fragment. While started, it finishes itself when a logged-out
 * event is emitted.
 */
package co.v2.prefs

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import co.talrolor.BaseActivity
import co.talrolor.HasPrefsModules
import co.v2.util.events.LoggedOutEvent
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import sakusen.components.SakusenApp
import sakusen.components.getComponent

class PrefsActivity : BaseActivity<PrefsComponent>() {

  @Inject
  lateinit var loggedOutEvents: Observable<LoggedOutEvent>

  override fun createComponent(): PrefsComponent {
    // The application's component must also implement HasPrefsModules, or the cast inside let
    // throws ClassCastException.
    return if (applicationContext is SakusenApp<*>) {
      (applicationContext as SakusenApp<*>)
          .component()
          .let { it as HasPrefsModules }
          .prefsComponent(activityModule())
    } else {
      throw IllegalStateException("Your Application does not implement SakusenApp")
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.feat_prefs)
    val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
    setSupportActionBar(toolbar)

    // Injection must happen before onStart, which reads the lateinit loggedOutEvents.
    getComponent<PrefsComponent>(this).inject(this)

    toolbar.setNavigationIcon(R.drawable.ic_navigate_up)
    toolbar.setNavigationOnClickListener { onBackPressed() }

    // DebugPrefsFragment is used only when the intent's co.v2.prefs.DEBUG extra is true; a null
    // intent or a missing extra falls back to PrefsFragment.
    val fragment = if (intent == null || intent.getBooleanExtra("co.v2.prefs.DEBUG", false).not()) {
      PrefsFragment()
    } else {
      DebugPrefsFragment()
    }
    supportFragmentManager.beginTransaction()
        .replace(R.id.prefs_content, fragment)
        .commit()
  }

  override fun onStart() {
    super.onStart()
    // Any logged-out event closes this screen; the subscription is added to the activity's
    // disposables.
    disposables().plusAssign(loggedOutEvents.subscribe { finish() })
  }
}
