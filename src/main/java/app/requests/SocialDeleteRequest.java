/*
 * Adds only a public constructor, which passes the email unchanged to DeleteSocialAccountRequest's
 * constructor.
 */
package app.requests;

import request.DeleteSocialAccountRequest;

/**
 * The delete-social-account body for the signed-in user's e-mail.
 */
public final class SocialDeleteRequest extends DeleteSocialAccountRequest {
    public SocialDeleteRequest(String email) {
        super(email);
    }
}
