/*
 * Keeps the map camera between sessions as five float entries in shared preferences: latitude,
 * longitude, tilt, zoom and bearing. saveCameraPosition and update write all five in one editor
 * batch. getSavedCameraPosition rebuilds a CameraPosition only when all five are present and
 * otherwise returns null. A caller can then fall back to getDefaultBounds, which builds a fixed
 * camera update from two hard-coded corner points.
 */
package app.payment2;

import android.content.SharedPreferences;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import app.data.cache.SharedPrefs;

public final class CameraPositionStore {
   /**
    * Supplies the preferences object and the five key names that are both read and written below,
    * so a save and a later load always use the same keys.
    */
   public final SharedPrefs prefs;

   public CameraPositionStore(SharedPrefs sharedPrefs) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
      this.prefs = sharedPrefs;
   }

   /**
    * The builder grows its box to include each point, so the order of the two include calls does
    * not matter. The result fits the smallest rectangle holding both points, with padding in
    * pixels on every side.
    */
   public static com.google.android.gms.maps.CameraUpdate getDefaultBounds(int padding) {
      com.google.android.gms.maps.model.LatLngBounds.Builder builder = new com.google.android.gms.maps.model.LatLngBounds.Builder();
      builder.include(new LatLng(36.960043D, -9.50076D));
      builder.include(new LatLng(42.15475D, -6.174316D));
      return com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(builder.build(), padding);
   }

   /** The default (Spain-wide) bounds padded by padding pixels (getDefaultBounds). */
   public final com.google.android.gms.maps.CameraUpdate getSpainBounds(int padding) {
      return getDefaultBounds(padding);
   }

   public final CameraPosition getSavedCameraPosition() {
      SharedPrefs store = this.prefs;
      // All five keys must exist, for example after at least one save; if any one is missing the
      // method returns null rather than a camera built from zero defaults.
      if (((SharedPreferences)store.preferences).contains(store.lastMapLatKey) && ((SharedPreferences)store.preferences).contains(store.lastMapLonKey) && ((SharedPreferences)store.preferences).contains(store.lastMapTiltKey) && ((SharedPreferences)store.preferences).contains(store.lastMapZoomKey) && ((SharedPreferences)store.preferences).contains(store.lastMapBearingKey)) {
         // The 0.0F defaults are never used, because every key was checked for presence just
         // above.
         float latitude = ((SharedPreferences)store.preferences).getFloat(store.lastMapLatKey, 0.0F);
         float longitude = ((SharedPreferences)store.preferences).getFloat(store.lastMapLonKey, 0.0F);
         float tilt = ((SharedPreferences)store.preferences).getFloat(store.lastMapTiltKey, 0.0F);
         float zoom = ((SharedPreferences)store.preferences).getFloat(store.lastMapZoomKey, 0.0F);
         float bearing = ((SharedPreferences)store.preferences).getFloat(store.lastMapBearingKey, 0.0F);
         // Values were stored as floats, so the saved target has already lost double precision,
         // and widening back to double does not restore it.
         LatLng target = new LatLng((double)latitude, (double)longitude);
         return new CameraPosition(target, zoom, tilt, bearing);
      } else {
         return null;
      }
   }

   public final void saveCameraPosition(CameraPosition cameraPosition) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraPosition, "cameraPosition");
      LatLng target = cameraPosition.target;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(target, "target");
      SharedPrefs store = this.prefs;
      store.getClass();
      // One editor collects all five writes so that apply() commits them together; a reader never
      // sees a new latitude paired with an old zoom.
      SharedPreferences.Editor editor = ((SharedPreferences)store.preferences).edit();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editor, "editor");
      // Latitude and longitude are narrowed from double to float to match the getFloat reads in
      // getSavedCameraPosition.
      editor.putFloat(store.lastMapLatKey, (float)target.latitude);
      editor.putFloat(store.lastMapLonKey, (float)target.longitude);
      editor.putFloat(store.lastMapTiltKey, cameraPosition.tilt);
      editor.putFloat(store.lastMapZoomKey, cameraPosition.zoom);
      editor.putFloat(store.lastMapBearingKey, cameraPosition.bearing);
      // apply() updates the in-memory preferences at once and writes to disk in the background,
      // without reporting a failure to the caller.
      editor.apply();
   }

   /** What the map's camera-idle callback hands the resting camera to: it is saved (saveCameraPosition). */
   public final void update(CameraPosition cameraPosition) {
      saveCameraPosition(cameraPosition);
   }
}
