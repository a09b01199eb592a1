/** Billing stand-in l: the products to look up. */
package com.android.billingclient.api;

import java.util.List;

@lombok.Builder(builderMethodName = "a", buildMethodName = "a")
public class l {
    final List<b_2> b;

    @lombok.Builder(builderMethodName = "a", buildMethodName = "a")
    public static class b_2 {
        final String b, c;
    }
}
