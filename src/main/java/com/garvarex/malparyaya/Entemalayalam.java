/*
 * Shows a menu screen whose views call Ctcl when tapped, and Ctcl compares the tapped view's id
 * against a list of ids to start the matching topic activity. Nothing here registers listeners, so
 * the layout set in onCreate must contain those views and wire their click attribute to Ctcl by
 * name.
 */
package com.garvarex.malparyaya;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Has no fields, so each navigation choice is made per click from the view id alone.
 */
public class Entemalayalam extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Activity lifecycle requires the super call, and the framework throws if it is
        // skipped.
        super.onCreate(savedInstanceState);
        // Clicks can only reach Ctcl once this layout is inflated, because the handler is bound
        // from this layout's views.
        setContentView(LayoutIds.activityEntemalayalam);
    }

    // Click handler bound from the layout; opens the activity for the tapped topic
    public void Ctcl(View v) {
        // Left unassigned here; every path that reaches startActivity assigns it, which satisfies
        // Java's definite-assignment rule for the use below.
        Intent intent;
        // The ids are tested in order and the first match wins, so if two names share an id the
        // earlier topic opens. For example, tapping the view with id kalam fails the aksharamala
        // test, matches the next one and builds an Intent for Kalam.
        if (v.getId() == ViewIds.aksharamala)
            intent = new Intent(getApplicationContext(), Aksharamala.class);
        else if (v.getId() == ViewIds.kalam)
            intent = new Intent(getApplicationContext(), Kalam.class);
        else if (v.getId() == ViewIds.vachanam)
            intent = new Intent(getApplicationContext(), Vachanam.class);
        else if (v.getId() == ViewIds.lingam)
            intent = new Intent(getApplicationContext(), Lingam.class);
        else if (v.getId() == ViewIds.prayogam)
            intent = new Intent(getApplicationContext(), Prayogam.class);
        else if (v.getId() == ViewIds.vakyam)
            intent = new Intent(getApplicationContext(), Vakyam.class);
        else if (v.getId() == ViewIds.thathsamam)
            intent = new Intent(getApplicationContext(), Thathsamam.class);
        else if (v.getId() == ViewIds.namam)
            intent = new Intent(getApplicationContext(), Namam.class);
        else if (v.getId() == ViewIds.vibhakthi)
            intent = new Intent(getApplicationContext(), Vibhakthi.class);
        else if (v.getId() == ViewIds.vachakam)
            intent = new Intent(getApplicationContext(), Vachakam.class);
        else if (v.getId() == ViewIds.anuprayogam)
            intent = new Intent(getApplicationContext(), Anuprayogam.class);
        else if (v.getId() == ViewIds.prakaram)
            intent = new Intent(getApplicationContext(), Prakaram.class);
        else if (v.getId() == ViewIds.thadhitham)
            intent = new Intent(getApplicationContext(), Thadhitham.class);
        else if (v.getId() == ViewIds.bedakam)
            intent = new Intent(getApplicationContext(), Bedakam.class);
        else if (v.getId() == ViewIds.kriththukkal)
            intent = new Intent(getApplicationContext(), Kriththukkal.class);
        else if (v.getId() == ViewIds.kriya)
            intent = new Intent(getApplicationContext(), Kriya.class);
        else if (v.getId() == ViewIds.sandhi)
            intent = new Intent(getApplicationContext(), Sandhi.class);
        else if (v.getId() == ViewIds.samaasam)
            intent = new Intent(getApplicationContext(), Samaasam.class);
        else if (v.getId() == ViewIds.chihnanam)
            intent = new Intent(getApplicationContext(), Chihnanam.class);
        else if (v.getId() == ViewIds.sariyumthettum)
            intent = new Intent(getApplicationContext(), Sariyumthettum.class);
        else if (v.getId() == ViewIds.bashaprayogam)
            intent = new Intent(getApplicationContext(), Bashaprayogam.class);
        else if (v.getId() == ViewIds.alankaram)
            intent = new Intent(getApplicationContext(), Alankaram.class);
        else if (v.getId() == ViewIds.vruththam)
            intent = new Intent(getApplicationContext(), Vruththam.class);
        else if (v.getId() == ViewIds.samghyamain)
            intent = new Intent(getApplicationContext(), Samghyamain.class);
        else
            return;
        // Ids not in the chain have already returned, so this runs only with a built Intent. It is
        // called on this activity, so the new screen joins the current task even though the Intent
        // was built with the application context.
        startActivity(intent);
    }
}
