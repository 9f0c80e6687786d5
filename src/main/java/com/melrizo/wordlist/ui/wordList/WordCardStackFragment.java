/*
 * Shows a list of word strings as a swipeable card stack in study mode and keeps the current card
 * as "n/total" in the toolbar subtitle. onCreate reads the words and start position from
 * navigation arguments, lets a saved position override that position, and stores both in a
 * fragment-scoped StringListViewModel. onCreateView turns the strings into Word objects for the
 * adapter inherited from CardStackFragment and moves the stack to the stored position.
 * onCardAppeared updates that position, and onSaveInstanceState writes it out again; an image is
 * revealed when the last card leaves.
 */
package com.melrizo.wordlist.ui.wordList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.study.TestType;
import com.melrizo.wordlist.ui.Learn.CardStackFragment;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;

import app.ui.binding.CardStackBaseBinding;
import app.viewmodel.list.StringListViewModel;
import app.review.card.WordCardAdapter;
import d.s.c.o.wordcard.WordCardStackFragmentArgs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class WordCardStackFragment extends CardStackFragment {

    /**
     * 设置xml数据类
     */
    public CardStackBaseBinding binding;
    /**
     * Shared by onCreate, onCreateView and the card callbacks; holds the word strings and the
     * current card index.
     */
    public StringListViewModel viewModel3;
    /**
     * Taken from the argument list size, so it also counts null entries that onCreateView skips
     * when building cards.
     */
    public int cardCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> words;
        int pos;
        Bundle bundle = getArguments();
        if (bundle != null) {
             // Arrays.asList gives a fixed-size list backed by the argument array.
             words = Arrays.asList((WordCardStackFragmentArgs.fromBundle(bundle).getWordStrList()));
             pos = WordCardStackFragmentArgs.fromBundle(bundle).getPos();
        }else{
            words = new ArrayList<>();
            pos = 0;
        }
        if (savedInstanceState != null) {
            // A saved position wins over the argument position; when the key is absent, the
            // argument position is kept as the default.
            pos = savedInstanceState.getInt("position", pos);
        }
        // The ViewModel is scoped to this fragment, so the position saved in l() is kept there.
        // On recreation the saved position is used instead of the argument position.
        viewModel3 = new ViewModelProvider(this).get(StringListViewModel.class);
        if (words != null) {
            viewModel3.words = words;
        }
        viewModel3.position = pos;
        // Used both as the subtitle total and to detect the last card in onCardDisappeared.
        cardCount = words.size();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_word_card_stack, container, false);

        // 修改Toolbar -- start
        Toolbar toolbar = binding.toolbar;

        NavController navController = NavHostFragment.findNavController(this);
        NavDestination navGraph = navController.getGraph();

        Set<Integer> topLevelDestinationIds = new HashSet<>();
        // walk down nested graphs to the actual start destination
        while (navGraph instanceof NavGraph) {
            NavGraph graph = (NavGraph) navGraph;
            navGraph = graph.findNode(graph.getStartDestination());
        }
        topLevelDestinationIds.add(navGraph.getId());
        AppBarConfiguration configuration = new AppBarConfiguration.Builder(topLevelDestinationIds).build();
        NavigationUI.setupWithNavController(toolbar, navController, configuration);
        int position = viewModel3.position;
        // An out-of-range position leaves the subtitle unset, for example position 5 with 5 cards,
        // or any position with an empty list; position 2 with 5 cards shows "3/5".
        if(position < 0 || position >= cardCount) {
        }else{
            toolbar.setSubtitle(String.format(Locale.getDefault(),"%d/%d",position + 1,cardCount));
        }
        // 修改Toolbar -- end
        // CardStack -- start
        CardStackView cardStackView = binding.cardStackView;
        // Runs before the inherited adapter and layout manager are read below.
        super.setupCardStack(cardStackView);
        //  CardStack -- end

        // 设置CardAdapter
        WordCardAdapter cardAdapter = super.adapter;
        // STUDY mode is set on the inherited adapter before its words are filled in.
        cardAdapter.testType = TestType.STUDY;
        List<Word> words = new ArrayList<>();
        List<String> wordStrings = viewModel3.words;
        if(wordStrings != null){
            for (String wordStr :
                    wordStrings) {
                // Null strings produce no card, so the stack can hold fewer cards than cardCount.
                if(wordStr == null){
                    continue;
                }
                Word word = new Word();
                word.setWord(wordStr);
                words.add(word);
            }
        }

        // The adapter receives the new list only when it already holds a non-null word list; it is
        // then fully refreshed.
        if (cardAdapter.words != null) {
            cardAdapter.words = words;
            cardAdapter.notifyDataSetChanged();
        }
        // Moves the stack to the stored index, which after recreation is the saved position rather
        // than the argument position.
        super.layoutManager.setTopPosition(viewModel3.position);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back under the same key in onCreate on recreation.
        outState.putInt("position", viewModel3.position);
    }

    @Override
    public void onCardDragging(Direction direction, float ratio) {

    }


    @Override
    public void onCardDisappeared(View view, int position) {
        super.onCardDisappeared(view,position);
        // The last card has index cardCount - 1; with 10 cards, index 9 leaving reveals the image
        // view.
        if(position == cardCount-1){
            binding.imageView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onCardAppeared(View view, int position) {
        super.onCardAppeared(view,position);
        // Each appearing card updates both the stored position and the subtitle, so a later save
        // or recreation resumes at the card last shown.
        viewModel3.position = position;
        binding.toolbar.setSubtitle(String.format(Locale.getDefault(),"%d/%d",position + 1,cardCount));
    }

}
