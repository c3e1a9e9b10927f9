/*
 * Click handler shared by the upgrade screen's buttons, where the action code picks the behaviour:
 * 0 opens the Play Store account page, 1 opens the privacy policy page, and any other value buys
 * the SKU currently selected on the fragment. The purchase path wraps that SKU in
 * BillingFlowParams and then drives BillingClientImpl directly. It tests the client's capability
 * flags, builds a request Bundle, has the client run a buy-intent callable, waits up to 5 seconds
 * for the reply, then starts ProxyBillingActivity with the returned PendingIntent. Every non-OK
 * result is passed once to clientImpl.e, and every result's response code is logged.
 */
package purchases.upgrade;

import app.auth.service.KotlinIntrinsics;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import billingflow.BillingResults;
import billingflow.BuyIntentCallable;
import billingflow.LegacyBuyIntentCallable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.evnero.reelsdownloader.R;
import com.evnero.reelsdownloader.purchases.UpgradeFragment;

import playbilling.ArrayItemList;
import playbilling.BillingLogger;
import playbilling.ItemIterator;
import playbilling.ItemList;
import playbilling.ItemListIterator;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;


public final class UpgradeClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. 0 and 1 open web pages; any other value, including a negative one,
     * runs the purchase flow.
     */
    public final int action;
    public final UpgradeFragment fragment;

    @Override
    public final void onClick(View view) {
        // Each case reads the fragment field into a local and returns on its own, so no case falls
        // through into the next.
        switch (action) {
            case 0: {
                UpgradeFragment fragment = this.fragment;
                int defaultResultCode = UpgradeFragment.defaultResultCode;
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // ActivityNotFoundException, thrown when no app can handle the view intent, is
                    // caught and shown as a toast instead of crashing the click.
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account?utm_source=google&utm_medium=account&utm_campaign=my-account")));
                } catch (ActivityNotFoundException e) {
                    Toasty.normal(fragment.requireContext(), "Cant open the browser").show();
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                UpgradeFragment fragment = this.fragment;
                int defaultResultCode = UpgradeFragment.defaultResultCode;
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // Same handling as case 0; this action string is the value of
                    // Intent.ACTION_VIEW.
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://app.example/privacy-policy.html")));
                } catch (ActivityNotFoundException e) {
                    Toasty.normal(fragment.requireContext(), "Cant open the browser").show();
                    e.printStackTrace();
                }
                return;
            }
            default: {
                UpgradeFragment fragment = this.fragment;
                int defaultResultCode = UpgradeFragment.defaultResultCode;
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                // SkuCheckedListener fills selectedSkuDetails when a SKU button is checked; while
                // it is null, no purchase is attempted and the toast in the else branch is shown.
                SkuDetails skuDetails = fragment.selectedSkuDetails;
                if (skuDetails != null) {
                    // The purchase list is built from the single selected SKU; the checks below
                    // reject an empty list or a null entry with IllegalArgumentException.
                    ArrayList arrayList = new ArrayList<>();
                    arrayList.add(skuDetails);
                    if (arrayList.isEmpty()) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    if (arrayList.contains(null)) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                    // With more than one SKU, each must share the first one's type and c() value
                    // unless either side is play_pass_subs: subs with inapp throws, while subs
                    // with play_pass_subs passes.
                    if (arrayList.size() > 1) {
                        // Comparisons start at index 0, so the first SKU is also checked against
                        // itself, which always passes.
                        SkuDetails firstSkuDetails = (SkuDetails) arrayList.get(0);
                        String firstType = firstSkuDetails.getType();
                        int size = arrayList.size();
                        for (int i = 0; i < size; i++) {
                            SkuDetails otherSkuDetails = (SkuDetails) arrayList.get(i);
                            if (!firstType.equals("play_pass_subs") && !otherSkuDetails.getType().equals("play_pass_subs")
                                    && !firstType.equals(otherSkuDetails.getType())) {
                                throw new IllegalArgumentException("SKUs should have the same type.");
                            }
                        }
                        String firstPackageName = firstSkuDetails.c();
                        int size2 = arrayList.size();
                        for (int i = 0; i < size2; i++) {
                            SkuDetails otherSkuDetails = (SkuDetails) arrayList.get(i);
                            if (!firstType.equals("play_pass_subs") && !otherSkuDetails.getType().equals("play_pass_subs")
                                    && !firstPackageName.equals(otherSkuDetails.c())) {
                                throw new IllegalArgumentException("All SKUs must have the same package name.");
                            }
                        }
                    }
                    BillingFlowParams flowParams = new BillingFlowParams();
                    // flowParams.a is true when the first SKU's c() is non-empty; that alone sends
                    // the request to EXTRA_PARAMS_NOT_SUPPORTED on a client whose j is false.
                    flowParams.a = !((SkuDetails) arrayList.get(0)).c().isEmpty();
                    // b, c and d stay null, e stays zero and h stays false, so every bundle entry
                    // keyed on them is skipped later; g takes a copy of the SKU list and f takes
                    // the empty product list.
                    flowParams.b = null;
                    flowParams.d = null;
                    flowParams.c = null;
                    flowParams.e = 0;
                    flowParams.g = new ArrayList<>(arrayList);
                    flowParams.h = false;
                    ItemListIterator emptyIterator = ItemList.EMPTY_ITERATOR;
                    flowParams.f = ArrayItemList.EMPTY;
                    // billingClient is read from the fragment on every click, so a client set on
                    // the fragment later is picked up on the next click.
                    BillingClient billingClient = fragment.billingClient;
                    if (billingClient == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccess("billingClient");
                        throw null;
                    }
                    // requireActivity throws IllegalStateException if the fragment is not
                    // attached. The activity both supplies the intent checked for PROXY_PACKAGE
                    // and starts the billing activity.
                    Activity activity = fragment.requireActivity();
                    // Any other BillingClient implementation fails this cast with
                    // ClassCastException, because the flow reads BillingClientImpl's fields
                    // directly.
                    BillingClientImpl clientImpl = (BillingClientImpl) billingClient;
                    BillingResult result;
                    // "done" skips reporting, "report" reports the result, "disconnected" reports a lost connection
                    done: {
                        report: {
                            disconnected: {
                                // A client that is not ready skips this whole block, and the
                                // result after the disconnected label becomes
                                // SERVICE_DISCONNECTED.
                                if (clientImpl.isReady()) {
                                    // Works on a copy of g. The first SKU's productId and type
                                    // identify the purchase, and requireNonNull below fails on an
                                    // empty list.
                                    ArrayList skuDetailsList = new ArrayList<>();
                                    skuDetailsList.addAll(flowParams.g);
                                    ItemList productDetailsList = flowParams.f;
                                    Iterator skuIterator = skuDetailsList.iterator();
                                    SkuDetails firstSkuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                                    ItemIterator productIterator = (ItemIterator) productDetailsList.iterator();
                                    BillingFlowParams.ProductDetailsParams productDetailsParams = (BillingFlowParams.ProductDetailsParams) (productIterator.hasNext()
                                            ? productIterator.next() : null);
                                    Objects.requireNonNull(firstSkuDetails);
                                    // skuId and skuType come only from the first SKU; these two
                                    // values are what both callables receive.
                                    String skuId = firstSkuDetails.b.optString("productId");
                                    String skuType = firstSkuDetails.getType();
                                    // The capability checks run in this order, and the first one
                                    // that fails becomes the result, which is reported at break
                                    // report. For a subs SKU with h false,
                                    // SUBSCRIPTIONS_NOT_SUPPORTED wins even when later checks
                                    // would also fail.
                                    if (skuType.equals("subs") && !clientImpl.h) {
                                        BillingLogger.warn("BillingClient", "Current client doesn't support subscriptions.");
                                        result = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                                    } else if ((flowParams.h || flowParams.b != null || flowParams.d != null || flowParams.e != 0 || flowParams.a)
                                            && !clientImpl.j) {
                                        BillingLogger.warn("BillingClient", "Current client doesn't support extra params for buy intent.");
                                        result = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
                                    } else if (skuDetailsList.size() > 1 && !clientImpl.o) {
                                        BillingLogger.warn("BillingClient", "Current client doesn't support multi-item purchases.");
                                        result = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
                                    } else if (!productDetailsList.isEmpty() && !clientImpl.p) {
                                        BillingLogger.warn("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                        result = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
                                    } else {
                                        boolean alternativeBilling = clientImpl.r;
                                        // With r false the flow continues. With r true it also
                                        // needs j, and r true with j false drops to
                                        // ALTERNATIVE_BILLING_NOT_SUPPORTED below.
                                        if (!alternativeBilling || clientImpl.j) {
                                            Handler handler;
                                            Callable callable;
                                            // With j set, a full option Bundle is built for
                                            // BuyIntentCallable; otherwise LegacyBuyIntentCallable
                                            // gets only the product id and type.
                                            if (clientImpl.j) {
                                                boolean pendingSupported = clientImpl.k;
                                                boolean pendingEnabled = clientImpl.q;
                                                String libraryVersion = clientImpl.b;
                                                int logLevel = BillingLogger.LEVEL;
                                                // playBillingLibraryVersion is written
                                                // unconditionally. Every later option is written
                                                // only when its value is non-empty or non-zero, so
                                                // absent options are left out of the Bundle rather
                                                // than sent blank.
                                                Bundle bundle = new Bundle();
                                                bundle.putString("playBillingLibraryVersion", libraryVersion);
                                                int prorationMode = flowParams.e;
                                                if (prorationMode != 0) {
                                                    bundle.putInt("prorationMode", prorationMode);
                                                }
                                                if (!TextUtils.isEmpty(flowParams.b)) {
                                                    bundle.putString("accountId", flowParams.b);
                                                }
                                                if (!TextUtils.isEmpty(flowParams.d)) {
                                                    bundle.putString("obfuscatedProfileId", flowParams.d);
                                                }
                                                if (flowParams.h) {
                                                    bundle.putBoolean("vr", true);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putStringArrayList("skusToReplace",
                                                            new ArrayList<>(Arrays.asList(new String[]{null})));
                                                }
                                                if (!TextUtils.isEmpty(flowParams.c)) {
                                                    bundle.putString("oldSkuPurchaseToken", flowParams.c);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putString("oldSkuPurchaseId", null);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putString("paymentsPurchaseParams", null);
                                                }
                                                // enablePendingPurchases goes in only when both k
                                                // and q are set; enableAlternativeBilling follows r.
                                                if (pendingSupported && pendingEnabled) {
                                                    bundle.putBoolean("enablePendingPurchases", true);
                                                }
                                                if (alternativeBilling) {
                                                    bundle.putBoolean("enableAlternativeBilling", true);
                                                }
                                                ArrayList<String> additionalSkus;
                                                ArrayList<String> additionalSkuTypes;
                                                if (!skuDetailsList.isEmpty()) {
                                                    // offerIdTokens, offerIds, offerTypes and
                                                    // serializedDocids get one entry per SKU, blanks
                                                    // included, so their positions match the SKU list;
                                                    // tokens keeps only non-empty skuDetailsToken
                                                    // values.
                                                    ArrayList<String> tokens = new ArrayList<>();
                                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                                    ArrayList<String> offerIds = new ArrayList<>();
                                                    ArrayList<Integer> offerTypes = new ArrayList<>();
                                                    ArrayList<String> serializedDocids = new ArrayList<>();
                                                    boolean hasOfferIdToken = false;
                                                    boolean hasOfferId = false;
                                                    boolean hasOfferType = false;
                                                    boolean hasSerializedDocid = false;
                                                    for (SkuDetails details : (ArrayList<SkuDetails>) skuDetailsList) {
                                                        if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                                            tokens.add(details.b.optString("skuDetailsToken"));
                                                        }
                                                        String offerIdToken = details.b.optString("offerIdToken");
                                                        // If the offerIdToken lookup is empty, the
                                                        // offer_id_token key is read instead.
                                                        if (offerIdToken.isEmpty()) {
                                                            offerIdToken = details.b.optString("offer_id_token");
                                                        }
                                                        String offerId = details.b.optString("offer_id");
                                                        // offer_type is read as an int, and zero counts as
                                                        // no offer type.
                                                        int offerType = details.b.optInt("offer_type");
                                                        String serializedDocid = details.b.optString("serializedDocid");
                                                        offerIdTokens.add(offerIdToken);
                                                        // Each has-flag turns true once any SKU supplies a
                                                        // non-empty value or a non-zero offer type, and only
                                                        // then is its list attached. For example, offer
                                                        // types 0 and 2 attach [0, 2], while 0 and 0 attach
                                                        // nothing.
                                                        hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                                        offerIds.add(offerId);
                                                        hasOfferId |= !TextUtils.isEmpty(offerId);
                                                        offerTypes.add(Integer.valueOf(offerType));
                                                        hasOfferType |= offerType != 0;
                                                        hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                                                        serializedDocids.add(serializedDocid);
                                                    }
                                                    // skuDetailsTokens is attached when at least one SKU
                                                    // had a token; when some SKUs had none, its entries
                                                    // no longer line up with the SKU list.
                                                    if (!tokens.isEmpty()) {
                                                        bundle.putStringArrayList("skuDetailsTokens", tokens);
                                                    }
                                                    if (hasOfferIdToken) {
                                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                    }
                                                    if (hasOfferId) {
                                                        bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                                    }
                                                    if (hasOfferType) {
                                                        bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                                    }
                                                    if (hasSerializedDocid) {
                                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                                                    }
                                                    // The first SKU is the main item. Each later SKU
                                                    // adds its productId and type at the same position,
                                                    // so three SKUs give two-entry additionalSkus and
                                                    // additionalSkuTypes lists.
                                                    if (skuDetailsList.size() > 1) {
                                                        // The capacity is the size minus one because the
                                                        // first SKU is left out.
                                                        additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                                        additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                        for (int i = 1; i < skuDetailsList.size(); i++) {
                                                            additionalSkus.add(((SkuDetails) skuDetailsList.get(i)).b
                                                                    .optString("productId"));
                                                            additionalSkuTypes.add(((SkuDetails) skuDetailsList.get(i)).getType());
                                                        }
                                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                    }
                                                } else {
                                                    additionalSkus = new ArrayList<>(productDetailsList.size() - 1);
                                                    additionalSkuTypes = new ArrayList<>(productDetailsList.size() - 1);
                                                    ArrayList<String> tokens = new ArrayList<>();
                                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                                    if (productDetailsList.size() > 0) {
                                                        BillingFlowParams.ProductDetailsParams firstProductParams = (BillingFlowParams.ProductDetailsParams) productDetailsList.get(0);
                                                        throw null;
                                                    }
                                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                    if (!tokens.isEmpty()) {
                                                        bundle.putStringArrayList("skuDetailsTokens", tokens);
                                                    }
                                                    if (!additionalSkus.isEmpty()) {
                                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                    }
                                                }
                                                // Sending SKU_OFFER_ID_TOKEN_LIST requires
                                                // clientImpl.m; without it, the result is
                                                // OFFER_TOKEN_NOT_SUPPORTED and nothing is launched.
                                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !clientImpl.m) {
                                                    result = BillingResults.OFFER_TOKEN_NOT_SUPPORTED;
                                                    break report;
                                                }
                                                // hasPackageName records whether skuPackageName was
                                                // sent, and it feeds the apiVersion choice below.
                                                boolean hasPackageName;
                                                if (!TextUtils.isEmpty(firstSkuDetails.c())) {
                                                    bundle.putString("skuPackageName", firstSkuDetails.c());
                                                    hasPackageName = true;
                                                } else {
                                                    if (productDetailsParams != null) {
                                                        throw null;
                                                    }
                                                    hasPackageName = false;
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putString("accountName", null);
                                                }
                                                // A PROXY_PACKAGE extra on the host activity's
                                                // intent is forwarded along with that package's
                                                // versionName. An uninstalled package is sent as the
                                                // text package not found rather than failing, and a
                                                // null intent is only logged.
                                                Intent intent = activity.getIntent();
                                                if (intent == null) {
                                                    BillingLogger.warn("BillingClient", "Activity's intent is null.");
                                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                    String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                                    bundle.putString("proxyPackage", proxyPackage);
                                                    try {
                                                        // getPackageInfo with flags 0 reads only the basic
                                                        // package record, which includes versionName.
                                                        bundle.putString("proxyPackageVersion",
                                                                clientImpl.e.getPackageManager()
                                                                .getPackageInfo(proxyPackage, 0).versionName);
                                                    } catch (PackageManager.NameNotFoundException e) {
                                                        bundle.putString("proxyPackageVersion", "package not found");
                                                    }
                                                }
                                                int apiVersion;
                                                // The first matching rule picks apiVersion: p with
                                                // products gives 17, n with skuPackageName gives 15,
                                                // k gives 9, and otherwise h decides between 7 and
                                                // 6. With these params (no products, h false), a
                                                // client with n and a non-empty c() gets 15, and a
                                                // client with neither n nor k gets 6.
                                                if (clientImpl.p && !productDetailsList.isEmpty()) {
                                                    apiVersion = 17;
                                                } else if (clientImpl.n && hasPackageName) {
                                                    apiVersion = 15;
                                                } else if (clientImpl.k) {
                                                    apiVersion = 9;
                                                } else {
                                                    apiVersion = flowParams.h ? 7 : 6;
                                                }
                                                BuyIntentCallable buyIntentCallable = new BuyIntentCallable(clientImpl, apiVersion, skuId, skuType, flowParams, bundle);
                                                handler = clientImpl.c;
                                                callable = buyIntentCallable;
                                            } else {
                                                // The legacy path ignores the Bundle options and the
                                                // rest of flowParams; only the first SKU's productId
                                                // and type reach it.
                                                LegacyBuyIntentCallable legacyCallable = new LegacyBuyIntentCallable(clientImpl, skuId, skuType);
                                                handler = clientImpl.c;
                                                callable = legacyCallable;
                                            }
                                            // The callable, 5000 and the client's handler c go to
                                            // the method h, and the returned Future is then
                                            // awaited for at most 5000 ms.
                                            Future future = clientImpl.h(callable, 5000L, null, handler);
                                            try {
                                                // future.get blocks the click's thread, which is the
                                                // main thread for a view listener, until the reply
                                                // arrives or the wait times out.
                                                Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                int responseCode = BillingLogger.getResponseCode(bundle, "BillingClient");
                                                String debugMessage = BillingLogger.getDebugMessage(bundle, "BillingClient");
                                                // A non-zero response code becomes a BillingResult
                                                // carrying the bundle's debug message. It is passed
                                                // to clientImpl.e here and then skips the report
                                                // step via break done, so it is not reported twice.
                                                if (responseCode != 0) {
                                                    BillingLogger.warn("BillingClient",
                                                            new StringBuilder(52)
                                                            .append("Unable to buy item, Error response code: ")
                                                            .append(responseCode).toString());
                                                    result = new BillingResult();
                                                    result.responseCode = responseCode;
                                                    result.debugMessage = debugMessage;
                                                    clientImpl.e(result);
                                                    break done;
                                                }
                                                // On success, the PendingIntent stored under
                                                // BUY_INTENT is handed to ProxyBillingActivity,
                                                // which the host activity starts.
                                                Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                                intent.putExtra("BUY_INTENT",
                                                        (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                                                // An exception from startActivity is caught by the
                                                // general clause below and reported as
                                                // SERVICE_DISCONNECTED, not as a launch failure.
                                                activity.startActivity(intent);
                                            } catch (TimeoutException | CancellationException e) {
                                                BillingLogger.warnWithError("BillingClient",
                                                        "Time out while launching billing flow. Try to reconnect", e);
                                                result = BillingResults.SERVICE_TIMEOUT;
                                                break report;
                                            } catch (Exception e) {
                                                BillingLogger.warnWithError("BillingClient",
                                                        "Exception while launching billing flow. Try to reconnect", e);
                                                // Jumps just past the disconnected block, where the
                                                // result becomes SERVICE_DISCONNECTED and is then
                                                // reported.
                                                break disconnected;
                                            }
                                            // Reached only when startActivity returned without
                                            // throwing; OK is not passed to clientImpl.e.
                                            result = BillingResults.OK;
                                            break done;
                                        }
                                        BillingLogger.warn("BillingClient", "Current client doesn't support alternative billing.");
                                        result = BillingResults.ALTERNATIVE_BILLING_NOT_SUPPORTED;
                                    }
                                    // Reached after every capability failure above, including the
                                    // alternative-billing one, so each is reported through
                                    // clientImpl.e.
                                    break report;
                                }
                            }
                            // Both a client that is not ready and an unexpected exception end
                            // here.
                            result = BillingResults.SERVICE_DISCONNECTED;
                        }
                        // Runs after break report and after the disconnected path. break done
                        // skips it, because the error-response case has already reported itself
                        // and OK is not reported.
                        clientImpl.e(result);
                    }
                    // The response code is logged under the fragment's logTag for every outcome,
                    // OK included.
                    int responseCode = result.responseCode;
                    Log.d(fragment.logTag, String.valueOf(responseCode));
                } else {
                    Toasty.normal(fragment.requireContext(), fragment.getString(R.string.check_internet_connection)).show();
                }
                return;
            }
        }
    }

    public UpgradeClickListener(UpgradeFragment fragment, int id) {
        action = id;
        this.fragment = fragment;
    }
}
