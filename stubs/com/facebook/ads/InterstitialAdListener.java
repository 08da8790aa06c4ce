// Audience Network SDK stand-in.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
  void onInterstitialDismissed(Ad ad);
}
