/*
 * Generates a fresh RSA key pair inside the constructor, using the default provider's RSA
 * KeyPairGenerator with a 2048-bit modulus; both keys are final and stay fixed for the object's
 * life.
 */
package app.crypto;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * The RSA key pair of one session handshake: the public key goes to the server as PEM, the private
 * key opens the symmetric key the server sends back.
 */
public final class RsaKeyPair {
  public final PublicKey publicKey;
  public final PrivateKey privateKey;

  public RsaKeyPair() throws NoSuchAlgorithmException {
    // getInstance throws NoSuchAlgorithmException when no installed provider offers RSA, and the
    // constructor passes that on.
    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
    generator.initialize(2048);
    KeyPair keyPair = generator.generateKeyPair();
    this.publicKey = keyPair.getPublic();
    this.privateKey = keyPair.getPrivate();
  }
}
