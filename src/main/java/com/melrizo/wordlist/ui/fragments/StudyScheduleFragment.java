/*
 * Displays the study plan of one study file under a toolbar. The file id comes from navigation
 * arguments, or the default 0 when there are none. It is written into StudyPlanViewModel only when
 * positive, which leaves the view model's own value alone otherwise. StudyPlanObserver receives
 * each plan update together with the RecyclerView.
 */
package com.melrizo.wordlist.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.R;

import app.ui.binding.ToolbarRecyclerBinding;
import app.viewmodel.StudyPlanViewModel;
import app.wordlist.listener.StudyScheduleArgs;
import app.wordlist.listener.StudyPlanObserver;
import app.dict.browse.StudyScheduleAdapter;

public class StudyScheduleFragment extends Fragment {
    /**
     * Used when no arguments are given; not positive, so it is never pushed to the view model.
     */
    public static final int defaultStudyFileId = 0;
    public StudyPlanViewModel scheduleViewModel;
    public StudyScheduleAdapter scheduleAdapter;
    public int studyFileId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            StudyScheduleArgs studyScheduleFragmentArgs = StudyScheduleArgs.fromBundle(bundle);
            this.studyFileId = studyScheduleFragmentArgs.getStudyFileId();
        } else {
            studyFileId = defaultStudyFileId;
        }

        scheduleViewModel = new ViewModelProvider(this).get(StudyPlanViewModel.class);
        // For example, an argument of 3 sets studyFileId to 3, while missing arguments give 0 and
        // skip the call.
        if (studyFileId > 0) {
            scheduleViewModel.studyFileId.setValue(studyFileId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ToolbarRecyclerBinding binding = (ToolbarRecyclerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_study_schedule, container, false);

        // A new adapter is built for every view creation, while the RecyclerView itself is handed
        // to the observer.
        scheduleAdapter = new StudyScheduleAdapter();
        RecyclerView recyclerView = binding.recyclerView;
        // Observed with the view lifecycle owner, so updates stop once this view is destroyed.
        scheduleViewModel.studyPlan.observe(getViewLifecycleOwner(), new StudyPlanObserver(this, recyclerView));

        // Setup Toolbar
        Toolbar toolbar = binding.toolbar;
        NavController navController = NavHostFragment.findNavController(this);
        AppBarConfiguration appBarConfiguration =
                new AppBarConfiguration.Builder(navController.getGraph()).build();
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration);
        // Set after NavigationUI setup so the schedule title replaces the destination label.
        toolbar.setTitle(requireContext().getString(R.string.study_schedule));
        return binding.getRoot();
    }

}
