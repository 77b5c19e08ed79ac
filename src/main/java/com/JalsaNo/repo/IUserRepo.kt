/*
 * Declares a refresh of the user's own name that reports its outcome by callback.
 */
package com.JalsaNo.repo

interface IUserRepo
{
    fun updateMyUserName(userId: Long?, onComplete: (RepoUpdateResult) -> Unit)
}
