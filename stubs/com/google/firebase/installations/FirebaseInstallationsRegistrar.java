// Stand-in for com.google.firebase.installations.FirebaseInstallationsRegistrar (Firebase
// installations, a host these machines lack): its component is a registrar bound to the application
// context; no installation id is fetched.
package com.google.firebase.installations;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseInstallationsRegistrar {
    public final Context context;

    public FirebaseInstallationsRegistrar(Context context) {
        this.context = context;
    }

    public static FirebaseInstallationsRegistrar create(ComponentContainer container) {
        return new FirebaseInstallationsRegistrar(container.get(Context.class));
    }
}
