package co.v2.model

import io.reactivex.Single

/** The data of each response, or the response's error (see [Resp.dataOrThrow]). */
fun <T> Single<Resp<T>>.unwrap(): Single<T> = map { it.dataOrThrow }

fun <T> Single<Resp<T>>.toData(): Single<T> = unwrap()

fun <T> Resp<T>.getDataOrThrow(): T = dataOrThrow

/** True for a post that exists only locally: its id is still the stub id it was created under. */
fun Post.isOnlyStub(): Boolean = stubId != null && id == stubId
