/*
 * Hosts three tab fragments in the framelayout container and switches among them with button_1,
 * button_2 and button_4. The switch goes through addFragment, which replaces whatever the
 * container holds with the chosen fragment. At start the second tab is checked and twoFragment is
 * shown. Two UiMessageUtils callbacks, for messages 102 and 103, click button_1 or button_2 after
 * 200 ms. This lets other screens, such as FiveFragment, change the tab by sending a message.
 */
package com.example.myapplication;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.UiMessageUtils;
import com.example.myapplication.Shou_Ye_Framgent.FiveFragment;
import com.example.myapplication.Shou_Ye_Framgent.OneFragment;
import com.example.myapplication.Shou_Ye_Framgent.TwoFragment;

import java.util.ArrayList;
import java.util.List;

public class Shou_Ye extends AppCompatActivity implements View.OnClickListener {


    private RadioGroup radioGroup;
    private RadioButton button_1;
    private RadioButton button_2;
    private List<Fragment> list;
    public FrameLayout frameLayout;
    private RadioButton button_4;
    private OneFragment oneFragment;
    private TwoFragment twoFragment;
    private FiveFragment fiveFragment;
    private UiMessageUtils.UiMessageCallback tabOneListener;
    private UiMessageUtils.UiMessageCallback tabTwoListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shou_ye);

        // 收到消息后延时点击对应的 Tab
        // onDestroy removes them again from the app-wide UiMessageUtils.
        UiMessageUtils.getInstance().addListener(102, tabOneListener = message -> {
            // The click is posted on the button's own queue with a 200 ms delay. It then runs
            // onClick as a real tap would, which calls addFragment.
            button_1.postDelayed(() -> button_1.performClick(), 200);
        });
        UiMessageUtils.getInstance().addListener(103, tabTwoListener = message -> {
            button_2.postDelayed(() -> button_2.performClick(), 200);
        });

        // initView must run first, because initFragments uses the fragments created there.
        initView();
        initData();
        initFragments();
    }

    private void initFragments() {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All three fragments are first added to the same container, with oneFragment and
        // fiveFragment hidden. The addFragment call below then replaces them, leaving twoFragment
        // as the only fragment in the container.
        transaction.add(R.id.framelayout, oneFragment);
        transaction.add(R.id.framelayout, twoFragment);
        transaction.add(R.id.framelayout, fiveFragment);
        transaction.hide(oneFragment);
        transaction.hide(fiveFragment);
        transaction.commit();
        addFragment(twoFragment);
    }
   //初始化
    private void initView() {
        frameLayout = findViewById(R.id.framelayout);
        radioGroup = findViewById(R.id.radioGroup);
        button_1 = findViewById(R.id.button_1);
        button_2 = findViewById(R.id.button_2);
        button_4 = findViewById(R.id.button_4);

        oneFragment = new OneFragment();
        twoFragment = new TwoFragment();
        fiveFragment = new FiveFragment();

        list = new ArrayList<>();
        list.add(oneFragment);
        list.add(twoFragment);
        list.add(fiveFragment);

        // Checks button_2 so that the selected tab matches twoFragment, the fragment that
        // initFragments shows.
        radioGroup.check(R.id.button_2);

        button_1.setOnClickListener(this);
        button_2.setOnClickListener(this);
        button_4.setOnClickListener(this);
    }

    @Override
    public void finish() {
        // Clears every view from the window's decor view before the normal finish runs.
        ViewGroup rootView = ((ViewGroup)this.getWindow().getDecorView());
        rootView.removeAllViews();
        super.finish();

    }

    @Override
    protected void onDestroy() {
        // Both removals pass the callback instances stored in onCreate, which are the ones that
        // were registered.
        UiMessageUtils.getInstance().removeListener(102, tabOneListener);
        UiMessageUtils.getInstance().removeListener(103, tabTwoListener);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Ids other than the three tab buttons fall through without changing the fragment.
        switch (v.getId()) {

            case R.id.button_2:
                addFragment(twoFragment);
                break;
            case R.id.button_1:
                addFragment(oneFragment);
                break;

            case R.id.button_4:
                addFragment(fiveFragment);
                break;
        }
    }

    public void addFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes every fragment currently added to framelayout and adds the given one.
        // commit schedules the transaction on the main thread instead of running it at once.
        transaction.replace(R.id.framelayout, fragment);
        transaction.commit();
    }

    private void initData() {

    }


}
