// Stand-in for the Crashlytics report folders (Firebase Crashlytics, a host these machines lack),
// under the name the app's code uses: reports, priority reports and open sessions under one root.
package crashfiles;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CrashFileStore {
    public final File reports;
    public final File priorityReports;
    public final File openSessions;

    public CrashFileStore(File root) {
        this.reports = new File(root, "reports");
        this.priorityReports = new File(root, "priority-reports");
        this.openSessions = new File(root, "open-sessions");
    }

    /** The files of dir that filter accepts; none when dir can't be listed. */
    public static List<File> listFiles(File dir, FilenameFilter filter) {
        File[] files = dir.listFiles(filter);
        return files == null ? new ArrayList<>() : Arrays.asList(files);
    }

    @SafeVarargs
    public static List<File> concat(List<File>... lists) {
        List<File> all = new ArrayList<>();
        for (List<File> list : lists) {
            all.addAll(list);
        }
        return all;
    }
}
