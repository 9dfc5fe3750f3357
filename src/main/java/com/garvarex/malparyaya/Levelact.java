/*
 * Presents a menu of ten levels under an AdMob banner. Each button writes a three-character code
 * into a shared static field and then opens that level's first screen. The code is written before
 * startActivity, so it is already set when the next screen is created. Because the field is static
 * and package-visible, every instance shares it, and the last button pressed decides its value.
 */
package com.garvarex.malparyaya;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Levelact extends AppCompatActivity {
    /**
     * Null until a level button is pressed, then it holds the last chosen value: 011, 123, 234,
     * 345, 456, 567, 678, 789, 897 or 987, one for each level.
     */
    static String selectedCode;
    /**
     * Each button is looked up once in onCreate and gets exactly one listener.
     */
    Button levelOneButton, levelTwoButton, levelThreeButton, levelFourButton, levelFiveButton, levelSixButton,
            levelSevenButton, levelEightButton, levelNineButton, levelTenButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityLevelact);
        // UNSPECIFIED leaves the choice of orientation to the system for this screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        //admob
        AdView mAdView = findViewById(ViewIds.adViewId);
        Bundle extras = new Bundle();
        // Same rdp flag as the other ad screens; it applies only to this banner's request.
        extras.putInt("rdp",1);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        // The ad loads in the background, so the buttons below are wired up without waiting for
        // it.
        mAdView.loadAd(adRequest);

        // These lookups depend on the layout inflated above; a missing id would give null, and
        // setOnClickListener below would then throw.
        levelOneButton = findViewById(ViewIds.levelOne);
        levelTwoButton = findViewById(ViewIds.levelTwo);
        levelThreeButton = findViewById(ViewIds.levelThree);
        levelFourButton = findViewById(ViewIds.levelFour);
        levelFiveButton = findViewById(ViewIds.levelFive);
        levelSixButton = findViewById(ViewIds.levelSix);
        levelSevenButton = findViewById(ViewIds.levelSeven);
        levelEightButton = findViewById(ViewIds.levelEight);
        levelNineButton = findViewById(ViewIds.levelNine);
        levelTenButton = findViewById(ViewIds.levelTen);

        // Level n opens Par(3n − 2): level 1 opens Par1, level 4 opens Par10 (3·4 − 2 = 10), and
        // level 10 opens Par28.
        levelOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before startActivity so that the opened screen can read this level's code as
                // soon as it starts.
                selectedCode = "011";
                Intent nextPage = new Intent(getApplicationContext(), Par1.class);
                startActivity(nextPage);
            }
        });
        levelTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Levels 2 to 8 use three consecutive digits starting one below the level number;
                // for example, level 5 gives 456.
                selectedCode = "123";
                Intent nextPage = new Intent(getApplicationContext(), Par4.class);
                startActivity(nextPage);
            }
        });
        levelThreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCode = "234";
                Intent nextPage = new Intent(getApplicationContext(), Par7.class);
                startActivity(nextPage);
            }
        });
        levelFourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCode = "345";
                Intent nextPage = new Intent(getApplicationContext(), Par10.class);
                startActivity(nextPage);
            }
        });
        levelFiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCode = "456";
                Intent nextPage = new Intent(getApplicationContext(), Par13.class);
                startActivity(nextPage);
            }
        });
        levelSixButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCode = "567";
                Intent nextPage = new Intent(getApplicationContext(), Par16.class);
                startActivity(nextPage);
            }
        });
        levelSevenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCode = "678";
                Intent nextPage = new Intent(getApplicationContext(), Par19.class);
                startActivity(nextPage);
            }
        });
        levelEightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCode = "789";
                Intent nextPage = new Intent(getApplicationContext(), Par22.class);
                startActivity(nextPage);
            }
        });
        levelNineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Levels 9 and 10 use 897 and 987, the digits 7, 8 and 9 in other orders, instead
                // of continuing the consecutive run.
                selectedCode = "897";
                Intent nextPage = new Intent(getApplicationContext(), Par25.class);
                startActivity(nextPage);
            }
        });
        levelTenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last level opens Par28, the highest-numbered screen this menu reaches.
                selectedCode = "987";
                Intent nextPage = new Intent(getApplicationContext(), Par28.class);
                startActivity(nextPage);
            }
        });

    }

}
