/*
 * Binds one tour item: a root ConstraintLayout holding a title, a description and an action
 * button, all driven by a single TourViewModel. setViewModel and change notifications routed
 * through H set bits in mDirtyFlags, and E sets a full-rebind bit. z reads and clears the bits,
 * recomputes only the values whose masks match, then writes them to the views. A pass that touches
 * the click listener also writes a preference flag through the view model's navigator.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.animation.LayoutTransition;
import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.data.cache.SharedPrefs;
import app.coupon.barcode.ClickDispatcher;
import app.payment2.SessionPrefsHolder;
import app.presentation.tour.TourViewModel;
import prefs.NifLookup;

import prio.app.presentation.model.TourModel;

public final class TourItemBinding extends DialogBinding {
    /**
     * Maps one view id to slot 4, which the constructor casts to a Guideline; slots 0 to 3 are
     * read as the root and the three views passed to DialogBinding.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is the whole view model, bits 2 to 32 are single properties reported to H, and 64 is
     * the full-rebind bit set by E.
     */
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362143, 4);
    }

    public TourItemBinding(View root) {
        this(root, G(root, 5, null, sViewsWithIds));
    }

    protected TourItemBinding(View root, Object[] bindings) {
        super(null, root, (Button) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        Guideline guideline = (Guideline) bindings[4];
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        this.descriptionView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        O(root);
        E();
    }

    /**
     * Only localFieldId 0, the slot setViewModel passes to R, is watched. fieldIds 0, 4, 229, 228,
     * 226 and 227 map to bits 1, 2, 4, 8, 16 and 32, and any other id is ignored.
     */
    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 229) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 228) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 226) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 227) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
    }

    /**
     * Bit 1 is in every mask used by z, so replacing the model refreshes every view on the next
     * pass.
     */
    @Override
    public final void setViewModel(TourViewModel viewModel) {
        R(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(236);
        J();
    }

    @Override
    public final void z() {
        String viewModelDescription;
        int actionButtonVisibility;
        boolean viewModelHasSeenIntro;
        long dirtyFlags;
        String viewModelCurrentTourTitle;
        String viewModelActionButtonLabel;
        ClickDispatcher clickListener;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TourViewModel viewModel = this.viewModel;
        // 127 covers all seven bits, and each inner mask is 65 (bits 1 and 64) plus one property
        // bit; for example, 73 adds 8 for the title. A notification for field 228 sets the flags
        // to 8, so only 8&73 is nonzero and only titleView is rewritten.
        if ((127 & dirtyFlags) != 0) {
            if ((69 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    TourModel viewModelCurrentTour = viewModel.currentTour;
                    // A null model gives null text, while a model with no current tour gives an
                    // empty string.
                    viewModelDescription = viewModelCurrentTour == null ? "" : viewModelCurrentTour.getStringProperty(viewModelCurrentTour.description);
                } else {
                    viewModelDescription = null;
                }
            } else {
                viewModelDescription = null;
            }
            if ((97 & dirtyFlags) != 0) {
                // 4 and 0 are View.INVISIBLE and View.VISIBLE, so the button hides only when a
                // model exists and its notified flag is false.
                if (viewModel != null && !viewModel.notified) {
                    actionButtonVisibility = 4;
                } else {
                    actionButtonVisibility = 0;
                }
            } else {
                actionButtonVisibility = 0;
            }
            if ((65 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    // Stores the flag in the preferences before the click listener is attached
                    SessionPrefsHolder viewModelNavigator = viewModel.navigator;
                    // Runs on every pass that has bit 1 or 64 and a non-null model, so each
                    // setViewModel call and the initial E write the flag again.
                    Boolean shown = Boolean.TRUE;
                    SharedPrefs sharedPrefs = viewModelNavigator.sharedPrefs;
                    NifLookup.put((SharedPreferences) sharedPrefs.preferences, sharedPrefs.tourWelcomeShownKey, shown);
                    clickListener = new ClickDispatcher(10, viewModel);
                } else {
                    clickListener = null;
                }
            } else {
                clickListener = null;
            }
            if ((67 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelHasSeenIntro = viewModel.hasSeenIntro;
                } else {
                    viewModelHasSeenIntro = false;
                }
            } else {
                viewModelHasSeenIntro = false;
            }
            if ((81 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    TourModel viewModelCurrentTour = viewModel.currentTour;
                    viewModelActionButtonLabel = viewModelCurrentTour == null ? "" : viewModelCurrentTour.getStringProperty(viewModelCurrentTour.actionButtonLabel);
                } else {
                    viewModelActionButtonLabel = null;
                }
            } else {
                viewModelActionButtonLabel = null;
            }
            if ((73 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    TourModel viewModelCurrentTour = viewModel.currentTour;
                    viewModelCurrentTourTitle = viewModelCurrentTour == null ? "" : viewModelCurrentTour.getStringProperty(viewModelCurrentTour.title);
                } else {
                    viewModelCurrentTourTitle = null;
                }
            } else {
                viewModelCurrentTourTitle = null;
            }
        } else {
            clickListener = null;
            viewModelDescription = null;
            viewModelCurrentTourTitle = null;
            actionButtonVisibility = 0;
            viewModelHasSeenIntro = false;
            viewModelActionButtonLabel = null;
        }
        // Each view is written only when its own mask matches, so views whose properties did not
        // change keep their current state.
        if ((dirtyFlags & 81) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, viewModelActionButtonLabel);
        }
        if ((dirtyFlags & 97) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        if ((dirtyFlags & 65) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
        // The title value goes to titleView and the description value to descriptionView.
        if ((dirtyFlags & 73) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelCurrentTourTitle);
        }
        if ((dirtyFlags & 69) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, viewModelDescription);
        }
        if ((dirtyFlags & 67) != 0) {
            // A fresh LayoutTransition animates the root's layout changes once the intro was seen,
            // and null removes any such animation.
            if (viewModelHasSeenIntro) {
                this.mboundView0.setLayoutTransition(new LayoutTransition());
            } else {
                this.mboundView0.setLayoutTransition(null);
            }
        }
    }

    /**
     * 64 is in every mask in z, so the next pass recomputes and writes every view.
     */
    @Override
    public final void E() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        J();
    }

    /**
     * There are no child bindings here, so only this binding's own flags count.
     */
    @Override
    public final boolean D() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * 236 is the id setViewModel announces; other ids are rejected, and a value of the wrong type
     * fails the cast.
     */
    @Override
    public final boolean P(int variableId, Object viewModel) {
        if (236 != variableId) {
            return false;
        }
        setViewModel((TourViewModel) viewModel);
        return true;
    }
}
