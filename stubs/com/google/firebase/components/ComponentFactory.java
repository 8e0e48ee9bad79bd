// Stand-in for com.google.firebase.components.ComponentFactory (Firebase components, a host these
// machines lack): builds one component from the container that holds its dependencies.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
