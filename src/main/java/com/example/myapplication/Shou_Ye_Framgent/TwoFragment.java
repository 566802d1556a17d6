/*
 * Supplies the second tab's page, which is the home screen's starting tab and is shown again for
 * button_2, message 103 or a confirmed logout.
 */
package com.example.myapplication.Shou_Ye_Framgent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.myapplication.R;

public class TwoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves the view unattached, because the fragment manager adds it to the
        // container itself.
        return inflater.inflate(R.layout.fragment_two, container, false);
    }
}
