/** Billing stand-in i: listens to product details. */
package com.android.billingclient.api;

import java.util.List;

public interface i {
    void a(e billingResult, List<h> productDetailsList);
}
