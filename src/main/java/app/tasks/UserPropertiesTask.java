/*
 * Reads user properties from a connected measurement service on whichever thread runs it, in one
 * of two modes fixed by the constructor. Mode 0 flattens each property into a Bundle keyed by its
 * name and hands that Bundle, possibly empty, to the result sender from a finally block. Mode 1
 * stores the returned list, or an empty list on failure, in the shared AtomicReference while
 * holding that reference's monitor. It then notifies on the reference so a thread waiting on it
 * can continue.
 */
package app.tasks;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.K_2;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzp;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Fetches user properties from the measurement service. Mode 0 sends them as a Bundle
 * to the callback; mode 1 stores the raw list in an AtomicReference and notifies waiters.
 */
public final class UserPropertiesTask implements Runnable {
    /**
     * In mode 1 this holds an AtomicReference and in mode 0 a K_2; run casts it according to mode.
     */
    public final Object callback;
    public final String appId;
    /**
     * Set only by the constructor: 1 for the AtomicReference form and 0 for the K_2 form; run
     * switches on it.
     */
    public final int mode;
    public final boolean includeInternal;
    public final String origin;
    public final MeasurementConnection connection;
    public final zzp callerInfo;

    public UserPropertiesTask(MeasurementConnection measurementConnection,
                              AtomicReference callback,
                              String appId,
                              String origin,
                              zzp callerInfo,
                              boolean includeInternal) {
        mode = 1;
        this.connection = measurementConnection;
        this.callback = callback;
        this.appId = appId;
        this.origin = origin;
        this.callerInfo = callerInfo;
        this.includeInternal = includeInternal;
    }

    /**
     * eventName is stored in origin and sent to the service as the same second string argument
     * that the other constructor's origin fills.
     */
    public UserPropertiesTask(MeasurementConnection measurementConnection,
                              String appId,
                              String eventName,
                              zzp callerInfo,
                              boolean includeInternal,
                              K_2 callback) {
        mode = 0;
        this.connection = measurementConnection;
        this.appId = appId;
        this.origin = eventName;
        this.callerInfo = callerInfo;
        this.includeInternal = includeInternal;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                AppMeasurement centralizedMeasurement = (AppMeasurement) connection.centralizedMeasurement;
                // Starts empty, so the finally block sends an empty Bundle when the service is not
                // connected or the remote call throws.
                Bundle bundle = new Bundle();
                try {
                    MeasurementServiceInterface server = connection.serviceInterface;
                    // Not connected: after logging, the return still runs the finally block, which
                    // sends the empty Bundle.
                    if (server == null) {
                        ServiceLogger serviceLogger = centralizedMeasurement.serviceLogger;
                        AppMeasurement.checkInitialized(serviceLogger);
                        serviceLogger.log.warn(
                            appId, origin,
                            "Failed to get user properties; not connected to service");
                        return;
                    }
                    List list = server.getUserProperties(appId, origin, includeInternal, callerInfo);
                    Bundle bundle3 = new Bundle();
                    if (list != null) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            zzkq property = (zzkq) iterator.next();
                            String stringValue = property.r;
                            String name = property.o;
                            // Each property adds at most one entry, with string ahead of long and
                            // long ahead of double; a property with all three null is skipped. For
                            // example, a property with r "x" and q 5 is stored only as the string
                            // "x". A later property with the same name overwrites the earlier
                            // entry.
                            if (stringValue != null) {
                                bundle3.putString(name, stringValue);
                                continue;
                            }
                            Long longValue = property.q;
                            if (longValue != null) {
                                bundle3.putLong(name, longValue);
                                continue;
                            }
                            Double doubleValue = property.t;
                            if (doubleValue != null) {
                                bundle3.putDouble(name, doubleValue);
                            }
                        }
                    }
                    // From here on the collected properties are reported even if releasing fails
                    bundle = bundle3;
                    // The connection is released only after a successful fetch; the not-connected
                    // and exception paths skip this call.
                    connection.release();
                } catch (RemoteException exception) {
                    ServiceLogger serviceLogger1 = centralizedMeasurement.serviceLogger;
                    AppMeasurement.checkInitialized(serviceLogger1);
                    serviceLogger1.log.warn(
                        appId, exception, "Failed to get user properties; remote exception");
                } finally {
                    // The result sender is checked before use, and the callback receives the
                    // current Bundle on every path that reaches this block.
                    ResultSender resultSender = centralizedMeasurement.resultSender;
                    AppMeasurement.checkReady(resultSender);
                    resultSender.sendResult((K_2) callback, bundle);
                }
                return;
            }
            default: {
                // The monitor of the AtomicReference must be held for the notify in the finally
                // block, which would otherwise throw IllegalMonitorStateException.
                synchronized (callback) {
                    try {
                        MeasurementServiceInterface server = connection.serviceInterface;
                        if (server != null) {
                            if (TextUtils.isEmpty(null)) {
                                ((AtomicReference) callback)
                                    .set(server.getUserProperties(appId, origin, includeInternal, callerInfo));
                            } else {
                                ((AtomicReference) callback)
                                    .set(server.getUserPropertiesLegacy(null, appId, origin, includeInternal));
                            }
                            // Returning here still runs the finally block, so waiters are notified
                            // after a successful fetch as well.
                            connection.release();
                            return;
                        }
                        // When the service is not connected, the waiter receives an empty list
                        // rather than no result.
                        ServiceLogger serviceLogger =
                            ((AppMeasurement) connection.centralizedMeasurement).serviceLogger;
                        AppMeasurement.checkInitialized(serviceLogger);
                        serviceLogger.log.error(
                            "(legacy) Failed to get user properties; not connected to service",
                            null, appId, origin);
                        ((AtomicReference) callback).set(Collections.emptyList());
                    } catch (RemoteException e) {
                        // On a remote failure the reference also gets an empty list, so a waiting
                        // thread reads a list in both failure cases.
                        ServiceLogger serviceLogger =
                            ((AppMeasurement) connection.centralizedMeasurement).serviceLogger;
                        AppMeasurement.checkInitialized(serviceLogger);
                        serviceLogger.log.error(
                            "(legacy) Failed to get user properties; remote exception", null, appId, e);
                        ((AtomicReference) callback).set(Collections.emptyList());
                    } finally {
                        ((AtomicReference) callback).notify();
                    }
                }
                return;
            }
        }
    }
}
