/*
 * A single abstract hook, and an implementation may still follow the node's links when it is
 * called.
 */
package collection;

// Summary
//  * Told by EntryMap about a node before the node is unlinked, so an iterator can step past it
public abstract class RemovalListener {
    public abstract void onRemoved(Node removed);
}
