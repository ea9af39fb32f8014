package co.talrolor

import android.content.Context
import sakusen.components.SakusenApp

object AppComponents {
    /** The app-wide component of the application that [context] belongs to. */
    fun from(context: Context): AppComponent {
        val app = context.applicationContext
        check(app is SakusenApp<*>) { "Your Application does not implement SakusenApp" }
        return app.component as AppComponent
    }
}

fun appComponent(context: Context): AppComponent = AppComponents.from(context)
