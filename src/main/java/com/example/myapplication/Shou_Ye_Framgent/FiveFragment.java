/*
 * Builds the profile tab: a nickname line, three rows that open the Kefu, Yong_hu_xie_yi and
 * TermActivity screens, and a zhuXiao entry that asks for confirmation in a popup. onCreateView
 * inflates the layout, and initView then looks up the views and sets the starting nickname. Only
 * after that do initData and initShe_zhi attach listeners to those views. Confirming in the popup
 * swaps the nickname for the logout one and sends message 103. Shou_Ye turns that message into a
 * click on its button_2 tab.
 */
package com.example.myapplication.Shou_Ye_Framgent;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.UiMessageUtils;
import com.example.myapplication.R;
import com.example.myapplication.Shou_Ye_Framgent.Five_shezhi.Kefu;
import com.example.myapplication.gongjulei.yin_si_xie_yi.TermActivity;
import com.example.myapplication.xieyi.Yong_hu_xie_yi;

import java.util.Random;

public class FiveFragment extends Fragment {


    private ImageView touXiang;
    private TextView niCheng;
    private LinearLayout keFu;
    private LinearLayout yongHu;
    private LinearLayout xieYi;
    private TextView zhuXiao;
    private PopupWindow popupWindow;

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        View mView;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(R.layout.fragment_five, container, false);
        initView(mView);
        initData();
        initShe_zhi();
        return mView;
    }

    private void initShe_zhi() {
        keFu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // getActivity() supplies the Context, and each row starts its screen by explicit
                // class.
                intent.setClass(getActivity(), Kefu.class);
                startActivity(intent);
            }
        });
        yongHu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                // 用户协议
                intent.setClass(getActivity(), Yong_hu_xie_yi.class);
                startActivity(intent);
            }
        });
        xieYi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent();
                intent.setClass(getActivity(), TermActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        zhuXiao.setOnClickListener(new View.OnClickListener() {
            private Button fou;
            // These fields shadow the fragment's own fields inside this listener, so fou and shi
            // act on the popup from the latest click.
            public PopupWindow popupWindow;
            private Button shi;
            @Override
            public void onClick(View v) {
                // Each click inflates a fresh popup_layout and builds a new PopupWindow. The
                // window is as wide as its content and fills the full height, and the
                // constructor's last argument makes it focusable.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_layout, null);
                popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
                popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                // 设置背景
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                // 设置可获取焦点
                popupWindow.setFocusable(true);

                // 设置背景色为半透明
                WindowManager.LayoutParams lp =  getActivity().getWindow().getAttributes();
                // Dims the whole activity window to 40% opacity while the popup is open; the
                // dismiss listener sets it back to 1.
                lp.alpha = 0.4f;
                 getActivity().getWindow().setAttributes(lp);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp =  getActivity().getWindow().getAttributes();
                        lp.alpha = 1f;
                         getActivity().getWindow().setAttributes(lp);
                    }
                });

                fou = view.findViewById(R.id.fou);
                fou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Closes the popup and changes nothing else.
                        popupWindow.dismiss();
                    }
                });

                shi = view.findViewById(R.id.shi);
                shi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Replaces the nickname that initView set with the logout one.
                        String nickname = generateLogoutNickname(getContext());
                        niCheng.setText(nickname);
                        // 通知 Tab，切换 Tab
                        UiMessageUtils.getInstance().send(103);

                        // Dismissing also triggers the dismiss listener, which brightens the
                        // window again.
                        popupWindow.dismiss();
                    }
                });
            }
        });

    }
    private String generateLogoutNickname(Context context) {
        String[] values = {"游客登录：684725"};
        Random random = new Random();
        // nextInt(1) always returns 0, so the single entry is returned every time.
        return values[random.nextInt(1)];
    }
    private String generateNickname(Context context) {
        String[] values = {"游客登录：451515"};
        Random random = new Random();
        // As with the logout nickname, the one-element array means this always yields its only
        // entry.
        return values[random.nextInt(1)];
    }

    private void initView(View mView) {
        touXiang = mView.findViewById(R.id.tou_xiang);
        niCheng = mView.findViewById(R.id.ni_cheng);
        // Sets the starting nickname before any logout has happened.
        String nickname = generateNickname(getContext());
        niCheng.setText(nickname);
        keFu = mView.findViewById(R.id.ke_fu);
        yongHu = mView.findViewById(R.id.yong_hu);
        xieYi = mView.findViewById(R.id.xie_yi);
        zhuXiao = mView.findViewById(R.id.zhu_xiao);
    }


}
