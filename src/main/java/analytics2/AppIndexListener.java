package analytics2;

import F1.v_2;

import com.facebook.GraphResponse;
import com.facebook.LoggingBehavior;

public final class AppIndexListener implements com.facebook.GraphRequest.Callback {
    @Override
    public final void onCompleted(GraphResponse responseAndNetworkError) {
      // The response and any network error are ignored.
      v_2.d(LoggingBehavior.APP_EVENTS, m_2.a(), "App index sent to FB!");
    }
  }
