/*
 * A contract only: implementations report their polling state through two queries and end watching
 * with stop.
 */
package fuelservice;

/**
 * Watches a fuel transaction's service status: watching while it polls, pending while a poll is
 * due, and stop() ends it.
 */
public interface ServiceStatusWatcher {
    boolean isWatching();

    boolean isPending();

    void stop();
}
