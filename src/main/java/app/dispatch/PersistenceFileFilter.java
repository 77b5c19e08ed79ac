/*
 * FilenameFilter whose mode selects the static predicate that decides each file: mode 0 uses the
 * report-file check in ExceptionHandler, mode 1 uses CrashlyticsReportPersistence.a, and every
 * other value uses CrashlyticsReportPersistence.b.
 */
package app.dispatch;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

import tracer.ExceptionHandler;

public final class PersistenceFileFilter implements FilenameFilter {
    public final int mode;

    public PersistenceFileFilter(int n) {
        this.mode = n;
    }

    @Override
    public final boolean accept(File file, String string) {
        switch (this.mode) {
            case 0:
                return ExceptionHandler.isReportFile(file, string);
            case 1:
                return CrashlyticsReportPersistence.a(file, string);
            default:
                return CrashlyticsReportPersistence.b(file, string);
        }
    }
}
