/*
 * Receipt row of view type 0, shared as the SPACER singleton placed at the start of the list.
 */
package app.fenrotor.frota;

public final class SpacerItem extends ListItem2 {
    public static final SpacerItem SPACER = new SpacerItem(0);

    public SpacerItem(int i) {
        super(i);
    }
}
