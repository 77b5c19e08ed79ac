/*
 * Lets one stage of an UpdateCheckTask be posted as a Runnable, keeping the task and the stage
 * number as final fields.
 */
package com.JalsaNo.Main;

/**
 * Runs one stage of UpdateCheckTask by kind: 0 start, 1 progress, 2 success, 3 cancel. Any
 * other kind, including negatives, runs handleFailure.
 */
public final class InnerTaskRunnable implements Runnable {
    /**
     * Passed as the only argument to the static stage handler. A null task is not checked here and
     * reaches the handler as it is.
     */
    public final UpdateCheckTask task;
    public final int kind;

    public InnerTaskRunnable(final UpdateCheckTask task, final int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        // Each case returns right after its call, so exactly one stage handler runs on each run.
        switch(this.kind) {
            default:
                UpdateCheckTask.handleFailure(this.task);
                return;

            case 3:
                UpdateCheckTask.handleCancel(this.task);
                return;

            case 2:
                UpdateCheckTask.handleSuccess(this.task);
                return;

            case 1:
                UpdateCheckTask.handleProgress(this.task);
                return;

            case 0:
                UpdateCheckTask.handleStart(this.task);
        }
    }
}
