/*
 * A single-method callback that carries a Boolean answer, such as a dialog choice.
 */
package app.events;

public interface BooleanCallback {
   void onResult(Boolean result);
}
