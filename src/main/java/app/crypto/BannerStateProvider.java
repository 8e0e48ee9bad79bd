package app.crypto;

import kotlin.jvm.internal.Intrinsics;

import app.error.MappingFunction;
import app.nif.FunctionDispatcher;
import app.payment2.BannerRepository;
import app.payment2.ResultHandler;
import app.ui.dialogs.FalseConsumerRunnable;
import app.ui.dialogs.TrueConsumerAction;


import com.jakewharton.rxrelay2.BehaviorRelay;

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
import android.util.Base64;

import time.CacheEntry;
import time.DateConverter;
import time.ZoneProvider;

import banner.BannerRemote;

import subscribers.BannerSubscriber;

import org.threeten.bp.format.DateTimeFormatter;

import io.reactivex.Single;

import prio.app.common.models.Optional;

import retrofit2.Response;

import services.BannerService;


import logging.Logger;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Kind 0 turns an RsaKeyPair target into PEM text. Any other kind starts or joins a banner fetch
 * for a BannerRepository target. A target of the wrong type fails with ClassCastException.
 */
public final class BannerStateProvider implements Callable {
  public final int kind;
  public final Object target;

  public BannerStateProvider(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() throws IOException {
    String formattedDate = null;
    AlgorithmIdentifier algorithmIdentifier = null;
    SubjectPublicKeyInfo subjectPublicKeyInfo = null;
    Object target = this.target;
    switch (this.kind) {
      case 0:
        {
          // Exports the public key as a PEM block.
          byte[] encoded = ((RsaKeyPair) target).publicKey.getEncoded();
          if (((Object) encoded) instanceof SubjectPublicKeyInfo) {
            subjectPublicKeyInfo = (SubjectPublicKeyInfo) (Object) encoded;
          } else if (encoded != null) {
            // The encoded key is read as a SubjectPublicKeyInfo: a SEQUENCE of an
            // AlgorithmIdentifier and a BIT STRING, hence exactly two elements.
            ASN1Sequence sequence = ASN1Sequence.getInstance(encoded);
            subjectPublicKeyInfo = new SubjectPublicKeyInfo();
            if (sequence.size() != 2) {
              throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
            }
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
                bitString = new DERBitString(source.data, source.padBits);
              } else {
                if (!(nextElement2 instanceof byte[])) {
                  throw new IllegalArgumentException("illegal object in getInstance: ".concat(nextElement2.getClass().getName()));
                }
                try {
                  bitString = (DERBitString) ASN1Primitive.fromByteArray((byte[]) nextElement2);
                } catch (Exception e) {
                  throw new IllegalArgumentException("encoding error in getInstance: " + e.toString());
                }
              }
            } else {
              bitString = (DERBitString) nextElement2;
            }
            subjectPublicKeyInfo.keyData = bitString;
          }
          ASN1BitString aSN1BitString = subjectPublicKeyInfo.keyData;
          // Unused trailing bits would mean the key is not a whole number of bytes, so it could
          // not be handed on as a byte array.
          if (aSN1BitString.padBits != 0) {
            throw new IllegalStateException("attempt to get non-octet aligned data from BIT STRING");
          }
          byte[] keyBytes = ArrayHelper.cloneArray(aSN1BitString.data);
          // The PEM body is the re-encoded structure found inside the BIT STRING, without the
          // algorithm identifier.
          byte[] encoded2 = new ASN1InputStream(keyBytes).readObject().getEncoded();
          StringWriter stringWriter = new StringWriter();
          stringWriter.write("-----BEGIN PUBLIC KEY-----\n");
          // Flag 0 wraps lines at 76 characters and ends with a newline, so the END marker starts
          // on its own line.
          stringWriter.write(Base64.encodeToString(encoded2, 0));
          stringWriter.write("-----END PUBLIC KEY-----\n");
          return stringWriter.toString();
        }
      default:
        {
          BannerRepository bannerRepository = (BannerRepository) target;
          Intrinsics.checkNotNullParameter(bannerRepository, "this$0");
          BehaviorRelay booleanConsumer = bannerRepository.loadingState;
          io.reactivex.Completable result;
          // A true flag means a fetch is already running.
          if (Intrinsics.areEqual(booleanConsumer.state.get(), Boolean.TRUE)) {
            Logger.log("fetchBannersList() called when isFetchingBanners() == true");
            // Waits for the running fetch instead of starting another one.
            Single singleSourceFirstOrError = booleanConsumer.filter(new FunctionDispatcher(25)).firstOrError();
            result = new io.reactivex.internal.operators.completable.CompletableFromSingle(singleSourceFirstOrError);
          } else {
            // If a cached entry exists, its value is formatted in the server's date format and the
            // device zone. With nothing cached, the request receives null.
            Optional cachedBanners = (Optional) ((BehaviorRelay) bannerRepository.bannerCache.subject).state.get();
            CacheEntry value;
            if (cachedBanners != null) {
              value = (CacheEntry) cachedBanners.getValue();
            } else {
              value = null;
            }
            BannerService bannerService = bannerRepository.service;
            if (value != null) {
              DateTimeFormatter serverDateFormat = bannerService.serverDateFormat;
              Intrinsics.checkNotNullExpressionValue(serverDateFormat, "serverDateFormat");
              ZoneProvider zone = ZoneProvider.systemDefault();
              Intrinsics.checkNotNullExpressionValue(zone, "systemDefault(...)");
              formattedDate = serverDateFormat.format(DateConverter.toZoned(value, zone));
              Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
            }
            Single<Response<List<BannerRemote>>> bannersList = bannerService.bannerApi.getBannersList(formattedDate);
            Single fetched = bannersList.flatMap(new MappingFunction(0, bannerService));
            Single mapped = new io.reactivex.internal.operators.single.SingleMap(fetched, new FunctionDispatcher(13));
            // TrueConsumerAction and FalseConsumerRunnable both act on the same consumer that the
            // running-fetch check reads, so later calls see this fetch's state.
            BannerSubscriber onSuccess = new BannerSubscriber(new TrueConsumerAction(booleanConsumer, 0));
            Single withSuccess = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(mapped, onSuccess);
            Single withReset = new io.reactivex.internal.operators.single.SingleDoFinally(withSuccess, new FalseConsumerRunnable(booleanConsumer, 0));
            Single handled = new io.reactivex.internal.operators.single.SingleMap(withReset, new MappingFunction(16, new ResultHandler(bannerRepository, 0)));
            Single chained = new io.reactivex.internal.operators.single.SingleDoOnSuccess(handled, new MappingFunction(17, new ResultHandler(bannerRepository, 1)));
            result = new io.reactivex.internal.operators.completable.CompletableFromSingle(chained);
          }
          return result;
        }
    }
  }
}
