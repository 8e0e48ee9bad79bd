package collection;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

// Summary
//  * Linked map of key/value nodes that tells its live iterators when a node is removed.
// Dependencies
//  * Node: a key/value entry linked to its previous and next nodes
//  * RemovalListener: notified when a node is removed

public class EntryMap implements Iterable {

    // Local Declarations
    public Node tail;
    public int size = 0;
    public Node head;
    // Iterators handed out by iterator(); the weak keys let unused iterators be garbage collected.
    public final WeakHashMap iterators = new WeakHashMap();


    // Finds the node with the given key
    // Returns the found node or null
    public Node find(final Object key) {
        Node current = this.head;
        while (current != null) {
            // A null stored key throws here; the first match from the head wins.
            if (current.key.equals(key)) break;

            current = current.next;
        }
        return current;
    }

    public Object remove(Object key) {
        Node entry = find(key);
        if (entry == null) {
            return null;
        }

        this.size-=1;
        WeakHashMap iters = this.iterators;
        // Listeners must run before the links below are cleared, since onRemoved may step back
        // through entry.previous. Every key is treated as a RemovalListener.
        if (iters.isEmpty() == false) {
            Set<RemovalListener> itset = iters.keySet();
            for (RemovalListener iter : itset) {
                iter.onRemoved(entry);
            }
        }

        // Removing the head or tail moves it to the neighbour; removing the only node leaves both
        // head and tail null.
        Node prev = entry.previous;
        if (prev != null) {
            prev.next = entry.next;
        } else {
            this.head = entry.next;
        }

        Node next = entry.next;
        if (next != null) {
            next.previous = prev;
        } else {
            this.tail = prev;
        }

        entry.next = null;
        entry.previous = null;

        return entry.value;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) return true;
        if (other instanceof EntryMap == false) return false;

        EntryMap otherMap = (EntryMap) other;
        // Different sizes can never be equal, so the walk is skipped.
        if (this.size != otherMap.size) return false;

        var iterLeft = this.iterator();
        var iterRight = otherMap.iterator();
        while (iterLeft.hasNext() && iterRight.hasNext()) {
            Map.Entry left = (Map.Entry) iterLeft.next();
            Object right = iterRight.next();

            // Entries are compared pairwise in list order, so the same entries in a different
            // order are not equal.
            if (left == null && right != null
                    || left != null && !left.equals(right)) return false;
        }
        return !iterLeft.hasNext() && !iterRight.hasNext();
    }

    @Override
    public final int hashCode() {
        var iter = this.iterator();
        int result = 0;
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            // A plain sum of entry hashes, so unlike equals the result does not depend on order.
            result += entry.hashCode();
        }
        return result;
    }

    @Override
    public final Iterator iterator() {
        Iterator iter = new EntryIterator(this.head, this.tail, 0);
        // Every call registers its iterator, including the ones made by equals, hashCode and
        // toString.
        this.iterators.put(iter, Boolean.FALSE);
        return iter;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        var iter = this.iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            builder.append(entry.toString());
            // Separator only between entries, so an empty map prints [].
            if (iter.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }
}
