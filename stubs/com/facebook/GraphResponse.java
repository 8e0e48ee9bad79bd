// Stand-in for com.facebook.GraphResponse (Facebook SDK, a host these machines lack): the answer to a Graph
// API request, as JSON.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final JSONObject jsonObject;

    public GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }
}
