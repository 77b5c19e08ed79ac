package com.JalsaNo.Repository.model

/**
 * Lifecycle state of an Apollo request, carried in ApolloResponseEnvelope.status.
 */
enum class ApolloRequestStatus {
    IDLE, SUCCESS, ERROR, PROGRESS,
    /** The stored token was cleared, e.g. after its renewal work was cancelled. */
    CLEAR
}
