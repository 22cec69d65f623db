/*
 * Stores the activity, the adapter's response info, the ad object and a kind number for a listener
 * tied to a shown ad. The constructor only keeps these four values.
 */
package listeners;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;

import ads2.AdActivity;

/**
 * Paid-event listener of a shown ad (RewardedAdLoadCallback2, kind 5); the app reports nothing.
 */
public final class PaidEventDispatcher implements OnPaidEventListener {
    public final AdActivity activity;
    public final AdapterResponseInfo adapter;
    public final Object ad;
    public final int kind;

    public PaidEventDispatcher(AdActivity activity, AdapterResponseInfo adapter, Object ad, int kind) {
        this.activity = activity;
        this.adapter = adapter;
        this.ad = ad;
        this.kind = kind;
    }
}
