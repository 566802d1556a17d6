/*
 * Runs a full-screen splash screen that counts down and then opens Shou_Ye. onCreate finds the
 * countdown TextView, hides the action bar and starts a CountDownTimer, which it keeps in the
 * timer field. Each tick writes the whole seconds left, followed by 跳过, and makes that text
 * clickable. A click and the end of the count both go through checkToJump. It marks isFirstRun in
 * the "share" preferences, starts Shou_Ye, cancels the timer and finishes this activity.
 */
package com.example.myapplication;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    private TextView mTvCountDown;
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
        setFullScreen();//全屏
        //初始化倒计时
        initCountDown(mTvCountDown);
    }

    private void initCountDown(TextView mTvCountDown) {
        // If the activity is already finishing, no timer is created and nothing leads on to
        // Shou_Ye.
        if (isFinishing()) return;
        // Runs for 6000 ms in total and ticks every 1000 ms.
        timer = new CountDownTimer(5 * 1000 + 1000, 1000){
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds to millisUntilFinished before the division, so this is integer
                // division that truncates: 5980 ms left shows 5跳过, and 999 ms shows 0跳过.
                mTvCountDown.setText((int) millisUntilFinished / 1000 + "跳过");
                // The same kind of listener is set again on every tick, and the view keeps only
                // the latest one.
                mTvCountDown.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkToJump();
                    }
                });
            }
            @Override
            public void onFinish() {
                checkToJump();
            }
        }.start();
    }

    private void checkToJump() {
        SharedPreferences sharedPreferences = getSharedPreferences("share", MODE_PRIVATE);
        // The value defaults to false, so the else branch runs when the key has never been written
        // and stores true there; both branches then open Shou_Ye.
        boolean isFirstRun = sharedPreferences.getBoolean("isFirstRun", false);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (isFirstRun) { // 判断是否第一次运行
            Intent intent = new Intent(MainActivity.this, Shou_Ye.class);
            startActivity(intent);
        } else {
            editor.putBoolean("isFirstRun", true);
            // commit writes synchronously, so the flag is stored before this activity finishes.
            editor.commit();
            Intent intent = new Intent(MainActivity.this, Shou_Ye.class);
            startActivity(intent);
        }
        // Cancelling here keeps a later onTick or onFinish from calling checkToJump again after a
        // skip click.
        destroyTimer();
        finish();
    }

    public void destroyTimer() {
        // The null check and the reset make a second call, from onDestroy after checkToJump, do
        // nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash early, e.g. with back, must not let the countdown open Shou_Ye later.
        destroyTimer();
        super.onDestroy();
    }

    /**
     * 设置全屏
     */
    private void setFullScreen() {
        // Hides the support action bar only when the theme provides one.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        //全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void initView() {
        mTvCountDown = findViewById(R.id.tv_count_down);
    }

    public class OnBackPressedListener {
    }
}
