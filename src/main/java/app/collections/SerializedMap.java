/*
 * Serializes a d_2 map through Externalizable with a fixed layout: a flag byte that must be 0, the
 * entry count, then each key followed by its value. Reading rebuilds the map in a new d_2 sized to
 * the count and stores the result of b() in map. readResolve then hands that map back to the
 * stream in place of this wrapper.
 */
package app.collections;

import S5.d_2;

import app.compat.MapUtil;

import app.checks.k_2;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Map;

public final class SerializedMap implements Externalizable {

	public d_2 map;

	private final Object readResolve() {
		return this.map;
	}

	@Override
	public final void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
		k_2.f(input, "input");
		// A flag other than 0 is rejected with InvalidObjectException, and so is a negative size.
		byte b = input.readByte();
		if (b != 0) {
			throw new InvalidObjectException(MapUtil.concat(b, "Unsupported flags value: "));
		}
		int readInt = input.readInt();
		if (readInt < 0) {
			throw new InvalidObjectException("Illegal size value: " + readInt + ".");
		}
		d_2 builder = new d_2(readInt);
		for (int i = 0; i < readInt; i++) {
			builder.put(input.readObject(), input.readObject());
		}
		this.map = builder.b();
	}

	@Override
	public final void writeExternal(ObjectOutput output) throws IOException {
		k_2.f(output, "output");
		output.writeByte(0);
		// For a map of two entries the stream holds 0, 2, key1, value1, key2, value2, in entrySet
		// order.
		output.writeInt(this.map.v);
		for (Map.Entry entry : (Iterable<Map.Entry>) (MapView) this.map.entrySet()) {
			output.writeObject(entry.getKey());
			output.writeObject(entry.getValue());
		}
	}
}
