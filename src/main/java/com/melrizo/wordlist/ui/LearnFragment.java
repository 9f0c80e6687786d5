package com.melrizo.wordlist.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import c.p.i_2;
import c.p.p;
import c.p.y;

import com.github.mikephil.charting.charts.PieChart;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;

import app.ui.binding.StudyProgressBinding;
import app.viewmodel.StudyViewModel;
import app.learn.handlers.StudyPlanResolver;
import app.learn.handlers.CreatePlanClickListener;
import app.learn.handlers.StudyPlanOpenAction;
import app.learn.handlers.StudyFileClickListener;
import app.learn.handlers.ReviewFileClickListener;
import app.learn.handlers.StudyGroupObserver;
import app.learn.handlers.ManageStudyPlanMenuListener;
import app.learn.handlers.StudyPlanObserver;
import app.learn.handlers.IgnoreErrorConsumer;

import f.a.a.a.a.b_2;
import f.a.a.e.b.a;

/**
 * Reacts to its own lifecycle: R() adds this fragment to a0_2 and a0() removes it, so onStarted()
 * runs on every ON_START in between.
 */
public class LearnFragment extends Fragment implements i_2 {

    public StudyProgressBinding binding;
    public NavController navController;
    public StudyViewModel viewModel;
    public PieChart pieChart;

    public static final int INITIAL_POSITION = 0;

    @Override
    public void R(Context context) {
        super.R(context);
        a0_2.a(this);
    }

    @Override
    public void U(Bundle savedInstanceState) {
        super.U(savedInstanceState);
        viewModel = new y(this)
                .a(StudyViewModel.class);
    }

    @Override
    public View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = c.k.e_2.c(inflater, R.layout.fragment_learn, container,false);
        pieChart = binding.pieChart;
        navController = NavHostFragment.L0(this);

        binding.toolbar.n(R.menu.learn_menu);

        binding.toolbar.setOnMenuItemClickListener(new ManageStudyPlanMenuListener(this));
        return binding.getRoot();
    }

    @Override
    public void Y() {
        super.Y();
        // Cleared here, so onStarted() must not run after Y(); it reads viewModel without a null
        // check.
        viewModel = null;
    }

    @Override
    public void Z() {
        super.Z();
        // onStarted() dereferences binding, so an ON_START after Z() would throw.
        binding = null;
        navController = null;
    }

    @Override
    public void a0() {
        super.a0();
        // stop observing this fragment's own lifecycle
        c.p.k_2 registry = this.a0_2;
        registry.d("removeObserver");
        registry.a_4.g(this);
    }

    @c.p.r(Lifecycle.Event.ON_START)
    public void onStarted() {
        // Runs on every start, so each start replaces these click listeners with new instances.
        binding.primaryButton.setOnClickListener(new StudyFileClickListener(this));
        binding.secondaryButton.setOnClickListener(new ReviewFileClickListener(this));
        binding.phoneticText.setOnClickListener(new CreatePlanClickListener(this));

        p<Object> refreshTrigger = viewModel.refreshTrigger;
        refreshTrigger.l(refreshTrigger.d());

        viewModel.currentPlan.f(J(), new StudyPlanObserver(this));
        viewModel.currentWord.f(J(), new StudyGroupObserver(this));
    }

    @Override
    public void o0(View view, Bundle savedInstanceState) {

    }


    /**
     * nodeType goes to both the resolver and the open action, so both work on the same node;
     * errors end in IgnoreErrorConsumer, not in StudyPlanOpenAction.
     */
    public final void loadWordsForNode(NodeType nodeType) {
        f.a.a.b.b_2.d(Boolean.TRUE)
                .i(b_2.a())
                .f(f.a.a.h.a.b)
                .e(new StudyPlanResolver(this, nodeType))
                .f(b_2.a())
                .g(new StudyPlanOpenAction(this, nodeType), IgnoreErrorConsumer.INSTANCE, a.c);
    }

}
