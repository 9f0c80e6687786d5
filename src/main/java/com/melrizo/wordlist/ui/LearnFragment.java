/*
 * Study home screen that shows progress in a pie chart, wires its buttons to study, review and
 * create-plan handlers, and opens plans for a chosen node. onStarted() runs on each ON_START while
 * the fragment is attached. It sets the click listeners, re-emits the view model's refresh trigger
 * and re-registers the plan and word observers. loadWordsForNode() resolves a plan off the main
 * thread and hands the result back on the main thread.
 */
package com.melrizo.wordlist.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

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

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Reacts to its own lifecycle: onAttach() adds this fragment to its lifecycle and onDetach() removes it, so onStarted()
 * runs on every ON_START in between.
 */
public class LearnFragment extends Fragment implements LifecycleObserver {

    public StudyProgressBinding binding;
    public NavController navController;
    public StudyViewModel viewModel;
    public PieChart pieChart;

    public static final int INITIAL_POSITION = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getLifecycle().addObserver(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View model scoped to this fragment; onStarted() and the handlers built there read it.
        viewModel = new ViewModelProvider(this)
                .get(StudyViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn, container,false);
        pieChart = binding.pieReviewChart;
        // Resolved again for each view and cleared in onDestroyView().
        navController = NavHostFragment.findNavController(this);

        binding.toolbar.inflateMenu(R.menu.learn_menu);

        binding.toolbar.setOnMenuItemClickListener(new ManageStudyPlanMenuListener(this));
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared here, so onStarted() must not run after onDestroy(); it reads viewModel without a null
        // check.
        viewModel = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onStarted() dereferences binding, so an ON_START after onDestroyView() would throw.
        binding = null;
        navController = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // stop observing this fragment's own lifecycle
        getLifecycle().removeObserver(this);
    }

    /**
     * Click listeners are created again on each start, replacing the ones set on the previous
     * start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStarted() {
        binding.buttonAnswer.setOnClickListener(new StudyFileClickListener(this));
        binding.buttonSuspend.setOnClickListener(new ReviewFileClickListener(this));
        binding.tvReviewWordPhonetic.setOnClickListener(new CreatePlanClickListener(this));

        MutableLiveData<Object> refreshTrigger = viewModel.refreshTrigger;
        // Setting the current value back re-dispatches it, so anything driven by refreshTrigger
        // recomputes on every start even when the value has not changed.
        refreshTrigger.setValue(refreshTrigger.getValue());

        // Removing first keeps only one observer of each kind, because ON_START can fire many
        // times for the same view and observe() alone would add another observer each time.
        viewModel.currentPlan.removeObservers(getViewLifecycleOwner());
        viewModel.currentWord.removeObservers(getViewLifecycleOwner());
        viewModel.currentPlan.observe(getViewLifecycleOwner(), new StudyPlanObserver(this));
        viewModel.currentWord.observe(getViewLifecycleOwner(), new StudyGroupObserver(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }


    public final void loadWordsForNode(NodeType nodeType) {
        // Observable.just acts only as a trigger. StudyPlanResolver runs on the io scheduler,
        // StudyPlanOpenAction receives its result on the main thread, and any error goes to
        // IgnoreErrorConsumer instead of the default handler.
        Observable.just(Boolean.TRUE)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new StudyPlanResolver(this, nodeType))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StudyPlanOpenAction(this, nodeType), IgnoreErrorConsumer.INSTANCE);
    }

}
