// Stand-in for com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar (Firebase platform info,
// a host these machines lack): the process-wide set of registered library versions.
package com.google.firebase.platforminfo;

import java.util.HashSet;
import java.util.Set;

public final class GlobalLibraryVersionRegistrar {
    public static volatile GlobalLibraryVersionRegistrar INSTANCE;
    public final Set<LibraryVersion> versions = new HashSet<>();

    public GlobalLibraryVersionRegistrar() {
    }
}
