/*
 * Outcomes a dialog reports: closed, add a NIF, or request authentication.
 */
package app.events2;

public enum DialogResult
{
    CLOSE, ADD_NIF, AUTHENTICATION_REQUEST
}
