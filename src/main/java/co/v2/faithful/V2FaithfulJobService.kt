/*
 * Job service whose FaithfulRetrofit comes from the app's dependency graph and whose options, like
 * its Builder's, are the shared defaults.
 */
package co.v2.faithful

import android.content.Context
import co.talrolor.HasBaseModules
import com.brivevio.faithful.FaithfulJobService
import com.brivevio.faithful.FaithfulOptions
import com.brivevio.faithful.FaithfulRetrofit
import javax.inject.Inject
import sakusen.components.SakusenApp

class V2FaithfulJobService : FaithfulJobService() {
    @Inject
    lateinit var retrofit: FaithfulRetrofit
    override val options: FaithfulOptions = ServiceDefaults.defaultOptions

    override fun provideRetrofit(): FaithfulRetrofit {
        return retrofit
    }

    override fun onCreate() {
        // Fails fast when the Application type cannot supply the component that injection needs.
        if (applicationContext !is SakusenApp<*>) {
            throw IllegalStateException("Your Application does not implement SakusenApp")
        }
        ((applicationContext as SakusenApp<*>).appComponent as HasBaseModules).inject(this)
        // The base onCreate runs only after injection, so the lateinit field returned by
        // provideRetrofit is set by then.
        super.onCreate()
    }

    class Builder(context: Context) :
        FaithfulJobService.Builder(
            context,
            V2FaithfulJobService::class.java,
            ServiceDefaults.defaultOptions
        )
}
