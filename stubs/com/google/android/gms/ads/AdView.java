// AdMob SDK stand-in.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
  private String adUnitId;
  private AdListener listener;
  public AdView(Context context) { super(context); }
  public void setAdSize(AdSize size) {}
  public void setAdUnitId(String id) { adUnitId = id; }
  public void setAdListener(AdListener listener) { this.listener = listener; }
  /**
   * This fails synchronously for an empty ID and otherwise never calls back, unlike the SDK's
   * asynchronous load.
   */
  public void loadAd(AdRequest request) { if (adUnitId.isEmpty()) listener.onAdFailedToLoad(3); }
  public void resume() {}
  public void pause() {}
  public void destroy() {}
}
