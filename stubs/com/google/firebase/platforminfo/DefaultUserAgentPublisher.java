// Stand-in for com.google.firebase.platforminfo.DefaultUserAgentPublisher (Firebase platform info, a
// host these machines lack): the user agent is the registered libraries as "name/version" pairs.
package com.google.firebase.platforminfo;

import java.util.Set;

public final class DefaultUserAgentPublisher {
    public final Set<LibraryVersion> libraryVersions;
    public final GlobalLibraryVersionRegistrar registrar;

    public DefaultUserAgentPublisher(Set<LibraryVersion> libraryVersions, GlobalLibraryVersionRegistrar registrar) {
        this.libraryVersions = libraryVersions;
        this.registrar = registrar;
    }

    public String getUserAgent() {
        StringBuilder agent = new StringBuilder();
        for (LibraryVersion version : libraryVersions) {
            agent.append(agent.length() == 0 ? "" : " ").append(version.libraryName).append('/').append(version.version);
        }
        for (LibraryVersion version : registrar.versions) {
            agent.append(agent.length() == 0 ? "" : " ").append(version.libraryName).append('/').append(version.version);
        }
        return agent.toString();
    }
}
