package com.JalsaNo.repo

import com.JalsaNo.api.ApiFailureType

/**
 * Only PERMANENT maps to a permanent failure; every other failure type, including future ones, is
 * reported as temporary.
 */
fun ApiFailureType.toRepoUpdateResult(): RepoUpdateResult =
    when (this) {
        ApiFailureType.PERMANENT -> RepoUpdateResult.FAILURE_PERMANENT
        else -> RepoUpdateResult.FAILURE_TEMPORARY
    }
