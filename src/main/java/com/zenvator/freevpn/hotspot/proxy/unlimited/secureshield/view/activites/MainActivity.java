package com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.view.activites;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.R;
import com.google.android.material.navigation.NavigationView;

import f.j_2;

import fragments.MainFragment;

import h.e_2;

import java.util.ArrayList;

public class MainActivity extends j_2 implements NavigationView.OnNavigationItemSelectedListener{

    public DrawerLayout drawerLayout;

    @Override
    public void onBackPressed() {
        // close navigation drawer
        if (drawerLayout.n(GravityCompat.START)) {
            drawerLayout.b(GravityCompat.START);
        } else {
            // With the drawer closed, Back leaves through ExitActivity and finishes this activity,
            // so it is not kept behind.
            Intent intent = new Intent(this, ExitActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.app_name));
        B().x(toolbar);


        f.c_2 toggle = new f.c_2(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The listener list may still be null on first use, so it is created here.
        if (drawerLayout.F == null) {
            drawerLayout.F = new ArrayList<>();
        }
        drawerLayout.F.add(toggle);
        // Sets the toggle's starting state from whether the drawer is open right now.
        toggle.e(toggle.b.n(GravityCompat.START) ? 1 : 0); //1 on
        e_2 toolBar = toggle.c;
        // Picks one of the two content description strings, depending on whether the drawer is
        // open.
        int contentDescRes = toggle.b.n(GravityCompat.START) ? toggle.e : toggle.d;
        // The warning is logged at most once per toggle, because the flag is set just after it.
        if (!toggle.f && !toggle.a.b()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.f = true;
        }
        toggle.a.a(toolBar, contentDescRes);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        FragmentManager fragmentManager = z();
        BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
        // The transaction is not added to the back stack, so Back never pops MainFragment.
        fragmentTransaction.doAddOp(R.id.fragment_container, new MainFragment(), null, 1);
        fragmentTransaction.d();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_premium, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.navPremium) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

            final AlertDialog alertDialog;
            AlertController.AlertParams params = dialogBuilder.P;
            params.mTitle = "Premium";
            params.mMessage = "This features is available soon...";
            params.mPositiveButtonText = "Ok";
            params.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                }
            };
            alertDialog = dialogBuilder.create();
            alertDialog.show();
        }

        // Returns true for every item, so no item falls through to default handling.
        return true;
    }
}
