// Stand-in for a Crashlytics report handed to the transport (Firebase Crashlytics, a host these
// machines lack), under the name the app's code uses: the id its files are named by.
package crashreports;

public final class CrashReportResult {
    private final String reportId;

    public CrashReportResult(String reportId) {
        this.reportId = reportId;
    }

    public String getReportId() {
        return reportId;
    }
}
