/*
 * Offers a fixed set of list background choices in a two-column grid. Each choice is a JSON string
 * with an originType and a content field. BackgroundListAdapter renders the strings, and a pick is
 * passed to SetListBackgroundBridge, which holds this fragment.
 */
package com.melrizo.wordlist.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melrizo.wordlist.R;

import app.ui.binding.RecyclerToolbarBinding;
import app.wordlist.listener.SetListBackgroundBridge;
import app.dict.browse.BackgroundListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SetListBackgroundFragment extends Fragment {
    public NavController navController;
    public List<String> backgroundOptions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created once per fragment instance and refilled in onCreateView.
        backgroundOptions = new ArrayList<>();
        this.navController = NavHostFragment.findNavController(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerToolbarBinding binding = (RecyclerToolbarBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_set_list_background, container, false);

        // Setup Toolbar
        Toolbar toolbar = binding.toolbar;
        AppBarConfiguration appBarConfiguration =
                new AppBarConfiguration.Builder(navController.getGraph()).build();
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration);
        toolbar.setTitle(R.string.list_background);

        // Clearing before refilling keeps a recreated view from doubling the ten entries.
        backgroundOptions.clear();
        // Three origin types appear: DEFAULT with empty content, LOCAL_DRAWABLE with a drawable
        // name, and COLOR_HEX_STRING with an eight-digit hex color.
        backgroundOptions.add("{\"originType\":\"DEFAULT\",\"content\":\"\"}");
        backgroundOptions.add("{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"background_1\"}");
        backgroundOptions.add("{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"background_2\"}");
        backgroundOptions.add("{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"background_3\"}");
        backgroundOptions.add("{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"background_4\"}");
        backgroundOptions.add("{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"background_5\"}");
        backgroundOptions.add("{\"originType\":\"COLOR_HEX_STRING\",\"content\":\"#ffb3cde0\"}");
        backgroundOptions.add("{\"originType\":\"COLOR_HEX_STRING\",\"content\":\"#ffbdeaee\"}");
        backgroundOptions.add("{\"originType\":\"COLOR_HEX_STRING\",\"content\":\"#fffff6e9\"}");
        backgroundOptions.add("{\"originType\":\"COLOR_HEX_STRING\",\"content\":\"#fff4b6c2\"}");

        //Setup background list recyclerview
        BackgroundListAdapter adapter = new BackgroundListAdapter();
        // The adapter gets this same list object, not a copy.
        adapter.backgrounds = backgroundOptions;
        adapter.listener = new SetListBackgroundBridge(this);
        // Two columns turn the ten options into five rows.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.recyclerView.setAdapter(adapter);

        return binding.getRoot();
    }
}
