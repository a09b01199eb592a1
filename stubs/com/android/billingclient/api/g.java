/** Billing stand-in g: listens to a consume. */
package com.android.billingclient.api;

public interface g {
    void a(e billingResult, String purchaseToken);
}
