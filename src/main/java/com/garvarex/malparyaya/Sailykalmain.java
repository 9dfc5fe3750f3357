/*
 * Navigation menu that maps a clicked button's id to one screen and launches it, below a banner
 * ad. Htcl compares the id against eighteen button ids and starts the matching activity. onCreate
 * only sets the layout and loads the ad.
 */
package com.garvarex.malparyaya;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Sailykalmain extends AppCompatActivity {


    /**
     * The tests form four separate if/else-if chains, starting at the onnu, aaru, pathinonnu and
     * pathinaaru ids, so every click is checked against each chain. A click starts a single
     * activity only while the ids in different chains stay distinct, and an unknown id starts
     * none.
     */
    public void Htcl(View view) {

        if(view.getId()==ViewIds.onnuButtonId){

            // The context given to the Intent only supplies the package for the explicit
            // component; the launch itself goes through this activity's startActivity.
            Intent intent;
            intent = new Intent(getApplicationContext(), Onnu.class);
            startActivity(intent);
        }



        else if(view.getId()==ViewIds.renduButtonId){

            Intent intent;
            intent = new Intent(getApplicationContext(), Rendu.class);
            startActivity(intent);
        }


        else if(view.getId()==ViewIds.moonnuButtonId){

            Intent intent;
            intent = new Intent(getApplicationContext(), Moonnu.class);
            startActivity(intent);
        }


        else if(view.getId()==ViewIds.naaluButtonId){

            Intent intent;
            intent = new Intent(getApplicationContext(), Naalu.class);
            startActivity(intent);
        }


        else if(view.getId()==ViewIds.anchuButtonId){

            Intent intent;
            intent = new Intent(getApplicationContext(), Anchu.class);
            startActivity(intent);
        }



        // A new chain starts here, so an id already matched above is compared again, though with
        // distinct ids none of these branches fires for it.
        if(view.getId()==ViewIds.aaruButtonId){

            Intent intent;
            intent = new Intent(getApplicationContext(), Aaru.class);
            startActivity(intent);
        }


        else if(view.getId()==ViewIds.ezhuButtonId){

            Intent intent;
            intent = new Intent(getApplicationContext(), Ezhu.class);
            startActivity(intent);
        }


        else if(view.getId()==ViewIds.ettuButtonId){

            Intent intent;
            intent = new Intent(getApplicationContext(), Ettu.class);
            startActivity(intent);
        }


        else if(view.getId()==ViewIds.onpathuButtonId){

            Intent intent;
            intent = new Intent(getApplicationContext(), Onpathu.class);
            startActivity(intent);
        }


        else if(view.getId()==ViewIds.paththuButtonId){

            Intent intent;
            intent = new Intent(getApplicationContext(), Paththu.class);
            startActivity(intent);
        }


        if(view.getId()==ViewIds.pathinonnuButtonId){

            Intent intent;
            intent = new Intent(getApplicationContext(), Pathinonnu.class);
            startActivity(intent);
        }



        else if(view.getId()==ViewIds.panthranduButtonId){

            Intent intent;
            intent = new Intent(getApplicationContext(), Panthrandu.class);
            startActivity(intent);
        }


        else if(view.getId()==ViewIds.pathimoonuButtonId){

            Intent intent;
            intent = new Intent(getApplicationContext(), Pathimoonu.class);
            startActivity(intent);
        }


        else if(view.getId()==ViewIds.pathinaaluButtonId){

            Intent intent;
            intent = new Intent(getApplicationContext(), Pathinaalu.class);
            startActivity(intent);
        }


        else if(view.getId()==ViewIds.pathinanjuButtonId){

            Intent intent;
            intent = new Intent(getApplicationContext(), Pathinanju.class);
            startActivity(intent);
        }


        // Last chain; the pathinettu check is the final comparison for every click.
        if(view.getId()==ViewIds.pathinaaruButtonId){

            Intent intent;
            intent = new Intent(getApplicationContext(), Pathinaaru.class);
            startActivity(intent);
        }

        else if(view.getId()==ViewIds.pathinezhuButtonId){

            Intent intent;
            intent = new Intent(getApplicationContext(), Pathinezhu.class);
            startActivity(intent);
        }


        else if(view.getId()==ViewIds.pathinettuButtonId){

            Intent intent;
            intent = new Intent(getApplicationContext(), Pathinettu.class);
            startActivity(intent);
        }
    }


    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {

    }

    /**
     * Kept as a field rather than a local, though onCreate is the only method here that reads it.
     */
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView has to run before findViewById, or the ad view lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.sailykalmainLayout);

        adView = findViewById(ViewIds.adViewId);
        // The extras bundle is attached under the AdMob adapter class, so the rdp flag goes with
        // that network's request extras.
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        // Loading is asynchronous; the menu buttons work before the ad arrives.
        adView.loadAd(adRequest);
    }

}
