// AdMob SDK stand-in.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

public class InterstitialAd {
  private String adUnitId;
  private AdListener listener;
  private boolean loaded;
  public InterstitialAd(Context context) {}
  public void setAdUnitId(String id) { adUnitId = id; }
  public void setAdListener(AdListener listener) { this.listener = listener; }
  public void loadAd(AdRequest request) { loaded = !adUnitId.isEmpty(); if (!loaded) listener.onAdFailedToLoad(3); }
  public boolean isLoaded() { return loaded; }
  /**
   * This only posts onAdClosed, whereas the SDK displays the ad and calls onAdClosed when the user
   * closes it.
   */
  public void show() { loaded = false; new Handler().post(() -> listener.onAdClosed()); }
}
