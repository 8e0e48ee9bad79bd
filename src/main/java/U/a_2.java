/*
 * Handles accessibility node lookups and actions for virtual children of a host view by delegating
 * to the helper in p. Node lookups wrap a fresh AccessibilityNodeInfo copied from the one p.n
 * returns. Focus lookups read the helper's k or l field. Actions route to the host when the id is
 * -1 and are otherwise dispatched by action code. Field k holds the accessibility-focused id, with
 * Integer.MIN_VALUE meaning none, and both the focus lookup and the focus actions read and reset
 * it.
 */
package U;

import A5.j1_2;

import N.H_2;
import N.a0_2;

import O.AccessibilityNodeInfoCompat;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.WeakHashMap;

public final class a_2 extends j1_2 {
    public final b_2 p;

    public a_2(b_2 helper) {
        super(16);
        p = helper;
    }

    @Override
    public final AccessibilityNodeInfoCompat a(int virtualViewId) {
        // Each call obtains a new node copied from the helper's node, so the caller gets its own
        // instance.
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(p.n(virtualViewId).a);
        return new AccessibilityNodeInfoCompat(info);
    }

    @Override
    public final AccessibilityNodeInfoCompat m(int focus) {
        b_2 helper = this.p;
        int focusedId;
        // A focus value of 2 reads k and every other value reads l, so an unexpected code falls
        // back to l.
        if (focus == 2) {
            focusedId = helper.k;
        } else {
            focusedId = helper.l;
        }
        // Integer.MIN_VALUE means no virtual child holds that focus, and the method then returns
        // null instead of building a node.
        if (focusedId == Integer.MIN_VALUE) {
            return null;
        }
        return a(focusedId);
    }

    @Override
    public final boolean y(int virtualViewId, int action, Bundle arguments) {
        b_2 helper = this.p;
        View host = helper.i;
        boolean handled;
        // Id -1 is the host view itself, and its actions go to H_2.j with the original arguments.
        if (virtualViewId != -1) {
            boolean result = true;
            if (action != 1) {
                if (action != 2) {
                    handled = false;
                    if (action != 64) {
                        if (action != 128) {
                            // This cast is reached only for actions other than 1, 2, 64 and 128,
                            // and it throws unless the helper is a j3.c_2.
                            j3.c_2 chipHelper = (j3.c_2) helper;
                            if (action == 16) {
                                Chip chip = chipHelper.q;
                                if (virtualViewId == 0) {
                                    // Virtual id 0 stands for the chip as a whole, and the result
                                    // of performClick is returned.
                                    return chip.performClick();
                                }
                                if (virtualViewId == 1) {
                                    // For id 1, the result is true only when a listener t is set,
                                    // but the sound and the call to C.q(1, 1) happen either way.
                                    chip.playSoundEffect(0);
                                    View.OnClickListener listener = chip.t;
                                    if (listener != null) {
                                        listener.onClick(chip);
                                        handled = true;
                                    }
                                    chip.C.q(1, 1);
                                    return handled;
                                }
                            }
                            // Unknown ids and any other action code return false.
                            return handled;
                        }
                        // Focus is cleared only from the id that holds it, and a request for any
                        // other id returns false with k unchanged.
                        if (helper.k == virtualViewId) {
                            helper.k = Integer.MIN_VALUE;
                            host.invalidate();
                            helper.q(virtualViewId, 65536);
                        } else {
                            result = false;
                        }
                    } else {
                        AccessibilityManager manager = helper.h;
                        // Accessibility focus is moved only while the manager is enabled with
                        // touch exploration on. For example, with k = 0 and a request for id 1, q
                        // runs for 0 with 65536, then k becomes 1, and q runs for 1 with 32768.
                        if (manager.isEnabled() && manager.isTouchExplorationEnabled()) {
                            int focusedId = helper.k;
                            // A request for the id that already has focus returns false.
                            if (focusedId != virtualViewId) {
                                if (focusedId != Integer.MIN_VALUE) {
                                    helper.k = Integer.MIN_VALUE;
                                    helper.i.invalidate();
                                    helper.q(focusedId, 65536);
                                }
                                helper.k = virtualViewId;
                                host.invalidate();
                                helper.q(virtualViewId, 32768);
                            } else {
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                    }
                    handled = result;
                } else {
                    handled = helper.j(virtualViewId);
                }
            } else {
                handled = helper.p(virtualViewId);
            }
        } else {
            WeakHashMap viewMap = a0_2.a;
            handled = H_2.j(host, action, arguments);
        }
        return handled;
    }
}
