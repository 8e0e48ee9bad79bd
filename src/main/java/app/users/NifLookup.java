/*
 * Pure delegation: both methods pass the user straight to the functions of the same name in
 * app.extensions.NifLookup and return their results unchanged.
 */
package app.users;

import java.util.List;

import prio.app.domain.models.User;

/**
 * What the fleet payment step reads from a user, under the names it calls; the rules are
 * app.extensions.NifLookup's.
 */
public final class NifLookup {
    private NifLookup() {
    }

    public static boolean hasAcceptedFrotaMethod(User user) {
        return app.extensions.NifLookup.hasAcceptedFrotaMethod(user);
    }

    public static List frotaPaymentMethods(User user) {
        return app.extensions.NifLookup.frotaPaymentMethods(user);
    }
}
