package app.callback

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler

// RxJava's subscribeOn/observeOn/compose under the names the message request in TaggedCallback uses.
fun <T> Observable<T>.runOn(scheduler: Scheduler): Observable<T> = subscribeOn(scheduler)

fun <T> Observable<T>.deliverOn(scheduler: Scheduler): Observable<T> = observeOn(scheduler)

fun <T, R> Observable<T>.through(transformer: ObservableTransformer<in T, out R>): Observable<R> = compose(transformer)
