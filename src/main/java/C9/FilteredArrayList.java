/*
 * Exposes app.presentation.ui.FilteredArrayList as a java.util.List and keeps no elements of its
 * own. AbstractList builds iteration, equals and hashCode on get and size, so these also reflect
 * the held list.
 */
package C9;

import java.util.AbstractList;

/**
 * The type-checked list of app.presentation.ui.FilteredArrayList under the name the station map
 * imports it by (kind 2 holds station types). The work is that list's: every call goes to it.
 */
public final class FilteredArrayList extends AbstractList {
    public final app.presentation.ui.FilteredArrayList list;

    public FilteredArrayList(int kind) {
        // The kind is passed on unchanged, and the held list decides what it accepts.
        this.list = new app.presentation.ui.FilteredArrayList(kind);
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Object set(int index, Object element) {
        return list.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        list.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return list.remove(index);
    }

    @Override
    public boolean contains(Object obj) {
        return list.contains(obj);
    }

    @Override
    public int indexOf(Object obj) {
        return list.indexOf(obj);
    }

    @Override
    public int lastIndexOf(Object obj) {
        return list.lastIndexOf(obj);
    }

    @Override
    public boolean remove(Object obj) {
        // Overridden as well, so that removal by element does not fall back to AbstractList's
        // iterator scan and the held list's answer is returned.
        return list.remove(obj);
    }
}
