package com.brivevio.faithful

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import io.reactivex.disposables.CompositeDisposable

/** Something that holds resources to release once it has run. */
interface Cleanable {
    fun cleanup()
}

/** Releases the [Cleanable] arguments of a call. */
fun List<Any?>?.clean() {
    this?.forEach { (it as? Cleanable)?.cleanup() }
}

/** Gives the instance a rescheduled call runs on, by its class. */
interface Factory {
    operator fun invoke(clazz: Class<Any>): Any
}

/** The [Factory] of the API services that rescheduled calls are made on. */
interface FaithfulRetrofit : Factory

/** How the jobs of a [FaithfulJobService] are scheduled. */
interface FaithfulOptions {
    val jobId: Int
    val requiredNetworkType: Int
}

/**
 * A job service that replays a method call that failed earlier: the job's extras name the class
 * ([EXTRA_CLASS]) and method ([EXTRA_METHOD]); the call runs on the instance that
 * [provideRetrofit] gives for that class. A failed call is rescheduled.
 */
abstract class FaithfulJobService : JobService() {
    abstract val options: FaithfulOptions

    abstract fun provideRetrofit(): FaithfulRetrofit

    private val disposables = CompositeDisposable()

    override fun onStartJob(params: JobParameters): Boolean {
        val className = params.extras.getString(EXTRA_CLASS) ?: return false
        val methodName = params.extras.getString(EXTRA_METHOD) ?: return false
        disposables.add(
            RescheduledMethodCall(className, methodName, null)(provideRetrofit())
                .subscribe({ jobFinished(params, false) }, { jobFinished(params, true) })
        )
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        disposables.clear()
        return true
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    /** A job of [serviceClass] scheduled by [options]. */
    open class Builder(
        context: Context,
        serviceClass: Class<out FaithfulJobService>,
        options: FaithfulOptions
    ) {
        val jobInfo: JobInfo.Builder = JobInfo.Builder(options.jobId, ComponentName(context, serviceClass))
            .setRequiredNetworkType(options.requiredNetworkType)
    }

    companion object {
        const val EXTRA_CLASS = "faithful-class"
        const val EXTRA_METHOD = "faithful-method"
    }
}
