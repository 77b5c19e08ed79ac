/*
 * Retries incidents by calling getIncidents on the repository again, with no other steps.
 */
package com.JalsaNo.Repository.shift

suspend fun ShiftRepository.retryIncidents() {
    getIncidents()
}
