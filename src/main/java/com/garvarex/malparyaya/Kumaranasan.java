package com.garvarex.malparyaya;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A static screen that only inflates its layout, with no ad and no listeners.
 */
public class Kumaranasan extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityKumaranasan);

    }
}
