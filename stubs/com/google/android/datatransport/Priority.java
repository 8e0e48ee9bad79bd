// Stand-in for com.google.android.datatransport.Priority (Google data transport, a host these
// machines lack).
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
