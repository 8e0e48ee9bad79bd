/*
 * Iterable over the public, mutable items list, bound to the Activity passed in. It hands out the
 * list's own iterator, so changing items mid-loop throws ConcurrentModificationException.
 */
package app.compat;

import java.util.ArrayList;

import java.util.Iterator;

import android.app.Activity;

public final class ItemList implements Iterable {
    public final ArrayList items = new ArrayList<>();
    public final Activity owner;

    public ItemList(Activity activityContext) {
        this.owner = activityContext;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
