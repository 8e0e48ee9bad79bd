package analytics2;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class ShakeDetector implements SensorEventListener {
    
  public OnShakeListener shakeCallback;

  /** Told when the device is shaken hard enough. */
  public interface OnShakeListener {
    void onShake();
  }
  
  @Override
  public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this);
  }
  
  @Override
  public final void onSensorChanged(SensorEvent event) {
    // Events are ignored while CrashShieldHandler.isObjectCrashing reports true for this instance.
    if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
      return;
    }
    
    try {
      if (this.shakeCallback != null) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Acceleration in units of standard gravity
        double gX = x / 9.80665F;
        double gY = y / 9.80665F;
        double gZ = z / 9.80665F;
        double netForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
        // A device at rest reads about 1 g; this needs over 2.3 g, roughly 22.6 m/s².
        if (netForce > 2.3F) {
          this.shakeCallback.onShake();
          return;
        }
      }
    } catch (Throwable e) {
      
      // Errors go to CrashShieldHandler.handleThrowable instead of the sensor thread.
      com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, this);
      return;
    } 
    return;
  }
}
