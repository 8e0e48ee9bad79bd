/*
 * Builds one shared JSR-305 state when the class loads. The configured levels choose a global
 * report level, that level fills a Jsr305Settings, and the constructor works out whether
 * nullability annotations are ignored. Callers read the result through the static instance field.
 */
package jsr305;

import app.checks.Intrinsics;
import names.FqName;
import stdlib.KotlinVersion;

public final class Jsr305State {
    public final Jsr305Settings settings;
    public final boolean ignoreNullability;

    public Jsr305State(Jsr305Settings settings) {
        ReportLevelSelector selector = ReportLevelSelector.INSTANCE;
        this.settings = settings;
        // Nullability is ignored when both settings levels are IGNORE, or when the selector gives
        // IGNORE for JSR305_ANNOTATIONS_FQ_NAME.
        this.ignoreNullability = settings.allIgnored || selector.invoke(Jsr305Defaults.JSR305_ANNOTATIONS_FQ_NAME) == ReportLevel.IGNORE;
    }

    public static final Jsr305State instance;

    static {
        FqName name = Jsr305Defaults.JSR305_ANNOTATIONS_FQ_NAME;
        KotlinVersion configuredKotlinVersion = KotlinVersion.CURRENT;
        Intrinsics.checkNotNullParameter(configuredKotlinVersion, "configuredKotlinVersion");
        Jsr305Config configuredReportLevels = Jsr305Defaults.JSR305_CONFIG;
        // For example, sinceVersion 5 and a current version of 7 give 5 - 7 = -2, so levelAfter is
        // chosen; a null sinceVersion always gives levelBefore.
        KotlinVersion version = configuredReportLevels.sinceVersion;
        // The newer level applies once the configured Kotlin version has reached sinceVersion
        ReportLevel global = version != null && version.version - configuredKotlinVersion.version <= 0 ? configuredReportLevels.levelAfter : configuredReportLevels.levelBefore;
        Intrinsics.checkNotNullParameter(global, "globalReportLevel");
        // The migration level is left null when the global level is WARN, and otherwise repeats
        // the global level.
        Jsr305Settings settings = new Jsr305Settings(global, global == ReportLevel.WARN ? null : global);
        ReportLevelSelector selector = ReportLevelSelector.INSTANCE;
        instance = new Jsr305State(settings);
    }
}
