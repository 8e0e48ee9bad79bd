/*
 * Walks an EntryMap's linked nodes without a snapshot. EntryMap calls onRemoved before it unlinks
 * a node, and the iterator then moves its cursor and end so the walk never visits a removed node.
 * direction chooses which links are followed, and ahead and behind swap next and previous to
 * match.
 */
package collection;

import java.util.Iterator;

// Summary
//  * Iterator over the nodes of an EntryMap from start to expectedEnd that stays valid while nodes
//    are removed; direction 0 walks forward through next, any other value backward through previous
public final class EntryIterator extends RemovalListener implements Iterator {

    // Primary Constructor
    public EntryIterator(final Node start, final Node expectedEnd, final int direction) {
        this.expectedEnd = expectedEnd;
        this.nextNode = start;
        this.direction = direction;
    }

    // Local Declarations
    public Node expectedEnd;
    public Node nextNode;
    public final int direction;

    /**
     * The link the walk follows in its direction.
     */
    private Node ahead(final Node node) {
        return direction == 0 ? node.next : node.previous;
    }

    /**
     * The opposite link, used to pull the end back when the end node is removed.
     */
    private Node behind(final Node node) {
        return direction == 0 ? node.previous : node.next;
    }

    @Override
    public final boolean hasNext() {
        return nextNode != null;
    }

    // Returns the Node itself, not its value.
    @Override
    public final Object next() {
        // Example: over A-B-C with start A and end C, next returns A, B and C, and after C the
        // cursor is null.
        Node result = nextNode;
        // The walk stops after expectedEnd.
        nextNode = (nextNode == expectedEnd || expectedEnd == null) ? null : ahead(nextNode);
        return result;
    }

    // Called before the removed node is unlinked, so its links are still valid here.
    @Override
    public final void onRemoved(final Node removed) {
        // When the removed node is both the cursor and the end, the walk is over; both are
        // cleared, so the checks below find nothing to move.
        if (expectedEnd == removed && removed == nextNode) {
            nextNode = null;
            expectedEnd = null;
        }
        if (expectedEnd == removed) {
            // Example: walking forward from A to C, removing C moves the end back to B, whose link
            // is still intact because C is not unlinked yet.
            expectedEnd = behind(expectedEnd);
        }
        if (nextNode == removed) {
            // The cursor skips the removed node the same way next does, and becomes null if that
            // node was the end.
            nextNode = (nextNode == expectedEnd || expectedEnd == null) ? null : ahead(nextNode);
        }
    }
}
