package usecases;

import android.content.Context;
import android.content.pm.PackageManager;

import config.AppConfig;
import prio.app.common.models.Optional;
import prio.app.domain.models.AppVersion;

/**
 * A step of the start screen's version check, as a Kotlin function: kind 6 gives the update
 * message (present) when the installed version is older than the one the server asks for, else
 * nothing (empty). Versions compare number by number ("2.10" is newer than "2.9"); an unknown
 * version on either side asks for no update.
 */
public final class UseCaseMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final AppConfig appConfig;

    public UseCaseMapper(int kind, AppConfig appConfig) {
        super(1);
        this.kind = kind;
        this.appConfig = appConfig;
    }

    @Override
    public final Object invoke(Object value) {
        AppVersion required = (AppVersion) value;
        String installed = installedVersion();
        if (required.getVersion() == null || installed == null || compare(installed, required.getVersion()) >= 0) {
            return Optional.empty();
        }
        String message = required.getMessage();
        return Optional.of(message != null ? message : "");
    }

    private String installedVersion() {
        Context context = this.appConfig.resourcesProvider.context;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    static int compare(String first, String second) {
        String[] a = first.trim().split("\\.");
        String[] b = second.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? number(a[i]) : 0;
            int y = i < b.length ? number(b[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    private static int number(String part) {
        String digits = part.replaceAll("[^0-9].*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
