// Stand-in for com.orhanobut.hawk.HawkBuilder (Hawk, not served): opens the store of the Hawk stand-in.
package com.orhanobut.hawk;

import android.content.Context;

/**
 * Only build() is offered; the library's builder also sets storage, encryption, converter, parser
 * and serializer.
 */
public final class HawkBuilder {
    private final Context context;

    HawkBuilder(Context context) {
        this.context = context;
    }

    public void build() {
        Hawk.build(context);
    }
}
