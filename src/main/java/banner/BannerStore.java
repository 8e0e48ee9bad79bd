/*
 * Completable use case that fetches the banner list, maps every remote entry through the
 * repository's mapper, stores the result in the banner cache, and raises the loading flag around
 * the request.
 */
package banner;

import java.util.ArrayList;
import java.util.List;

import app.payment2.BannerRepository;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

import usecases.PayInStoreRepository;

/**
 * Use case that loads the banner list from the server into the repository's cache, where the
 * banner sources read it. The repository's loading flag is set while the request runs.
 */
public class BannerStore extends PayInStoreRepository {
    public final BannerRepository bannerRepository;

    public BannerStore(BannerRepository bannerRepository) {
        Intrinsics.checkNotNullParameter(bannerRepository, "bannerRepository");
        this.bannerRepository = bannerRepository;
    }

    @Override
    public io.reactivex.Completable execute(Object params) {
        BannerRepository repository = this.bannerRepository;
        // The cache is kept in memory only, so there is no usable cache time: an empty cachedAt
        // asks for the whole list.
        return repository.service.bannerApi.getBannersList("")
                .map(response -> {
                    Response<List<BannerRemote>> result = (Response<List<BannerRemote>>) response;
                    // A failed status or a null body is turned into the service's error and
                    // thrown, so the chain ends in onError and the cache is not updated.
                    if (!result.isSuccessful() || result.body() == null) {
                        throw repository.service.fromHttpResponse(result, true);
                    }
                    List banners = new ArrayList();
                    for (BannerRemote remote : result.body()) {
                        banners.add(repository.bannerMapper.apply(remote));
                    }
                    return banners;
                })
                .doOnSubscribe(disposable -> repository.loadingState.accept(Boolean.TRUE))
                .doOnSuccess(banners -> repository.bannerCache.update(banners))
                .doFinally(() -> repository.loadingState.accept(Boolean.FALSE))
                .ignoreElement();
    }
}
