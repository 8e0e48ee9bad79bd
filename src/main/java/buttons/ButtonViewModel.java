/*
 * An observable button model with one relay shared by every tap; a subscriber sees only the taps
 * made after it subscribes.
 */
package buttons;

import com.jakewharton.rxrelay2.PublishRelay;

/**
 * A single action button: each tap is emitted on clicks (ClickDispatcher kind 4).
 */
public final class ButtonViewModel extends androidx.databinding.BaseObservable {
    public final PublishRelay clicks = PublishRelay.create();
}
