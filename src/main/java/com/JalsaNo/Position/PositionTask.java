/*
 * Runnable that hands a PositionProvider one fixed job when run: the provider's static
 * start-update-timer action when mode is 0, or its position retrieval otherwise.
 */
package com.JalsaNo.Position;

public final class PositionTask implements Runnable {
    // 0 runs the provider's static action, any other value retrieves the position
    public final int mode;
    public final PositionProvider provider;

    public PositionTask(final PositionProvider provider, final int mode) {
        this.mode = mode;
        this.provider = provider;
    }

    @Override
    public final void run() {
        // Every nonzero mode, including negative values, falls into the default retrieval branch.
        switch (this.mode) {
            case 0:
                PositionProvider.runStartUpdateTimerAction(this.provider);
                return;
            default:
                this.provider.RetrievePosition();
                return;
        }
    }
}
