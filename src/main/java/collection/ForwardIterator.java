package collection;

import java.util.Iterator;

// Summary
//  * Forward iterator over the nodes of an EntryMap that stays valid while nodes are removed
// Dependencies
//  * RemovalListener: notified when a node is removed
//  * Node: a key/value entry within EntryMap
public final class ForwardIterator extends RemovalListener implements Iterator {

    // Primary Constructor
    public ForwardIterator(final EntryMap m) {
        this.map = m;
        // Starts before the head, so the first next() reads map.head at that moment, even if the
        // head changed since construction.
        this.beforeStart = true;
    }

    // Local Declarations
    public Node current;
    public final EntryMap map;
    public boolean beforeStart;

    // When we remove a node, we might not be able to move forward,
    // the best we can do is move in reverse.
    // If the `current` element is the one removed, back `current`
    // by one, if there is no previous element, then set `beforeStart`.
    @Override
    public final void onRemoved(final Node n) {
        if (n == current) {
            // EntryMap.remove notifies before clearing the node's links, so previous is still
            // valid here.
            current = current.previous;
            // With beforeStart set, the next call to next() restarts from map.head.
            beforeStart = current == null;
        }
    }

    // Describes if current iterator has a next available value
    // Returns if next element exists
    @Override
    public final boolean hasNext() {
        if (beforeStart) {
            // We're at the beginning, so there is a next value
            // only when the map has a first node.
            return map.head != null;
        } else {
            if (current == null) {
                // We're at the end of map.
                return false;
            } else {
                // There's a next value unless we're at the last node.
                return current.next != null;
            }
        }
    }

    // Gets the next element in the iterable.
    // Returns the next node in the list
    @Override
    public final Object next() {
        if (beforeStart) {
            beforeStart = false;
            current = map.head;
        } else {
            // Past the end, current stays null and next() keeps returning null rather than
            // throwing.
            current = current != null ? current.next : null;
        }
        // Returns the Node itself, not its value.
        return current;
    }
}
