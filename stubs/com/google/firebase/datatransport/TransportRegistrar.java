// Stand-in for com.google.firebase.datatransport.TransportRegistrar (Firebase data transport, a host
// these machines lack): its component is a registrar bound to the application context; nothing is
// sent anywhere.
package com.google.firebase.datatransport;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public final class TransportRegistrar {
    public final Context context;

    public TransportRegistrar(Context context) {
        this.context = context;
    }

    public static TransportRegistrar create(ComponentContainer container) {
        return new TransportRegistrar(container.get(Context.class));
    }
}
