/*
 * A Callable that does one of two jobs, picked by kind: kind 0 renders an RsaKeyPair's public key
 * as a PEM text block, and any other kind builds a Completable that fetches banners for a
 * BannerRepository. Calling it only builds the banner pipeline, and nothing is requested until
 * that Completable is subscribed. The banner path works around the repository's loadingState
 * relay. When the relay holds true, it waits on the relay instead of sending a request. Otherwise
 * it sends a new request that carries the cached entry's creation date, and it hands the relay to
 * hooks that run on subscribe and on termination.
 */
package app.crypto;

import kotlin.jvm.internal.Intrinsics;

import app.error.MappingFunction;
import app.nif.FunctionDispatcher;
import app.payment2.BannerRepository;
import app.payment2.ResultHandler;
import app.ui.dialogs.FalseConsumerRunnable;
import app.ui.dialogs.TrueConsumerAction;


import com.jakewharton.rxrelay2.BehaviorRelay;


import org.spongycastle.asn1.x509.SubjectPublicKeyInfo;

import android.util.Base64;

import cache.CacheEntry;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;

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
import java.util.List;
import java.util.concurrent.Callable;

public final class BannerStateProvider implements Callable {
  /**
   * Selects the branch of call(): 0 for the PEM export, any other value for the banner fetch.
   */
  public final int kind;
  /**
   * Cast in call() to RsaKeyPair for kind 0 and to BannerRepository otherwise, so a mismatched
   * kind and target fails with ClassCastException.
   */
  public final Object target;

  public BannerStateProvider(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() throws IOException {
    // Stays null when there is no cached entry, and getBannersList then receives null instead of a
    // date.
    String formattedDate = null;
    Object target = this.target;
    switch (this.kind) {
      case 0:
        {
          // Exports the public key as a PEM block.
          byte[] encoded = ((RsaKeyPair) target).publicKey.getEncoded();
          // The encoded key is read as a SubjectPublicKeyInfo (an AlgorithmIdentifier and a BIT
          // STRING). The PEM body is the re-encoded structure found inside the BIT STRING, without
          // the algorithm identifier; parsePublicKey fails on a BIT STRING with unused trailing bits.
          byte[] encoded2 = SubjectPublicKeyInfo.getInstance(encoded).parsePublicKey().getEncoded();
          StringWriter stringWriter = new StringWriter();
          stringWriter.write("-----BEGIN PUBLIC KEY-----\n");
          // Flag 0 is Base64.DEFAULT, which wraps lines at 76 characters and ends with a newline,
          // so the END line needs no separator before it.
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
          // areEqual treats a relay that has no value yet (null) like false, so the first call
          // starts a fetch.
          if (Intrinsics.areEqual(booleanConsumer.getValue(), Boolean.TRUE)) {
            Logger.log("fetchBannersList() called when isFetchingBanners() == true");
            // Waits for the running fetch instead of starting another one.
            Single singleSourceFirstOrError = booleanConsumer.filter(new FunctionDispatcher(25)).firstOrError();
            // BehaviorRelay replays its latest value, so the filter sees the current true first.
            // CompletableFromSingle drops the value that passes and forwards only completion or
            // error.
            result = new io.reactivex.internal.operators.completable.CompletableFromSingle(singleSourceFirstOrError);
          } else {
            // The cache relay may hold nothing or an empty Optional; in both cases value stays
            // null and the request goes out without a date.
            Optional cachedBanners = (Optional) bannerRepository.bannerCache.secondaryRelay.getValue();
            CacheEntry value;
            if (cachedBanners != null) {
              value = (CacheEntry) cachedBanners.getValue();
            } else {
              value = null;
            }
            BannerService bannerService = bannerRepository.service;
            if (value != null) {
              DateTimeFormatter serverDateFormat = bannerService.dateFormatter;
              Intrinsics.checkNotNullExpressionValue(serverDateFormat, "serverDateFormat");
              ZoneId zone = ZoneId.systemDefault();
              Intrinsics.checkNotNullExpressionValue(zone, "systemDefault(...)");
              // createdAt is read as epoch milliseconds and rendered in the device's zone with the
              // service's formatter, so a createdAt of 0 becomes the epoch instant shown in local
              // time.
              formattedDate = serverDateFormat.format(Instant.ofEpochMilli(value.createdAt).atZone(zone));
              Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
            }
            Single<Response<List<BannerRemote>>> bannersList = bannerService.bannerApi.getBannersList(formattedDate);
            Single fetched = ((Single) bannersList).map(new MappingFunction(0, bannerService));
            Single mapped = new io.reactivex.internal.operators.single.SingleMap(fetched, new FunctionDispatcher(13));
            BannerSubscriber onSuccess = new BannerSubscriber(new TrueConsumerAction(booleanConsumer, 0));
            // SingleDoOnSubscribe runs the BannerSubscriber as soon as the request is subscribed,
            // before any response, and that subscriber wraps a TrueConsumerAction holding the
            // loadingState relay.
            Single withSuccess = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(mapped, onSuccess);
            // SingleDoFinally runs FalseConsumerRunnable with the same relay once per
            // subscription, on success, error or dispose. In RxJava 2 it runs after forwarding the
            // value, so the two ResultHandler stages below see the result first.
            Single withReset = new io.reactivex.internal.operators.single.SingleDoFinally(withSuccess, new FalseConsumerRunnable(booleanConsumer, 0));
            Single handled = new io.reactivex.internal.operators.single.SingleMap(withReset, new MappingFunction(16, new ResultHandler(bannerRepository, 0)));
            Single chained = new io.reactivex.internal.operators.single.SingleDoOnSuccess(handled, new MappingFunction(17, new ResultHandler(bannerRepository, 1)));
            // As in the waiting branch, only completion or failure reaches the caller, and the
            // handled value is discarded.
            result = new io.reactivex.internal.operators.completable.CompletableFromSingle(chained);
          }
          return result;
        }
    }
  }
}
