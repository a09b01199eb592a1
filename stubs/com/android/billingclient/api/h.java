/** Billing stand-in h: a product's details. */
package com.android.billingclient.api;

@lombok.AllArgsConstructor
public class h {
    final String productId, productType;
}
