// Stand-in for com.google.firebase.platforminfo.LibraryVersion (Firebase platform info, a host these
// machines lack): one library's name and version.
package com.google.firebase.platforminfo;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
