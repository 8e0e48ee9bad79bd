/*
 * Binds a detail screen's text views, images, buttons, checkbox and an included loading layout to
 * a FenroTorPersonalViewModel2. setViewModel and the per-LiveData handlers reached through H set
 * bits in mDirtyFlags under a lock. z takes and clears those bits, rebuilds each derived LiveData
 * from the view model's details, history or status, reads its current value and writes it to one
 * view. A value is recomputed and written only when its own bit, the view-model bit 16384 or the
 * full-refresh bit 65536 is set. E, D and N also forward to the loading binding, and z ends by
 * calling its A.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.presentation.home.PaymentIconMapper;
import app.presentation.home.PersonalAmountMapper;
import app.presentation.home.PaymentTypeLabelMapper;
import app.presentation.home.DetailClickListener;
import app.presentation.home.FenroTorPersonalViewModel2;
import app.presentation.home.PersonalEditClickListener;
import app.presentation.home.ConfirmSupplyClickListener;
import app.presentation.home.ReceiptBindingMapper;
import app.presentation.home.DiscountSelector;
import app.presentation.home.TransactionAmountLiveDataMapper;
import app.presentation.home.StationIconMapper;
import app.presentation.home.FilterNameMapper;
import app.presentation.home.PumpNumberMapper;
import app.presentation.home.StationNameMapper;
import app.presentation.home.StationAddressMapper;
import app.presentation.home.MaskedNumberMapper;
import app.presentation.home.NifNumberMapper;
import app.frota.ClickListener;
import app.fenrotor.SettingToggleListener;
import app.presentation.util.SingleEventLiveData;
import app.consumption.ProfileSourceMerger;
import livedata.LiveDataUtils;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class HomeScreenBinding2 extends DetailPanelBinding   {
    public static final IncludedLayouts includes;
    /**
     * Pairs fixed keys with binding slots 19 and 21 to 33; whatever lands in slot 19 is what the
     * constructor hands to ViewTagHelper.bind.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit layout: 1 << k marks LiveData field id k for k from 0 to 13, 16384 marks the view model
     * being replaced, 32768 its property 97, and 65536 a full refresh. The -1 start value holds
     * only until the constructor's E() call replaces it with 65536.
     */
    public long mDirtyFlags = -1L;
    /**
     * Included loading layout from slot 20; its root's visibility comes from loadingVisibility,
     * and E, D, N and z each also call into it.
     */
    public final LoadingBinding2 loadingBinding;
    /** The bound view model (the layout's items variable); the base's viewModel holds it too. */
    public FenroTorPersonalViewModel2 mItems;
    /**
     * Slot 13; shows captionText, derived from details through MaskedNumberMapper under field id
     * 0.
     */
    public final TextView titleText2;
    /**
     * Slot 16; its visibility is the int derived from items.status under field id 9.
     */
    public final ConstraintLayout rootLayout;

    static {
        // 34 is the binding array size that is also passed to ViewDataBinding.G. Index 0 is the FrameLayout
        // root, and index 20 is the included loading layout.
        IncludedLayouts includedLayouts = new IncludedLayouts(34);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_loading"}, new int[]{20}, new int[]{2131558684});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362796, 19);
        sViewsWithIds.put(2131362151, 21);
        sViewsWithIds.put(2131362726, 22);
        sViewsWithIds.put(2131362497, 23);
        sViewsWithIds.put(2131362330, 24);
        sViewsWithIds.put(2131362160, 25);
        sViewsWithIds.put(2131362159, 26);
        sViewsWithIds.put(2131362690, 27);
        sViewsWithIds.put(2131362158, 28);
        sViewsWithIds.put(2131362156, 29);
        sViewsWithIds.put(2131362183, 30);
        sViewsWithIds.put(2131362841, 31);
        sViewsWithIds.put(2131362155, 32);
        sViewsWithIds.put(2131362229, 33);
    }

    public HomeScreenBinding2(View root) {
        // The array returned here is indexed by the slot numbers cast in the private constructor.
        this(root, ViewDataBinding.G(root, 34, includes, sViewsWithIds));
    }

    private HomeScreenBinding2(View root, Object[] bindings) {
        // The base class receives fifteen views from fixed slots; a slot holding a different view
        // type fails here with ClassCastException.
        super(null, root, (ImageView) bindings[5], (TextView) bindings[4], (Button) bindings[18],
                (Button) bindings[14], (Button) bindings[15], (CheckBox) bindings[17], (TextView) bindings[10],
                (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[6],
                (ImageView) bindings[2], (TextView) bindings[3], (ImageView) bindings[11],
                (TextView) bindings[12]);
        // Slot 19 comes from the sViewsWithIds key paired with 19 and may be absent, hence the
        // null check.
        Object included = bindings[19];
        if (included != null) {
            ViewTagHelper.bind((View) included);
        }
        avatarImage.setTag(null);
        titleText.setTag(null);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        tertiaryButton.setTag(null);
        agreeCheckBox.setTag(null);
        subtitleText.setTag(null);
        priceText.setTag(null);
        dateText.setTag(null);
        durationText.setTag(null);
        ratingText.setTag(null);
        thumbnailImage.setTag(null);
        infoText.setTag(null);
        badgeImage.setTag(null);
        footerText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Slot 20 is the include declared by setIncludes in the static block.
        loadingBinding = (LoadingBinding2) bindings[20];
        if (loadingBinding != null) {
            loadingBinding.v = this;
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Slots 13 and 16 are kept in this class's own fields instead of going to the base
        // constructor.
        titleText2 = (TextView) bindings[13];
        titleText2.setTag(null);
        rootLayout = (ConstraintLayout) bindings[16];
        rootLayout.setTag(null);
        O(root);
        // Sets the full-refresh bit, so the first z after construction writes every view; with no
        // view model yet, texts, drawables and listeners receive null.
        E();
    }

    @Override
    public final void E() {
        synchronized(this) {
            // Assigns rather than ORs; every value mask in z contains 0x10000, so the next pass
            // recomputes and rewrites everything.
            mDirtyFlags = 65536L;
        }
        // Also invalidates the included loading layout in the same call.
        this.loadingBinding.E();
        J();
    }

    @Override
    public final void z() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits in one lock keeps any bit a handler sets during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once; the whole pass uses this single reference.
        FenroTorPersonalViewModel2 items = mItems;
        LiveData statusLiveData;

        DetailClickListener viewModelOnViewDetailClickAndroidViewView;
        String currencyCommaAmount;
        String detailName;
        String captionText;
        String paymentTypeLabel;
        String nifNumber;
        String stationAddress;
        String pumpNumber;

        int loadingVisibility;
        String stationName;
        int showIcon;
        Drawable imageDrawable;
        Drawable iconDrawable;
        PersonalEditClickListener viewModelOnEditProfileClickAndroidViewView;
        String price;
        int agreeVisibility;
        boolean nextButtonEnabled;
        SettingToggleListener viewModelOnAcceptAgreementCheckedAndroidWidgetCompoundButtonBoolean;
        ConfirmSupplyClickListener viewModelOnConfirmClickAndroidViewView;
        ClickListener viewModelOnGoToHomeClickAndroidViewView;

        // When no bit is set, every value keeps its placeholder from the else branch. Each setter
        // below checks the same mask as the computation of its value, so placeholders from a
        // skipped branch are never written; only the null-view-model defaults inside a taken
        // branch reach the views.
        if ((dirtyFlags & 0x1FFFFL) != 0L) {
            // Each value mask is its own field bit plus 0x4000 and 0x10000. Example: if only field
            // 10 changed, flags are 0x400, which meets 0x14400 alone, so only the amount text is
            // rebuilt and written.
            if ((dirtyFlags & 0x14001L) != 0L) {
                if (items != null) {
                    // A fresh mapped LiveData is built on each pass that takes this branch and is
                    // passed under field id 0, the id H routes to onStatusChanged.
                    statusLiveData = Transformations.map(LiveDataUtils.wrap(items.details), MaskedNumberMapper.INSTANCE);
                } else {
                    statusLiveData = null;
                }

                Q(0, statusLiveData);

                if (statusLiveData != null) {
                    captionText = (String) statusLiveData.getValue();
                } else {
                    captionText = null;
                }
            } else {
                captionText = null;
            }
            // Listeners are recreated only when the view model is replaced or on a full refresh,
            // not when one LiveData changes; with no view model all five become null, and the
            // setters then clear the views' listeners.
            if ((dirtyFlags & 0x14000L) != 0L && items != null) {
                viewModelOnAcceptAgreementCheckedAndroidWidgetCompoundButtonBoolean = new SettingToggleListener(items, 2);
                viewModelOnConfirmClickAndroidViewView = new ConfirmSupplyClickListener(items);
                viewModelOnGoToHomeClickAndroidViewView = new ClickListener(1, items);
                viewModelOnViewDetailClickAndroidViewView = new DetailClickListener(items);
                viewModelOnEditProfileClickAndroidViewView = new PersonalEditClickListener(items);
            } else {
                viewModelOnViewDetailClickAndroidViewView = null;
                viewModelOnAcceptAgreementCheckedAndroidWidgetCompoundButtonBoolean = null;
                viewModelOnConfirmClickAndroidViewView = null;
                viewModelOnGoToHomeClickAndroidViewView = null;
                viewModelOnEditProfileClickAndroidViewView = null;
            }
            // Among the value masks only this one adds 0x8000, which onViewModelChanged sets for
            // property 97, so that change refreshes just the loading layout's visibility. With no
            // view model the value is 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x1C000L) != 0L && items != null) {
                loadingVisibility = items.loadingVisibility;
            } else {
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x14002L) != 0L) {
                if (items != null) {
                    // Same chain as field 2 plus a last mapping to an int; the result becomes
                    // subtitleText's visibility.
                    statusLiveData = Transformations.map(Transformations.map(Transformations.map(LiveDataUtils.wrap(items.details),
                            DiscountSelector.INSTANCE), ReceiptBindingMapper.SELECTION_TO_FLAG),
                            ReceiptBindingMapper.FLAG_TO_VISIBILITY);
                } else {
                    statusLiveData = null;
                }

                Q(1, statusLiveData);

                // ViewDataBinding.L unboxes the value so that a null LiveData or a null value does not throw.
                // The result then goes straight to setVisibility.
                agreeVisibility = ViewDataBinding.L(statusLiveData != null ? (Integer) statusLiveData.getValue() : null);
            } else {
                agreeVisibility = 0;
            }
            if ((dirtyFlags & 0x14004L) != 0L) {
                if (items != null) {
                    // The flag from this chain reaches subtitleText through
                    // BindingAdapters.setHighlighted, so that one view takes its highlight from
                    // field 2 and its visibility from field 1.
                    statusLiveData = Transformations.map(Transformations.map(LiveDataUtils.wrap(items.details), DiscountSelector.INSTANCE),
                            ReceiptBindingMapper.SELECTION_TO_FLAG);
                } else {
                    statusLiveData = null;
                }

                Q(2, statusLiveData);

                // ViewDataBinding.M unboxes a possibly null Boolean in the same way.
                nextButtonEnabled = ViewDataBinding.M(statusLiveData != null ? (Boolean) statusLiveData.getValue() : null);
            } else {
                nextButtonEnabled = false;
            }
            if ((dirtyFlags & 0x14008L) != 0L) {
                if (items != null) {
                    // Transformations.m, unlike Transformations.k, takes a mapper that switches to another LiveData per
                    // value, so the amount follows whichever source the details currently point
                    // to.
                    statusLiveData = Transformations.map(Transformations.switchMap(LiveDataUtils.wrap(items.details), new
                            TransactionAmountLiveDataMapper(items)), ReceiptBindingMapper.TO_TEXT);
                } else {
                    statusLiveData = null;
                }

                // The mapped text goes to priceText.
                Q(3, statusLiveData);

                if (statusLiveData != null) {
                    price = (String) statusLiveData.getValue();
                } else {
                    price = null;
                }
            } else {
                price = null;
            }
            if ((dirtyFlags & 0x14010L) != 0L) {
                if (items != null) {
                    // The pump text goes to ratingText under field id 4.
                    statusLiveData = Transformations.map(LiveDataUtils.wrap(items.details), PumpNumberMapper.INSTANCE);
                } else {
                    statusLiveData = null;
                }

                Q(4, statusLiveData);

                if (statusLiveData != null) {
                    pumpNumber = (String) statusLiveData.getValue();
                } else {
                    pumpNumber = null;
                }
            } else {
                pumpNumber = null;
            }
            if ((dirtyFlags & 0x14020L) != 0L) {
                if (items != null) {
                    // The station name goes to infoText under field id 5.
                    statusLiveData = Transformations.map(LiveDataUtils.wrap(items.details), StationNameMapper.INSTANCE);
                } else {
                    statusLiveData = null;
                }

                Q(5, statusLiveData);

                if (statusLiveData != null) {
                    stationName = (String) statusLiveData.getValue();
                } else {
                    stationName = null;
                }
            } else {
                stationName = null;
            }
            if ((dirtyFlags & 0x14040L) != 0L) {
                if (items != null) {
                    // combines details and history into a single source
                    SingleEventLiveData firstLiveData = LiveDataUtils.wrap(items.details);
                    SingleEventLiveData secondLiveData = LiveDataUtils.wrap(items.history);

                    // Both sources feed one MediatorLiveData-style merger, so the label updates
                    // when either details or history changes. Each ObjectRef keeps the latest
                    // value of one side for the other side's merger callback.
                    SingleEventLiveData merger = new SingleEventLiveData(1);
                    kotlin.jvm.internal.Ref.ObjectRef firstSource = new kotlin.jvm.internal.Ref.ObjectRef();
                    kotlin.jvm.internal.Ref.ObjectRef secondSource = new kotlin.jvm.internal.Ref.ObjectRef();

                    merger.addSource(firstLiveData, new ProfileSourceMerger(firstSource, secondSource, merger, 4));
                    merger.addSource(secondLiveData, new ProfileSourceMerger(secondSource, firstSource, merger, 5));

                    // FilterNameMapper turns the merged value into the text for durationText; a
                    // new merger and both source links are built every time this branch runs.
                    statusLiveData = Transformations.map(merger, FilterNameMapper.INSTANCE);
                } else {
                    statusLiveData = null;
                }

                Q(6, statusLiveData);

                if (statusLiveData != null) {
                    detailName = (String) statusLiveData.getValue();
                } else {
                    detailName = null;
                }
            } else {
                detailName = null;
            }
            if ((dirtyFlags & 0x14080L) != 0L) {
                if (items != null) {
                    // PaymentTypeLabelMapper receives the view model as well as each details
                    // value; the text goes to footerText.
                    statusLiveData = Transformations.map(LiveDataUtils.wrap(items.details), new
                            PaymentTypeLabelMapper(items));
                } else {
                    statusLiveData = null;
                }

                Q(7, statusLiveData);

                if (statusLiveData != null) {
                    paymentTypeLabel = (String) statusLiveData.getValue();
                } else {
                    paymentTypeLabel = null;
                }
            } else {
                paymentTypeLabel = null;
            }
            if ((dirtyFlags & 0x14100L) != 0L) {
                if (items != null) {
                    // Yields a Drawable for thumbnailImage under field id 8.
                    statusLiveData = Transformations.map(LiveDataUtils.wrap(items.details), new
                            StationIconMapper(items));
                } else {
                    statusLiveData = null;
                }

                Q(8, statusLiveData);

                if (statusLiveData != null) {
                    imageDrawable = (Drawable) statusLiveData.getValue();
                } else {
                    imageDrawable = null;
                }
            } else {
                imageDrawable = null;
            }
            if ((dirtyFlags & 0x14200L) != 0L) {
                if (items != null) {
                    // The only chain built directly on items.status rather than on wrapped
                    // details; its int becomes rootLayout's visibility.
                    statusLiveData = Transformations.map(items.status, ReceiptBindingMapper.STATUS_TO_VISIBILITY);
                } else {
                    statusLiveData = null;
                }

                Q(9, statusLiveData);

                showIcon = ViewDataBinding.L(statusLiveData != null ? (Integer) statusLiveData.getValue() : null);
            } else {
                showIcon = 0;
            }
            if ((dirtyFlags & 0x14400L) != 0L) {
                if (items != null) {
                    // The amount text goes to subtitleText under field id 10.
                    statusLiveData = Transformations.map(LiveDataUtils.wrap(items.details), PersonalAmountMapper.INSTANCE);
                } else {
                    statusLiveData = null;
                }

                Q(10, statusLiveData);

                if (statusLiveData != null) {
                    currencyCommaAmount = (String) statusLiveData.getValue();
                } else {
                    currencyCommaAmount = null;
                }
            } else {
                currencyCommaAmount = null;
            }
            if ((dirtyFlags & 0x14800L) != 0L) {
                if (items != null) {
                    // Yields a Drawable for badgeImage under field id 11.
                    statusLiveData = Transformations.map(LiveDataUtils.wrap(items.details), new
                            PaymentIconMapper(items));
                } else {
                    statusLiveData = null;
                }

                Q(11, statusLiveData);

                if (statusLiveData != null) {
                    iconDrawable = (Drawable) statusLiveData.getValue();
                } else {
                    iconDrawable = null;
                }
            } else {
                iconDrawable = null;
            }
            if ((dirtyFlags & 0x15000L) != 0L) {
                if (items != null) {
                    // The address text goes to titleText under field id 12, bit 4096.
                    statusLiveData = Transformations.map(LiveDataUtils.wrap(items.details), StationAddressMapper.INSTANCE);
                } else {
                    statusLiveData = null;
                }

                Q(12, statusLiveData);

                if (statusLiveData != null) {
                    stationAddress = (String) statusLiveData.getValue();
                } else {
                    stationAddress = null;
                }
            } else {
                stationAddress = null;
            }
            if ((dirtyFlags & 0x16000L) != 0L) {
                if (items != null) {
                    // The text goes to dateText under field id 13, bit 8192.
                    statusLiveData = Transformations.map(LiveDataUtils.wrap(items.details), NifNumberMapper.INSTANCE);
                } else {
                    statusLiveData = null;
                }

                Q(13, statusLiveData);

                if (statusLiveData != null) {
                    nifNumber = (String) statusLiveData.getValue();
                } else {
                    nifNumber = null;
                }
            } else {
                nifNumber = null;
            }
        } else {
            // Reached only when no bit is set; these placeholders are never written, because every
            // setter below is masked too.
            detailName = null;
            viewModelOnGoToHomeClickAndroidViewView = null;
            viewModelOnConfirmClickAndroidViewView = null;
            viewModelOnAcceptAgreementCheckedAndroidWidgetCompoundButtonBoolean = null;
            stationAddress = null;
            nextButtonEnabled = false;
            viewModelOnEditProfileClickAndroidViewView = null;
            viewModelOnViewDetailClickAndroidViewView = null;
            currencyCommaAmount = null;
            pumpNumber = null;
            agreeVisibility = 0;
            price = null;
            nifNumber = null;
            showIcon = 0;
            loadingVisibility = 0;
            imageDrawable = null;
            stationName = null;
            iconDrawable = null;
            paymentTypeLabel = null;
            captionText = null;
        }
        // Setters run in a fixed order, each behind the same mask that computed its value.
        if ((dirtyFlags & 0x14000L) != 0L) {
            avatarImage.setOnClickListener(viewModelOnEditProfileClickAndroidViewView);
            primaryButton.setOnClickListener(viewModelOnGoToHomeClickAndroidViewView);
            secondaryButton.setOnClickListener(viewModelOnViewDetailClickAndroidViewView);
            tertiaryButton.setOnClickListener(viewModelOnConfirmClickAndroidViewView);
            agreeCheckBox.setOnCheckedChangeListener(viewModelOnAcceptAgreementCheckedAndroidWidgetCompoundButtonBoolean);
        }
        if ((dirtyFlags & 0x15000L) != 0L) {
            TextViewBindingAdapter.setText(titleText, stationAddress);
        }
        if ((dirtyFlags & 0x14400L) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, currencyCommaAmount);
        }
        if ((dirtyFlags & 0x14004L) != 0L) {
            BindingAdapters.setHighlighted(subtitleText, nextButtonEnabled);
        }
        if ((dirtyFlags & 0x14002L) != 0L) {
            subtitleText.setVisibility(agreeVisibility);
        }
        if ((dirtyFlags & 0x14008L) != 0L) {
            TextViewBindingAdapter.setText(priceText, price);
        }
        if ((dirtyFlags & 0x16000L) != 0L) {
            TextViewBindingAdapter.setText(dateText, nifNumber);
        }
        if ((dirtyFlags & 0x14040L) != 0L) {
            TextViewBindingAdapter.setText(durationText, detailName);
        }
        if ((dirtyFlags & 0x14010L) != 0L) {
            TextViewBindingAdapter.setText(ratingText, pumpNumber);
        }
        if ((dirtyFlags & 0x14100L) != 0L) {
            thumbnailImage.setImageDrawable(imageDrawable);
        }
        if ((dirtyFlags & 0x14020L) != 0L) {
            TextViewBindingAdapter.setText(infoText, stationName);
        }
        if ((dirtyFlags & 0x14800L) != 0L) {
            badgeImage.setImageDrawable(iconDrawable);
        }
        if ((dirtyFlags & 0x14080L) != 0L) {
            TextViewBindingAdapter.setText(footerText, paymentTypeLabel);
        }
        // Writes into the included layout's root view, not into a view of this layout.
        if ((dirtyFlags & 0x1C000L) != 0L) {
            this.loadingBinding.loadingRoot.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x14001L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText2, captionText);
        }
        if ((dirtyFlags & 0x14200L) != 0L) {
            this.rootLayout.setVisibility(showIcon);
        }
        // Runs on every pass, whatever the flags.
        this.loadingBinding.A();
    }

    @Override
    public final boolean D() {
        synchronized(this) {
            // Pending if this binding has bits set or the included loading binding reports pending
            // work through its own D.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.loadingBinding.D()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean H(int localFieldId, int binderLocal, Object obj) {
        // Ids 0 to 13 are the field ids passed with each derived LiveData in z, and 14 is the id
        // setViewModel passes with the view model; unknown ids return false.
        switch(localFieldId) {
            case 0:
                return onStatusChanged(binderLocal);
            case 1:
                return onNameChanged(binderLocal);
            case 2:
                return onCountChanged(binderLocal);
            case 3:
                return onTypeChanged(binderLocal);
            case 4:
                return onSubtitleChanged(binderLocal);
            case 5:
                return onColorChanged(binderLocal);
            case 6:
                return onImageChanged(binderLocal);
            case 7:
                return onCheckedChanged(binderLocal);
            case 8:
                return onTitleChanged(binderLocal);
            case 9:
                return onSummaryChanged(binderLocal);
            case 10:
                return onDescriptionChanged(binderLocal);
            case 11:
                return onIconChanged(binderLocal);
            case 12:
                return onVisibilityChanged(binderLocal);
            case 13:
                return onEnabledChanged(binderLocal);
            case 14:
                return onViewModelChanged((FenroTorPersonalViewModel2)obj, binderLocal);
        }
        return false;
    }

    @Override
    public final void N(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to the included loading binding after the base call.
        super.N(lifecycleOwner);
        this.loadingBinding.N(lifecycleOwner);
    }

    @Override
    public final boolean P(int variableId, Object variable) {
        // 236 is the only variable id accepted, the same id setViewModel notifies.
        if (236 == variableId) {
            setViewModel((FenroTorPersonalViewModel2)variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(FenroTorPersonalViewModel2 items) {
        // Field id 14 is the one H routes to onViewModelChanged.
        R(14, items);
        mItems = items;
        // Both fields get the same reference; z reads mItems.
        this.viewModel = items;
        synchronized(this) {
            // Bit 16384 is in every value mask, so a new view model rebuilds every chain and
            // listener on the next pass.
            mDirtyFlags |= 16384;
        }
        this.notifyPropertyChanged(236);
        J();
    }

    public final boolean onCountChanged(int binding) {
        // Every per-field handler below follows one rule: only binderLocal 0 counts, and it ORs in
        // 1 << fieldId; here that is field 2, bit 4, the highlight of subtitleText.
        if (binding == 0) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onNameChanged(int binding) {
        // Field 1, bit 2: subtitleText visibility.
        if (binding == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSubtitleChanged(int binding) {
        // Field 4, bit 16: ratingText.
        if (binding == 0) {
            synchronized(this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public final boolean onStatusChanged(int binding) {
        // Field 0, bit 1: titleText2.
        if (binding == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDescriptionChanged(int binding) {
        // Field 10, bit 1024: subtitleText's text.
        if (binding == 0) {
            synchronized(this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTypeChanged(int binding) {
        // Field 3, bit 8: priceText.
        if (binding == 0) {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onEnabledChanged(int binding) {
        // Field 13, bit 8192: dateText.
        if (binding == 0) {
            synchronized(this) {
                mDirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSummaryChanged(int binding) {
        // Field 9, bit 512: rootLayout visibility.
        if (binding == 0) {
            synchronized(this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    public final boolean onIconChanged(int binding) {
        // Field 11, bit 2048: badgeImage.
        if (binding == 0) {
            synchronized(this) {
                mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleChanged(int binding) {
        // Field 8, bit 256: thumbnailImage.
        if (binding == 0) {
            synchronized(this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    public final boolean onImageChanged(int binding) {
        // Field 6, bit 64: durationText, via the details and history merger.
        if (binding == 0) {
            synchronized(this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCheckedChanged(int binding) {
        // Field 7, bit 128: footerText.
        if (binding == 0) {
            synchronized(this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVisibilityChanged(int binding) {
        // Field 12, bit 4096: titleText.
        if (binding == 0) {
            synchronized(this) {
                mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(FenroTorPersonalViewModel2 binding, int count) {
        // binderLocal 0 means the whole view model changed and sets bit 16384, which refreshes
        // everything; 97 sets bit 32768, which only the loading-visibility mask includes; any
        // other id is ignored and returns false.
        if (count == 0) {
            synchronized(this) {
                mDirtyFlags |= 16384L;
            }
            return true;
        }
        else if (count == 97) {
            synchronized(this) {
                mDirtyFlags |= 32768L;
            }
            return true;
        }
        return false;
    }

    public final boolean onColorChanged(int binding) {
        // Field 5, bit 32: infoText.
        if (binding == 0) {
            synchronized(this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
}
