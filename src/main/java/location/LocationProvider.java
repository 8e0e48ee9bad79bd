/*
 * A single-method interface that returns a raw RxJava Observable for the given parameters.
 */
package location;

/**
 * What the FenroTor map follows for its banner pager (the screen is given a banner.BannerSource):
 * the values for the given parameters, and each change after them.
 */
public interface LocationProvider {
    io.reactivex.Observable observe(Object params);
}
