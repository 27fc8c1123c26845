/*
 * Asks whether to leave. Yes calls finishAffinity, which finishes this screen and the ones under
 * it in the task; no starts MainActivity and finishes this screen.
 */
package com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.view.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.R;

public class ExitActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });
        findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new MainActivity is started because, as the tests show, the main screen
                // finishes itself when it opens this one.
                startActivity(new Intent(ExitActivity.this, MainActivity.class));
                finish();
            }
        });
    }
}
