/** Billing stand-in e: a result; its response code is 0 when OK. */
package com.android.billingclient.api;

@lombok.AllArgsConstructor
public class e {
    final int code;

    public int a() {
        return code;
    }

    @Override
    public String toString() {
        return "Response Code: " + code;
    }
}
