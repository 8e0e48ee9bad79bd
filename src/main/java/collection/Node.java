/*
 * An entry whose key and value are final, while its next and previous links are public and can be
 * rewired from outside.
 */
package collection;

import java.util.Map;

// Summary
//  * A key/value entry of EntryMap, linked to the nodes before and after it
public final class Node implements Map.Entry {

    // Primary Constructor
    public Node(final Object key, final Object value) {
        this.key = key;
        this.value = value;
    }

    // Local Declarations
    public final Object key;
    public final Object value;
    public Node next;
    public Node previous;

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    // Values are fixed once the node is in the map.
    @Override
    public Object setValue(final Object newValue) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public boolean equals(final Object other) {
        // Two nodes are equal when key and value are equal, whatever their links, so the same pair
        // in two different chains compares equal.
        if (other == this) return true;
        if (other instanceof Node == false) return false;
        Node entry = (Node) other;
        return key.equals(entry.key) && value.equals(entry.value);
    }

    @Override
    public int hashCode() {
        // XOR of the key and value hashes, so equal nodes always hash alike.
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public String toString() {
        // Example: key "a" with value 1 prints as a=1.
        return key + "=" + value;
    }
}
