/*
 * Holds only a file-private string constant, unreachable from other files.
 */
package com.JalsaNo.logs

private const val MTCore = "MTCore"
