// Stand-in for com.google.firebase.components.ComponentContainer (Firebase components, a host these
// machines lack): what a component factory reads its dependencies from.
package com.google.firebase.components;

import java.util.Set;

public interface ComponentContainer {
    <T> T get(Class<T> type);

    <T> Set<T> setOf(Class<T> type);
}
