/*
 * Runs one of three follow-up steps on a CalendarLayoutManager as a Runnable, chosen by id.
 */
package com.JalsaNo.Main.ui.calenderview.ui;

// Shared Runnable for CalendarLayoutManager, selected by id.
public final class CalendarLayoutRunnable implements Runnable {
    public final int id;
    public final CalendarLayoutManager manager;

    public CalendarLayoutRunnable(CalendarLayoutManager calendarLayoutManager, int i) {
        this.id = i;
        this.manager = calendarLayoutManager;
    }

    @Override
    public final void run() {
        // Id 0 runs afterScrollByDy and id 1 runs afterAddView; any other id, not only 2, runs
        // afterScrollByDx.
        switch (this.id) {
            case 0:
                CalendarLayoutManager.afterScrollByDy(this.manager);
                return;
            case 1:
                CalendarLayoutManager.afterAddView(this.manager);
                return;
            default:
                CalendarLayoutManager.afterScrollByDx(this.manager);
                return;
        }
    }
}
