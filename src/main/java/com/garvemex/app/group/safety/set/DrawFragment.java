/*
 * Activity whose whole content is a Draw view built in onCreate. It calls super.setContentView
 * directly, which bypasses the private setContentView(Draw) overload that only invalidates.
 */
package com.garvemex.app.group.safety.set;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class DrawFragment extends AppCompatActivity {

    Draw draw;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        draw = new Draw(this);
        super.setContentView(draw);

    }

    private void setContentView(Draw draw) {
        draw.invalidate();
    }


}
