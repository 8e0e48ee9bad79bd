/*
 * Lets a view be dragged sideways along a chart and reports where it is dropped to
 * ConsumptionsViewModel. On press it records the offset between the view's x and the finger's raw
 * x, and sets touchActive to false. Each move places the view at finger plus offset, but only
 * while it stays between chartMinValue and chartMaxValue minus the view's width. On release it
 * passes the view's on-screen x to markerDrops and sets touchActive back to true.
 */
package app.receipts;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DragTouchListener implements View.OnTouchListener {
    public float downOffset;
    public final ConsumptionsViewModel owner;

    public DragTouchListener(final ConsumptionsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        int action = event.getAction();
        float newX;
        ConsumptionsViewModel owner = this.owner;
        switch(action) {
            case MotionEvent.ACTION_DOWN:
                this.downOffset = v.getX() - event.getRawX();
                owner.touchActive.setValue(Boolean.FALSE);
                break;
            case MotionEvent.ACTION_UP:
                int[] location = new int[]{0, 0};
                v.getLocationOnScreen(location);
                owner.markerDrops.accept(location[0]);
                owner.touchActive.setValue(Boolean.TRUE);
                break;
            case MotionEvent.ACTION_MOVE:
                // The stored offset keeps the view from jumping to the finger: view at 100 and
                // finger at 130 give -30, so a finger at 180 puts the view at 150.
                newX = event.getRawX() + this.downOffset;
                timber.log.Timber.i("min: %s max: %s x = %s", owner.chartMinValue, owner.chartMaxValue, newX);
                // Only move the view while it stays within the chart bounds.
                if (owner.chartMinValue <= newX && newX <= owner.chartMaxValue - v.getWidth()) {
                    v.setX(newX);
                }
                break;
            default:
        }

        // Called once when the finger lifts, so click handling still runs even though this listener
        // consumes all touches.
        if (action == MotionEvent.ACTION_UP) {
            v.performClick();
        }
        // Returning true consumes every event, even actions the switch ignores, so this view keeps
        // getting the rest of the gesture.
        return true;
    }
}
