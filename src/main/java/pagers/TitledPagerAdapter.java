/*
 * Pages live in two parallel lists that addPage and clearPages always change together. Each change
 * is followed by notifyDataSetChanged so that the pager redraws. getItem and getPage return the
 * stored instances, so the caller creates every fragment and the adapter never does. Behavior 1
 * lets only the current page reach the resumed state.
 */
package pagers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * Pager of fragments added one by one, each with its tab title; fragments and titles grow in step,
 * so index i is page i in both.
 */
public class TitledPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();

    public TitledPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, 1);
    }

    public final void addPage(Fragment fragment, CharSequence title) {
        fragments.add(fragment);
        titles.add(title);
        // Without this the pager keeps its old count and would not show the new page.
        notifyDataSetChanged();
    }

    public void clearPages() {
        fragments.clear();
        titles.clear();
        notifyDataSetChanged();
    }

    public final Fragment getPage(int position) {
        // An index outside 0 to getCount() - 1 throws IndexOutOfBoundsException.
        return (Fragment) fragments.get(position);
    }

    /** Rebinds the pages and their titles after a title or page changed in place. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // titles is read at the same index as fragments, and the two stay aligned only because
        // pages go in through addPage.
        return (CharSequence) titles.get(position);
    }

    /** addPage under the name the sign-in screen adds its tabs by. */
    public void addFragment(Fragment fragment, CharSequence title) {
        addPage(fragment, title);
    }
}
