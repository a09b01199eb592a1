/** Billing stand-in d: what a billing flow sells. */
package com.android.billingclient.api;

import java.util.List;

@lombok.Builder(builderMethodName = "a", buildMethodName = "a")
public class d {
    final List<b_2> b;

    @lombok.Builder(builderMethodName = "a", buildMethodName = "a")
    public static class b_2 {
        final h b;
    }
}
