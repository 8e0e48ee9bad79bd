/*
 * Binds a NifHeaderViewModel to a summary card. executeBindings reads the model's dateText, number
 * and holderName LiveData into three text views and attaches two ConsumptionsClickListener
 * instances to the buttons. The model itself is stored without registration, so only its three
 * LiveData send notifications, which H turns into bits 0x1, 0x2 and 0x4. setSummaryModel sets 0x8
 * and invalidateAll sets 0x10, and each setter runs only when its own bit or one of those two is
 * set.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.tallevia.ConsumptionsClickListener;
import app.tallevia.NifHeaderViewModel;

public final class SummaryBinding2 extends SummaryBinding {

    /**
     * Maps six view ids to slots 6 to 11, which are passed to G but not read by the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(prio.app.R.id.receipt_header_holder, 6);
        sViewsWithIds.put(prio.app.R.id.scroll_container, 7);
        sViewsWithIds.put(prio.app.R.id.consumption_kms_header_image, 8);
        sViewsWithIds.put(prio.app.R.id.consumption_kms_header_text, 9);
        sViewsWithIds.put(prio.app.R.id.header_plate_logo, 10);
        sViewsWithIds.put(prio.app.R.id.header_plate_text, 11);
    }
    // one bit per observed source; -1 keeps everything dirty until the first bind
    public long mDirtyFlags = -1L;
    public final TextView mboundView2;

    public SummaryBinding2(View root) {
        // 12 is the size of the slot array, which covers indexes 0 to 11.
        this(root, ViewDataBinding.G(root, 12, null, sViewsWithIds));
    }
    private SummaryBinding2(View root, Object[] bindings) {
        super(null, root
            , (Button) bindings[5]
            , (Button) bindings[4]
            , (ScrollView) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.scrollContainer.setTag(null);
        this.titleView.setTag(null);
        // Slot 2 is the one text view kept in this class rather than the superclass; it shows the
        // holder name.
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.bodyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests, so the first pass writes every
                // view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 236 is the only variable id; any other id changes nothing and returns false.
        if (236 == variableId) {
            setSummaryModel((NifHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSummaryModel(@Nullable NifHeaderViewModel SummaryModel) {
        // The model is not registered for notifications, unlike its LiveData. Bit 0x8 alone makes
        // executeBindings re-register all three LiveData against the new model and rebuild both
        // listeners.
        this.viewModel = SummaryModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    // localFieldId picks the observed source, fieldId the changed property (0 = all)
    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        // Sources 0 and 1 go to the two handlers, and source 2, holderName, is handled inline.
        // Only fieldId 0 marks a bit; any other field or source returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryModelTitle(fieldId);
            case 1 :
                return onChangeSummaryModelSubtitle(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Bit 0x1 is slot 0, which executeBindings registers for dateText, so this refreshes
     * titleView.
     */
    public final boolean onChangeSummaryModelTitle(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 is slot 1, the model's number, shown in bodyView.
     */
    public final boolean onChangeSummaryModelSubtitle(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock before any view work, so a change that arrives
        // meanwhile leads to a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NifHeaderViewModel SummaryModel = this.viewModel;
        String holderNameValue = null;
        String dateTextValue;
        String numberValue;
        ConsumptionsClickListener secondClickListener;
        ConsumptionsClickListener firstClickListener;

        // 0x1f covers all five bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<?> SummaryModelDateText = null;
                if (SummaryModel != null) {
                    SummaryModelDateText = SummaryModel.dateText;
                }
                // Re-registering slot 0 each time lets it follow a replaced model. With a null
                // model, null is passed for slot 0 and the title text is cleared.
                updateLiveDataRegistration(0, SummaryModelDateText);
                if (SummaryModelDateText != null) {
                    dateTextValue = (String) SummaryModelDateText.getValue();
                } else {
                    dateTextValue = null;
                }
            } else {
                dateTextValue = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<?> SummaryModelNumber = null;
                if (SummaryModel != null) {
                    SummaryModelNumber = SummaryModel.number;
                }
                updateLiveDataRegistration(1, SummaryModelNumber);
                if (SummaryModelNumber != null) {
                    numberValue = (String) SummaryModelNumber.getValue();
                } else {
                    numberValue = null;
                }
            } else {
                numberValue = null;
            }
            // Listeners are rebuilt only when the model was replaced or everything was invalidated
            // (0x18), never on a LiveData change. Both wrap the same model and differ by 0 for the
            // first button and 1 for the second. A null model gives null listeners.
            if ((dirtyFlags & 0x18L) != 0 && SummaryModel != null) {
                secondClickListener = new ConsumptionsClickListener(SummaryModel, 1);
                firstClickListener = new ConsumptionsClickListener(SummaryModel, 0);
            } else {
                secondClickListener = null;
                firstClickListener = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // holderNameValue starts as null and has no else branch, so it stays null when
                // 0x1c is clear; its setter tests the same mask, so that null is never written.
                LiveData<?> SummaryModelHolderName = null;
                if (SummaryModel != null) {
                    SummaryModelHolderName = SummaryModel.holderName;
                }
                updateLiveDataRegistration(2, SummaryModelHolderName);
                if (SummaryModelHolderName != null) {
                    holderNameValue = (String) SummaryModelHolderName.getValue();
                }
            }
        } else {
            holderNameValue = null;
            dateTextValue = null;
            numberValue = null;
            secondClickListener = null;
            firstClickListener = null;
        }
        // Each setter below tests the same mask as the value it writes, so only the views whose
        // source changed are touched.
        if ((dirtyFlags & 0x18L) != 0) {
            this.firstButton.setOnClickListener(firstClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, dateTextValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, holderNameValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.bodyView, numberValue);
        }
    }
}
