// Stand-in for Google Play Billing (billing, not served here): ProductDetails (type only); billing answers with no products, so none exists.
package com.android.billingclient.api;

public final class ProductDetails {
    private ProductDetails() {
    }
}
