package com.JalsaNo.Main;

/**
 * Runs one stage of JalsaNoMain$167$1 by kind: 0 start, 1 progress, 2 success, 3 cancel. Any
 * other kind, including negatives, runs handleFailure.
 */
public final class InnerTaskRunnable implements Runnable {
    public final JalsaNoMain$167$1 task;
    public final int kind;

    public InnerTaskRunnable(final JalsaNoMain$167$1 task, final int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            default:
                JalsaNoMain$167$1.handleFailure(this.task);
                return;

            case 3:
                JalsaNoMain$167$1.handleCancel(this.task);
                return;

            case 2:
                JalsaNoMain$167$1.handleSuccess(this.task);
                return;

            case 1:
                JalsaNoMain$167$1.handleProgress(this.task);
                return;

            case 0:
                JalsaNoMain$167$1.handleStart(this.task);
        }
    }
}
