/*
 * Only renames request.DeleteLocalAccountRequest; the four strings reach its constructor in the
 * same order.
 */
package app.payment.request;

import request.DeleteLocalAccountRequest;

/**
 * The account deletion body under the name the deletion step builds it by: the e-mail and password
 * with the session's id and encrypted code (request.DeleteLocalAccountRequest, which UserApi sends).
 */
public final class DeleteAccountRequest extends DeleteLocalAccountRequest {
    /**
     * All four parameters are Strings, so swapped arguments still compile but build the wrong
     * body.
     */
    public DeleteAccountRequest(String email, String password, String sessionId, String code) {
        super(email, password, sessionId, code);
    }
}
