package app.consumptions;

import android.text.SpannableString;

import androidx.fragment.app.FragmentManager;

import pagers.TitledPagerAdapter;

import app.account.AccountType;

import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseFragment;

import java.util.ArrayList;

public final class ConsumptionsPagerAdapter extends TitledPagerAdapter {
    /**
     * Holds one account type per page, in page order, so index i matches page i.
     */
    public final ArrayList items;

    @Override
    public final void clearPages() {
        // Cleared together with the pages so the two lists stay the same length.
        this.items.clear();
        super.clearPages();
    }

    public final void addPaymentProfile(BaseFragment baseFragment, SpannableString spannableString, AccountType account) {
        Intrinsics.checkNotNullParameter(account, "paymentProfile");
        // The profile is added before the page so both lists grow in step.
        this.items.add(account);
        addPage(baseFragment, spannableString);
    }

    /** False while the pager moves between pages, so the view mode is not swapped mid-scroll. */
    public boolean canChangeView = true;

    /** The pages, in tab order, under the name the tab listener reads. */
    public final ArrayList getPages() {
        return this.fragments;
    }

    /** The account type of each page (items), under the name the tab listener reads. */
    public final ArrayList getPaymentProfiles() {
        return this.items;
    }

    /** Removes every page and its account type. */
    public final void clear() {
        clearPages();
    }

    public ConsumptionsPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.items = new ArrayList();
    }
}
