package app.util;

import android.net.Uri;

import java.util.Iterator;
import java.util.Set;

/**
 * Builds the parts of a mailto: URI: the recipients after "mailto:" and the cc/bcc headers of its
 * query.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Appends the addresses, each encoded (an '@' stays as it is), separated by commas. */
    public static void appendRecipients(StringBuilder builder, Set<String> recipients) {
        Iterator<String> iterator = recipients.iterator();
        while (iterator.hasNext()) {
            builder.append(Uri.encode(iterator.next(), "@"));
            if (iterator.hasNext()) {
                builder.append(',');
            }
        }
    }

    /**
     * Appends header=addresses to the query when there are any addresses: after '&' when the query
     * was already started (hasQuery), else after '?'. Returns whether the query is started now.
     */
    public static boolean appendHeader(StringBuilder builder, String header, Set<String> recipients, boolean hasQuery) {
        // An empty set writes nothing and returns the incoming flag unchanged, so a skipped header
        // never starts the query.
        if (recipients.isEmpty()) {
            return hasQuery;
        }
        builder.append(hasQuery ? '&' : '?').append(header).append('=');
        appendRecipients(builder, recipients);
        return true;
    }
}
