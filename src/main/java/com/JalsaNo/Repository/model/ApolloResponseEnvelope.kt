/*
 * Holds the outcome of one Apollo GraphQL request: a status plus optional message, error text,
 * GraphQL errors, exception and payload.
 */
package com.JalsaNo.Repository.model

import com.apollographql.apollo3.api.Error

/**
 * Only retryRequest is a var, so it can be set after construction.
 */
data class ApolloResponseEnvelope(val status: ApolloRequestStatus, val message: String = "",
                                  val error : String? = null,
                                  val errors : List<Error>? = null,
                                  val errorException : Exception? = null,
                                  val data: Any? = null, var retryRequest: RetryRequest? = null)
