package com.JalsaNo.api

/**
 * Get user names from user ids
 */
interface IUserNameApi {
    /**
     * Names come back through onUserNameReceived as a map from user id to name.
     */
    fun getUserName(
        userIds: List<String>,
        onFailure: (type: ApiFailureType) -> Unit,
        onUserNameReceived: (userIdToName: Map<String, String>) -> Unit
    )
}
