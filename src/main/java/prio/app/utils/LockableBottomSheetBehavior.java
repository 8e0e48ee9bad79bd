/*
 * A BottomSheetBehavior subclass that adds no behaviour of its own. The two-argument constructor
 * lets it be created from layout attributes, like its parent.
 */
package prio.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    public LockableBottomSheetBehavior() {

    }

    public LockableBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
