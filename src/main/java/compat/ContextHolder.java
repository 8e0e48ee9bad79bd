/*
 * Stores one Context, fixed at construction and readable through the public field.
 */
package compat;

import android.content.Context;

/**
 * Holds the Context that a receiver is registered with.
 */
public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
