/*
 * Presents one slot of a d_2 map as a Map.Entry that reads and writes through to that map's arrays
 * at a fixed index instead of holding its own key or value. Nothing is copied, so a later change
 * at that index on the map shows through this entry.
 */
package app.collections;

import S5.d_2;

import app.checks.k_2;

import java.util.Map;

public final class MapEntry implements Map.Entry, f6.a_2 {

	public final d_2 map;
	public final int index;

	public MapEntry(d_2 map, int index) {
		k_2.f(map, "map");
		this.map = map;
		this.index = index;
	}

	@Override
	public final boolean equals(Object obj) {
		if ((obj instanceof Map.Entry)) {
			Map.Entry entry = (Map.Entry) obj;
            return k_2.a(entry.getKey(), getKey()) && k_2.a(entry.getValue(), getValue());
		}
		return false;
	}

	@Override
	public final Object getKey() {
		return this.map.n[this.index];
	}

	@Override
	public final Object getValue() {
		Object[] values = this.map.o;
		k_2.c(values);
		return values[this.index];
	}

	@Override
	public final int hashCode() {
		Object key = getKey();
		int hashCode = key != null ? key.hashCode() : 0;
		Object value = getValue();
		// The key and value hashes are XORed, with null counting as 0. This matches equals, which
		// compares key and value through k_2.a against any Map.Entry.
		return hashCode ^ (value != null ? value.hashCode() : 0);
	}

	@Override
	public final Object setValue(Object value) {
		d_2 backing = this.map;
		// backing.c() runs before any write and before o is created.
		backing.c();
		Object[] values = backing.o;
		// When o has not been allocated yet, it is made with the same length as n so that index is
		// in range. For example, with n of length 8 an 8-slot array is made, the value lands at
		// index, and null is returned as the old value.
		if (values == null) {
			int length = backing.n.length;
			if (length < 0) {
				throw new IllegalArgumentException("capacity must be non-negative.");
			}
			Object[] created = new Object[length];
			backing.o = created;
			values = created;
		}
		int i = this.index;
		Object old = values[i];
		values[i] = value;
		return old;
	}

	@Override
	public final String toString() {
		return getKey() + "=" + getValue();
	}
}
