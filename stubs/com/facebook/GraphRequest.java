// Stand-in for com.facebook.GraphRequest (Facebook SDK, a host these machines lack): only the callback that a
// finished request calls; no request reaches Facebook from here.
package com.facebook;

public class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
