/*
 * Progress arrives as a plain int, and the interface sets no range or call order.
 */
package api;

/**
 * Told of a running job's progress; cancel stops it.
 */
public interface ProgressListener {
    void setProgress(int progress);

    void cancel();
}
