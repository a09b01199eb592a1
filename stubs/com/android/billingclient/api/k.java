/** Billing stand-in k: listens to the purchases of a billing flow. */
package com.android.billingclient.api;

import java.util.List;

public interface k {
    void a(e billingResult, List<Purchase> purchases);
}
