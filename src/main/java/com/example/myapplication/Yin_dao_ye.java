/*
 * Activity that only sets the activity_yin_dao_ye layout as its content and does nothing more.
 */
package com.example.myapplication;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Yin_dao_ye extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yin_dao_ye);
    }
}
