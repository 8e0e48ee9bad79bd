/*
 * Base for receipt list rows, holding the fixed view type the span lookup switches on.
 */
package app.fenrotor.frota;

public abstract class ListItem2 {
    public final int viewType;

    public ListItem2(int i) {
        this.viewType = i;
    }
}
