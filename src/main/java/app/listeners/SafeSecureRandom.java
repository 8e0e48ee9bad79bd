/*
 * Makes every nextBytes call run BindingAdapters.ensureSeeded first, then fills the array through
 * SecureRandom.
 */
package app.listeners;

import java.security.SecureRandom;

public final class SafeSecureRandom extends SecureRandom {
    @Override // java.security.SecureRandom
    public final synchronized void nextBytes(byte[] bArr) {
        BindingAdapters.ensureSeeded();
        super.nextBytes(bArr);
    }
}
