/*
 * Value type pairing a billing product id with its product type ("inapp" or "subs").
 * BillingManager uses the type to decide which details query the product joins.
 */
package app.subscription;

import app.dialer.util.CallStateUtils;
import kotlin.jvm.internal.Intrinsics;

public final class InAppProduct {
    public final String productId;
    public final String productType;

    public InAppProduct(String productId, String productType) {
        super();
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InAppProduct)) {
            return false;
        }
        InAppProduct that = (InAppProduct) other;
        // Both fields are compared with null-tolerant equality, so two instances with the same id
        // and type are equal.
        if (!Intrinsics.areEqual(this.productId, that.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productType, that.productType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null here, since a null field throws NullPointerException. The
        // usual 31-multiplier mix applies, and int overflow simply wraps.
        return (this.productId.hashCode() * 31 + this.productType.hashCode());
    }

    @Override
    public String toString() {
        return CallStateUtils.concatFive("InAppProduct(productId=", this.productId, ", productType=", this.productType, ")");
    }
}
