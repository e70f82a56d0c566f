/*
 * A plain stand-in for the ad SDK: it shows no ad, and each call tells the listener that none is
 * available.
 */
package com.rmwqacrsu.monjnqcar108829;

import android.app.Activity;

public class Prm {

	private final AdListener listener;

	public Prm(Activity activity, AdListener listener, boolean caching) {
		this.listener = listener;
	}

	public void runOverlayAd() {
		listener.noAdAvailableListener();
	}

	public void runAppWall() {
		listener.noAdAvailableListener();
	}

	public void runRichMediaInterstitialAd() {
		listener.noAdAvailableListener();
	}

	public void runVideoAd() {
		listener.noAdAvailableListener();
	}

	public void runSmartWalllAd() {
		listener.noAdAvailableListener();
	}

}
