/*
 * Refresh outcomes. An API failure maps to FAILURE_PERMANENT only when it is PERMANENT, and every
 * other type maps to FAILURE_TEMPORARY.
 */
package com.JalsaNo.repo

import com.JalsaNo.api.ApiFailureType

enum class RepoUpdateResult{
    SUCCESS,
    FAILURE_TEMPORARY,
    FAILURE_PERMANENT
}

fun ApiFailureType.toRepoUpdateResult(): RepoUpdateResult =
    when (this) {
        ApiFailureType.PERMANENT -> RepoUpdateResult.FAILURE_PERMANENT
        else -> RepoUpdateResult.FAILURE_TEMPORARY
    }
