/*
 * Represents a byte string as a list of array slices described by a directory, so bytes spread
 * over several arrays can be read without first joining them. Indexing, range comparison, hashing
 * and writing into a Buffer walk the slices directly. Each of them turns an offset into a slice
 * index and a position in that slice's array. Operations that need one contiguous array (encoding,
 * printing, normalizing, toString, toByteArray, serialization) call flatten and work on a fresh
 * ByteString.
 */
package app.bytes;

import app.bytes.internal.SegmentUtil;

import collections.ActionConsumer;

import runtime.Intrinsics;

public final class SegmentedByteString extends ByteString {
    /**
     * Slice arrays. Slice k is read from its start position in directory, for directory[k] minus
     * the previous end offset bytes.
     */
    public final transient byte[][] segments;
    // Cumulative end offsets of the segments, followed by each segment's start position in its array.
    public final transient int[] directory;

    public SegmentedByteString(byte[][] bArr, int[] iArr) {
        // The base class gets the empty string's array. The content lives in segments and
        // directory, which the overrides here read instead.
        super(ByteString.EMPTY.data);
        this.segments = bArr;
        this.directory = iArr;
    }

    /**
     * Java serialization hook: both fields are transient, so the object is serialized as a plain
     * ByteString holding the flattened bytes.
     */
    private final Object writeReplace() {
        return new ByteString(flatten());
    }

    @Override // app.bytes.ByteString
    public final String encoded() {
        return new ByteString(flatten()).encoded();
    }

    @Override // app.bytes.ByteString
    public final int size() {
        // The last cumulative end offset is the total length. For example, slices of 3 and 4 bytes
        // give end offsets 3 and 7, so size is 7. At least one slice is required, or this indexes
        // -1.
        return this.directory[this.segments.length - 1];
    }

