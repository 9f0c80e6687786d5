package com.melrizo.wordlist.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import c.p.y;
import c.s.i_2;
import c.s.j_2;
import c.s.r;
import c.s.v.b_2;

import com.melrizo.wordlist.R;

import app.util.AppUtils;
import d.b.a.a.a;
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
import app.words.main.screen.FeedbackLayoutClickListener;
import app.learn.handlers.FeedbackClickListener;
import app.words.main.screen.SponsorLayoutClickListener;
import app.learn.handlers.TestTypeClickListener;
import app.words.main.screen.HelpLayoutClickListener;
import app.learn.handlers.VoiceTypeObserver;
import app.learn.handlers.BooleanObserver;
import app.learn.handlers.DarkThemeClickListener2;
import app.learn.handlers.ClearCacheClickListener2;
import app.util2.PreferenceHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Settings screen; every click listener and observer is wired in X(), so each new view gets a
 * fresh set.
 */
public class SettingsFragment extends Fragment {

    public NavController navController;
    public SettingsViewModel viewModel;
    public SettingsBinding binding;

    public static final int INITIAL_POSITION = 0;

    @Override
    public void U(Bundle savedInstanceState) {
        super.U(savedInstanceState);
        viewModel = new y(this)
                .a(SettingsViewModel.class);
    }

    @Override
    public View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = c.k.e_2.c(inflater, R.layout.fragment_settings,
                container, false);
        navController = NavHostFragment.L0(this);

        i_2 startDestination = navController.e();
        // Never filled, and passed twice to a.d0, so only the start destination found below is
        // supplied.
        HashSet topLevelIds = new HashSet<>();
        // walk nested graphs down to the start destination
        while (startDestination instanceof j_2) {
            j_2 graph = (j_2) startDestination;
            startDestination = graph.j(graph.l);
        }
        // Built from the innermost start destination, never from a nested graph.
        b_2 appBarConfiguration = a.d0(startDestination.e, topLevelIds, topLevelIds, null, null, null);
        r.b(binding.toolbar, navController, appBarConfiguration);
        binding.toolbar.setTitle(y0().getString(R.string.settings));

        String backgroundPath = PreferenceHelper.getListBackground(y0());
        // A failed load goes to PrintErrorConsumer instead of DrawableObserver, and the rest of
        // the view is still built.
        AppUtils.loadDrawable(y0(), backgroundPath)
                .f(f.a.a.a.a.b_2.a())
                .g(new DrawableObserver(this), PrintErrorConsumer.INSTANCE, f.a.a.e.b.a.c);

        // Layout names and listener names do not match in meaning below; each view gets exactly
        // the listener paired with it here, so read the listener before moving one.
        binding.darkThemeLayout.setOnClickListener(new ChangeBackgroundClickListener(this));
        viewModel.darkThemeMode.f(J(), new ThemeModeObserver(this));

        binding.privacyLayout.setOnClickListener(new DarkThemeClickListener2(this));

        viewModel.voiceType.f(J(), new VoiceTypeObserver(this));
        binding.testTypeLayout.setOnClickListener(new VoiceTypeClickListener(this));

        viewModel.autoPlayEnabled.f(J(), new BooleanObserver(this));
        binding.autoPlaySwitch.setOnCheckedChangeListener(new AutoPlayCheckListener(this));

        viewModel.dictName.f(J(), new TextObserver(this));

        binding.autoPlayVoiceLayout.setOnClickListener(new ClearCacheClickListener2(this));

        viewModel.testType.f(J(), new TestTypeObserver(this));
        binding.listBackgroundLayout.setOnClickListener(new TestTypeClickListener(this));

        HashMap<String, Object> defaultArgs = new HashMap<>();
        defaultArgs.put("htmlUrl", "file:///android_asset/html/sponsor.html");
        HashMap<String, Object> arguments = a.M(defaultArgs);
        Bundle htmlBundle = new Bundle();
        // The key is copied only if a.M kept it; otherwise the bundle stays empty.
        if (arguments.containsKey("htmlUrl")) {
            htmlBundle.putString("htmlUrl", (String) arguments.get("htmlUrl"));
        }

        // One bundle per view creation, reused by every click on this layout.
        binding.voiceTypeLayout.setOnClickListener(new HtmlNavClickListener(this, htmlBundle));
        binding.feedbackLayout.setOnClickListener(new FeedbackLayoutClickListener(this));
        binding.clearCacheLayout.setOnClickListener(new FeedbackClickListener(this));
        binding.sponsorLayout.setOnClickListener(new SponsorLayoutClickListener(this));
        binding.helpLayout.setOnClickListener(new HelpLayoutClickListener(this));

        return binding.getRoot();
    }


}
