// Stand-in for com.google.android.datatransport.runtime.util.PriorityMapping (Google data transport, a
// host these machines lack): a priority stored as its number.
package com.google.android.datatransport.runtime.util;

import com.google.android.datatransport.Priority;

public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static Priority valueOf(int value) {
        Priority[] priorities = Priority.values();
        if (value < 0 || value >= priorities.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priorities[value];
    }

    public static int toInt(Priority priority) {
        return priority.ordinal();
    }
}
