/*
 * Shows the detail page for one word. The word and a voice-player flag come from the arguments,
 * which are either a plain bundle or the generated WordDetailFragmentArgs. The word content is
 * shown by a BuiltinWordDetailFragment placed in a child container. The toolbar gets the word as
 * its title and a menu handled by WordDetailMenuListener.
 */
package com.melrizo.wordlist.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.melrizo.wordlist.R;

import app.ui.binding.WordDetailBinding;
import app.viewmodel.UserDictAddViewModel;
import app.wordlist.listener.WordDetailFragmentArgs;
import app.wordlist.listener.WordDetailMenuListener;

import java.util.HashSet;
import java.util.Set;

/**
 * 用于进行加载明细部分的fragment
 */
public class WordDetailFragment extends Fragment {


    /**
     * Never null after onCreate; it stays empty when no word is supplied.
     */
    public String word = "";

    /**
     * Handed on to the child detail fragment; true when the arguments do not say otherwise.
     */
    public boolean voicePlayerRelease = true;

    public final static int NO_FLAGS = 0;

    public NavController navController; // 用于统一toolbar的title

    public UserDictAddViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The plain bundle form is used only when both keys are present. A bundle with just
            // "word" goes through WordDetailFragmentArgs instead.
            if (arguments.keySet().contains("word") && arguments.keySet().contains("voice_player_release")) {
                word = arguments.getString("word", "");
                voicePlayerRelease = arguments.getBoolean("voice_player_release", true);
            } else {
                String argWord = WordDetailFragmentArgs.fromBundle(arguments).getWord();
                // The generated args may return a null word, which is turned into an empty string
                // so the title and the child fragment never get null.
                word = argWord != null ? argWord : "";
                voicePlayerRelease = WordDetailFragmentArgs.fromBundle(arguments).getVoicePlayerRelease();
            }
        } else {
            // With no arguments, voicePlayerRelease keeps its default of true.
            word = "";
        }

        viewModel = new ViewModelProvider(this).get(UserDictAddViewModel.class);
    }

    @SuppressLint("ClickableViewAccessibility") //用于消除点击事件的警告
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        WordDetailBinding binding = WordDetailBinding.inflate(inflater, container, false);
        // The child fragment manager ties the nested detail fragment to this fragment's lifecycle.
        // Using replace means a re-created view swaps the child rather than stacking a second one.
        // The commit runs asynchronously.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.word_detail_container, BuiltinWordDetailFragment.newInstance(word, voicePlayerRelease));
        fragmentTransaction.commit();

        // 获取导航器
        navController = NavHostFragment.findNavController(this);

        // 更换上自定义的menu
        Toolbar toolbar = binding.toolbar;
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.word_detail_menu);
        toolbar.setOnMenuItemClickListener(new WordDetailMenuListener(this));

        // 配置App Bar
        NavDestination navDestination = navController.getGraph();
        // Descends through nested graphs to the first plain start destination, the same way the
        // word list screens do.
        while (navDestination instanceof NavGraph) {
            navDestination = ((NavGraph) navDestination).findNode(((NavGraph) navDestination).getStartDestination());
        }

        // 以起始destination作为顶层destination
        Set<Integer> topLevelDestinations = new HashSet<>();
        topLevelDestinations.add(navDestination.getId());
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinations).build();
        // Only that start destination is top level, so this page shows an up arrow.
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration);

        // setupWithNavController sets the title from the destination label, so setting the title
        // afterwards lets the word replace it.
        toolbar.setTitle(word);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
