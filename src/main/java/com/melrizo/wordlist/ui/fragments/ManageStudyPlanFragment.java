/*
 * Lists the user's study plans under a toolbar with its own menu. onCreate takes a
 * StudyPlanListViewModel from this fragment's store, so the same instance is kept when the view is
 * rebuilt. onCreateView wires the toolbar to navigation and sets up the list with a
 * StudyPlanAdapter. It then observes studyPlans. The menu listener, the adapter callback and the
 * observer are each constructed with this fragment.
 */
package com.melrizo.wordlist.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.R;

import app.text.StringHashes;
import app.ui.binding.RecyclerToolbarBindingImpl;
import app.viewmodel.StudyPlanListViewModel;
import app.wordlist.listener.ManageStudyPlanCallback;
import app.wordlist.listener.ManageStudyPlanMenuListener;
import app.wordlist.listener.StudyPlanListObserver;
import app.dict.browse.StudyPlanAdapter;

import java.util.HashSet;
import java.util.Set;

public class ManageStudyPlanFragment extends Fragment {

    public static final int PLAN_NONE = 0;
    public StudyPlanAdapter studyPlanAdapter;
    public StudyPlanListViewModel studyPlanViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no factory given, the provider's default factory has to be able to create
        // StudyPlanListViewModel.
        studyPlanViewModel = new ViewModelProvider(this).get(StudyPlanListViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated against the container for layout parameters without being attached; the
        // fragment manager adds the returned root.
        final RecyclerToolbarBindingImpl binding = RecyclerToolbarBindingImpl.inflate(inflater, container, false);

        final Toolbar toolbar = binding.toolbar;
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.manage_study_plans_menu);
        toolbar.setOnMenuItemClickListener(new ManageStudyPlanMenuListener(this));

        final NavController controller = NavHostFragment.findNavController(this);
        NavDestination navDestination = controller.getGraph();
        Set<Integer> topLevelDestinations = new HashSet<>();
        // Each pass replaces a nested graph with its start node, ending at the innermost start
        // destination.
        while (navDestination instanceof NavGraph) {
            NavGraph navGraph = (NavGraph) navDestination;
            navDestination = navGraph.findNode(navGraph.getStartDestination());
        }
        final AppBarConfiguration appBarConfiguration = StringHashes.appBarConfigurationFor(navDestination.getId(), topLevelDestinations, topLevelDestinations, null,
                null, null);

        NavigationUI.setupWithNavController(toolbar,controller, appBarConfiguration);
        // Set after setupWithNavController, so this fixed title is the one shown.
        toolbar.setTitle(R.string.manage_my_study_plan);

        final RecyclerView recyclerView = binding.list;
        studyPlanAdapter = new StudyPlanAdapter();
        // The callback gets this fragment, so adapter events are handled against it.
        studyPlanAdapter.listener = new ManageStudyPlanCallback(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(studyPlanAdapter);

        // Observed with the view lifecycle; the view model's list lives on across view recreation.
        studyPlanViewModel.studyPlans.observe(getViewLifecycleOwner(), new StudyPlanListObserver(this));
        return binding.getRoot();
    }

}
