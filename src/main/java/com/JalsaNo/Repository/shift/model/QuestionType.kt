/*
 * Names the question kinds, with NONE for when no kind applies.
 */
package com.JalsaNo.Repository.shift.model

enum class QuestionType {
    YES_NO,
    MULTIPLE_CHOICE,
    SINGLE_CHOICE,
    TEXT_INPUT,
    NONE
}
