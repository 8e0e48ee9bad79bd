// Stand-in for the Crashlytics per-report file filter (Firebase Crashlytics, a host these machines
// lack), under the name the app's code uses: accepts the files whose names start with the report id.
package crashfiles;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashReportWrapper implements FilenameFilter {
    private final String reportId;

    public CrashReportWrapper(String reportId) {
        this.reportId = reportId;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(reportId);
    }
}
