// Stand-in for Google Play Billing (billing, not served here): Purchase; billing answers unpaid, so one exists only when a test builds it from JSON.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A purchase read from its JSON. Fields: "productIds" (array of strings), "purchaseState" (the value
 * getPurchaseState returns: 1 purchased, 2 pending), "purchaseTime" (epoch ms), "purchaseToken".
 */
public final class Purchase {
    private final String originalJson;
    private final JSONObject json;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.json = new JSONObject(originalJson);
    }

    public List<String> getProducts() {
        List<String> products = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) products.add(ids.optString(i));
        }
        return products;
    }

    public int getPurchaseState() {
        return json.optInt("purchaseState", 0);
    }

    public long getPurchaseTime() {
        return json.optLong("purchaseTime");
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken", null);
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
