/*
 * Builds on TitledPagerAdapter. paymentProfiles is the very same list object as accountTypes, and
 * pages is the superclass's fragments list, so each pair of names always shows the same contents.
 * Callers add a page and its account type separately and must keep the two in step.
 */
package adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import pagers.TitledPagerAdapter;

/**
 * The profile screen's tabs: one page per account, accountTypes holding each page's account type
 * in page order (so index i names the page at tab i).
 */
public final class ProfilePagerAdapter extends TitledPagerAdapter {
    public final Context context;
    public final ArrayList accountTypes = new ArrayList();
    /** The same list as accountTypes, under the name the tab listener reads. */
    public final ArrayList paymentProfiles = accountTypes;
    /** The pages, in tab order. */
    public final ArrayList pages = fragments;

    public ProfilePagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    public final void addFragment(Fragment fragment, CharSequence title) {
        addPage(fragment, title);
    }

    /** Removes every tab and its account type. */
    public final void clear() {
        accountTypes.clear();
        // Account types are cleared together with the pages, so both lists end empty.
        clearPages();
    }
}
