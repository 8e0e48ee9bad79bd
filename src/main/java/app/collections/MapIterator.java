/*
 * Walks a d_2 map by index, from the position held in n up to map.s, and yields an entry, a key or
 * a value for each slot according to kind. Each call brackets its work with a() and d() from F_2.
 * It also records the returned index in o before advancing n.
 */
package app.collections;

import N.F_2;

import S5.d_2;

import app.checks.k_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MapIterator extends F_2 implements Iterator, f6.a_2 {

	/**
	 * 0 iterates entries, 1 keys, anything else values.
	 */
	public final int kind;

	public MapIterator(d_2 backing, int kind) {
		super(backing);
		this.kind = kind;
	}

	@Override
	public final Object next() {
		switch (kind) {
			case 0: {
				a();
				int index = this.n;
				d_2 map = (d_2) this.q;
				// Reaching s ends iteration with NoSuchElementException, as Iterator requires.
				if (index >= map.s) {
					throw new NoSuchElementException();
				}
				this.n = index + 1;
				this.o = index;
				MapEntry mapEntry = new MapEntry(map, index);
				d();
				return mapEntry;
			}
			case 1: {
				a();
				int index = this.n;
				d_2 map = (d_2) this.q;
				if (index >= map.s) {
					throw new NoSuchElementException();
				}
				this.n = index + 1;
				this.o = index;
				Object key = map.n[index];
				d();
				return key;
			}
			default: {
				a();
				int index = this.n;
				d_2 map = (d_2) this.q;
				if (index >= map.s) {
					throw new NoSuchElementException();
				}
				this.n = index + 1;
				this.o = index;
				// The value is read from o at the index just stored, so this.o equals index here.
				Object[] values = map.o;
				k_2.c(values);
				Object value = values[this.o];
				d();
				return value;
			}
		}
	}
}
