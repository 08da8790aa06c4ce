// Audience Network SDK stand-in.
package com.facebook.ads;

public interface AdListener {
  void onError(Ad ad, AdError adError);
}
