/*
 * Keeps one RxJava PublishSubject per string id, null allowed: callers create the subject,
 * subscribe through a class-filtered view, post events, then finish it with complete or error,
 * which also removes the id.
 */
package com.JalsaNo.Main.ArchiverPackage

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SimpleEventBus @Inject constructor() {

    private val observablesMap = HashMap<String?, PublishSubject<Any>>()

    /**
     * Replaces any subject already under the id; subscribers of the old one stop receiving posts.
     */
    fun createObservable(id: String?): SimpleEventBus {
        observablesMap[id] = PublishSubject.create()
        return this
    }

    fun <T> filteredObservable(eventClass: Class<T>, id: String?): Observable<T>? {
        // Throws a NullPointerException if createObservable has not been called for the id.
        return observablesMap[id]!!
            .filter { o -> isEventClassInstance(eventClass, o) }
            .map { obj -> passThrough(obj) as T }
    }

    fun onComplete(id: String?) {
        observablesMap[id]?.let {
            it.onComplete()
            observablesMap.remove(id)
        }
    }

    fun onError(t: Throwable, id: String?) {
        observablesMap[id]?.let {
            it.onError(t)
            observablesMap.remove(id)
        }
    }

    /**
     * Events for an unknown or finished id are dropped.
     */
    fun post(event: Any, id: String?) {
        observablesMap[id]?.let {
            it.onNext(event)
        }
    }
}


private fun isEventClassInstance(eventClass: Class<*>, o: Any?): Boolean {
    return eventClass.isInstance(o)
}

private fun passThrough(o: Any?): Any? {
    return o
}
