/*
 * A page reports where its stretch of the tour's animation starts and where it ends.
 */
package ui.base;

/**
 * A page of a tour: the stretch of the tour's animation it shows, in the animation's time unit.
 */
public interface TourItem {
    int getStart();

    int getEnd();
}
