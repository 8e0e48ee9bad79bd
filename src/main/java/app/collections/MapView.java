/*
 * Exposes a d_2 map as a Set of either its entries (mode 0) or its keys, with no storage of its
 * own. Size, emptiness, clear and lookups all go to the backing map. Adding is refused in both
 * modes, while removal reaches the map through h and l after c is called on it. Iteration hands
 * out a MapIterator of kind 0 or 1 over the same map, so the view reflects later changes.
 * removeAll and retainAll call c first and then fall back to the inherited algorithms.
 */
package app.collections;

import S5.d_2;

import app.checks.k_2;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapView extends AbstractSet implements Set, f6.c_2 {

	/**
	 * 0 views the entries of the backing map, anything else its keys.
	 */
	public int mode;
	public d_2 backing;

	public MapView() {
	}

	public MapView(d_2 backing, int mode) {
		this();
		this.mode = mode;
		k_2.f(backing, "backing");
		this.backing = backing;
	}

	@Override
	public final boolean add(Object element) {
		switch (mode) {
			case 0:
				// In entry mode the cast runs first, so a non-entry element fails with
				// ClassCastException rather than UnsupportedOperationException.
				Map.Entry entry = (Map.Entry) element;
				k_2.f(entry, "element");
				throw new UnsupportedOperationException();
			default:
				throw new UnsupportedOperationException();
		}
	}

	@Override
	public final boolean addAll(Collection elements) {
		switch (mode) {
			case 0:
				k_2.f(elements, "elements");
				throw new UnsupportedOperationException();
			default:
				k_2.f(elements, "elements");
				throw new UnsupportedOperationException();
		}
	}

	@Override
	public final void clear() {
		switch (mode) {
			case 0:
				this.backing.clear();
				return;
			default:
				this.backing.clear();
				return;
		}
	}

	@Override
	public final boolean contains(Object element) {
		switch (mode) {
			case 0:
				// A non-entry can never be a member, so it answers false without touching the map.
				if (!(element instanceof Map.Entry)) {
					return false;
				}
				Map.Entry entry = (Map.Entry) element;
				k_2.f(entry, "element");
				return this.backing.f(entry);
			default:
				return this.backing.containsKey(element);
		}
	}

	@Override
	public boolean containsAll(Collection elements) {
		switch (mode) {
			case 0:
				k_2.f(elements, "elements");
				return this.backing.d(elements);
			default:
				return super.containsAll(elements);
		}
	}

	@Override
	public final boolean isEmpty() {
		switch (mode) {
			case 0:
				return this.backing.isEmpty();
			default:
				return this.backing.isEmpty();
		}
	}

	@Override
	public final Iterator iterator() {
		switch (mode) {
			case 0: {
				d_2 map = this.backing;
				// getClass() throws NullPointerException here if backing is null, before any
				// iterator is built.
				map.getClass();
				return new MapIterator(map, 0);
			}
			default: {
				d_2 map = this.backing;
				map.getClass();
				return new MapIterator(map, 1);
			}
		}
	}

	@Override
	public final boolean remove(Object element) {
		switch (mode) {
			case 0: {
				if (!(element instanceof Map.Entry)) {
					return false;
				}
				Map.Entry entry = (Map.Entry) element;
				k_2.f(entry, "element");
				d_2 map = this.backing;
				map.getClass();
				map.c();
				// An entry is removed only when its key is found and the value stored at that
				// index matches the entry's value by k_2.a. A key match with a different value
				// leaves the map unchanged and returns false.
				int index = map.h(entry.getKey());
				if (index >= 0) {
					Object[] values = map.o;
					k_2.c(values);
					if (k_2.a(values[index], entry.getValue())) {
						map.l(index);
						return true;
					}
				}
				return false;
			}
			default: {
				d_2 map = this.backing;
				map.c();
				int index = map.h(element);
				// A negative index from h means the key is absent, and the method returns false.
				if (index < 0) {
					index = -1;
				} else {
					map.l(index);
				}
				return index >= 0;
			}
		}
	}

	@Override
	public final boolean removeAll(Collection elements) {
		switch (mode) {
			case 0:
				k_2.f(elements, "elements");
				this.backing.c();
				return super.removeAll(elements);
			default:
				k_2.f(elements, "elements");
				this.backing.c();
				return super.removeAll(elements);
		}
	}

	@Override
	public final boolean retainAll(Collection elements) {
		switch (mode) {
			case 0:
				k_2.f(elements, "elements");
				this.backing.c();
				return super.retainAll(elements);
			default:
				k_2.f(elements, "elements");
				this.backing.c();
				return super.retainAll(elements);
		}
	}

	@Override
	public final int size() {
		switch (mode) {
			case 0:
				// Both modes report the same count, v of the backing map.
				return this.backing.v;
			default:
				return this.backing.v;
		}
	}
}
