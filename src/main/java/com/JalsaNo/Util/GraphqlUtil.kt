/*
 * Declares an empty class with no members, state or behavior.
 */
package com.JalsaNo.Util

class GraphqlUtil {


}
