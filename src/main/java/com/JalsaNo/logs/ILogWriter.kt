/*
 * Contract for the sink that receives the entries Log chooses to queue.
 */
package com.JalsaNo.logs

interface ILogWriter
{
    fun queue(level: Int, tag: String?, msg: String?)
}
