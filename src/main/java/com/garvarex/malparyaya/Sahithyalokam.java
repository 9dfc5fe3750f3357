/*
 * Menu screen whose click handler opens the Kumaranasan screen; onCreate sets the layout and looks
 * up four buttons from it.
 */
package com.garvarex.malparyaya;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Sahithyalokam extends AppCompatActivity {

    Button firstButton;
    Button secondButton;
    Button thirdButton;
    Button fourthButton;

    /**
     * A view whose id is not the Kumaranasan button's id is ignored; the public void (View) form
     * is the one Android accepts for a click handler named in a layout.
     */
    public void Dtcl(View view) {

        if(view.getId()==ViewIds.kumaranasanButtonId){

             Intent intent;
            intent = new Intent(getApplicationContext(), Kumaranasan.class);
            startActivity(intent);
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.sahithyalokamLayout);

        firstButton=findViewById(ViewIds.firstButtonId);
        secondButton=findViewById(ViewIds.secondButtonId);
        thirdButton=findViewById(ViewIds.thirdButtonId);
        fourthButton=findViewById(ViewIds.fourthButtonId);

    }
}
