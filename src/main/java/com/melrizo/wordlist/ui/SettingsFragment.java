/*
 * Settings screen that binds each settings row to a handler and each SettingsViewModel LiveData to
 * an observer that updates the row. onCreateView() first sets up the toolbar for the navigation
 * graph, treating the graph's innermost start destination as top level. It then loads the saved
 * list background asynchronously. The user contract and privacy rows open the contract page and
 * the sponsor row opens the sponsor page, each through HtmlNavClickListener with an htmlUrl
 * bundle.
 */
package com.melrizo.wordlist.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.melrizo.wordlist.R;

import app.util.AppUtils;
import app.text.StringHashes;
import app.ui.binding.SettingsBinding;
import app.viewmodel.SettingsViewModel;
import app.learn.handlers.PrintErrorConsumer;
import app.learn.handlers.DrawableObserver;
import app.learn.handlers.ThemeModeObserver;
import app.learn.handlers.HtmlNavClickListener;
import app.learn.handlers.AutoPlayCheckListener;
import app.learn.handlers.ChangeBackgroundClickListener;
import app.learn.handlers.TextObserver;
import app.learn.handlers.TestTypeObserver;
import app.learn.handlers.VoiceTypeClickListener;
import app.learn.handlers.FeedbackClickListener;
import app.learn.handlers.TestTypeClickListener;
import app.words.main.screen.HelpLayoutClickListener;
import app.learn.handlers.VoiceTypeObserver;
import app.learn.handlers.BooleanObserver;
import app.learn.handlers.DarkThemeClickListener2;
import app.learn.handlers.ClearCacheClickListener2;
import app.util2.PreferenceHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Settings screen; every click listener and observer is wired in onCreateView(), so each new view gets a
 * fresh set.
 */
public class SettingsFragment extends Fragment {

    public NavController navController;
    public SettingsViewModel viewModel;
    public SettingsBinding binding;

    public static final int INITIAL_POSITION = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the LiveData values survive view recreation while observers
        // are attached again in onCreateView().
        viewModel = new ViewModelProvider(this)
                .get(SettingsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings,
                container, false);
        navController = NavHostFragment.findNavController(this);

        // getGraph() returns the root graph, and the loop below replaces it with its start node
        // until that node is no longer a graph. For example, a root graph starting at a nested
        // graph whose start is a fragment stops at that fragment after two steps.
        NavDestination startDestination = navController.getGraph();
        // Never filled, and passed twice to appBarConfigurationFor, so only the start destination found below is
        // supplied.
        HashSet topLevelIds = new HashSet<>();
        // walk nested graphs down to the start destination
        while (startDestination instanceof NavGraph) {
            NavGraph graph = (NavGraph) startDestination;
            startDestination = graph.findNode(graph.getStartDestination());
        }
        AppBarConfiguration appBarConfiguration = StringHashes.appBarConfigurationFor(startDestination.getId(), topLevelIds, topLevelIds, null, null, null);
        NavigationUI.setupWithNavController(binding.toolbar, navController, appBarConfiguration);
        binding.toolbar.setTitle(requireContext().getString(R.string.settings));

        String backgroundPath = PreferenceHelper.getListBackground(requireContext());
        // The drawable is observed on the main thread and delivered to DrawableObserver; failures
        // go only to PrintErrorConsumer.
        AppUtils.loadDrawable(requireContext(), backgroundPath)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DrawableObserver(this), PrintErrorConsumer.INSTANCE);

        binding.darkThemeLayout.setOnClickListener(new DarkThemeClickListener2(this));
        // Observers use the view lifecycle owner, so each is dropped when the view is destroyed,
        // and the next onCreateView() adds a fresh set without duplicates.
        viewModel.darkThemeMode.observe(getViewLifecycleOwner(), new ThemeModeObserver(this));

        binding.listBackgroundLayout.setOnClickListener(new ChangeBackgroundClickListener(this));

        viewModel.voiceType.observe(getViewLifecycleOwner(), new VoiceTypeObserver(this));
        binding.voiceTypeLayout.setOnClickListener(new VoiceTypeClickListener(this));

        viewModel.autoPlayEnabled.observe(getViewLifecycleOwner(), new BooleanObserver(this));
        // A checked-change listener fires both for user toggles and for programmatic setChecked()
        // calls that change the state.
        binding.autoPlaySwitch.setOnCheckedChangeListener(new AutoPlayCheckListener(this));

        viewModel.dictName.observe(getViewLifecycleOwner(), new TextObserver(this));

        binding.clearCacheLayout.setOnClickListener(new ClearCacheClickListener2(this));

        viewModel.testType.observe(getViewLifecycleOwner(), new TestTypeObserver(this));
        binding.testTypeLayout.setOnClickListener(new TestTypeClickListener(this));

        HashMap<String, Object> defaultArgs = new HashMap<>();
        defaultArgs.put("htmlUrl", "file:///android_asset/html/sponsor.html");
        // The sponsor URL passes through copyMap before reaching the bundle.
        HashMap<String, Object> arguments = StringHashes.copyMap(defaultArgs);
        Bundle htmlBundle = new Bundle();
        // The key is copied only if copyMap kept it; otherwise the bundle stays empty.
        if (arguments.containsKey("htmlUrl")) {
            htmlBundle.putString("htmlUrl", (String) arguments.get("htmlUrl"));
        }

        // One bundle is shared by the user contract and privacy rows, so both open the
        // contract-and-privacy page.
        Bundle contractBundle = new Bundle();
        contractBundle.putString("htmlUrl", "file:///android_asset/html/contractAndPrivacy.html");
        binding.userContractLayout.setOnClickListener(new HtmlNavClickListener(this, contractBundle));
        binding.feedbackLayout.setOnClickListener(new FeedbackClickListener(this));
        binding.privacyLayout.setOnClickListener(new HtmlNavClickListener(this, contractBundle));
        // Receives the bundle built above, which stays empty if copyMap dropped the key.
        binding.sponsorLayout.setOnClickListener(new HtmlNavClickListener(this, htmlBundle));
        binding.helpLayout.setOnClickListener(new HelpLayoutClickListener(this));

        return binding.getRoot();
    }


}
