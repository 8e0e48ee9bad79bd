/*
 * Holds a timestamp, a header, a body and a FlagPair, each set once in the constructor and exposed
 * as a public final field.
 */
package app.model;

import A5.h2_2;

import S3.a_2;

public final class Record {

	public final long timestamp;
	public final a_2 header;
	public final h2_2 body;
	public final FlagPair flags;

	public Record(long timestamp, a_2 header, h2_2 body, FlagPair flags) {
		this.timestamp = timestamp;
		this.header = header;
		this.body = body;
		this.flags = flags;
	}
}
