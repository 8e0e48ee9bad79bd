/*
 * Merges four LiveData sources into one value: each source gets its own observer, and all
 * observers of a group share four Ref.ObjectRef holders, so a value stored by one observer is
 * visible to the others. On every change an observer writes the new value into its own holder.
 * Then, only if all four holders are non-null, it sets a Pair of an Optional and a Triple of three
 * Strings on the shared result. The kind picks how the holders map onto the Pair and Triple slots,
 * so every observer of a group builds the same layout, whichever source it watches.
 */
package app.tallevia;

import androidx.lifecycle.Observer;
import app.presentation.util.SingleEventLiveData;
import kotlin.jvm.internal.Intrinsics;
import prio.app.common.models.Optional;

public final class CombinedSourceObserver implements Observer {
    /**
     * Holder for this observer's own source: every branch writes the incoming value here and only
     * reads the other three holders, never writing them.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef $first;
    public final kotlin.jvm.internal.Ref.ObjectRef $fourth;
    /**
     * Tells which slot the own source fills: 0 and 4 put it in the Pair's first slot, 1 and 5 in
     * the Triple's first, 2 and 6 in the Triple's second, and 3 or any other value in the Triple's
     * third.
     */
    public final int kind;
    /**
     * Shared target for the combined value, written by each observer of the group, and only once
     * all four holders are non-null.
     */
    public final SingleEventLiveData $result;
    public final kotlin.jvm.internal.Ref.ObjectRef $second;
    public final kotlin.jvm.internal.Ref.ObjectRef $third;

