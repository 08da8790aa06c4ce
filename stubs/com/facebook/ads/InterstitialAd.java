// Audience Network SDK stand-in.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;

public class InterstitialAd implements Ad {
  private final String placementId;
  private InterstitialAdListener listener;
  private boolean loaded;
  public InterstitialAd(Context context, String placementId) { this.placementId = placementId; }
  public void setAdListener(InterstitialAdListener listener) { this.listener = listener; }
  /**
   * The ad counts as loaded at once for any non-empty ID, whereas the SDK fetches it
   * asynchronously.
   */
  public void loadAd() { loaded = !placementId.isEmpty(); if (!loaded) listener.onError(this, new AdError()); }
  public boolean isAdLoaded() { return loaded; }
  public void show() { loaded = false; new Handler().post(() -> listener.onInterstitialDismissed(this)); }
  public void destroy() {}
}
