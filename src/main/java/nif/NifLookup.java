/*
 * This is a static pass-through: findEntry returns app.nif.NifLookup's answer unchanged, so its
 * handling of a null user is that method's.
 */
package nif;

import prio.app.domain.models.NifEntry;
import prio.app.domain.models.User;

/**
 * The user's NIF as the profile form reads it; the lookup is app.nif.NifLookup's.
 */
public final class NifLookup {
    private NifLookup() {
    }

    /** The user's default NIF entry, or null when none is marked default. */
    public static NifEntry findEntry(User user) {
        return app.nif.NifLookup.findEntry(user);
    }
}
