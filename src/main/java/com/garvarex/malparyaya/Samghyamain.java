/*
 * Menu screen with a banner ad that opens one of eighteen screens, picked by the id of the clicked
 * button. Htcl does the routing, and onCreate sets the layout and starts the ad. Unlike the menu
 * in Sailykalmain, back presses keep their default behaviour and close the screen.
 */
package com.garvarex.malparyaya;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Samghyamain extends AppCompatActivity {


    /**
     * The id is compared in four independent if/else-if chains. Within a chain the first equal id
     * wins, and because every chain is always evaluated, correct routing depends on all eighteen
     * ids being different. A view with none of these ids is ignored.
     */
    public void Htcl(View view) {

        if(view.getId()==ViewIds.onnuButtonId){

            // Only the component class matters to the Intent; the application context just gives
            // the package, and this activity's startActivity does the launch.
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



        // The second chain begins here and is reached even after a match in the first.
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


        // Third chain, evaluated for every click.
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


        // Fourth and final chain; the pathinettu check is the last one made.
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

    /**
     * Field instead of local; no lifecycle method in this class pauses or destroys it.
     */
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the ad view lookup, otherwise findViewById finds nothing.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.samghyamainLayout);

        adView=findViewById(ViewIds.adViewId);
        // The rdp flag rides in the AdMob adapter's network extras, attached to this single
        // request.
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        // The ad loads in the background, and the buttons work before it shows.
        adView.loadAd(adRequest);
    }
}
