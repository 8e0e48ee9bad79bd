// Stand-in for com.google.firebase.inject.DeferredHandler (Firebase components, a host these
// machines lack): called with the dependency's provider once it is available.
package com.google.firebase.inject;

public interface DeferredHandler<T> {
    void handle(javax.inject.Provider<T> provider);
}
