/*
 * Activity that only inflates LayoutIds.activityWordSearchLayout as its content view.
 */
package com.garvarex.malparyaya;

import android.os.Bundle;

public class Wordsearch extends androidx.appcompat.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityWordSearchLayout);

    }
}
