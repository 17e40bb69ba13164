// Stand-in for Google Mobile Ads (not served here): no ad ever fills, so none is shown.
package com.google.android.gms.ads;

/** Full-screen ad events; every callback does nothing unless overridden. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    public void onAdShowedFullScreenContent() {}
}
