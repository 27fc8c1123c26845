/*
 * Shows the privacy policy page in a WebView with JavaScript enabled. While the page loads, the
 * toolbar reads "Loading...". At full progress the app name comes back and the progress bar is
 * hidden for good.
 */
package com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.view.activites;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.R;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicyActivity extends AppCompatActivity {

    public WebView webView;
    public ProgressBar progressBar;
    public Toolbar toolbar;

    @Override
    public void onBackPressed() {
        // When no registered callback handles back, the dispatcher falls back to the default
        // behaviour, which finishes the activity.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.app_name));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's up arrow takes the same path as the system back button.
                onBackPressed();
            }
        });

        progressBar = findViewById(R.id.progressBar_policy);

        webView = findViewById(R.id.privacy_policy);
        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView webView, int progress) {
                // Set on every progress update. At 100 it is overwritten right below.
                toolbar.setTitle("Loading...");

                // Scaled from the WebView's 0–100 to the window's 0–10000 range, so 45 becomes
                // 4500.
                PrivacyPolicyActivity.this.setProgress(progress * 100);
                // Only an exact 100 hides the bar. Nothing shows it again on later loads.
                if (progress == 100) {
                    toolbar.setTitle(R.string.app_name);
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Loaded last, so the client is attached before the first progress callback.
        webView.loadUrl("https://policy.example/home");
    }
}
