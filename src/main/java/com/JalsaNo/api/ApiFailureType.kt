package com.JalsaNo.api

/**
 * Type of failure when calling the Archiver API
 */
enum class ApiFailureType {
    // try calling again without changing any inputs
    TEMPORARY,

    // try calling again after changing some inputs
    PERMANENT
}
