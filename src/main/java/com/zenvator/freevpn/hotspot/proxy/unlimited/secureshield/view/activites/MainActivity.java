/*
 * Main screen. It hosts MainFragment inside a navigation drawer with a toolbar. The drawer's item
 * clicks come back to onNavigationItemSelected, and the toolbar's options menu comes to
 * onOptionsItemSelected. Back first closes an open drawer; otherwise it moves to ExitActivity and
 * finishes this activity.
 */
package com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.view.activites;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.R;
import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.AppCompatActivity;

import fragments.MainFragment;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{

    /**
     * Assigned in onCreate. onBackPressed and onNavigationItemSelected both use it, so they rely
     * on onCreate having run.
     */
    public DrawerLayout drawerLayout;

    @Override
    public void onBackPressed() {
        // close navigation drawer
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // finish removes this screen, so backing out of ExitActivity does not return here.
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
        setSupportActionBar(toolbar);


        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle listens to drawer slides, so the toolbar icon follows the drawer. syncState
        // then matches the icon to the drawer's current open or closed state.
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // After a recreation the fragment manager restores MainFragment itself.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // add is used because the container is empty on first creation. Adding again after a
            // recreation would stack a second MainFragment.
            fragmentTransaction.add(R.id.fragment_container, new MainFragment());
            fragmentTransaction.commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_premium, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only navPremium opens the dialog. Any other item still returns true without calling
        // super, so it gets no default handling.
        if (item.getItemId() == R.id.navPremium) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

            final AlertDialog alertDialog;
            dialogBuilder.setTitle("Premium");
            dialogBuilder.setMessage("This features is available soon...");
            dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                }
            });
            alertDialog = dialogBuilder.create();
            alertDialog.show();
        }

        return true;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Only the privacy policy item opens a screen. Every item closes the drawer and returns
        // true, so the tapped item is shown as selected.
        if (item.getItemId() == R.id.navPrivacyPolicy) {
            startActivity(new Intent(this, PrivacyPolicyActivity.class));
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }
}
