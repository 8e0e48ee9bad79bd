/*
 * Binds a TalleVia view model to a QR page layout: view-model properties and several LiveData
 * values become texts, visibilities, colours, click listeners and a QR bitmap loaded with Glide.
 * Each observed source owns one bit in dirtyFlags. The onChange methods set that bit, a rebind is
 * scheduled, and executeBindings reads and clears the flags, recomputes only values whose mask is
 * hit, then writes them to views. Bit 0x200000 (set by invalidateAll) and bit 0x1000 (set when the
 * view model itself changes) appear in every mask, so either forces a full refresh. An included
 * loading layout is invalidated, given the lifecycle owner and executed along with this binding.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import livedata.LiveDataUtils;
import app.tallevia.TalleViaBaseViewModel;
import app.tallevia.TalleViaBitmapLoader;
import app.tallevia.TalleViaClickListener;
import app.tallevia.TalleViaMapper;
import app.tallevia.TalleViaVisibilityMapper;
import prio.app.R;
import androidx.core.content.ContextCompat;

public final class TalleViaQrPageBinding extends CampaignDetailBinding {

    /**
     * 35 is the size of the bindings array shared with the constructor: indices 0 to 22 hold bound
     * views, 23 the included loading binding, and 24 to 34 the id-only views listed in viewIds.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(35);
    public static final SparseIntArray viewIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x200000 alone.
     * Every later read and write happens inside synchronized(this).
     */
    public long dirtyFlags = -1L;
    /**
     * Included loading layout at index 23; its root's visibility comes from the view model's
     * progressVisibility, and its own pending work runs at the end of executeBindings.
     */
    public final SimpleBinding loadingView;
    /**
     * Its visibility follows the timer text: an empty timer string hides the whole group.
     */
    public final Group contentGroup;

    static {
        // The include sits under the view at index 1, and its binding is stored at index 23 of the
        // bindings array.
        includedLayouts.setIncludes(1, new String[] { "view_loading_elevated" }, new int[] { 23 }, new int[] { R.layout.view_loading_elevated });

        // Views that have ids but no expressions; mapBindings places each at the index given here,
        // which is how the constructor finds them.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.button_pis_qr_primary_action, 24);
        viewIds.put(R.id.guideline_pis_qr_height, 25);
        viewIds.put(R.id.container_pis_qr_first_page, 26);
        viewIds.put(R.id.second_card, 27);
        viewIds.put(R.id.guideline_secondary_container_start, 28);
        viewIds.put(R.id.layout_pis_qr_pagination_container, 29);
        viewIds.put(R.id.text_pis_qr_empty_container, 30);
        viewIds.put(R.id.text_pis_qr_completed_container, 31);
        viewIds.put(R.id.text_pis_qr_timer, 32);
        viewIds.put(R.id.text_pis_qr_no_promotions, 33);
        viewIds.put(R.id.text_pis_qr_help_footer, 34);
    }

    /**
     * Maps the inflated tree into a 35-slot array; the private constructor then casts each slot to
     * its view type.
     */
    public TalleViaQrPageBinding(View root) {
        this(root, (Object[]) ViewDataBinding.mapBindings(root, 35, includedLayouts, viewIds));
    }

    private TalleViaQrPageBinding(View root, Object[] bindings) {
        // Bound views are handed to the superclass by array index, and no DataBindingComponent is
        // supplied.
        super(null, root, (Button) bindings[22],
                (Button) bindings[15], (Button) bindings[16], (CardView) bindings[7],
                (CardView) bindings[6], (ImageView) bindings[2], (TextView) bindings[14],
                (TextView) bindings[11], (TextView) bindings[12],
                (ConstraintLayout) bindings[13], (TextView) bindings[21],
                (ConstraintLayout) bindings[17],(TextView) bindings[20], (TextView) bindings[19],
                (ImageView) bindings[5], (TextView) bindings[9], (ImageView) bindings[8],
                (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[3]);

        final TextView layoutPisQrPaginationContainer = (TextView) bindings[29];
        final ConstraintLayout guidelineSecondaryContainerStart = (ConstraintLayout) bindings[28];
        final ConstraintLayout containerPisQrFirstPage = (ConstraintLayout) bindings[26];
        final Guideline guidelinePisQrHeight = (Guideline) bindings[25];
        final TextView textPisQrHelpFooter = (TextView) bindings[34];
        final View textPisQrCompletedContainer = (View) bindings[31];
        final TextView textPisQrEmptyContainer = (TextView) bindings[30];
        final View textPisQrNoPromotions = (View) bindings[33];
        final TextView textPisQrTimer = (TextView) bindings[32];
        final CardView secondCard = (CardView) bindings[27];
        final Guideline buttonPisQrPrimaryAction = (Guideline) bindings[24];

        // Clears the tags the layout put on bound views so that mapBindings could locate them.
        this.mPrimaryButton.setTag(null);
        this.mSecondaryButton.setTag(null);
        this.mTertiaryButton.setTag(null);
        this.mFirstCard.setTag(null);
        this.mSecondCard.setTag(null);
        this.mFirstImage.setTag(null);
        this.mFirstTitle.setTag(null);
        this.mFirstSubtitle.setTag(null);
        this.mFirstDescription.setTag(null);
        this.mFirstContainer.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        nestedScrollView.setTag(null);
        ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[1];
        constraintLayout0.setTag(null);

        // Must be assigned before invalidateAll below, which calls into loadingView.
        // setContainedBinding links it to this binding as a child.
        this.loadingView = (SimpleBinding) bindings[23];
        setContainedBinding(this.loadingView);

        this.contentGroup = (Group) bindings[18];
        this.contentGroup.setTag(null);
        this.mFirstAction.setTag(null);
        this.mSecondContainer.setTag(null);
        this.mTimerText.setTag(null);
        this.mSecondSubtitle.setTag(null);
        this.mSecondImage.setTag(null);
        this.mSecondAction.setTag(null);
        this.mThirdImage.setTag(null);
        this.mThirdTitle.setTag(null);
        this.mThirdSubtitle.setTag(null);
        this.mThirdAction.setTag(null);

        // Tags the root with this binding, then marks everything dirty so the first pass fills
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x200000 is part of every mask in executeBindings, so the next pass recomputes and
            // rewrites all views. The child binding is invalidated as well before the rebind is
            // scheduled.
            this.dirtyFlags = 2097152L;
        }
        this.loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, int index, Object object) {
        switch (id) {
            case 0: {
                LiveData<?> liveData = (LiveData<?>) object;
                return onChangeEnabled(index);
            }
            case 1: {
                LiveData<?> liveData = (LiveData<?>) object;
                return onChangeStatus(index);
            }
            case 2: {
                LiveData<?> liveData = (LiveData<?>) object;
                return onChangeHeader(index);
            }
            case 3: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeLoading(index);
            }
            case 4: {
                LiveData<?> liveData = (LiveData<?>) object;
                return onChangeTitleText(index);
            }
            case 5: {
                LiveData<?> liveData = (LiveData<?>) object;
                return onChangeSubtitleText(index);
            }
            case 6: {
                LiveData<?> liveData = (LiveData<?>) object;
                return onChangeFooterText(index);
            }
            case 7: {
                LiveData<?> liveData = (LiveData<?>) object;
                return onChangeIconState(index);
            }
            case 8: {
                LiveData<?> liveData = (LiveData<?>) object;
                return onChangeBanner(index);
            }
            case 9: {
                LiveData<?> liveData = (LiveData<?>) object;
                return onChangeBadge(index);
            }
            case 10: {
                LiveData<?> liveData = (LiveData<?>) object;
                return onChangeSecondary(index);
            }
            case 11: {
                LiveData<?> liveData = (LiveData<?>) object;
                return onChangeCount(index);
            }
            case 12: {
                TalleViaBaseViewModel viewModel = (TalleViaBaseViewModel) object;
                return onChangeViewModel(index);
            }
            case 13: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeGenerateStoreQrCode(index);
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (236 == variableId) {
            setViewModel((TalleViaBaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(TalleViaBaseViewModel viewModel) {
        // Registers the model under slot 12 so its property changes reach onChangeViewModel. Bit
        // 0x1000 lies in every executeBindings mask. With a null model most values fall back to
        // null or 0, but the checked and secondActionActive branches still take their false
        // resources.
        updateRegistration(12, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        // Listeners of id 236 learn about the new model before the rebind is scheduled.
        notifyPropertyChanged(236);
        requestRebind();
    }

    // fieldId 0 means every property of the view model changed
    public final boolean onChangeViewModel(int fieldId) {
        // Each other property id sets its own bit, and executeBindings pairs that bit with
        // particular views: 218 third action text, 217 third subtitle, 19 card colours and third
        // icon, 18 second action text colour, 48 first title, 14 tertiary button visibility, 97
        // loading visibility. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId == 218) {
            synchronized (this) {
                this.dirtyFlags |= 16384;
            }
            return true;
        } else if (fieldId == 217) {
            synchronized (this) {
                this.dirtyFlags |= 32768;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                this.dirtyFlags |= 65536;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                this.dirtyFlags |= 131072;
            }
            return true;
        } else if (fieldId == 48) {
            synchronized (this) {
                this.dirtyFlags |= 262144;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                this.dirtyFlags |= 524288;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                this.dirtyFlags |= 1048576;
            }
            return true;
        }
        return false;
    }

    /**
     * Reacts only to fieldId 0. Slot 4 sets bit 16, which drives the text of mFirstDescription.
     */
    public final boolean onChangeTitleText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 sets bit 128, which drives the text of mFirstSubtitle.
     */
    public final boolean onChangeIconState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 sets bit 64, which drives the visibility of mFirstDescription.
     */
    public final boolean onChangeFooterText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 sets bit 8, which drives the visibility of both mSecondaryButton and mFirstContainer.
     */
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 sets bit 32, which drives the visibility of mThirdTitle.
     */
    public final boolean onChangeSubtitleText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 sets bit 4, which drives mTimerText's text and contentGroup's visibility.
     */
    public final boolean onChangeHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 sets bit 256, which drives the visibility of mSecondContainer.
     */
    public final boolean onChangeBanner(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 sets bit 1, which drives the text of mFirstAction.
     */
    public final boolean onChangeEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 sets bit 2048, which drives the text of mSecondSubtitle.
     */
    public final boolean onChangeCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 sets bit 512, which triggers a new Glide load of the QR bitmap into mSecondImage.
     */
    public final boolean onChangeBadge(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 sets bit 1024, which drives the visibility of mSecondAction.
     */
    public final boolean onChangeSecondary(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 sets bit 2, which drives the visibility of mFirstSubtitle.
     */
    public final boolean onChangeStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 sets bit 8192, which drives the raw code text shown in mSecondAction.
     */
    private boolean onChangeGenerateStoreQrCode(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TalleViaBaseViewModel vm = this.mViewModel;
        String codeText = null;
        int secondaryBackgroundColor;
        int primaryBackgroundColor;
        int firstTitleTextRes;
        String secondSubtitleText;
        String firstActionText;
        String thirdSubtitleText;
        Drawable iconDrawable;
        TalleViaClickListener secondaryClickListener;
        int textColor;
        int firstSubtitleVisibility;
        String timerText;
        String thirdActionText;
        int secondaryVisibility;
        int thirdTitleVisibility;
        int firstDescriptionVisibility;
        int secondContainerVisibility;
        int tertiaryButtonVisibility;
        Bitmap qrCode;
        int secondActionVisibility;
        TalleViaClickListener tertiaryClickListener;
        TalleViaClickListener primaryClickListener;
        int primaryButtonVisibility;
        String firstSubtitleText;
        int timerVisibility;
        int loadingVisibility;
        String firstDescriptionText;
        if ((0x3fffffL & dirtyFlags) != 0L) {
            // Every mask has the form 0x200000 | 0x1000 | the source's own bit; here 0x80000
            // belongs to view-model property 14.
            if ((dirtyFlags & 0x281000L) != 0L && vm != null) {
                tertiaryButtonVisibility = vm.tertiaryButtonVisibility;
            } else {
                tertiaryButtonVisibility = 0;
            }
            // The value comes from property 97 (bit 0x100000). With no model it is 0, which is
            // View.VISIBLE.
            loadingVisibility = (dirtyFlags & 0x301000L) != 0L && vm != null ? vm.progressVisibility : 0;
            if ((dirtyFlags & 0x201001L) != 0L) {
                // The current LiveData is re-registered in slot 0 on each pass, replacing any
                // earlier observer. A null LiveData yields null text.
                LiveData<String> firstActionTextData = vm != null ? vm.getFirstActionText() : null;
                updateLiveDataRegistration(0, firstActionTextData);
                firstActionText = firstActionTextData != null ? firstActionTextData.getValue() : null;
            } else {
                firstActionText = null;
            }
            thirdSubtitleText = (dirtyFlags & 0x209000L) != 0L && vm != null ? vm.thirdSubtitleText : null;
            if ((dirtyFlags & 0x211000L) != 0L) {
                // The checked state picks one resource from each pair: true takes the first
                // drawable and colours, false (also the case with no model) takes the second.
                boolean state = vm != null ? vm.checked : false;
                if ((dirtyFlags & 0x211000L) != 0L) {
                    dirtyFlags = state ? dirtyFlags | 0x8A000000L : dirtyFlags | 0x45000000L;
                }
                iconDrawable = ContextCompat.getDrawable(this.mThirdImage.getContext(), state ? 2131231143 : 2131231020);
                secondaryBackgroundColor = state ? ViewDataBinding.getColorFromResource(this.mSecondCard, 2131100236) : ViewDataBinding.getColorFromResource(this.mSecondCard, 2131100284);
                primaryBackgroundColor = ViewDataBinding.getColorFromResource(this.mFirstCard, state ? 2131099875 : 2131099877);
            } else {
                iconDrawable = null;
                primaryBackgroundColor = 0;
                secondaryBackgroundColor = 0;
            }
            // The three click listeners and the primary visibility change only with a new model or
            // a full invalidation, because their mask carries no source bit of its own.
            if ((dirtyFlags & 0x201000L) != 0L && vm != null) {
                secondaryClickListener = vm.secondaryClickListener;
                primaryClickListener = vm.primaryClickListener;
                tertiaryClickListener = vm.tertiaryClickListener;
                primaryButtonVisibility = vm.primaryButtonVisibility;
            } else {
                tertiaryClickListener = null;
                primaryClickListener = null;
                secondaryClickListener = null;
                primaryButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x201002L) != 0L) {
                LiveData<Integer> firstSubtitleVisibilityData = vm != null ? vm.getFirstSubtitleVisibility() : null;
                updateLiveDataRegistration(1, firstSubtitleVisibilityData);
                // safeUnbox turns a missing value into 0, so a LiveData that has not yet emitted
                // leaves the subtitle visible.
                firstSubtitleVisibility = ViewDataBinding.safeUnbox(firstSubtitleVisibilityData != null ? firstSubtitleVisibilityData.getValue() : null);
            } else {
                firstSubtitleVisibility = 0;
            }
            if ((dirtyFlags & 0x201004L) != 0L) {
                LiveData<String> timerText1 = vm != null ? vm.getTimerText() : null;
                updateLiveDataRegistration(2, timerText1);
                timerText = timerText1 != null ? timerText1.getValue() : null;
                // Only an empty string hides the group. "" gives 8 (View.GONE) for contentGroup,
                // while null counts as not empty and gives 0.
                boolean timerTextEmpty = timerText != null ? timerText.isEmpty() : false;
                if ((dirtyFlags & 0x201004L) != 0L) {
                    dirtyFlags = timerTextEmpty ? dirtyFlags | 0x800000L : dirtyFlags | 0x400000L;
                }
                if (timerTextEmpty) {
                    timerVisibility = 8;
                } else {
                    timerVisibility = 0;
                }
            } else {
                timerText = null;
                timerVisibility = 0;
            }
            if ((dirtyFlags & 0x205000L) != 0L && vm != null) {
                thirdActionText = vm.thirdActionText;
            } else {
                thirdActionText = null;
            }
            if ((dirtyFlags & 0x201008L) != 0L) {
                LiveData<Integer> secondaryVisibilityData = vm != null ? vm.secondaryVisibility : null;
                updateLiveDataRegistration(3, secondaryVisibilityData);
                secondaryVisibility = ViewDataBinding.safeUnbox(secondaryVisibilityData != null ? secondaryVisibilityData.getValue() : null);
            } else {
                secondaryVisibility = 0;
            }
            if ((dirtyFlags & 0x201010L) != 0L) {
                LiveData<String> firstDescriptionTextData = vm != null ? vm.firstDescriptionText : null;
                updateLiveDataRegistration(4, firstDescriptionTextData);
                firstDescriptionText = firstDescriptionTextData != null ? firstDescriptionTextData.getValue() : null;
            } else {
                firstDescriptionText = null;
            }
            if ((dirtyFlags & 0x221000L) != 0L) {
                // secondActionActive chooses one of two colour resources for the text of
                // mSecondAction.
                boolean v = vm != null ? vm.secondActionActive : false;
                if ((dirtyFlags & 0x221000L) != 0L) {
                    dirtyFlags = v ? dirtyFlags | 0x20000000L : dirtyFlags | 0x10000000L;
                }
                textColor = ViewDataBinding.getColorFromResource(this.mSecondAction, v ? 2131099876 : 2131100236);
            } else {
                textColor = 0;
            }
            if ((dirtyFlags & 0x201020L) != 0L) {
                LiveData<Integer> thirdTitleVisibilityData = vm != null ? vm.getThirdTitleVisibility() : null;
                updateLiveDataRegistration(5, thirdTitleVisibilityData);
                thirdTitleVisibility = ViewDataBinding.safeUnbox(thirdTitleVisibilityData != null ? thirdTitleVisibilityData.getValue() : null);
            } else {
                thirdTitleVisibility = 0;
            }
            if ((dirtyFlags & 0x201040L) != 0L) {
                LiveData<Integer> firstDescriptionVisibilityData = vm != null ? vm.getFirstDescriptionVisibility() : null;
                updateLiveDataRegistration(6, firstDescriptionVisibilityData);
                firstDescriptionVisibility = ViewDataBinding.safeUnbox(firstDescriptionVisibilityData != null ? firstDescriptionVisibilityData.getValue() : null);
            } else {
                firstDescriptionVisibility = 0;
            }
            if ((dirtyFlags & 0x201080L) != 0L) {
                LiveData<String> firstSubtitleTextData = vm != null ? vm.firstSubtitleText : null;
                updateLiveDataRegistration(7, firstSubtitleTextData);
                firstSubtitleText = firstSubtitleTextData != null ? firstSubtitleTextData.getValue() : null;
            } else {
                firstSubtitleText = null;
            }
            if ((dirtyFlags & 0x201100L) != 0L) {
                LiveData<Integer> secondContainerVisibilityData = vm != null ? vm.getSecondContainerVisibility() : null;
                updateLiveDataRegistration(8, secondContainerVisibilityData);
                secondContainerVisibility = ViewDataBinding.safeUnbox(secondContainerVisibilityData != null ? secondContainerVisibilityData.getValue() : null);
            } else {
                secondContainerVisibility = 0;
            }
            if ((dirtyFlags & 0x201200L) != 0L) {
                // The QR bitmap comes from vm.code filtered by TalleViaMapper.isNotBlank and
                // mapped through a TalleViaBitmapLoader. This derived LiveData is observed in slot
                // 9, apart from vm.code itself in slot 13.
                LiveData qrCodeData = vm != null ? androidx.lifecycle.Transformations.map(LiveDataUtils.filter(vm.code, TalleViaMapper.isNotBlank), new TalleViaBitmapLoader(vm, 0)) : null;
                updateLiveDataRegistration(9, qrCodeData);
                qrCode = qrCodeData != null ? (Bitmap) qrCodeData.getValue() : null;
            } else {
                qrCode = null;
            }
            if ((dirtyFlags & 0x201400L) != 0L) {
                // The visibility is derived from vm.code through
                // TalleViaVisibilityMapper.emptyTextVisibility and observed in slot 10.
                LiveData secondActionVisibilityData = vm != null ? androidx.lifecycle.Transformations.map(vm.code, TalleViaVisibilityMapper.emptyTextVisibility) : null;
                updateLiveDataRegistration(10, secondActionVisibilityData);
                secondActionVisibility = ViewDataBinding.safeUnbox(secondActionVisibilityData != null ? (Integer) secondActionVisibilityData.getValue() : null);
            } else {
                secondActionVisibility = 0;
            }
            // The title resource id comes from property 48 (bit 0x40000) and is 0 when there is no
            // model.
            firstTitleTextRes = (dirtyFlags & 0x241000L) != 0L && vm != null ? vm.titleResId : 0;
            if ((dirtyFlags & 0x201800L) != 0L) {
                LiveData<String> secondSubtitleTextData = vm != null ? vm.getSecondSubtitleText() : null;
                updateLiveDataRegistration(11, secondSubtitleTextData);
                secondSubtitleText = secondSubtitleTextData != null ? secondSubtitleTextData.getValue() : null;
            } else {
                secondSubtitleText = null;
            }
            if ((dirtyFlags & 0x203000L) != 0L) {
                // vm.code feeds three slots: its raw value here (13), the QR bitmap (9) and the
                // action visibility (10). A new code value raises bit 0x2000, so for that slot
                // only the 0x203000 write runs; slots 9 and 10 raise their own bits when their
                // derived values update.
                LiveData<String> generateStoreQrCode = vm != null ? vm.code : null;
                updateLiveDataRegistration(13, generateStoreQrCode);
                if (generateStoreQrCode != null) {
                    codeText = generateStoreQrCode.getValue();
                }
            }
        } else {
            // Nothing is dirty, so the locals get defaults only so that they are assigned. No
            // write below runs, because every mask falls inside 0x3fffff.
            firstDescriptionText = null;
            firstSubtitleText = null;
            iconDrawable = null;
            tertiaryClickListener = null;
            secondaryClickListener = null;
            primaryClickListener = null;
            timerText = null;
            firstActionText = null;
            secondSubtitleText = null;
            qrCode = null;
            codeText = null;
            thirdSubtitleText = null;
            thirdActionText = null;
            secondaryVisibility = 0;
            tertiaryButtonVisibility = 0;
            firstSubtitleVisibility = 0;
            firstTitleTextRes = 0;
            primaryButtonVisibility = 0;
            primaryBackgroundColor = 0;
            secondaryBackgroundColor = 0;
            secondActionVisibility = 0;
            textColor = 0;
            secondContainerVisibility = 0;
            timerVisibility = 0;
            loadingVisibility = 0;
            firstDescriptionVisibility = 0;
            thirdTitleVisibility = 0;
        }
        // The writes use the same masks as the computations above, so each view is touched only
        // when its source's bit or a full-refresh bit was set.
        if ((dirtyFlags & 0x201000L) != 0L) {
            this.mPrimaryButton.setOnClickListener(primaryClickListener);
            this.mPrimaryButton.setVisibility(primaryButtonVisibility);
            this.mSecondaryButton.setOnClickListener(secondaryClickListener);
            this.mTertiaryButton.setOnClickListener(tertiaryClickListener);
            this.mFirstImage.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x201008L) != 0L) {
            // One secondary visibility value drives both the secondary button and the first
            // container.
            this.mSecondaryButton.setVisibility(secondaryVisibility);
            this.mFirstContainer.setVisibility(secondaryVisibility);
        }
        if ((dirtyFlags & 0x281000L) != 0L) {
            this.mTertiaryButton.setVisibility(tertiaryButtonVisibility);
        }
        if ((dirtyFlags & 0x211000L) != 0L) {
            this.mFirstCard.setCardBackgroundColor(primaryBackgroundColor);
            this.mSecondCard.setCardBackgroundColor(secondaryBackgroundColor);
            this.mThirdImage.setImageDrawable(iconDrawable);
        }
        if ((dirtyFlags & 0x241000L) != 0L) {
            // BindingAdapters.setTextResource receives the raw title resource id, which is 0 when
            // there is no model.
            BindingAdapters.setTextResource(this.mFirstTitle, firstTitleTextRes);
        }
        if ((dirtyFlags & 0x201080L) != 0L) {
            TextViewBindingAdapter.setText(this.mFirstSubtitle, firstSubtitleText);
        }
        if ((dirtyFlags & 0x201002L) != 0L) {
            this.mFirstSubtitle.setVisibility(firstSubtitleVisibility);
        }
        if ((dirtyFlags & 0x201010L) != 0L) {
            TextViewBindingAdapter.setText(this.mFirstDescription, firstDescriptionText);
        }
        if ((dirtyFlags & 0x201040L) != 0L) {
            this.mFirstDescription.setVisibility(firstDescriptionVisibility);
        }
        if ((dirtyFlags & 0x301000L) != 0L) {
            // The visibility is set on the root view of the included loading layout.
            this.loadingView.getRoot().setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x201004L) != 0L) {
            this.contentGroup.setVisibility(timerVisibility);
            TextViewBindingAdapter.setText(this.mTimerText, timerText);
        }
        if ((dirtyFlags & 0x201001L) != 0L) {
            TextViewBindingAdapter.setText(this.mFirstAction, firstActionText);
        }
        if ((dirtyFlags & 0x201100L) != 0L) {
            this.mSecondContainer.setVisibility(secondContainerVisibility);
        }
        if ((dirtyFlags & 0x201800L) != 0L) {
            TextViewBindingAdapter.setText(this.mSecondSubtitle, secondSubtitleText);
        }
        if ((dirtyFlags & 0x201200L) != 0L) {
            // Loads the QR bitmap with Glide, fitted to the view with a cross-fade. The view's
            // context must be non-null, or the precondition throws before any load starts.
            ImageView qrImage = this.mSecondImage;
            RequestOptions loadOptions = new RequestOptions();
            Context context = qrImage.getContext();
            Preconditions.checkNotNull(context,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            BaseRequestOptions request = Glide.with(context).asBitmap().load(qrCode);
            RequestBuilder bitmapRequest = (RequestBuilder) request.fitCenter();
            BitmapTransitionOptions transition = BitmapTransitionOptions.withCrossFade();
            bitmapRequest.transition(transition).apply(loadOptions).into(qrImage);
        }
        if ((dirtyFlags & 0x203000L) != 0L) {
            // mSecondAction shows the raw code text and gets its colour (mask 0x221000) and its
            // visibility (mask 0x201400) from other sources.
            TextViewBindingAdapter.setText(this.mSecondAction, codeText);
        }
        if ((dirtyFlags & 0x221000L) != 0L) {
            this.mSecondAction.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x201400L) != 0L) {
            this.mSecondAction.setVisibility(secondActionVisibility);
        }
        if ((dirtyFlags & 0x201020L) != 0L) {
            this.mThirdTitle.setVisibility(thirdTitleVisibility);
        }
        if ((dirtyFlags & 0x209000L) != 0L) {
            TextViewBindingAdapter.setText(this.mThirdSubtitle, thirdSubtitleText);
        }
        if ((dirtyFlags & 0x205000L) != 0L) {
            TextViewBindingAdapter.setText(this.mThirdAction, thirdActionText);
        }
        // The included loading binding's own pending work runs after this binding's writes, in the
        // same pass.
        this.loadingView.executePendingBindings();
    }

}
