/*
 * Binds a card of two buttons, a Lottie animation and two text views to the LiveData fields of a
 * TalleViaViewModel2. H sends each change notice to a handler that ORs one bit into dirtyFlags
 * under the object lock; bit 0x100 stands for the model itself and E sets 0x200. z takes and
 * clears the bits in one locked step, re-reads only the LiveData whose bit or the model bit is
 * set, and writes each result to its view under the same mask. setModel swaps the model and sets
 * 0x100, which every mask in z contains.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.tallevia.TalleViaViewModel2;

import com.airbnb.lottie.LottieAnimationView;

public final class ActionPanelBinding2 extends androidx.databinding.ViewDataBinding {

    public final Button acceptButton;
    public final Button rejectButton;
    public final LottieAnimationView animationView;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Written by setModel; z copies it into a local once at the start of each pass.
     */
    public TalleViaViewModel2 model;
    // Bits 0x1-0x80: observed LiveData fields, 0x100: the model itself, 0x200: full rebind.
    public long dirtyFlags;

    /**
     * The six-slot array from G goes to the private constructor; no include table or id map is
     * passed.
     */
    public ActionPanelBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.G(
                root, 6, null, null));
    }

    private ActionPanelBinding2(View root, Object[] bindings) {

        super(9, root, null);
        // Slot 0 is the root ConstraintLayout, 1 and 2 the two texts, 3 the animation, 4 and 5 the
        // buttons; a slot holding another view type fails here with a ClassCastException.
        this.acceptButton = (Button) bindings[4];
        this.rejectButton = (Button) bindings[5];
        this.animationView = (LottieAnimationView) bindings[3];
        this.subtitleText = (TextView) bindings[1];
        this.titleText = (TextView) bindings[2];

        // -1 sets every bit so nothing counts as clean yet; the E call at the end then narrows the
        // field to 0x200.
        this.dirtyFlags = -1L;


        this.acceptButton.setTag(null);
        this.rejectButton.setTag(null);
        this.animationView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);

        ConstraintLayout card0 = (ConstraintLayout) bindings[0];
        card0.setTag(null);

        O(root);

        E();
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
            else return false;
        }
    }

    @Override
    public final void E() {
        synchronized (this) {
            dirtyFlags = 512L;
        }

        J();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object obj) {
        boolean changed = false;

        switch (localFieldId) {
            case 0: {
                changed = onChangeModelHolderName(fieldId);
                break;
            }

            case 1: {
                changed = onChangeModelSubtitleText(fieldId);
                break;
            }

            case 2: {
                changed = onChangeModelTimerText(fieldId);
                break;
            }

            case 3: {
                changed = onChangeModelIsWaitingForCart(fieldId);
                break;
            }

            case 4: {
                changed = onChangeModelCarPlate(fieldId);
                break;
            }

            case 5: {
                changed = onChangeModelStateLiveData(fieldId);
                break;
            }

            case 6: {
                changed = onChangeModelButtonText(fieldId);
                break;
            }

            case 7: {
                changed = onChangeModelIsLoading(fieldId);
                break;
            }

            case 8: {
                changed = onChangeModel(
                        (TalleViaViewModel2) obj, fieldId);
                break;
            }
        }

        return changed;
    }

    @Override
    public final boolean P(int contextVariableId, Object rawValue) {
        boolean changed = true;
        if (236 == contextVariableId) {
            setModel((TalleViaViewModel2) rawValue);
            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * Only fieldId 0 marks the source dirty, here with bit 0x1; any other fieldId returns false
     * and leaves dirtyFlags alone. The handlers below follow the same pattern with bits 0x2, 0x4,
     * 0x8, 0x10, 0x40 and 0x80.
     */
    public final boolean onChangeModelHolderName(int fieldId) {
        boolean changed = false;

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            changed = true;
        }

        return changed;
    }

    public final boolean onChangeModelSubtitleText(int fieldId) {
        boolean changed = false;

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            changed = true;
        }

        return changed;
    }

    public final boolean onChangeModelTimerText(int fieldId) {
        boolean changed = false;

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            changed = true;
        }

        return changed;
    }

    public final boolean onChangeModelIsWaitingForCart(int fieldId) {
        boolean changed = false;

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            changed = true;
        }

        return changed;
    }

    public final boolean onChangeModelCarPlate(int fieldId) {
        boolean changed = false;

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            changed = true;
        }

        return changed;
    }

    public final boolean onChangeModelButtonText(int fieldId) {
        boolean changed = false;

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            changed = true;
        }

        return changed;
    }

    public final boolean onChangeModelIsLoading(int fieldId) {
        boolean changed = false;

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            changed = true;
        }

        return changed;
    }

    /**
     * Bit 0x20 sits in the same 0x3A0 mask in z as isLoading's 0x80, so either change re-runs the
     * animation block.
     */
    public final boolean onChangeModelStateLiveData(int fieldId) {
        boolean changed = false;

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            changed = true;
        }

        return changed;
    }

    /**
     * Bit 0x100 is part of every mask in z, so a change reported for the model itself re-reads all
     * seven LiveData fields.
     */
    private boolean onChangeModel(TalleViaViewModel2 changedObject, int fieldId) {
        boolean changed = false;

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 256L;
            }
            changed = true;
        }

        return changed;
    }

    /**
     * R gets index 8, the id H routes to onChangeModel, before the field is replaced; the 0x100
     * bit then makes z re-read every LiveData from the new model, and a null model makes each of
     * them null.
     */
    public final void setModel(TalleViaViewModel2 Model) {
        R(8, Model);
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 256L;
        }

        notifyPropertyChanged(236);
        J();
    }

    @Override
    public final void z() {
        long dirtyFlags;
        // Copies and zeroes dirtyFlags in one locked step, so a handler firing while the views are
        // written sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // All reads below use this local, so one pass works against a single model even if
        // setModel runs meanwhile.
        TalleViaViewModel2 model = this.model;
        View.OnClickListener modelHolderName = null;
        String modelSubtitleText = null;
        androidx.lifecycle.LiveData modelTimerText;
        View.OnClickListener modelCarPlate = null;
        String modelTimerText1 = null;
        boolean modelIsLoading = false;
        int rejectButtonVisibility = 0;
        androidx.lifecycle.LiveData modelButtonText;
        Object modelStateLiveData = null;
        String modelButtonText1 = null;
        androidx.lifecycle.LiveData modelIsLoading1;

        boolean dirtyFlagsAny1023 = (dirtyFlags & 0x3FF) != 0L;
        if (dirtyFlagsAny1023) {
            androidx.lifecycle.LiveData modelHolderName1;


            boolean dirtyFlagsAny129 = (dirtyFlags & 0x101) != 0L;
            // Example: holderName alone changing leaves dirtyFlags at 0x1, which passes 0x101 here
            // and again at the rejectButton listener write, while every other mask yields zero.
            if (dirtyFlagsAny129) {
                if (model != null) {
                    modelHolderName1 = model.holderName;
                } else {
                    modelHolderName1 = null;
                }
                Q(0, modelHolderName1);



                if (modelHolderName1 != null) {
                    modelHolderName = (View.OnClickListener) modelHolderName1.getValue();
                }
            }

            boolean dirtyFlagsAny130 = ((dirtyFlags & 0x102) != 0L);
            if (dirtyFlagsAny130) {
                androidx.lifecycle.LiveData modelSubtitleText1;
                if (model != null) modelSubtitleText1 = model.subtitleText;
                else modelSubtitleText1 = null;
                Q(1, modelSubtitleText1);

                if (modelSubtitleText1 != null) {
                    modelSubtitleText = (String) modelSubtitleText1.getValue();
                }
            }

            boolean dirtyFlagsAny132 = (dirtyFlags & 0x104) != 0L;
            if (dirtyFlagsAny132) {
                if (model != null) {
                    modelTimerText = model.timerText;
                } else {
                    modelTimerText = null;
                }
                Q(2, modelTimerText);
                if (modelTimerText != null) {
                    modelTimerText1 = (String) modelTimerText.getValue();
                }
            }

            // 0x308 is bit 0x8 plus the model and full-rebind bits, so after E the visibility is
            // recomputed even with no field change.
            boolean dirtyFlagsAny136 = ((dirtyFlags & 0x308) != 0L);
            if (dirtyFlagsAny136) {
                androidx.lifecycle.LiveData modelIsWaitingForCart1;
                if (model != null) modelIsWaitingForCart1 = model.isWaitingForCart;
                else modelIsWaitingForCart1 = null;

                Q(3, modelIsWaitingForCart1);

                Integer modelIsWaitingForCartGetValue = null;
                if (modelIsWaitingForCart1 != null) {
                    modelIsWaitingForCartGetValue = (Integer) modelIsWaitingForCart1.getValue();
                }

                // A null LiveData and a null value both reach L as null; its result becomes the
                // rejectButton visibility.
                rejectButtonVisibility = androidx.databinding.ViewDataBinding.L(modelIsWaitingForCartGetValue);
            }

            boolean dirtyFlagsAny144 = (dirtyFlags & 0x310) != 0L;
            if (dirtyFlagsAny144) {
                androidx.lifecycle.LiveData modelCarPlate1;
                if (model != null) {
                    modelCarPlate1 = model.carPlate;
                } else {
                    modelCarPlate1 = null;
                }

                Q(4, modelCarPlate1);

                if (modelCarPlate1 != null) {
                    modelCarPlate = (View.OnClickListener) modelCarPlate1.getValue();
                }
            }

            // stateLiveData and isLoading are read together because setAnimation takes both, so a
            // change to either never pairs a fresh value with the other's default.
            boolean dirtyFlagsAny160 = (dirtyFlags & 0x3A0) != 0L;
            if (dirtyFlagsAny160) {
                androidx.lifecycle.LiveData modelStateLiveData1;

                if (model != null) {
                    modelStateLiveData1 = model.stateLiveData;

                    modelIsLoading1 = model.isLoading;
                } else {
                    modelIsLoading1 = null;
                    modelStateLiveData1 = null;
                }
                Q(5, modelStateLiveData1);
                Q(7, modelIsLoading1);


                if (modelStateLiveData1 != null) {
                    modelStateLiveData = modelStateLiveData1.getValue();
                }

                Boolean modelIsLoadingGetValue = null;
                if (modelIsLoading1 != null) {
                    modelIsLoadingGetValue = (Boolean) modelIsLoading1.getValue();
                }
                modelIsLoading = androidx.databinding.ViewDataBinding.M(modelIsLoadingGetValue);

            }

            boolean dirtyFlagsAny192 = (dirtyFlags & 0x340) != 0L;
            if (dirtyFlagsAny192) {
                if (model != null) {
                    modelButtonText = model.buttonText;
                } else {
                    modelButtonText = null;
                }
                Q(6, modelButtonText);

                if (modelButtonText != null) {
                    modelButtonText1 = (String) modelButtonText.getValue();
                }
            }
        }

        // Each view write uses the same mask as the read that produced its value, so a view whose
        // source was not re-read keeps its current state instead of taking the local's null or
        // default.
        if ((dirtyFlags & 0x310) != 0L) {
            this.acceptButton.setOnClickListener(modelCarPlate);
        }

        if ((dirtyFlags & 0x340) != 0L) {
            TextViewBindingAdapter.setText(this.acceptButton, modelButtonText1);
        }

        if ((dirtyFlags & 0x101) != 0L) {
            this.rejectButton.setOnClickListener(modelHolderName);
        }

        if ((dirtyFlags & 0x308) != 0L) {
            this.rejectButton.setVisibility(rejectButtonVisibility);
        }

        if ((dirtyFlags & 0x3A0) != 0L) {
            BindingAdapters.setAnimation(this.animationView, modelStateLiveData, modelIsLoading);
        }

        if ((dirtyFlags & 0x104) != 0L) {
            // titleText shows the timerText value and subtitleText shows the subtitleText value.
            TextViewBindingAdapter.setText(this.titleText, modelTimerText1);
        }

        if ((dirtyFlags & 0x102) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, modelSubtitleText);
        }
    }

}
