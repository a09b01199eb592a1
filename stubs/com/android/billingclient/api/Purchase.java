/** Billing stand-in: a purchase. This store signs nothing. */
package com.android.billingclient.api;

@lombok.AllArgsConstructor
public class Purchase {
    final String productType, purchaseToken;

    public String b() {
        return purchaseToken;
    }

    public String c() {
        return "";
    }
}
