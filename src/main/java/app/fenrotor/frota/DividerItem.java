/*
 * Stateless list row of view type 2, reused through the shared DIVIDER instance.
 */
package app.fenrotor.frota;

public final class DividerItem extends ListItem {
    public static final DividerItem DIVIDER = new DividerItem(2);

    public DividerItem(int i) {
        super(i);
    }
}
