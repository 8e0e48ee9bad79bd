package app.consumption;

import androidx.lifecycle.Observer;

import app.presentation.util.SingleEventLiveData;
import kotlin.Pair;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * One of two sources added to a merging live data: keeps its latest value in its own holder and,
 * once both holders have a value, sets the Pair of both on the output. Even kinds are the pair's
 * first source, odd kinds its second, so the Pair keeps one order whichever source changed.
 */
public final class ProfileSourceMerger implements Observer {
    public final ObjectRef own;
    public final ObjectRef other;
    public final SingleEventLiveData output;
    public final int kind;

    public ProfileSourceMerger(ObjectRef own, ObjectRef other, SingleEventLiveData output, int kind) {
        this.own = own;
        this.other = other;
        this.output = output;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        this.own.element = value;
        Object otherValue = this.other.element;
        if (value != null && otherValue != null) {
            this.output.setValue(this.kind % 2 == 0 ? new Pair(value, otherValue) : new Pair(otherValue, value));
        }
    }
}
