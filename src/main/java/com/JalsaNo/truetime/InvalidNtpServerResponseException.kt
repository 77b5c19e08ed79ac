/*
 * IOException raised when an NTP response fails a check, carrying which property failed and its
 * expected and actual values.
 */
package com.JalsaNo.truetime

import java.io.IOException
import java.util.Locale

class InvalidNtpServerResponseException : IOException {
    val property: String
    val expectedValue: Float
    val actualValue: Float

    /**
     * With only a message, the fields get the placeholders "na" and 0f.
     */
    constructor(detailMessage: String) : super(detailMessage) {
        property = "na"
        expectedValue = 0f
        actualValue = 0f
    }

    /**
     * The message is a format string filled with property, actualValue and expectedValue in that
     * order, using the device locale.
     */
    constructor(
        message: String,
        property: String,
        actualValue: Float,
        expectedValue: Float
    ) : super(
        String.format(
            Locale.getDefault(),
            message, property, actualValue, expectedValue
        )
    ) {
        this.property = property
        this.actualValue = actualValue
        this.expectedValue = expectedValue
    }
}
