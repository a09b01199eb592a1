/** Billing stand-in a_2: the client. No service is reached; its flow answers unpaid unless a test sets paid. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@lombok.RequiredArgsConstructor
public class a_2 {
    public static boolean paid;
    public static final List<Purchase> owned = new ArrayList<>();

    private final k purchasesUpdatedListener;
    private boolean connected;

    public static Builder d(Context context) {
        return new Builder();
    }

    public static class Builder {
        private k purchasesUpdatedListener;

        public Builder c(k listener) {
            purchasesUpdatedListener = listener;
            return this;
        }

        public Builder b() {
            return this;
        }

        public a_2 a() {
            return new a_2(purchasesUpdatedListener);
        }
    }

    /**
     * Connects at once, answering OK on the calling thread, unlike Play Billing's startConnection,
     * which binds the Play service asynchronously.
     */
    public void g(c listener) {
        connected = true;
        listener.b(new e(0));
    }

    /** True while not connected. */
    public boolean b() {
        return !connected;
    }

    public void e(l params, i listener) {
        List<h> details = new ArrayList<>();
        for (l.b_2 product : params.b) {
            if (!product.b.isEmpty()) {
                details.add(new h(product.b, product.c));
            }
        }
        listener.a(new e(0), details);
    }

    /**
     * No purchase screen opens here; the listener gets its result at once.
     */
    public void c(Activity activity, d params) {
        List<Purchase> bought = new ArrayList<>();
        if (paid) {
            for (d.b_2 product : params.b) {
                bought.add(new Purchase(product.b.productType, UUID.randomUUID().toString()));
            }
        }
        owned.addAll(bought);
        purchasesUpdatedListener.a(new e(paid ? 0 : 1), bought);
    }

    public void f(m params, j listener) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : owned) {
            if (purchase.productType.equals(params.b)) {
                found.add(purchase);
            }
        }
        listener.a(new e(0), found);
    }

    public void a(f params, g listener) {
        boolean consumed = owned.removeIf(purchase -> purchase.purchaseToken.equals(params.b));
        listener.a(new e(consumed ? 0 : 8), params.b);
    }
}
