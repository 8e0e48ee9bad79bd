/*
 * Base for list entries. Each entry holds an int type that a subclass fixes at construction, and
 * code can branch on it to tell entry kinds apart.
 */
package app.telladex;

public abstract class ListItem {
    public final int type;


    public ListItem(int type) {
        this.type = type;
    }
}
