/*
 * Declares a single public, mutable adapter field that the page and its screen read and write
 * directly, with no accessors of its own.
 */
package app.ui.fragments;

import androidx.fragment.app.Fragment;

import app.ui.adapters.SelectableItemAdapter;

/**
 * A page of a pager whose list rows can be selected; the screen clears the other pages'
 * selection through itemsAdapter, which stays null until the page's list is created.
 */
public abstract class SelectablePageFragment extends Fragment {
    public SelectableItemAdapter itemsAdapter;
}
