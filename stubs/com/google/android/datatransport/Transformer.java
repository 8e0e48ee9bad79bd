// Stand-in for com.google.android.datatransport.Transformer (Google data transport, a host these
// machines lack): turns an event into what is sent.
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
