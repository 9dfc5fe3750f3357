/*
 * Shows one remote page in a WebView beneath a banner ad, with back presses walking the page
 * history before leaving the screen. onCreate loads the ad, configures the WebView and loads the
 * page; onBackPressed reads the webView field that onCreate assigns.
 */
package com.garvarex.malparyaya;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Sariyumthettum extends AppCompatActivity {


    private WebView webView;


    @Override
    public void onBackPressed() {

        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.sariyumthettumLayout);

        AdView adView = findViewById(ViewIds.adViewId);
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        adView.loadAd(adRequest);

        webView = findViewById(ViewIds.webViewId);

        WebSettings webSettings = webView.getSettings();
        // JavaScript is switched on for scripted pages, and wide viewport with overview mode
        // scales a wide page down to fit the screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // Captured as final so that the anonymous client can pass it to Toast.
        final Activity activity = this;

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A failed load shows the WebView's error description as a short toast.
                Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
            }
        });

        webView.loadUrl("https://www.publisher.example/sariyumthettum/");

    }


}
