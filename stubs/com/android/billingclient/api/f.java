/** Billing stand-in f: what to consume. */
package com.android.billingclient.api;

@lombok.Builder(builderMethodName = "b", buildMethodName = "a")
public class f {
    final String b;
}
