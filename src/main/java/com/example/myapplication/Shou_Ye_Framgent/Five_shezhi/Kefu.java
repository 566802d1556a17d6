/*
 * Shows the activity_kefu layout as its whole content; the profile tab's ke_fu row opens it, and
 * ScreensTest expects one child in the content frame.
 */
package com.example.myapplication.Shou_Ye_Framgent.Five_shezhi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.myapplication.R;

/**
 * Customer service screen; it only inflates activity_kefu.
 */
public class Kefu extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kefu);
    }
}
