// Stand-in for the Google Mobile Ads SDK: it shows no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Loads at once, unlike the SDK's asynchronous network load.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public void show() {
		if (!loaded) {
			return;
		}
		Log.i("Ads", "Interstitial shown");
		loaded = false;
		listener.onAdClosed();
	}
}
