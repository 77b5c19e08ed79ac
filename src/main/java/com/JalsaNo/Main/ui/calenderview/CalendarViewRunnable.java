/*
 * Runs one of two deferred CalendarView actions, chosen by id, so a pending layout or scroll step
 * can be scheduled as a Runnable.
 */
package com.JalsaNo.Main.ui.calenderview;

// Shared Runnable for CalendarView, selected by id.
public final class CalendarViewRunnable implements Runnable {
    public final int id;
    public final CalendarView view;

    public CalendarViewRunnable(CalendarView calendarView, int i) {
        this.id = i;
        this.view = calendarView;
    }

    @Override
    public final void run() {
        // Id 0 runs runPendingLayout, and any other id runs runPendingScroll on the same view.
        switch (this.id) {
            case 0:
                CalendarView.runPendingLayout(this.view);
                return;
            default:
                CalendarView.runPendingScroll(this.view);
                return;
        }
    }
}
