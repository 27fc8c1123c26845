/*
 * Splash screen with a banner ad and a Next button that appears after five seconds. A tap shows
 * AdsHelper's interstitial if one is loaded and moves on to MainActivity only when its callback v
 * runs. With no interstitial it moves on at once. Both paths request a fresh interstitial and
 * finish the splash. The banner's c, d and a are called from onPause, onResume and onDestroy.
 */
package com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.view.activites;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.x_2;

import adhelper.AdsHelper;

import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.R;

import androidx.appcompat.app.AppCompatActivity;

import u2.g_2;

public class SplashScreenActivity extends AppCompatActivity {

    public Button nextButton;
    public ProgressBar progressCircular;
    public g_2 adView;
    public e3.a_2 interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        nextButton = findViewById(R.id.btn_next);
        progressCircular = findViewById(R.id.progress_circular);

        LinearLayout adViewContainer = findViewById(R.id.llAdView);
        adView = AdsHelper.loadBannerAd(this, adViewContainer);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read on each tap, so an ad loaded after onCreate is still used.
                interstitialAd = AdsHelper.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.e(SplashScreenActivity.this);
                    interstitialAd.c(new x_2() {
                        @Override
                        public void v() {
                            SplashScreenActivity.this.startActivity(new Intent(SplashScreenActivity.this, MainActivity.class));
                            // A new interstitial is requested because the current one has been
                            // used.
                            AdsHelper.loadInterstitialAd(SplashScreenActivity.this);
                            SplashScreenActivity.this.finish();
                        }
                    });
                } else {
                    startActivity(new Intent(SplashScreenActivity.this, MainActivity.class));
                    AdsHelper.loadInterstitialAd(SplashScreenActivity.this);
                    // Finishing keeps back from MainActivity from landing on the splash again.
                    finish();
                }
            }
        });
        // The handler is created on the main thread in onCreate, so the runnable runs there and
        // may touch views. The delay is 5000 ms.
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        nextButton.setVisibility(View.VISIBLE);
                        progressCircular.setVisibility(View.GONE);
                    }
                }, 5000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each adView call is guarded in case loadBannerAd returned null.
        if (adView != null) {
            adView.c();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.d();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.a();
        }
    }
}
