/*
 * Turns a DER-encoded SubjectPublicKeyInfo into the DER encoding of the key structure held in its
 * BIT STRING. It parses the outer SEQUENCE by hand and fills a SubjectPublicKeyInfo's fields
 * directly. Parsing runs top-down: the outer sequence, then its AlgorithmIdentifier (an object
 * identifier plus optional parameters), then the BIT STRING. At each step an already-built object,
 * a compatible primitive or raw bytes is accepted, and anything else throws
 * IllegalArgumentException. The algorithm identifier is parsed and stored, but only the BIT
 * STRING's contents reach the result.
 */
package app.crypto;

import org.spongycastle.asn1.ASN1BitString;
import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.ASN1InputStream;
import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.ASN1Sequence;
import org.spongycastle.asn1.DERBitString;
import org.spongycastle.asn1.DLBitString;

import org.spongycastle.asn1.x509.AlgorithmIdentifier;
import org.spongycastle.asn1.x509.SubjectPublicKeyInfo;

import android.support.v4.media.session.ArrayHelper;

import java.io.IOException;
import java.util.Enumeration;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The parts of BannerStateProvider that copy library internals, which nothing in the app calls,
 * kept out of the build: kind 0's inlined copy of spongycastle's SubjectPublicKeyInfo.getInstance
 * and parsePublicKey, which reads their private fields. BannerStateProvider calls those two
 * library methods instead.
 */
final class BannerStateProviderLibraryCases {
  private BannerStateProviderLibraryCases() {
  }

  /** The DER encoding of the key structure inside an encoded SubjectPublicKeyInfo's BIT STRING. */
  static byte[] publicKeyBody(byte[] encoded) throws IOException {
    // Both start null and are assigned while parsing. With a null encoded neither is set, so
    // reading keyData further down throws NullPointerException.
    AlgorithmIdentifier algorithmIdentifier = null;
    SubjectPublicKeyInfo subjectPublicKeyInfo = null;
    if (((Object) encoded) instanceof SubjectPublicKeyInfo) {
      subjectPublicKeyInfo = (SubjectPublicKeyInfo) (Object) encoded;
    } else if (encoded != null) {
      // The encoded key is read as a SubjectPublicKeyInfo: a SEQUENCE of an
      // AlgorithmIdentifier and a BIT STRING, hence exactly two elements.
      ASN1Sequence sequence = ASN1Sequence.getInstance(encoded);
      subjectPublicKeyInfo = new SubjectPublicKeyInfo();
      if (sequence.size() != 2) {
        // The size is checked before any element is read, so for example a three-element sequence
        // fails at once with "Bad sequence size: 3".
        throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
      }
      // The enumeration is read strictly in order: the first element must be the algorithm
      // identifier and the second the key bits.
      Enumeration encodableObjects = sequence.getObjects();
      Object nextElement = encodableObjects.nextElement();
      if (nextElement instanceof AlgorithmIdentifier) {
        algorithmIdentifier = (AlgorithmIdentifier) nextElement;
      } else if (nextElement != null) {
        ASN1Sequence algorithmSequence = ASN1Sequence.getInstance(nextElement);
        algorithmIdentifier = new AlgorithmIdentifier();
        // An AlgorithmIdentifier holds an object identifier and optional parameters, so only
        // one or two elements are accepted.
        if (algorithmSequence.size() < 1 || algorithmSequence.size() > 2) {
          throw new IllegalArgumentException("Bad sequence size: " + algorithmSequence.size());
        }
        // Element 0 must be the object identifier; element 1, when present, becomes the parameters
        // further down.
        ASN1Encodable firstObject = algorithmSequence.getObjectAt(0);
        ConcurrentHashMap pool = ASN1ObjectIdentifier.pool;
        ASN1ObjectIdentifier identifier;
        // The identifier may arrive as an object identifier, as something whose primitive is
        // one, or as DER bytes. Anything else is rejected, and null passes through
        // unchanged.
        if (firstObject != null && !(firstObject instanceof ASN1ObjectIdentifier)) {
          if (firstObject.toASN1Primitive() instanceof ASN1ObjectIdentifier) {
            identifier = (ASN1ObjectIdentifier) firstObject.toASN1Primitive();
          } else {
            if (!(((Object) firstObject) instanceof byte[])) {
              throw new IllegalArgumentException("illegal object in getInstance: ".concat(firstObject.getClass().getName()));
            }
            byte[] identifierBytes = (byte[]) (Object) firstObject;
            try {
              // Only IOException is caught here, so bytes that decode to some primitive other than
              // an object identifier surface as ClassCastException rather than
              // IllegalArgumentException.
              identifier = (ASN1ObjectIdentifier) ASN1Primitive.fromByteArray(identifierBytes);
            } catch (IOException e) {
              throw new IllegalArgumentException("failed to construct object identifier from byte[]: " + e.getMessage());
            }
          }
        } else {
          identifier = (ASN1ObjectIdentifier) firstObject;
        }
        algorithmIdentifier.algorithm = identifier;
        // Parameters stay null when the sequence has no second element.
        if (algorithmSequence.size() == 2) {
          algorithmIdentifier.parameters = algorithmSequence.getObjectAt(1);
        } else {
          algorithmIdentifier.parameters = null;
        }
      }
      subjectPublicKeyInfo.algId = algorithmIdentifier;
      Object nextElement2 = encodableObjects.nextElement();
      DERBitString bitString;
      // A DL-encoded bit string is rewrapped as DER with the same data and pad bits, and raw
      // bytes are parsed.
      if (nextElement2 != null && !(nextElement2 instanceof DERBitString)) {
        if (nextElement2 instanceof DLBitString) {
          ASN1BitString source = (DLBitString) nextElement2;
          // The pad-bit count is carried over unchanged, so the octet-alignment check further down
          // sees the same value as the DL form had.
          bitString = new DERBitString(source.data, source.padBits);
        } else {
          if (!(nextElement2 instanceof byte[])) {
            throw new IllegalArgumentException("illegal object in getInstance: ".concat(nextElement2.getClass().getName()));
          }
          try {
            // Here the catch takes any Exception, so bytes that decode to something other than a
            // DER bit string turn the ClassCastException into IllegalArgumentException too.
            bitString = (DERBitString) ASN1Primitive.fromByteArray((byte[]) nextElement2);
          } catch (Exception e) {
            throw new IllegalArgumentException("encoding error in getInstance: " + e.toString());
          }
        }
      } else {
        // A DERBitString or null is taken as it is; null leaves keyData null, and reading padBits
        // then throws NullPointerException.
        bitString = (DERBitString) nextElement2;
      }
      subjectPublicKeyInfo.keyData = bitString;
    }
    ASN1BitString aSN1BitString = subjectPublicKeyInfo.keyData;
    // Unused trailing bits would mean the key is not a whole number of bytes, so it could
    // not be handed on as a byte array.
    if (aSN1BitString.padBits != 0) {
      // For example, 2 data bytes with padBits 3 carry only 13 meaningful bits and are rejected
      // here; only padBits 0 lets every byte through.
      throw new IllegalStateException("attempt to get non-octet aligned data from BIT STRING");
    }
    byte[] keyBytes = ArrayHelper.cloneArray(aSN1BitString.data);
    // The PEM body is the re-encoded structure found inside the BIT STRING, without the
    // algorithm identifier.
    byte[] encoded2 = new ASN1InputStream(keyBytes).readObject().getEncoded();
    return encoded2;
  }
}
