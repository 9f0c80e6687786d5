/*
 * Shows review cards for a list of words, with one layout per test type: study, word test, meaning
 * test and pronunciation test. The single testType field is the view type for every row, so all
 * cards share one layout, and changing the type rebuilds them. On each bind, the meaning and
 * pronunciation holders clear their input, attach a fresh text watcher and wire their buttons to
 * listener classes, which report results through CardActionListener. The host object is passed to
 * each holder's constructor but none of them keeps it.
 */
package app.review.card;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.study.TestType;

import app.ui.binding.CardTextBaseBinding;
import app.ui.binding.TestCardBinding;
import app.ui.binding.WordCardBindingBase;
import app.ui.binding.WordDetailBindingBase2;

import app.text.StringHashes;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

public class WordCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list rather than null; setWords replaces the reference.
     */
    public List<Word> words = new ArrayList<>();
    public CardHost host;
    public CardActionListener listener;

    /**
     * Cards are word tests until setTestType is called.
     */
    public TestType testType = TestType.TEST_WORD;

    @Override
    public int getItemViewType(int position) {
        // The view type ignores position: with TEST_MEANING set, every row returns TEST_MEANING's
        // ordinal and gets the meaning layout.
        return testType.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each ordinal maps to one layout and one holder class; an ordinal with no match falls
        // through to the study card at the end.
        if (viewType == TestType.STUDY.ordinal()) {
            CardTextBaseBinding binding = (CardTextBaseBinding) StringHashes.inflateBinding(parent, R.layout.list_item_card_study, parent, false);
            return new StudyViewHolder(binding, host);

        } else if (viewType == TestType.TEST_WORD.ordinal()) {
            WordCardBindingBase binding = (WordCardBindingBase) StringHashes.inflateBinding(parent, R.layout.list_item_card_test_word, parent, false);
            return new WordViewHolder(binding, host);

        } else if (viewType == TestType.TEST_MEANING.ordinal()) {
            TestCardBinding binding = (TestCardBinding) StringHashes.inflateBinding(parent, R.layout.list_item_card_test_meaning, parent, false);
            // Meaning and pronunciation holders take the listener current at creation, so a later
            // setListener does not reach holders that already exist.
            return new MeaningViewHolder(binding, host, listener);
        } else if (viewType == TestType.TEST_PRONUNCIATION.ordinal()) {
            WordDetailBindingBase2 binding = (WordDetailBindingBase2) StringHashes.inflateBinding(parent, R.layout.list_item_card_test_proninciation, parent, false);
            return new PronunciationViewHolder(binding, host, listener);
        }
        CardTextBaseBinding binding = (CardTextBaseBinding) StringHashes.inflateBinding(parent, R.layout.list_item_card_study, parent, false);
        return new StudyViewHolder(binding, host);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not testType, decides how a row is filled, so a holder made for an
        // earlier type is still bound in its own way.
        Word word = words.get(position);
        if (holder instanceof StudyViewHolder) {
            ((StudyViewHolder) holder).binding.titleText.setText(word.getWord() == null ? "" : word.getWord());
        } else if (holder instanceof WordViewHolder) {
            ((WordViewHolder) holder).bind(word);
        } else if (holder instanceof MeaningViewHolder) {
            ((MeaningViewHolder) holder).bind(word);
        } else if (holder instanceof PronunciationViewHolder) {
            ((PronunciationViewHolder) holder).bind(word);
        }
    }

    @Override
    public int getItemCount() {
        return words == null ? 0 : words.size();
    }

    public Word getWord(int index) {
        // Out-of-range indexes such as -1 or words.size() return a new empty Word instead of
        // throwing.
        if (index >= 0 && index < words.size()) {
            return words.get(index);
        }
        return new Word();
    }

    /**
     * Every row takes the new type's layout; rows already shown are rebuilt.
     */
    public void setTestType(TestType testType) {
        this.testType = testType;
        notifyDataSetChanged();
    }

    public void setListener(CardActionListener listener) {
        this.listener = listener;
    }

    public void setWords(List<Word> words) {
        if (this.words == null) return;
        this.words = words;
        // The list is kept by reference, so later changes to the caller's list show up on the next
        // bind.
        notifyDataSetChanged();
    }

    public static class StudyViewHolder extends RecyclerView.ViewHolder {

        public CardTextBaseBinding binding;

        public StudyViewHolder(CardTextBaseBinding binding, CardHost host) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class WordViewHolder extends RecyclerView.ViewHolder {

        public WordCardBindingBase binding;

        public WordViewHolder(WordCardBindingBase binding, CardHost host) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Each bind starts with the first panel shown and the second hidden, with the word in both
         * texts; clicking the first panel hands this holder to ShowHideListener.
         */
        public void bind(Word word) {
            if (word == null) return;
            binding.clFirst.setVisibility(View.VISIBLE);
            binding.clSecond.setVisibility(View.GONE);
            binding.firstText.setText(word.getWord());
            binding.secondText.setText(word.getWord());
            binding.clFirst.setOnClickListener(new ShowHideListener(this));
        }
    }

    public static class MeaningViewHolder extends RecyclerView.ViewHolder {

        public TestCardBinding binding;
        public CardActionListener listener;
        /**
         * Kept so that the next bind can detach this watcher; without that, a recycled card would
         * gather one more watcher on every bind.
         */
        private MeaningTextWatcher textWatcher;


        public MeaningViewHolder(TestCardBinding binding, CardHost host, CardActionListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        public void bind(Word word) {
            if (word == null) return;
            binding.testMeaningLayout.setVisibility(View.VISIBLE);
            binding.wordDetailLayout.setVisibility(View.GONE);
            // The input is emptied and focused, and confirm is disabled further down, so each bind
            // starts with no answer.
            binding.inputWord.setText("");
            AppUtils.focusAndShowKeyboard(binding.inputWord);
            if (textWatcher != null) binding.inputWord.removeTextChangedListener(textWatcher);
            textWatcher = new MeaningTextWatcher(this);
            binding.inputWord.addTextChangedListener(textWatcher);
            binding.wordText.setText(word.getWord());
            binding.testTranslation.setText(word.getTranslation());
            // Confirm stays disabled until the watcher sees typed text.
            binding.confirmButton.setEnabled(false);
            // Confirm checks the typed input against this word; the detail button only toggles
            // panel visibility.
            binding.confirmButton.setOnClickListener(new CheckAnswerListener(this, word));
            binding.showDetailButton.setOnClickListener(new ToggleVisibilityListener(this));
        }
        /**
         * Swaps the test panel for the word detail panel, then reports the answer if a listener
         * was given.
         */
        public void showResult(boolean answer) {
            binding.wordDetailLayout.setVisibility(View.VISIBLE);
            binding.testMeaningLayout.setVisibility(View.GONE);
            if (listener != null) listener.onAnswer(answer);
        }
    }

    public static class PronunciationViewHolder extends RecyclerView.ViewHolder {

        public WordDetailBindingBase2 binding;
        public CardActionListener listener;
        private PronunciationTextWatcher textWatcher;


        public PronunciationViewHolder(WordDetailBindingBase2 binding, CardHost host, CardActionListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        /**
         * Same reset order as the meaning card: show the test panel, clear and focus the input,
         * replace the watcher, then disable confirm until text is typed.
         */
        public void bind(Word word) {
            binding.clTestPronunciation.setVisibility(View.VISIBLE);
            binding.clWordDetail.setVisibility(View.GONE);
            binding.etInputWord.setText("");
            AppUtils.focusAndShowKeyboard(binding.etInputWord);
            if (textWatcher != null) binding.etInputWord.removeTextChangedListener(textWatcher);
            textWatcher = new PronunciationTextWatcher(this);
            binding.etInputWord.addTextChangedListener(textWatcher);
            binding.tvWord.setText(word.getWord());
            binding.btnConfirm.setEnabled(false);
            binding.btnConfirm.setOnClickListener(new SubmitAnswerListener(this, word));
            binding.btnShowDetail.setOnClickListener(new HintToggleListener(this));
            // The pronounce icon reports this word through the listener's onWordChosen.
            binding.ivPronounce.setOnClickListener(new WordChosenClickListener(this, word));
        }
        public void showResult(boolean answer) {
            binding.clWordDetail.setVisibility(View.VISIBLE);
            binding.clTestPronunciation.setVisibility(View.GONE);
            if (listener != null) listener.onAnswer(answer);
        }
    }

    /**
     * Callbacks from cards: onAnswer receives the result of a check, and onWordChosen receives a
     * word whose pronounce icon was clicked.
     */
    public interface CardActionListener {
        void onAnswer(boolean answer);
        void onWordChosen(Word word);
    }

    /**
     * Passed to every holder's constructor; it declares no methods.
     */
    public interface CardHost {

    }

}
