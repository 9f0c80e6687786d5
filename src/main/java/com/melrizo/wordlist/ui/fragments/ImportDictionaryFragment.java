/*
 * Shows only the layout from EmptyBinding. It reads no arguments and keeps no state, and onCreate
 * simply defers to the superclass.
 */
package com.melrizo.wordlist.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.binding.EmptyBinding;

public class ImportDictionaryFragment extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
          // Inflated without a parent, so the returned root is attached by the fragment manager
          // rather than here.
          final EmptyBinding fragmentBinding = EmptyBinding.inflate(inflater, null, false);
        return fragmentBinding.getRoot();
    }
}
