/*
 * A dialog fragment that inflates a fixed description layout and does nothing else. newInstance
 * sets no arguments. The view it inflates is also kept in a field.
 */
package com.weltenix.dispatch.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.weltenix.dispatch.R;

public class AppDescription extends DialogFragment {

    View view;
    TextView appVersion;
    private String mParam1;
    private String mParam2;


    /**
     * Fragments are recreated by the framework through a public no-argument constructor, so this
     * one must stay.
     */
    public AppDescription() {
        // Required empty public constructor
    }


    public static AppDescription newInstance() {
        AppDescription fragment = new AppDescription();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned bundle is not stored. No value from it is used.
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view =  inflater.inflate(R.layout.fragment_app_description, container, false);



        return view;
    }




}
