/** Billing stand-in j: listens to owned purchases. */
package com.android.billingclient.api;

import java.util.List;

public interface j {
    void a(e billingResult, List<Purchase> purchases);
}
