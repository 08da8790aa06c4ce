package auto.lienquan.progame;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import auto.lienquan.progame.ads.AdCallback;
import auto.lienquan.progame.ads.AdConfig;
import auto.lienquan.progame.ads.MyBanner;
import auto.lienquan.progame.ads.MyInterstitial;

import java.util.List;
import java.util.Random;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private Button btn_start;
    private MyInterstitial interstitial;
    private MyBanner banner;
    private RelativeLayout adContainer;
    private AlertDialog DialogRate;
    CheckBox cb_ai, cb_honchien, cb_rank, cb_cus;
    TextView tv_s;
    int vitri;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        btn_start = findViewById(R.id.btn_start);
        btn_start.setOnClickListener(this);
        cb_rank = findViewById(R.id.cb_rank);
        cb_ai = findViewById(R.id.cb_ai);
        cb_honchien = findViewById(R.id.cb_honchien);
        cb_cus = findViewById(R.id.cb_cus);
        adContainer = findViewById(R.id.rela_ads);
        setupBanner();
        setupInterstitial();
    }
    @Override
    public void onClick(View view) {
        if (interstitial != null) {
            interstitial.showAd(new AdCallback() {
                @Override
                public void doNext() {
                    createDialogAntoan();
                }
            });
        } else {
            createDialogAntoan();
        }
    }



    long startTime;
    private void createDialogAntoan() {
        startTime = ((new Random().nextInt(800) + 300) * 55000);
        countDownTimer = new MyCountDownTimer(startTime, interval);
        countDownTimer.start();
        LayoutInflater li = LayoutInflater.from(this);
        View promptsView = li.inflate(R.layout.dialog_antoan, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);

        tv_s = promptsView.findViewById(R.id.hacktv);
        Button btnOk = promptsView.findViewById(R.id.btnOk);

        Button btnhuy = promptsView.findViewById(R.id.btnhuy);

        btnhuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareViaFacebook("https://play.google.com/store/apps/details?id=" + getPackageName());
            }
        });

        builder.setView(promptsView);
        DialogRate = builder.create();
        DialogRate.show();
    }

    public final void shareViaFacebook(String message) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(shareIntent, 0);
        for (ResolveInfo info : resInfo) {
            if (info.activityInfo.packageName.equals("com.facebook.katana")) {
                shareIntent.setPackage(info.activityInfo.packageName);
                startActivity(shareIntent);
                return;
            }
        }
        for (ResolveInfo info : resInfo) {
            if (info.activityInfo.packageName.equals("com.google.android.apps.plus")) {
                shareIntent.setPackage(info.activityInfo.packageName);
                startActivity(shareIntent);
                return;
            }
        }
        for (ResolveInfo info : resInfo) {
            if (info.activityInfo.packageName.equals("com.instagram.android")) {
                shareIntent.setPackage(info.activityInfo.packageName);
                startActivity(shareIntent);
                return;
            }
        }
        for (ResolveInfo info : resInfo) {
            if (info.activityInfo.packageName.equals("com.twitter.android")) {
                shareIntent.setPackage(info.activityInfo.packageName);
                startActivity(shareIntent);
                return;
            }
        }
        String sharerURL = "https://www.facebook.com/sharer/sharer.php?u=" + message;
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sharerURL)));
    }

    private boolean timerHasStart = false;
    private CountDownTimer countDownTimer;
    public final long interval = 1 * 1000;

    //Loc thoi gian
    public static String msToString(long ms) {
        String s;
        long totalSecs = ms / 1000;
        long hours = totalSecs / 3600;
        long minutes = (totalSecs / 60) % 60;
        long seconds = totalSecs % 60;
        if (minutes == 0)
            s = "00";
        else
            s = (minutes < 10 ? "0" : "") + minutes;
        String s1;
        if (seconds == 0)
            s1 = "00";
        else
            s1 = (seconds < 10 ? "0" : "") + seconds;
        if (hours > 0) {
            return hours + ":" + s + ":" + s1;
        } else if (minutes > 0) {
            return minutes + ":" + s1;
        } else {
            return 0 + " :" + s1;
        }
    }
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }
        @Override
        public void onFinish() {
            Toast.makeText(getApplicationContext(), "An unknown error", Toast.LENGTH_LONG).show();
        }
        @Override
        public void onTick(long millisUntilFinished) {
            tv_s.setText("Server quá tải. Sẽ bắt đầu sau: "+msToString(millisUntilFinished));
        }
    }



    private void setupInterstitial() {
        AdConfig adConfig = new AdConfig();
        adConfig.admobID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        adConfig.fanID = "";
        adConfig.admobTestDeviceHash = "";
        adConfig.fanTestDeviceHash = "";
        adConfig.showAdmobFirst = false;
        interstitial = new MyInterstitial(this, adConfig);
        interstitial.loadAd();
    }

    private void setupBanner() {
        AdConfig adConfig = new AdConfig();
        adConfig.admobID = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
        adConfig.fanID = "";
        adConfig.admobTestDeviceHash = "";
        adConfig.fanTestDeviceHash = "";
        adConfig.showAdmobFirst = false;
        banner = new MyBanner(this, adConfig, adContainer);
        banner.loadAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (banner != null) {
            banner.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (banner != null) {
            banner.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (banner != null) {
            banner.onDestroy();
        }
        if (interstitial != null) {
            interstitial.onDestroy();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            DialogRate.dismiss();
        }
        super.onDestroy();
    }


}
