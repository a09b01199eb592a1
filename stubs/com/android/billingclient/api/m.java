/** Billing stand-in m: what owned purchases to query. */
package com.android.billingclient.api;

@lombok.Builder(builderMethodName = "a", buildMethodName = "a")
public class m {
    final String b;
}
