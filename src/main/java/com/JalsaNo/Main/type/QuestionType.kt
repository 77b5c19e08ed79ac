/*
 * Holds the Apollo ObjectType descriptor for the schema type named QuestionType.
 */
package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.ObjectType

/**
 * QuestionType Object
 */
class QuestionType {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "QuestionType").build()
  }
}
