/*
 * Hosts the learn, dictionary, reading and settings screens in a child container under a bottom
 * navigation bar. The selected tab id is kept in an activity-scoped LearnTabViewModel. onCreate
 * turns the fragmentTag argument into a tab id and stores it. On a fresh start, onCreateView
 * selects that tab and shows its screen through showFragment. The bar's item selections go to a
 * NavigationItemListener that holds this fragment.
 */
package com.melrizo.wordlist.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.navigation.NavigationBarView;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.reading.ReadingFragment;

import app.ui.binding.BottomNavBaseBinding;
import app.learn.handlers.BottomNavigationFragmentArgs;
import app.learn.handlers.NavigationItemListener;
import app.viewmodel.LearnTabViewModel;
import app.text.StringHashes;

import java.util.HashMap;

public class BottomNavigationFragment extends Fragment {

    public LearnTabViewModel navViewModel;
    /**
     * Stays empty when the fragment has no arguments, and onCreate then falls through to the learn
     * tab.
     */
    public String fragmentTag = "";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // If arguments exist but have no fragmentTag key, the tag becomes LearnFragment. If the
        // key is present with a null value, onCreate throws IllegalArgumentException.
        Bundle arguments = getArguments();
        if (arguments != null) {
            HashMap<String, Object> map = new HashMap<>();
            if (StringHashes.containsArgument(BottomNavigationFragmentArgs.class, arguments, "fragmentTag")) {
                String tag = arguments.getString("fragmentTag");
                if (tag == null) {
                    throw new IllegalArgumentException("Argument \"fragmentTag\" is marked as non-null but was passed a null value.");
                }
                map.put("fragmentTag", tag);
            } else {
                map.put("fragmentTag", "LearnFragment");
            }
            fragmentTag = (String) map.get("fragmentTag");
        }
        navViewModel = new ViewModelProvider(requireActivity()).get(LearnTabViewModel.class);
        String tag = this.fragmentTag;
        // Any tag not matched below, including the empty default, leaves the learn tab selected.
        int currentTab = R.id.learnFragment;
        if (tag != null) {
            switch (tag) {
                case "DictionaryFragment":
                    currentTab = R.id.dictionaryFragment;
                    break;
                case "ReadingFragment":
                    currentTab = R.id.readingFragment;
                    break;
                case "SettingsFragment":
                    currentTab = R.id.settingsFragment;
                    break;
                default:
                    break;
            }
        }
        // This runs on every onCreate, so after recreation the argument's tab replaces whatever
        // tab the view model held.
        navViewModel.setTabId(currentTab);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        BottomNavBaseBinding binding = BottomNavBaseBinding.inflate(inflater, null, false);
        NavigationBarView bottomNav = binding.bottomNavigationView;
        bottomNav.setOnItemSelectedListener(new NavigationItemListener(this));
        // Only on a fresh start. After a restore, the child fragment manager brings back the
        // fragment that was shown, so the default is not forced again.
        if (savedInstanceState == null) {
            bottomNav.setSelectedItemId(navViewModel.getTabId());
            switch (navViewModel.getTabId()) {
                case R.id.dictionaryFragment:
                    showFragment("DictionaryFragment");
                    break;
                case R.id.learnFragment:
                    showFragment("LearnFragment");
                    break;
                case R.id.readingFragment:
                    showFragment("ReadingFragment");
                    break;
                case R.id.settingsFragment:
                    showFragment("SettingsFragment");
                    break;
                default:
                    showFragment("LearnFragment");
                    break;
            }
        }
        return binding.getRoot();
    }

    /**
     * Reuses a child fragment already registered under tag, or creates a new one, and replaces the
     * container's content with it under that tag. Unknown tags get a new LearnFragment. commit is
     * asynchronous, so the swap happens later.
     */
    public final void showFragment(String tag)
    {
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            switch (tag) {
                case "DictionaryFragment":
                    fragment = new DictionaryFragment();
                    break;
                case "LearnFragment":
                    fragment = new LearnFragment();
                    break;
                case "ReadingFragment":
                    fragment = new ReadingFragment();
                    break;
                case "SettingsFragment":
                    fragment = new SettingsFragment();
                    break;
                default:
                    fragment = new LearnFragment();
                    break;
            }
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.bottom_nav_fragment, fragment, tag);
        transaction.commit();
    }

}
