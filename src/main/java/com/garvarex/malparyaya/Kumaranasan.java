package com.garvarex.malparyaya;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The poet's screen: his name as a heading and a button, bound in the layout, that opens his poem
 * in Mattuvin. No ad.
 */
public class Kumaranasan extends AppCompatActivity {

    /** Bound through the layout's onClick attribute, so it stays public with one View argument. */
    public void openMattuvin(View view) {
        startActivity(new Intent(getApplicationContext(), Mattuvin.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityKumaranasan);

    }
}
