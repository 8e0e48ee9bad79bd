/*
 * How far to terminate a flow: only the first steps, or everything.
 */
package app.events2;

public enum TerminateScope
{
    TERMINATE_FIRST_STEPS, TERMINATE_ALL
}
