/** Billing stand-in c: listens to the connection. */
package com.android.billingclient.api;

public interface c {
    void b(e billingResult);

    void a();
}
