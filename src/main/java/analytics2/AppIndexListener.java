/*
 * On callback, passes a fixed app-events message to v_2.d, ignoring the response.
 */
package analytics2;

import F1.v_2;

import m1.q_2;
import m1.s_2;

public final class AppIndexListener implements m1.l_2 {
    @Override
    public final void a(q_2 responseAndNetworkError) {
      v_2.d(s_2.APP_EVENTS, m_2.a(), "App index sent to FB!");
    }
  }
