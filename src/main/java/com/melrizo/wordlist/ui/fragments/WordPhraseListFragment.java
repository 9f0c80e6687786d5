/*
 * Shows the phrases found for one word in a vertically draggable list. onCreate reads the word
 * from the navigation arguments, defaulting to "", and gets a fragment-scoped WordSearchViewModel
 * built by a factory that receives that word. onCreateView first runs attach, which stores the
 * NavController and toolbar and adds a description line. It then runs the phrase search on an io
 * thread through WordPhraseSearchFunction and passes the result to PhraseListConsumer on the main
 * thread. The toolbar gets the reorder menu, Up navigation and a title containing the word.
 * MyDragItem copies the pressed row's texts onto the floating drag view.
 */
package com.melrizo.wordlist.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.ui.NavigationUI;
import androidx.navigation.ui.AppBarConfiguration;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.ui.adapters.DragWordItemAdapter;
import com.woxthebox.draglistview.DragItem;
import com.woxthebox.draglistview.DragListView;

import app.ui.binding.DragListBinding;
import app.wordlist.listener.PhraseListConsumer;
import app.wordlist.listener.PhraseWordClickListener;
import app.wordlist.listener.WordPhraseListFragmentArgs;
import app.wordlist.listener.WordPhraseMenuListener;
import app.wordlist.listener.WordPhraseSearchFunction;
import app.viewmodel.factory.StringDictViewModelFactory;
import app.viewmodel.WordSearchViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashSet;

public class WordPhraseListFragment extends Fragment {

    /**
     * Never null after onCreate: a missing bundle and a null argument both give "".
     */
    public String wordText = "";
    public DragWordItemAdapter adapter;
    public WordSearchViewModel viewModel;
    public NavController navController;
    public Toolbar toolbar;

    public Word word = new Word();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            WordPhraseListFragmentArgs args = WordPhraseListFragmentArgs.fromBundle(getArguments());
            wordText = args.getWordStr();
            wordText = wordText != null ? wordText : "";
        } else {
            wordText = "";
        }
        // The factory gets the word text, so the ViewModel scoped to this fragment is created for
        // that word.
        StringDictViewModelFactory wordModel = new StringDictViewModelFactory(
                requireContext(), wordText);
        viewModel = new ViewModelProvider(this, wordModel)
                .get(WordSearchViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DragListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_list,
                container, false);
        // Must run before navController.getGraph() further down, because attach is where
        // navController is assigned.
        attach(binding);
        DragListView dragListView = binding.dragListView;
        dragListView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new DragWordItemAdapter(R.id.iv_drag, false);
        // The adapter and its click listener are set up before the search is subscribed, since
        // PhraseListConsumer receives this fragment.
        adapter.wordListener = new PhraseWordClickListener(this);
        // The search runs on the io scheduler and its result is handed back on the main thread.
        Observable.just(wordText)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new WordPhraseSearchFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhraseListConsumer(this));
        dragListView.setLongClickable(true);
        // Rows can only be dragged up and down.
        dragListView.setCanDragHorizontally(false);
        dragListView.setCanDragVertically(true);

        dragListView.setAdapter(adapter, true);
        // The floating drag view is inflated from the same row layout, and MyDragItem fills it.
        dragListView.setCustomDragItem(new MyDragItem(requireContext(), R.layout.drag_word_list_item));

        // This local variable hides the field of the same name, but both refer to binding.toolbar.
        Toolbar toolbar = binding.toolbar;
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.reorder_word_list);
        toolbar.setOnMenuItemClickListener(new WordPhraseMenuListener(this));

        // Walk nested graphs down to the start destination, which becomes the top-level destination
        NavDestination startDestination = navController.getGraph();
        HashSet<Integer> topLevelDestinations = new HashSet<>();
        // The loop ends at the first destination that is not a NavGraph, and that destination's id
        // is the only top-level id.
        while (startDestination instanceof NavGraph) {
            NavGraph graph = (NavGraph) startDestination;
            startDestination = graph.findNode(graph.getStartDestination());
        }
        topLevelDestinations.add(startDestination.getId());
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinations).build();
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration);
        // wordText is formatted into the title string, so the title carries an empty word when no
        // argument was given.
        toolbar.setTitle(requireContext().getString(R.string.word_phrases_title, wordText));

        return binding.getRoot();
    }

    /**
     * Besides setting the two fields, adds a TextView with the description text after the existing
     * children of linearLayout.
     */
    private void attach(DragListBinding binding) {
        this.navController = NavHostFragment.findNavController(this);
        this.toolbar = binding.toolbar;
        LinearLayout layout = binding.linearLayout;
        TextView view = new TextView(requireContext());
        view.setText(R.string.word_phrase_list_description);
        layout.addView(view);
    }

    public static class MyDragItem extends DragItem {

        public MyDragItem(Context context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindDragView(View clickedView, View dragView) {
            super.onBindDragView(clickedView, dragView);
            // Both the row layout and the drag layout must contain tv_word and tv_meaning, or
            // findViewById returns null and the cast call throws.
            CharSequence word = ((TextView) clickedView.findViewById(R.id.tv_word)).getText();
            CharSequence meaning = ((TextView) clickedView.findViewById(R.id.tv_meaning)).getText();
            ((TextView) dragView.findViewById(R.id.tv_word)).setText(word);
            ((TextView) dragView.findViewById(R.id.tv_meaning)).setText(meaning);
            // The grey background marks the floating copy apart from the rows still in the list.
            dragView.setBackgroundColor(ResourcesCompat.
                    getColor(dragView.getResources(), R.color.material_grey_400, null));
        }
    }
}
