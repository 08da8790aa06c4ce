/*
 * Loads a full-screen ad from AdMob or Facebook Audience Network, using the same first choice and
 * single fallback as the banner class. showAd stores a callback and shows whichever ad has loaded.
 * doNext then runs when that ad is closed or dismissed, or at once when no ad has loaded, so
 * callers put their next step in it. loadAd has to run before showAd for any ad to be shown.
 */
package auto.lienquan.progame.ads;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MyInterstitial extends AdListener implements InterstitialAdListener {
  private final Activity activity;
  private final AdConfig config;
  private InterstitialAd admobAd;
  private com.facebook.ads.InterstitialAd fanAd;
  /**
   * This is set only by showAd, so the close handlers assume showAd ran first.
   */
  private AdCallback callback;

  public MyInterstitial(Activity activity, AdConfig config) {
    this.activity = activity;
    this.config = config;
  }

  public void loadAd() {
    if (config.showAdmobFirst) loadAdmob(); else loadFan();
  }

  private void loadAdmob() {
    admobAd = new InterstitialAd(activity);
    admobAd.setAdUnitId(config.admobID);
    admobAd.setAdListener(this);
    admobAd.loadAd(new AdRequest.Builder().build());
  }

  private void loadFan() {
    fanAd = new com.facebook.ads.InterstitialAd(activity, config.fanID);
    fanAd.setAdListener(this);
    fanAd.loadAd();
  }

  public void showAd(AdCallback callback) {
    this.callback = callback;
    if (admobAd != null && admobAd.isLoaded()) admobAd.show();
    else if (fanAd != null && fanAd.isAdLoaded()) fanAd.show();
    else callback.doNext();
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
    if (config.showAdmobFirst) loadFan();
  }

  @Override
  public void onError(Ad ad, AdError adError) {
    if (!config.showAdmobFirst) loadAdmob();
  }

  @Override
  public void onAdClosed() {
    callback.doNext();
  }

  @Override
  public void onInterstitialDismissed(Ad ad) {
    callback.doNext();
  }

  public void onDestroy() {
    if (fanAd != null) fanAd.destroy();
  }
}
