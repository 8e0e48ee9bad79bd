/*
 * Keeps two parallel lists, pages and titles, which addFragment always fills together. Index i of
 * one therefore pairs with index i of the other, and getItem, getCount and getPageTitle all read
 * by that shared index.
 */
package adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import prio.app.presentation.view.fragments.menus.payInStore.PayInStoreFragment

/**
 * The pages of the pay-in-store screen, in the order they are added, each with its tab title.
 */
class PayInStorePagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    constructor(context: Context, fragmentManager: FragmentManager) : this(fragmentManager)

    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<CharSequence>()

    fun addFragment(fragment: Fragment, title: CharSequence) {
        fragments.add(fragment)
        titles.add(title)
    }

    /**
     * Casts the stored page, and throws ClassCastException if that page is not a
     * PayInStoreFragment.
     */
    fun getFragment(position: Int): PayInStoreFragment<*> = fragments[position] as PayInStoreFragment<*>

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * Reads the title stored with the page; titles and pages stay the same size because
     * addFragment appends to both.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
