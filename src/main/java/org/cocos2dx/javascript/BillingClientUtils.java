/*
 * A single shared instance builds one billing client in initgooglePlay from the activity and
 * purchasesUpdatedListener, and keeps that client and the activity for every later call.
 * toGooglePay looks up one "inapp" product and launches a purchase flow on the stored activity.
 * Purchase updates and the "subs" results from queryPurchasesAsync both go to handlePurchase.
 * handlePurchase sends a request built from the purchase and, when it returns code 0, emits
 * "googlePayResult" to the JavaScript side on the GL thread. initgooglePlay must run first; until
 * then the client is null, so the other methods only log or skip.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c;
import com.android.billingclient.api.d;
import com.android.billingclient.api.e;
import com.android.billingclient.api.f;
import com.android.billingclient.api.g;
import com.android.billingclient.api.h;
import com.android.billingclient.api.i;
import com.android.billingclient.api.j;
import com.android.billingclient.api.k;
import com.android.billingclient.api.l;
import com.android.billingclient.api.m;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * 谷歌支付工具类
 */
public class BillingClientUtils {

    /**
     * Created on the first getInstance call; every later call returns this same object, so all
     * callers share billingClient and mainActivity.
     */
    private static BillingClientUtils instance;

    private String TAG = "BillingClientUtils";
    /**
     * Set by initgooglePlay and replaced on each call; used for the purchase flow, toasts and
     * GL-thread posts, so it is null before initialization.
     */
    Cocos2dxActivity mainActivity;

    private a_2 billingClient;

    public static BillingClientUtils getInstance() {
        if (instance == null) {
            instance = new BillingClientUtils();
        }
        return instance;
    }

    // 内购流程中完成支付后的回调
    public k purchasesUpdatedListener = (billingResult, purchases) -> {
        // 根据返回状态码 进入相应的方法
        if (billingResult.a() == 0
                && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
                Log.e(TAG, "getPurchaseToken: [redacted]");
                Log.e(TAG, "getSignature: " + purchase.c());
                Log.e(TAG, "getSignature: " + purchase.c());
            }
        }
    };

    //处理商品购买成功
    public void handlePurchase(Purchase purchase) {
        // The request is built only from the value of purchase.b().
        f consumeParams =
                f.b()
                        .b(purchase.b())
                        .a();
        g listener = (billingResult, outToken) -> {
            //当前步骤，所购买商品能再次被购买了，验证商品信息
            if (billingResult.a() == 0) {
                Log.e(TAG, "getPurchaseToken: [redacted]");
                Log.e(TAG, "getSignature: " + purchase.c());
                Log.e(TAG, "getSignature: " + purchase.c());

                // The bridge call is posted to the GL thread so the script runs on the thread that
                // owns the JavaScript engine; the event carries no product data.
                mainActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit(\"googlePayResult\")");
                    }
                });
            }
        };
        if (billingClient != null) {
            // With no client, no request is sent and the listener never fires, so no event reaches
            // the script.
            billingClient.a(consumeParams, listener);
        }
    }


    //初始化谷歌支付
    public void initgooglePlay(Cocos2dxActivity activity) {
        mainActivity = activity;
        // Repeated calls keep the first client and listener; only mainActivity changes.
        if (billingClient == null) {
            // 实例化BillingClient实例监听
            billingClient = a_2.d(activity)
                    .c(purchasesUpdatedListener)
                    .b()
                    .a();
            if (billingClient != null) {
                billingClient.g(new c() {
                    @Override
                    public void b(e billingResult) {
                        Log.e(TAG, "initgooglePlay: " + billingResult.toString());
                    }

                    @Override
                    public void a() {

                    }
                });
            }
        }
    }

    //恢复内购
    public void queryPurchasesAsync(Activity activity) {
        if (billingClient != null) {

            // When b() returns true, the query is skipped after a toast.
            if (billingClient.b()) {
                Toast.makeText(activity, "BillingClient is not ready", Toast.LENGTH_SHORT).show();

                Log.e(TAG, "BillingClient is not ready");
                return;
            }
            Log.e(TAG, "BillingClient is ready");
            ///订阅“subs”，一次性商品“inapp”
            billingClient.f(m.a().b("subs").a(), new j() {
                @Override
                public void a(e billingResult, List<Purchase> list) {
                    Log.e(TAG, "queryPurchasesAsync BillingResult: " + billingResult.toString() + "      " + list.toString());
                    // Each returned purchase goes through handlePurchase, so one restore can emit
                    // "googlePayResult" several times, once per request that ends with code 0.
                    if (billingResult.a() == 0 && list.size() > 0){
                        //逐个处理查询到的订阅购买
                        for (Purchase purchase : list) {
                            handlePurchase(purchase);
                        }
                    }
                }
            });
        } else {
            Log.e(TAG, "billingClient == null");

        }
    }


    //去商城购买商品
    public void toGooglePay(String productId) {
        List<l.b_2> productList = new ArrayList<>();
        productList.add(
                l.b_2.a()
                        .b(productId)//商品ID
                        .c("inapp")//订阅“subs”，一次性商品“inapp”
                        .a());
        l params = l.a().b(productList).a();
        if (billingClient != null) {
            billingClient.e(params, (billingResult, productDetailsList) -> {

                // 处理结果
                Log.e(TAG, "onProductDetailsResponse: billingResult " + billingResult.toString());
                Log.e(TAG, "productDetailsList: " + productDetailsList.toString());
                // The result code is not checked here; only the first details entry is used, and
                // an empty list shows the invalid-ID toast.
                if (productDetailsList.size() > 0) {
                    h productDetails = productDetailsList.get(0);
                    // 构建购买参数
                    List<d.b_2> productParams =
                            new ArrayList<>();
                    productParams.add(d.b_2.a().b(productDetails).a());
                    d flowParams =
                            d.a()
                                    .b(productParams)
                                    .a();

                    // The outcome of this flow arrives later through purchasesUpdatedListener, not
                    // through this callback.
                    billingClient.c(mainActivity, flowParams);
                }else {
                    Toast.makeText(mainActivity, "商品ID无效", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "productId 商品ID无效 " );
                }
            });

        } else {
            Log.e(TAG, "billingClient == null  ");

        }
    }

}
