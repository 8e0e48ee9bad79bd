/*
 * Converts a remote app version payload into the domain AppVersion by copying its version and
 * message. The cast and the not-null check make a null or wrongly typed source throw.
 */
package app.mapper;

import app.transform.Transformer;
import app.version.AppVersionRemote;
import kotlin.jvm.internal.Intrinsics;
import prio.app.domain.models.AppVersion;

public final class AppVersionMapper implements Transformer {
    @Override
    public Object apply(Object source) {
        AppVersionRemote value = (AppVersionRemote) source;
        Intrinsics.checkNotNullParameter(value, "value");
        AppVersion version = new AppVersion(value.getVersion(), value.getMessage());
        return version;
    }
}
