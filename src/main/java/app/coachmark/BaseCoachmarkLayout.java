/*
 * Full-screen, clickable overlay base that keeps the owning activity and a dismiss callback, and
 * takes over the back gesture only while it is attached to a window. Attaching creates an enabled
 * back callback, registers it with the activity's dispatcher and stores it. Detaching removes that
 * stored callback. Detaching therefore depends on an earlier attach: without one the field is null
 * and detaching throws.
 */
package app.coachmark;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseCoachmarkLayout extends ConstraintLayout {
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final ComponentActivity activity;
    public OnBackPressedCallback backCallback;

    public BaseCoachmarkLayout(ComponentActivity activity, int id, kotlin.jvm.functions.Function0 onDismiss) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.onDismiss = onDismiss;
        setId(id);
        // A clickable view consumes the touches it receives, so taps on the overlay do not fall
        // through to views beneath it.
        setClickable(true);
    }

    public final kotlin.jvm.functions.Function0 getOnDismiss() {
        return this.onDismiss;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The callback starts enabled and is added after any earlier ones, so the dispatcher
        // offers back presses to it first; its handler passes this layout to CaseDispatchLambda
        // with case 11.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) { @Override public void handleOnBackPressed() { new app.dispatch2.CaseDispatchLambda(11, BaseCoachmarkLayout.this).invoke(this); } };
        ComponentActivity owner = this.activity;
        OnBackPressedDispatcher onBackPressedDispatcher = owner.getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "getOnBackPressedDispatcher(...)");
        onBackPressedDispatcher.addCallback(callback);
        // Stored so onDetachedFromWindow can remove this exact callback; otherwise it would stay
        // registered with the activity after the view leaves.
        this.backCallback = callback;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        OnBackPressedCallback callback = this.backCallback;
        // Null only when detach runs without a prior attach, which throws an
        // uninitialized-property exception.
        if (callback != null) {
            callback.remove();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
            throw null;
        }
    }
}
