/*
 * A Kotlin Function1 that casts its argument to RepoUpdateResult and returns whatever
 * JalsaNoMain.onUserNameUpdated returns.
 */
package com.JalsaNo.Main;

import com.JalsaNo.repo.RepoUpdateResult;

import kotlin.jvm.functions.Function1;

public final class RepoUpdateFunction implements Function1 {
    @Override
    public final Object invoke(Object result) {
        return JalsaNoMain.onUserNameUpdated((RepoUpdateResult) result);
    }
}
