/*
 * Callback receiving integer state changes plus a separate completion signal.
 */
package app.support;

public interface StateListener {
    void onStateChanged(int state);

    void onFinished();
}
