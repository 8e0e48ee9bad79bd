/*
 * Receives the path BitmapSaver produces: the scaled temp.png, or the original path on failure.
 */
package app.events;

public interface PathCallback {
   void onPathReady(String path);
}