    /**
     * Argument order is the own holder first, then the other three, then the result, and last the
     * slot kind; all observers of one group must receive the same holder instances, or they will
     * not see each other's values.
     */
    public CombinedSourceObserver(kotlin.jvm.internal.Ref.ObjectRef first, kotlin.jvm.internal.Ref.ObjectRef second, kotlin.jvm.internal.Ref.ObjectRef third, kotlin.jvm.internal.Ref.ObjectRef fourth, SingleEventLiveData singleEventLiveData, int i) {
        this.kind = i;
        this.$first = first;
        this.$second = second;
        this.$third = third;
        this.$fourth = fourth;
        this.$result = singleEventLiveData;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kinds 4 to 6 repeat 0 to 2, and the default repeats 3 line for line, so any kind outside
        // 0 to 6, negatives included, behaves as kind 3.
        switch (this.kind) {
            case 0: {
                // Stored before the null check, so a null update clears this slot and blocks
                // emissions from the other observers until a non-null value arrives again.
                this.$first.element = obj;
                if (obj != null) {
                    Object secondValue = this.$second.element;
                    if (secondValue != null) {
                        Object thirdValue = this.$third.element;
                        if (thirdValue != null) {
                            Object fourthValue = this.$fourth.element;
                            if (fourthValue != null) {
                                Intrinsics.checkNotNull(obj);
                                Intrinsics.checkNotNull(secondValue);
                                Intrinsics.checkNotNull(thirdValue);
                                Intrinsics.checkNotNull(fourthValue);
                                // The casts require the own holder to carry an Optional and the
                                // others to carry Strings; for example, with "120", "D7" and "V9"
                                // in the second to fourth holders, an update p emits Pair(p,
                                // Triple("120", "D7", "V9")).
                                this.$result.setValue(new kotlin.Pair((Optional) obj, new kotlin.Triple((String) secondValue, (String) thirdValue, (String) fourthValue)));
                                break;
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                this.$first.element = obj;
                Object secondValue = this.$second.element;
                // Here the Optional sits in the second holder, so it is checked and cast as the
                // Pair's first element, while this observer's own String becomes the Triple's
                // first.
                if (secondValue != null && this.$first.element != null) {
                    Object thirdValue = this.$third.element;
                    if (thirdValue != null) {
                        Object fourthValue = this.$fourth.element;
                        if (fourthValue != null) {
                            Intrinsics.checkNotNull(secondValue);
                            Object firstValue = this.$first.element;
                            Intrinsics.checkNotNull(firstValue);
                            Intrinsics.checkNotNull(thirdValue);
                            Intrinsics.checkNotNull(fourthValue);
                            // With the wiring used by buildCombinedState, the odometer observer
                            // receives "120" while the payment holder has p, the driver holder
                            // "D7" and the vehicle holder "V9". It emits Pair(p, Triple("120",
                            // "D7", "V9")), the same layout kind 0 produces.
                            this.$result.setValue(new kotlin.Pair((Optional) secondValue, new kotlin.Triple((String) firstValue, (String) thirdValue, (String) fourthValue)));
                            break;
                        }
                    }
                }
                break;
            }
            case 2: {
                this.$first.element = obj;
                Object secondValue = this.$second.element;
                // The third holder goes first in the Triple and the own value second, so a driver
                // id update keeps the odometer ahead of it.
                if (secondValue != null && this.$third.element != null && this.$first.element != null) {
                    Object fourthValue = this.$fourth.element;
                    if (fourthValue != null) {
                        Intrinsics.checkNotNull(secondValue);
                        Object firstValue = this.$first.element;
                        Intrinsics.checkNotNull(firstValue);
                        Object thirdValue = this.$third.element;
                        Intrinsics.checkNotNull(thirdValue);
                        Intrinsics.checkNotNull(fourthValue);
                        this.$result.setValue(new kotlin.Pair((Optional) secondValue, new kotlin.Triple((String) thirdValue, (String) firstValue, (String) fourthValue)));
                        break;
                    }
                }
                break;
            }
            case 3: {
                this.$first.element = obj;
                Object secondValue = this.$second.element;
                // All four holders are tested in one condition before any is read, since the own
                // value fills the last Triple slot.
                if (secondValue != null && this.$third.element != null && this.$fourth.element != null && this.$first.element != null) {
                    Intrinsics.checkNotNull(secondValue);
                    Object thirdValue = this.$third.element;
                    Intrinsics.checkNotNull(thirdValue);
                    Object fourthValue = this.$fourth.element;
                    Intrinsics.checkNotNull(fourthValue);
                    Object firstValue = this.$first.element;
                    Intrinsics.checkNotNull(firstValue);
                    // For an update "V9" with p, "120" and "D7" held, this emits Pair(p,
                    // Triple("120", "D7", "V9")).
                    this.$result.setValue(new kotlin.Pair((Optional) secondValue, new kotlin.Triple((String) thirdValue, (String) fourthValue, (String) firstValue)));
                    break;
                }
                break;
            }
            // Duplicates kind 0, so any change to the slot layout must also be made here and in
            // the other repeated branches.
            case 4: {
                this.$first.element = obj;
                if (obj != null) {
                    Object secondValue = this.$second.element;
                    if (secondValue != null) {
                        Object thirdValue = this.$third.element;
                        if (thirdValue != null) {
                            Object fourthValue = this.$fourth.element;
                            if (fourthValue != null) {
                                Intrinsics.checkNotNull(obj);
                                Intrinsics.checkNotNull(secondValue);
                                Intrinsics.checkNotNull(thirdValue);
                                Intrinsics.checkNotNull(fourthValue);
                                this.$result.setValue(new kotlin.Pair((Optional) obj, new kotlin.Triple((String) secondValue, (String) thirdValue, (String) fourthValue)));
                                break;
                            }
                        }
                    }
                }
                break;
            }
            case 5: {
                this.$first.element = obj;
                Object secondValue = this.$second.element;
                if (secondValue != null && this.$first.element != null) {
                    Object thirdValue = this.$third.element;
                    if (thirdValue != null) {
                        Object fourthValue = this.$fourth.element;
                        if (fourthValue != null) {
                            Intrinsics.checkNotNull(secondValue);
                            Object firstValue = this.$first.element;
                            Intrinsics.checkNotNull(firstValue);
                            Intrinsics.checkNotNull(thirdValue);
                            Intrinsics.checkNotNull(fourthValue);
                            this.$result.setValue(new kotlin.Pair((Optional) secondValue, new kotlin.Triple((String) firstValue, (String) thirdValue, (String) fourthValue)));
                            break;
                        }
                    }
                }
                break;
            }
            case 6: {
                this.$first.element = obj;
                Object secondValue = this.$second.element;
                if (secondValue != null && this.$third.element != null && this.$first.element != null) {
                    Object fourthValue = this.$fourth.element;
                    if (fourthValue != null) {
                        Intrinsics.checkNotNull(secondValue);
                        Object thirdValue = this.$third.element;
                        Intrinsics.checkNotNull(thirdValue);
                        Object firstValue = this.$first.element;
                        Intrinsics.checkNotNull(firstValue);
                        Intrinsics.checkNotNull(fourthValue);
                        this.$result.setValue(new kotlin.Pair((Optional) secondValue, new kotlin.Triple((String) thirdValue, (String) firstValue, (String) fourthValue)));
                        break;
                    }
                }
                break;
            }
            default: {
                this.$first.element = obj;
                Object secondValue = this.$second.element;
                if (secondValue != null && this.$third.element != null && this.$fourth.element != null && this.$first.element != null) {
                    Intrinsics.checkNotNull(secondValue);
                    Object thirdValue = this.$third.element;
                    Intrinsics.checkNotNull(thirdValue);
                    Object fourthValue = this.$fourth.element;
                    Intrinsics.checkNotNull(fourthValue);
                    Object firstValue = this.$first.element;
                    Intrinsics.checkNotNull(firstValue);
                    this.$result.setValue(new kotlin.Pair((Optional) secondValue, new kotlin.Triple((String) thirdValue, (String) fourthValue, (String) firstValue)));
                    break;
                }
                break;
            }
        }
    }
}
