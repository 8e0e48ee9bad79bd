/*
 * Four independent static helpers: polyline decoding, coupon comparison, banner binding and
 * one-time seeding. The only shared state is the seeded flag, read and written only inside the
 * synchronized ensureSeeded.
 */
package app.listeners;

import com.google.android.gms.maps.model.LatLng;

import java.security.SecureRandom;
import java.util.ArrayList;

import prio.app.domain.models.Banner;
import prio.app.domain.models.Coupon;
import prio.app.presentation.view.views.PrioBannerView;

/**
 * Static helpers shared by the map, banner and payment screens.
 */
public final class BindingAdapters {
    private static boolean seeded;

    private BindingAdapters() {
    }

    /**
     * Decodes a route in the encoded polyline format: each point is a pair of variable-length
     * deltas in 1e-5 degrees, five bits per character offset by 63, the lowest bit holding the sign.
     */
    public static ArrayList<LatLng> decodePolyline(String encoded) {
        ArrayList<LatLng> points = new ArrayList<>();
        int index = 0;
        int length = encoded.length();
        // Each decoded pair is a delta from the previous point, so lat and lng carry running sums
        // across iterations.
        int lat = 0;
        int lng = 0;
        while (index < length) {
            int[] delta = new int[2];
            for (int i = 0; i < 2; i++) {
                int shift = 0;
                int result = 0;
                int b;
                do {
                    // A string whose last chunk still has the 0x20 continuation bit set runs past
                    // the end and throws StringIndexOutOfBoundsException.
                    b = encoded.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                // Odd results are negative: result 4 gives 2, and result 3 gives ~1, which is -2.
                delta[i] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            lat += delta[0];
            lng += delta[1];
            // Dividing by 1e5 turns the integer sum into degrees, so 3850000 becomes 38.5.
            points.add(new LatLng(lat / 1e5, lng / 1e5));
        }
        return points;
    }

    /**
     * The selected coupon is known by its id as text, so the comparison is on that text.
     */
    public static boolean isSameCoupon(Coupon coupon, String couponCode) {
        // A null couponCode gives false, since equals(null) is false.
        return String.valueOf(coupon.getId()).equals(couponCode);
    }

    /**
     * Shows the banner's title, description, colours and icon; a missing description leaves the
     * subtitle hidden and missing colours fall back to the view's defaults.
     */
    public static void bindBanner(PrioBannerView view, Banner banner) {
        view.setText(banner.getTitle());
        String description = banner.getDescription();
        view.setSubText(description == null ? "" : description);
        view.setBannerTextColor(banner.getTextColor());
        view.setBannerBackgroundColor(banner.getBackgroundColor());
        view.setBannerIcon(banner.getImageUrl());
    }

    /**
     * Seeds the platform's shared random generator once per process, before the first read.
     */
    public static synchronized void ensureSeeded() {
        if (!seeded) {
            new SecureRandom().setSeed(SecureRandom.getSeed(32));
            // The flag is set only after seeding, so if the seeding call throws, a later call
            // tries again.
            seeded = true;
        }
    }
}
