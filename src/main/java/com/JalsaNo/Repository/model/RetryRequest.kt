/*
 * Lists retry reasons as HTTP status codes 401, 402, 403, 404 and 500, plus UNKNOWN.
 */
package com.JalsaNo.Repository.model

enum class RetryRequest {
    UNKNOWN,
    HTTP_403,
    HTTP_401,
    HTTP_404,
    HTTP_500,
    HTTP_402
}
