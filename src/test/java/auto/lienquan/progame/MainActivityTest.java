/*
 * Robolectric tests for MainActivity and the ads classes. The first test drives the start button
 * through the countdown dialog, its rate and share buttons, and the toast at the end. The second
 * test gives AdMob an empty ID, so AdMob fails and the banner and interstitial must fall back to
 * Facebook.
 */
package auto.lienquan.progame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.*;
import android.widget.RelativeLayout;
import android.widget.TextView;

import auto.lienquan.progame.ads.*;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private final MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();

  @Test
  public void launchStartRateShareAndCountdown() {
    for (int id : new int[] {R.id.cb_ai, R.id.cb_honchien, R.id.cb_rank, R.id.cb_cus}) assertNotNull(a.findViewById(id));
    // This holds only if the activity's banner tries AdMob first with a non-empty unit ID. An
    // empty ID would make AdMob fail and replace the view with a Facebook one.
    assertTrue(((RelativeLayout) a.findViewById(R.id.rela_ads)).getChildAt(0) instanceof com.google.android.gms.ads.AdView);
    a.findViewById(R.id.btn_start).performClick();
    // The dialog comes from work queued on the main looper, not from the click itself, so it
    // exists only after idling.
    assertNull(ShadowDialog.getLatestDialog());
    ShadowLooper.idleMainLooper();
    Dialog d = ShadowDialog.getLatestDialog();
    assertFalse(shadowOf(d).isCancelable());
    TextView tv = d.findViewById(R.id.hacktv);
    String shown = tv.getText().toString();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertNotEquals(shown, tv.getText().toString());
    assertTrue(tv.getText().toString().matches("Server quá tải. Sẽ bắt đầu sau: \\d+:\\d\\d:\\d\\d"));
    // 125000 ms is 125 s, which is 2 min 5 s, giving "2:05". 5000 ms gives "0 :05", with the space
    // that this assertion pins.
    assertEquals("2:05 0 :05", MainActivity.msToString(125000) + " " + MainActivity.msToString(5000));
    d.findViewById(R.id.btnhuy).performClick();
    assertEquals("market://details?id=auto.lienquan.progame", shadowOf(a).getNextStartedActivity().getDataString());
    d.findViewById(R.id.btnOk).performClick();
    String link = "https://play.google.com/store/apps/details?id=auto.lienquan.progame";
    // With no share app installed, the share button falls back to the Facebook sharer web link.
    assertEquals("https://www.facebook.com/sharer/sharer.php?u=" + link, shadowOf(a).getNextStartedActivity().getDataString());
    for (String app : new String[] {"com.twitter.android", "com.instagram.android"}) {
      ResolveInfo info = new ResolveInfo();
      info.activityInfo = new ActivityInfo();
      info.activityInfo.packageName = app;
      shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), info);
    }
    d.findViewById(R.id.btnOk).performClick();
    Intent shared = shadowOf(a).getNextStartedActivity();
    // Instagram is expected to be picked even though Twitter was registered first.
    assertEquals("com.instagram.android", shared.getPackage());
    assertEquals(link, shared.getStringExtra(Intent.EXTRA_TEXT));
    ShadowLooper.idleMainLooper(a.startTime, TimeUnit.MILLISECONDS);
    assertEquals("An unknown error", ShadowToast.getTextOfLatestToast());
    a.findViewById(R.id.btn_start).performClick();
    assertNotSame(d, ShadowDialog.getLatestDialog());
    a.recreate();
    // No further toast may follow recreation, so the toast from the first countdown stays the only
    // one.
    ShadowLooper.idleMainLooper(a.startTime, TimeUnit.MILLISECONDS);
    assertEquals(1, ShadowToast.shownToastCount());
  }

  @Test
  public void adsFallBackFromAdMobFirst() {
    AdConfig config = new AdConfig();
    config.admobID = "";
    config.fanID = "placement";
    config.showAdmobFirst = true;
    RelativeLayout container = new RelativeLayout(a);
    new MyBanner(a, config, container).loadAd();
    assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
    AtomicInteger done = new AtomicInteger();
    MyInterstitial interstitial = new MyInterstitial(a, config);
    interstitial.loadAd();
    // The Facebook ad's dismissal is posted to the looper, so doNext runs only after idling.
    interstitial.showAd(done::incrementAndGet);
    assertEquals(0, done.get());
    ShadowLooper.idleMainLooper();
    assertEquals(1, done.get());
  }
}
