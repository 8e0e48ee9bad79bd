package app.compat;

import java.util.ArrayList;

import java.util.Iterator;

import util.wrappers.ActivityContext;

/**
 * Iterates items directly, so changing the list during iteration throws
 * ConcurrentModificationException.
 */
public final class ItemList implements Iterable {
    public final ArrayList items = new ArrayList<>();
    public final ActivityContext owner;

    public ItemList(ActivityContext activityContext) {
        this.owner = activityContext;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
