// Stand-in for com.google.firebase.inject.Deferred (Firebase components, a host these machines
// lack): a dependency that may become available later.
package com.google.firebase.inject;

public interface Deferred<T> {
    void whenAvailable(DeferredHandler<T> handler);
}
