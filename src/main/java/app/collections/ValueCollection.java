/*
 * Exposes the values of a d_2 map as a Collection view with no storage of its own. Size,
 * emptiness, membership and clear go to the backing map, and iteration uses a MapIterator of kind
 * 2. Adding is refused. remove calls c, finds a slot with i and deletes that slot with l.
 */
package app.collections;

import S5.d_2;

import app.checks.k_2;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class ValueCollection extends AbstractCollection implements Collection, f6.a_2 {

	public final d_2 backing;

	public ValueCollection(d_2 backing) {
		k_2.f(backing, "backing");
		this.backing = backing;
	}

	@Override
	public final boolean add(Object element) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean addAll(Collection elements) {
		k_2.f(elements, "elements");
		throw new UnsupportedOperationException();
	}

	@Override
	public final void clear() {
		this.backing.clear();
	}

	@Override
	public final boolean contains(Object element) {
		return this.backing.containsValue(element);
	}

	@Override
	public final boolean isEmpty() {
		return this.backing.isEmpty();
	}

	@Override
	public final Iterator iterator() {
		d_2 map = this.backing;
		map.getClass();
		return new MapIterator(map, 2);
	}

	@Override
	public final boolean remove(Object element) {
		d_2 map = this.backing;
		map.c();
		int i = map.i(element);
		// A negative index from i means no match, so the map is left untouched and the method
		// returns false.
		if (i < 0) {
			return false;
		}
		map.l(i);
		return true;
	}

	@Override
	public final boolean removeAll(Collection elements) {
		k_2.f(elements, "elements");
		// c is called before the inherited algorithm runs, here and in retainAll.
		this.backing.c();
		return super.removeAll(elements);
	}

	@Override
	public final boolean retainAll(Collection elements) {
		k_2.f(elements, "elements");
		this.backing.c();
		return super.retainAll(elements);
	}

	@Override
	public final int size() {
		return this.backing.v;
	}
}
