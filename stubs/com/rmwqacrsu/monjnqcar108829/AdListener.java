/*
 * A plain stand-in for the ad SDK's listener: the callbacks that MainActivity implements.
 */
package com.rmwqacrsu.monjnqcar108829;

public interface AdListener {

	enum AdType {
	}

	void noAdAvailableListener();

	void onAdCached(AdType type);

	void onAdError(String message);

	void onSDKIntegrationError(String message);

	void onSmartWallAdClosed();

	void onSmartWallAdShowing();

}
