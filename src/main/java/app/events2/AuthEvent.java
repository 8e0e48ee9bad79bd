/*
 * Authentication requests and login or registration routes for each sign-in method.
 */
package app.events2;

public enum AuthEvent
{
    AUTHENTICATION_REQUEST, FACEBOOK_LOGIN, FACEBOOK_REGISTER,
    GOOGLE_LOGIN, GOOGLE_REGISTER,
    EMAIL_LOGIN, EMAIL_REGISTER, FORWARD_TO_EMAIL_REGISTER
}
