/*
 * Pairs an RxJava Disposable with a sender flag and a progress value that starts at 0; only
 * progress can change after construction.
 */
package com.JalsaNo.Main.ArchiverPackage;

import io.reactivex.disposables.Disposable;

public class DisposableWrapper {

    private Disposable disposable;
    private boolean isSender;
    private int progress = 0;

    public DisposableWrapper(Disposable disposable, boolean isSender){
        this.disposable = disposable;
        this. isSender = isSender;
    }

    public Disposable getDisposable() {
        return disposable;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isSender() {
        return isSender;
    }

    /**
     * No range check is made, so any int is stored as the progress.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }
}
