/*
 * Static facade that forwards each query about a User unchanged to app.extensions.NifLookup, so
 * the payment step needs one import. Results, nulls and exceptions are exactly those of the
 * delegate.
 */
package users;

import java.util.ArrayList;

import prio.app.domain.models.NifEntry;
import prio.app.domain.models.User;

/**
 * What the personal payment step reads from a user, under the names it calls; the rules are
 * app.extensions.NifLookup's.
 */
public final class NifLookup {
    /**
     * Private constructor: the class is used only through its static methods.
     */
    private NifLookup() {
    }

    public static boolean hasAcceptedPaymentMethod(User user) {
        return app.extensions.NifLookup.hasAcceptedPaymentMethod(user);
    }

    public static NifEntry getDefaultNif(User user) {
        return app.extensions.NifLookup.getDefaultNif(user);
    }

    public static ArrayList listPaymentMethods(User user) {
        return app.extensions.NifLookup.listPaymentMethods(user);
    }

    public static String getDisplayName(User user) {
        return app.extensions.NifLookup.getDisplayName(user);
    }
}
