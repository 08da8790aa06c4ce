/*
 * Shows a banner in the given RelativeLayout from AdMob or Facebook Audience Network, trying first
 * whichever one config.showAdmobFirst picks. The class is the listener for both views. When the
 * first network fails, its view is removed and the other network is loaded. A failure from the
 * second network ends the attempt, because each handler falls back only when its own network was
 * the first. The owning activity has to forward onResume, onPause and onDestroy to this class.
 */
package auto.lienquan.progame.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MyBanner extends com.google.android.gms.ads.AdListener implements com.facebook.ads.AdListener {
  private final Activity activity;
  private final AdConfig config;
  private final RelativeLayout container;
  private AdView admobView;
  private com.facebook.ads.AdView fanView;

  public MyBanner(Activity activity, AdConfig config, RelativeLayout container) {
    this.activity = activity;
    this.config = config;
    this.container = container;
  }

  public void loadAd() {
    if (config.showAdmobFirst) loadAdmob(); else loadFan();
  }

  private void loadAdmob() {
    admobView = new AdView(activity);
    admobView.setAdSize(AdSize.SMART_BANNER);
    admobView.setAdUnitId(config.admobID);
    admobView.setAdListener(this);
    // The view is added before it loads, which is why the failure handlers must take it out of the
    // container again.
    container.addView(admobView);
    admobView.loadAd(new AdRequest.Builder().build());
  }

  private void loadFan() {
    fanView = new com.facebook.ads.AdView(activity, config.fanID, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
    fanView.setAdListener(this);
    container.addView(fanView);
    fanView.loadAd();
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
    container.removeView(admobView);
    if (config.showAdmobFirst) loadFan();
  }

  @Override
  public void onError(Ad ad, AdError adError) {
    container.removeView(fanView);
    if (!config.showAdmobFirst) loadAdmob();
  }

  public void onResume() {
    if (admobView != null) admobView.resume();
  }

  public void onPause() {
    if (admobView != null) admobView.pause();
  }

  public void onDestroy() {
    if (admobView != null) admobView.destroy();
    if (fanView != null) fanView.destroy();
  }
}
