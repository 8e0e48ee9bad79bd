// Stand-in for com.google.android.gms.common.Feature (Play services, a host these machines lack): a named,
// versioned feature of a Play services API.
package com.google.android.gms.common;

public class Feature {
    private final String name;
    private final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public long getVersion() {
        return version;
    }
}
