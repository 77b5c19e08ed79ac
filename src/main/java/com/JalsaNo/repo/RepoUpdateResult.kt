package com.JalsaNo.repo

enum class RepoUpdateResult{
    SUCCESS,
    /**
     * The address-book update reports this for any exception while storing a response.
     */
    FAILURE_TEMPORARY,
    FAILURE_PERMANENT
}
