package com.JalsaNo.Repository.shift

import io.reactivex.subjects.PublishSubject

/**
 * Announces that a shift row was changed locally; emits the shift's local id to current
 * subscribers.
 */
object StateChangeSubject {
    val shiftUpdates: PublishSubject<Long> = PublishSubject.create()

    fun postShiftUpdate(shiftId: Long) {
        shiftUpdates.onNext(shiftId)
    }
}
