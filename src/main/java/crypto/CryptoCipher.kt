package crypto

/** The app's cipher (RSA key pair and shared-key encryption) under the name the Facebook helpers import. */
typealias CryptoCipher = app.crypto.CipherManager