    @Override // app.bytes.ByteString
    public final String printable() {
        return new ByteString(flatten()).printable();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ByteString) {
                ByteString byteString = (ByteString) obj;
                if (byteString.size() == size() && rangeEquals(byteString, size())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // app.bytes.ByteString
    public final byte[] toByteArray() {
        return flatten();
    }

    @Override // app.bytes.ByteString
    public final byte getByte(int i) {
        byte[][] bArr = this.segments;
        int length = bArr.length - 1;
        int[] iArr = this.directory;
        com.bumptech.glide.b_2.c(iArr[length], i, 1L);
        // segment(this, i) is used as the index of the slice holding offset i. Example with
        // directory {3, 7, 5, 0}: getByte(4) lands in slice 1, whose first offset is 3, so it
        // reads segments[1][(4 - 3) + 0].
        int segmentIndex = SegmentUtil.segment(this, i);
        int i2 = segmentIndex == 0 ? 0 : iArr[segmentIndex - 1];
        int length2 = bArr.length + segmentIndex;
        return bArr[segmentIndex][(i - i2) + iArr[length2]];
    }

    @Override // app.bytes.ByteString
    public final boolean rangeEquals(int i, byte[] bArr, int i2, int i3) {
        Intrinsics.checkNotNullParameter(bArr, "other");
        // Arguments that put either range out of bounds give false rather than an exception.
        if (i >= 0 && i <= size() - i3 && i2 >= 0 && i2 <= bArr.length - i3) {
            int i5 = i3 + i;
            int segmentIndex = SegmentUtil.segment(this, i);
            // Each pass compares the part of the range that falls in one slice. min clips to
            // whichever ends first, the requested range or the slice, and both positions advance
            // by that count.
            while (i < i5) {
                int[] iArr = this.directory;
                int i6 = segmentIndex == 0 ? 0 : iArr[segmentIndex - 1];
                int i7 = iArr[segmentIndex] - i6;
                byte[][] bArr2 = this.segments;
                int length = bArr2.length + segmentIndex;
                int min = Math.min(i5, i7 + i6) - i;
                if (!com.bumptech.glide.b_2.b(bArr2[segmentIndex], (i - i6) + iArr[length], i2, bArr, min)) {
                    return false;
                }
                i2 += min;
                i += min;
                segmentIndex++;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0 stands for not yet computed, so a string whose hash really is 0 is recomputed on every
        // call.
        int i = this.cachedHashCode;
        if (i == 0) {
            byte[][] bArr = this.segments;
            int length = bArr.length;
            int i2 = 1;
            int i3 = 0;
            for (int i4 = 0; i4 < length; i4++) {
                int[] iArr = this.directory;
                int i5 = iArr[length + i4];
                int i6 = iArr[i4];
                byte[] bArr2 = bArr[i4];
                // i7 is the end position in the slice's array: its start plus the slice's length,
                // which is its end offset minus the previous one.
                int i7 = (i6 - i3) + i5;
                while (i5 < i7) {
                    // Running 31 * h + byte, starting from 1. For bytes {1, 2} this gives (1 * 31
                    // + 1) * 31 + 2 = 994.
                    i2 = (i2 * 31) + bArr2[i5];
                    i5++;
                }
                i3 = i6;
            }
            this.cachedHashCode = i2;
            return i2;
        }
        return i;
    }

    @Override // app.bytes.ByteString
    public final boolean rangeEquals(ByteString other, int i) {
        Intrinsics.checkNotNullParameter(other, "other");
        // A prefix longer than this string cannot match.
        if (size() - i < 0) {
            return false;
        }
        int segmentIndex = SegmentUtil.segment(this, 0);
        int i2 = 0;
        int i3 = 0;
        while (i2 < i) {
            int[] iArr = this.directory;
            int i4 = segmentIndex == 0 ? 0 : iArr[segmentIndex - 1];
            int i5 = iArr[segmentIndex] - i4;
            byte[][] bArr = this.segments;
            int length = bArr.length + segmentIndex;
            int min = Math.min(i, i5 + i4) - i2;
            // The other string compares its own bytes from offset i3 against this slice's array,
            // so the other string may itself be segmented.
            if (!other.rangeEquals(i3, bArr[segmentIndex], (i2 - i4) + iArr[length], min)) {
                return false;
            }
            i3 += min;
            i2 += min;
            segmentIndex++;
        }
        return true;
    }

    @Override // app.bytes.ByteString
    public final ByteString normalized() {
        return new ByteString(flatten()).normalized();
    }

    @Override // app.bytes.ByteString
    public final void write(Buffer buffer, int i) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        int segmentIndex = SegmentUtil.segment(this, 0);
        int i2 = 0;
        while (i2 < i) {
            int[] iArr = this.directory;
            int i3 = segmentIndex == 0 ? 0 : iArr[segmentIndex - 1];
            int i4 = iArr[segmentIndex] - i3;
            byte[][] bArr = this.segments;
            int length = bArr.length + segmentIndex;
            int min = Math.min(i, i4 + i3) - i2;
            int i5 = (i2 - i3) + iArr[length];
            byte[] bArr2 = bArr[segmentIndex];
            // Covers positions i5 to i5 + min of this slice's array, added to the buffer as one
            // segment.
            Segment segment = new Segment(i5, i5 + min, true, bArr2);
            Segment segment2 = buffer.head;
            // An empty buffer gets a one-element circular list in which the segment is its own
            // prev and next.
            if (segment2 == null) {
                segment.prev = segment;
                segment.next = segment;
                buffer.head = segment;
            } else {
                // Otherwise the segment goes after the tail, which is head.prev in the circular
                // list, so byte order is kept.
                Segment segment3 = segment2.prev;
                Intrinsics.checkNotNull(segment3);
                segment3.push(segment);
            }
            i2 += min;
            segmentIndex++;
        }
        // Adds the i bytes linked above.
        buffer.size += i;
    }

    public final byte[] flatten() {
        int size = size();
        byte[] bArr = new byte[size];
        byte[][] bArr2 = this.segments;
        int length = bArr2.length;
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < length; i3++) {
            int[] iArr = this.directory;
            int i4 = iArr[length + i3];
            int i5 = iArr[i3];
            byte[] bArr3 = bArr2[i3];
            // i6 is the end position in the slice's array. With directory {3, 7, 5, 0}, slice 0
            // supplies positions 5 to 8 into result 0 to 3, and slice 1 supplies positions 0 to 4
            // into result 3 to 7.
            int i6 = (i5 - i) + i4;
            ActionConsumer.copyInto(bArr3, i2, i4, bArr, i6);
            i2 += i6 - i4;
            // The previous end offset is kept so the next slice's length can be derived.
            i = i5;
        }
        return bArr;
    }

    @Override // app.bytes.ByteString
    public final String toString() {
        return new ByteString(flatten()).toString();
    }
}
