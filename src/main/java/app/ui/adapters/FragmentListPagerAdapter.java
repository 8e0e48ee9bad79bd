/*
 * Thin subclass of the app's FragmentPagerAdapter. autoNotify is the answer isNotifying gives, and
 * clearFragments, h and n forward to rebuild, notifyChanged and getItem.
 */
package app.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import adapters.FragmentPagerAdapter;

/**
 * The page-fragment pager under the names the personal step uses: autoNotify for updatesEnabled,
 * clearFragments to drop the pages, h to refresh once, n for the page at a position.
 */
public final class FragmentListPagerAdapter extends FragmentPagerAdapter {
    /**
     * Starts true. Setting it false makes isNotifying report false until it is set back.
     */
    public boolean autoNotify = true;

    public FragmentListPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final boolean isNotifying() {
        return this.autoNotify;
    }

    public final void clearFragments() {
        rebuild();
    }

    public final void h() {
        notifyChanged();
    }

    public final Fragment n(int position) {
        return getItem(position);
    }
}
