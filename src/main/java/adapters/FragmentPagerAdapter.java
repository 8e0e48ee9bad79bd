package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager over a list of page fragments; setItems replaces the pages, and every page is made
 * again when they change.
 */
public class FragmentPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<Fragment> items = new ArrayList<>();

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public final void setItems(List pages) {
        items.clear();
        if (pages != null) {
            items.addAll(pages);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        return items.get(position);
    }

    /** POSITION_NONE: the pages are not reused at their old positions after a change. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
