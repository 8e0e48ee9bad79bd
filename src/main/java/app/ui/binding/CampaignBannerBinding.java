/*
 * Binds a campaign banner card. An ActiveCampaign supplies the title, the description and a
 * formatted end date. A LoyaltyViewModel supplies the user LiveData, which picks the subtitle and
 * button texts, and it also supplies two click listeners. Setters and change callbacks only OR
 * bits into mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits and updates only the view groups whose bits are set. Bit 0x1 is the user
 * LiveData, 0x2 the detail model, 0x4 the campaign, and 0x8 a full invalidation that every mask in
 * executeBindings includes.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.campaigns.LoyaltyViewModel;
import prio.app.R;
import prio.app.domain.models.ActiveCampaign;
import prio.app.domain.models.Campaign;
import prio.app.domain.models.User;

public final class CampaignBannerBinding extends CampaignBinding {

    /**
     * Static, so one id-to-slot table is shared by every instance of this binding.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.card_background, 8);
        sViewsWithIds.put(R.id.action_container, 9);
    }
    /**
     * Pending-change bits, read and written only inside synchronized(this); zero means the views
     * already match the bound data.
     */
    public long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces any pending bits rather than adding to them, and 0x8 alone is enough
            // for a full refresh. 8 & 0xc, 8 & 0xb and 8 & 0xa are each nonzero, so every block of
            // executeBindings runs.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean H(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeCampaignLiveData(fieldId);
            case 1 :
                return onChangeDetail(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the user bit 0x1 and returns true; any other property id returns false
     * and schedules nothing.
     */
    public boolean onChangeCampaignLiveData(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Same rule as the LiveData callback but marks 0x2, so texts and both click listeners are
     * recomputed from the detail model.
     */
    private boolean onChangeDetail(int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setCampaign((ActiveCampaign) variable);
        }
        else if (236 == variableId) {
            setDetail((LoyaltyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCampaign(ActiveCampaign Campaign) {
        this.campaign = Campaign;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setDetail(LoyaltyViewModel Detail) {
        // Registers the model under local slot 1 so its property changes come back through H to
        // onChangeDetail.
        updateRegistration(1, Detail);
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean hasUser = false;
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change arriving while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActiveCampaign campaign = this.campaign;
        LoyaltyViewModel detail = this.detail;
        String dataCampaignCampaignBigBannerTitle;
        String dataCampaignCampaignBigBannerDescription;
        String dataStringFormatDateViewGetTextViewModelGetCampaign;

        // 0x4: campaign changed
        if ((dirtyFlags & 0xcL) != 0) {
            // Reached on 0x4 or 0x8. A null campaign or a null inner Campaign yields null title,
            // description and end date.
            Campaign campaignDetails;
            if (campaign != null) {
                campaignDetails = campaign.getCampaign();
            } else {
                campaignDetails = null;
            }
            String dataEndDateFormattedActiveCampaignCampaign;
            if (campaignDetails != null) {
                dataCampaignCampaignBigBannerTitle = campaignDetails.getBigBannerTitle();
                dataCampaignCampaignBigBannerDescription = campaignDetails.getBigBannerDescription();
                dataEndDateFormattedActiveCampaignCampaign = campaignDetails.getEndDateFormatted();
            } else {
                dataEndDateFormattedActiveCampaignCampaign = null;
                dataCampaignCampaignBigBannerTitle = null;
                dataCampaignCampaignBigBannerDescription = null;
            }
            // The end date is passed as the format argument even when it is null, so the date text
            // is still produced in that case.
            dataStringFormatDateViewGetTextViewModelGetCampaign = String.format(dateView.getResources().getString(2131886419), dataEndDateFormattedActiveCampaignCampaign);
        } else {
            // These nulls are never applied, because the setText calls below test the same 0xc
            // mask.
            dataStringFormatDateViewGetTextViewModelGetCampaign = null;
            dataCampaignCampaignBigBannerTitle = null;
            dataCampaignCampaignBigBannerDescription = null;
        }

        // 0x1: user state changed, 0x2: detail changed
        long userFlags = dirtyFlags & 0xbL;
        // 0xb covers the user bit, the detail bit and full invalidation, so a campaign-only change
        // (0x4) skips this block.
        String dataSubtitleEmptyViewUserNullCreateAn;
        View.OnClickListener dataIconViewJavaLangObjectNullDetailCamp;
        String dataPriceEmptyViewModelJavaLangObjectNullViewModelOn;
        View.OnClickListener dataActionButtonButtonOnClickDetailCampaignFetcher;
        if (userFlags != 0) {
            LiveData<User> userState;
            if (detail != null) {
                userState = detail.userState;
            } else {
                userState = null;
            }
            // Re-registers slot 0 on each pass with the current detail's userState, or with null
            // when there is no detail, so later user changes arrive through H as
            // onChangeCampaignLiveData.
            updateLiveDataRegistration(0, userState);
            // A missing detail, a missing LiveData or a null value all count as no user. For
            // example, detail null gives userState null, then user null, then hasUser false, which
            // selects the second resource in each choice below.
            User user = userState != null ? userState.getValue() : null;
            if (user != null) {
                hasUser = true;
            }
            if (userFlags != 0) {
                dirtyFlags |= hasUser ? 0xa0L : 0x50L;
            }
            dataSubtitleEmptyViewUserNullCreateAn = subtitleView.getResources().getString(hasUser ? 2131886424 : 2131886426);
            dataPriceEmptyViewModelJavaLangObjectNullViewModelOn = ((hasUser) ? (actionButton.getResources().getString(2131886422)) : (actionButton.getResources().getString(2131886421)));
            // Listeners are read only when 0x2 or 0x8 is set. A pure user change (dirty 0x1)
            // leaves them null here, but they are not applied either, because the block below
            // tests the same 0xa mask.
            if ((dirtyFlags & 0xaL) != 0 && detail != null) {
                dataActionButtonButtonOnClickDetailCampaignFetcher = detail.campaignFetcher;
                dataIconViewJavaLangObjectNullDetailCamp = detail.campaignRetry;
            } else {
                dataActionButtonButtonOnClickDetailCampaignFetcher = null;
                dataIconViewJavaLangObjectNullDetailCamp = null;
            }
        } else {
            dataActionButtonButtonOnClickDetailCampaignFetcher = null;
            dataSubtitleEmptyViewUserNullCreateAn = null;
            dataIconViewJavaLangObjectNullDetailCamp = null;
            dataPriceEmptyViewModelJavaLangObjectNullViewModelOn = null;
        }
        // Texts follow the user state, so they are refreshed on any bit in 0xb, including a bare
        // LiveData change.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, dataPriceEmptyViewModelJavaLangObjectNullViewModelOn);
            TextViewBindingAdapter.setText(this.subtitleView, dataSubtitleEmptyViewUserNullCreateAn);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.actionButton.setOnClickListener(dataActionButtonButtonOnClickDetailCampaignFetcher);
            this.iconView.setOnClickListener(dataIconViewJavaLangObjectNullDetailCamp);
        }
        // Campaign texts are written only on 0x4 or 0x8, so user or detail changes never touch
        // them.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.priceView, dataCampaignCampaignBigBannerDescription);
            TextViewBindingAdapter.setText(this.titleView, dataCampaignCampaignBigBannerTitle);
            TextViewBindingAdapter.setText(this.dateView, dataStringFormatDateViewGetTextViewModelGetCampaign);
        }
    }

    /**
     * Views go straight to the CampaignBinding constructor; this class keeps no view references of
     * its own.
     */
    public CampaignBannerBinding(DataBindingComponent bindingComponent, View root, android.widget.Button actionButton, android.widget.ImageView iconView, androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatTextView subtitleView, androidx.appcompat.widget.AppCompatTextView priceView, androidx.appcompat.widget.AppCompatTextView dateView) {
      super(bindingComponent, root, actionButton, iconView, titleView, subtitleView, priceView, dateView);
    }
}
