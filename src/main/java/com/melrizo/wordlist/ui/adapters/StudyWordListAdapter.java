/*
 * Drives a study list in which each row, chosen per position, shows one of four layouts: a study
 * card, or a word, meaning or pronunciation test. The adapter keeps words, testTypes and
 * spellStatuses as parallel lists indexed by position, plus proficiencies, which is matched by
 * both position and word id. setWords and setTestState rebuild the per-row lists to the word
 * count, so setWords has to run first. getItemViewType turns a row's test type into a view type,
 * onCreateViewHolder picks the layout from it, and onBindViewHolder fills the row and gives its
 * click listeners statusListener and the row position. Through statusListener those listeners
 * change a row's test type or spell status, and its notifications rebind the row in its new layout
 * or state.
 */
package com.melrizo.wordlist.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.VoiceType;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.study.TestType;
import com.melrizo.wordlist.data.bean.study.WordProficiency;
import com.melrizo.wordlist.data.bean.word.WordVoiceListener;

import app.util.AppUtils;
import app.ui.binding.ReviewBinding;
import app.ui.binding.EditBaseBinding;
import app.ui.binding.SpellCardBinding;
import app.ui.binding.ReviewCardBindingBase;
import app.wordlist.listener.StudyWordListListener;
import app.wordlist.listener.UserDictWordSaver;
import app.wordlist.listener.ItemSelectionRefresher;
import app.dict.browse.WordSecondaryClickListener;
import app.dict.browse.SpellCheckClickListener;
import app.dict.browse.WordPrimaryClickListener;
import app.dict.browse.StudyItemRemoveListener;
import app.dict.browse.SpellCheckClickListener2;
import app.dict.browse.StudyItemSelectListener;
import app.dict.browse.DictActionListener;
import app.dict.browse.PlaceholderMarker;
import app.dict.browse.WordVoiceClickListener;
import app.dict.browse.WordClickListener;
import app.dict.browse.StudyPositionClickListener;
import app.dict.browse.TestResultListener;
import app.dict.browse.PlayWordClickListener;
import app.dict.browse.StudyWordClickListener;
import app.dict.browse.WordClickListener3;
import app.util2.PreferenceHelper;
import app.util2.WordQueryBuilder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Instant;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习单词列表适配器
 * 按测试类型显示学习、测单词、测释义、测发音的列表项
 */

public class StudyWordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DictActionListener {
    /**
     * Called from a row tap only when that row's test type is STUDY and its word is non-null.
     */
    public WordClickListener itemClickListener;    // 单词点击监听器
    /**
     * Handed to every StudyViewHolder; the holder's skip menu casts it to StudyWordListListener.
     */
    public PlaceholderMarker studyPresenter;
    public TestResultListener presenterCallback;
    /**
     * Called on each bind while the list holds at most 100 words, so it must be set before rows
     * are bound.
     */
    public WordVoiceListener voiceListener;

    /**
     * setWords stores the caller's list itself, and every other per-row list is sized from it.
     */
    public List<Word> words = new ArrayList<>();
    
    /**
     * May be shorter than words. An entry is used only when it sits at the same position as its
     * word and carries the same word id.
     */
    public List<WordProficiency> proficiencies = new ArrayList<>();
    /**
     * Passed to each progress indicator update along with the seconds left until the word is due.
     */
    public boolean countdownEnabled = false;

    /**
     * testTypes and spellStatuses hold one entry per word at the same index. removeItem, setWords
     * and setTestState keep their lengths equal to the word count.
     */
    public List<TestType> testTypes = new ArrayList<>();
    public List<SpellStatus> spellStatuses = new ArrayList<>();
    /**
     * The default type that setWords gives every row, and that setTestState gives every row when
     * no list of matching size is supplied.
     */
    public TestType testType = TestType.STUDY;

    public StudyWordListAdapter(TestType testType) {
        super();
        this.testType = testType;
    }

	/**
	 * 拼写状态
	 */
	public enum SpellStatus {
		SPELLING,   // 正在拼写
		TO_SPELL,   // 待拼写（默认）
		SPELL_RIGHT,    // 拼写正确
		SPELL_WRONG		// 拼写错误
	}

    /**
     * 拼写状态的操作
     */
    public interface StatusListener {
        void resetTestType(int position);

        void markSpelling(int currentPosition);

        void finishSpelling(int position, SpellStatus status);
    }
    /**
     * The adapter's one implementation, passed into the click listeners built in onBindViewHolder.
     * Each method edits the per-row lists and then notifies. The rebind runs getItemViewType
     * again, so a changed test type swaps the row's layout.
     */
    public StatusListener statusListener = new StatusListener() {
        /**
         * 恢復列表項的測試類型
         */
        public void resetTestType(int position) {
            // Positions outside the list are ignored. The row is notified even when it was already
            // STUDY.
            if (position < 0 || position >= testTypes.size()) {
                return;
            }
            TestType testType = testTypes.get(position);
            if (testType != TestType.STUDY) {
                testTypes.set(position, TestType.STUDY);
            }
            notifyItemChanged(position);
        }

        public void markSpelling(int currentPosition) {
            SpellStatus newStatus = SpellStatus.SPELLING;
            // At most one row ends up SPELLING. With statuses [SPELLING, TO_SPELL, TO_SPELL] and
            // currentPosition 2, the loop yields [TO_SPELL, TO_SPELL, SPELLING] and rebinds rows 0
            // and 2. A currentPosition outside the list matches no row, so only the others are
            // reset.
            for (int position = 0; position < spellStatuses.size(); position++) {
                if (position == currentPosition) {
                    spellStatuses.set(currentPosition, newStatus);     // 設置正在編輯的狀態
                    notifyItemChanged(currentPosition);
                } else {
                    SpellStatus oldStatus = spellStatuses.get(position);    // 還原上一次編輯的列表項的狀態
                    if (oldStatus == newStatus) {
                        spellStatuses.set(position, SpellStatus.TO_SPELL);
                        notifyItemChanged(position);
                    }
                }
            }
        }

        public void finishSpelling(int position, SpellStatus status) {
            // Unlike resetTestType, this has no range check. The row goes back to the study card,
            // which colors itself from the stored SPELL_RIGHT or SPELL_WRONG result.
            testTypes.set(position, TestType.STUDY);
            spellStatuses.set(position, status);     // 設置拼寫結果的狀態
            notifyItemChanged(position);
        }

    };

    /**
     * 获取當前測試類型
     */
    public TestType getTestType() {
        // Falls back to TEST_WORD when the field is null, which the constructor allows.
        return testType != null ? testType : TestType.TEST_WORD;
    }
    
    /**
     * 获取單詞列表
     */
    public List<Word> getWords() {
        // When words is null, a fresh empty list is returned and not stored, so adding to it
        // leaves the adapter unchanged.
        return words != null ? words : new ArrayList<>();
    }

    public void removeItem(int position) {
        words.remove(position);
        // proficiencies can be shorter than words, so it loses an entry only when one exists at
        // that index.
        if (position < proficiencies.size()) {
            proficiencies.remove(position);
        }
        testTypes.remove(position);
        spellStatuses.remove(position);
        notifyItemRemoved(position);
        // Listeners built during bind hold their old positions, so the rows after the removed one
        // are rebound. With 5 words and position 1, the count drops to 4 and rows 1 to 3 are
        // refreshed.
        notifyItemRangeChanged(position, getItemCount()-position);
    }

    /**
     * 设置测试数据：测试类型、测试状态
     */
    public void setTestState(TestType testType, List<TestType> testTypes, List<SpellStatus> spellStatuses) {
        // A null testType keeps the current one, and that value is what rows are filled with
        // below.
        if (testType != null) {
            this.testType = testType;
        }
        if (testTypes != null) {
            // Sizes come from getItemCount, so words must already be set. A list of the wrong size
            // is dropped: three types for four words leaves all four rows at this.testType.
            if (testTypes.size() == getItemCount()) {
                this.testTypes.clear();
                this.testTypes.addAll(testTypes);
            } else {
                this.testTypes.clear();
                for (int i = 0; i < getItemCount(); i++) {
                    this.testTypes.add(this.testType);
                }
            }
        } else {
            this.testTypes.clear();
            for (int i = 0; i < getItemCount(); i++) {
                this.testTypes.add(this.testType);
            }
        }
        if (spellStatuses != null) {
            // Statuses follow the same rule: a list matching the word count is copied, and
            // anything else resets each row to TO_SPELL.
            if (spellStatuses.size() == getItemCount()) {
                for (int i = 0; i < getItemCount(); i++) {
                    this.spellStatuses.clear();
                    this.spellStatuses.addAll(spellStatuses);
                }
            } else {
                this.spellStatuses.clear();
                for (int i = 0; i < getItemCount(); i++) {
                    this.spellStatuses.add(SpellStatus.TO_SPELL);
                }
            }
        } else {
            this.spellStatuses.clear();
            for (int i = 0; i < getItemCount(); i++) {
                this.spellStatuses.add(SpellStatus.TO_SPELL);
            }
        }
        // Every row is rebound so its view type and state are read again.
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * 设置单词列表
     */
    public void setWords(List<Word> words) {
        // words must be non-null. Every row restarts at the current testType and TO_SPELL,
        // discarding earlier per-row state; proficiencies are left as they are.
        this.words = words;
        testTypes.clear();
        for (int i = 0; i < words.size(); i++) {
            testTypes.add(testType);
        }
        spellStatuses.clear();
        for (int i = 0; i < words.size(); i++) {
            spellStatuses.add(SpellStatus.TO_SPELL);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return words == null ? 0 : words.size();
    }


	@Override
	public int getItemViewType(int position) {
		// The enum ordinal is the view type that onCreateViewHolder compares against. A position
		// without an entry falls back to STUDY.
		if (position >= 0 && position < testTypes.size()) {
			return testTypes.get(position).ordinal();
		} else {
			return TestType.STUDY.ordinal();
		}
	}
    
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Word word = words.get(position);
		WordProficiency proficiency = new WordProficiency();
		// The id check guards against proficiencies being out of step with words. When it fails,
		// the freshly created WordProficiency is used instead.
		if (position < proficiencies.size()) {
			WordProficiency item = proficiencies.get(position);
			if (item != null && item.getWordId() == word.getId()) {
				proficiency = item;
			}
		}
		// Read from preferences on each bind and passed to the pronounce listeners and to
		// voiceListener.
		VoiceType voiceType = PreferenceHelper.getVoiceType(holder.itemView.getContext());

		if (holder instanceof StudyViewHolder) {     // 学习单词
			StudyViewHolder studyViewHolder = (StudyViewHolder) holder;
			boolean countdownEnabled = this.countdownEnabled;
			SpellStatus spellStatus = spellStatuses.get(position);
			StatusListener statusListener = this.statusListener;
			if (word != null) {
				studyViewHolder.word = word;  // 记录当前单词，供菜单使用
				studyViewHolder.binding.wordText.setText(word.getWord());
				studyViewHolder.binding.meaningText.setText(word.getTranslation());

				// intervals is the next due time minus the current epoch second. A word due 3600
				// seconds from now gives 3600, and the value turns negative once the word is
				// overdue.
				if (word.getId() == proficiency.getWordId()) {
					// 顯示倒計時語句和進度條
					long intervals = proficiency.getNextDueTime() - Instant.now().getEpochSecond();
					AppUtils.updateProgressIndicator(studyViewHolder.binding.getRoot().getContext(),
							studyViewHolder.binding.reviewIntervalBar, countdownEnabled, intervals);
				} else {    // 不顯示進度條
					studyViewHolder.binding.reviewIntervalBar.setVisibility(View.GONE);
				}

				// The pronunciation depends on the voice type preference. An empty result clears
				// the phonetic line so a recycled row does not show an earlier word's phonetics.
				String pronounce = WordQueryBuilder.getPronunciation(word,
						PreferenceHelper.getVoiceType(studyViewHolder.itemView.getContext()));
				// 有音标
				if (!TextUtils.isEmpty(pronounce)) {
					studyViewHolder.binding.phoneticText.setText(studyViewHolder.binding.getRoot().getContext()
							.getString(R.string.phonetic_string, pronounce));
				} else {
					studyViewHolder.binding.phoneticText.setText("");   // 沒有音標
				}
				// A finished spelling test colors the card green or red. Every other status
				// restores the normal card color, so recycled rows lose an earlier result.
				switch (spellStatus) {
					case SPELL_RIGHT:
						studyViewHolder.binding.cardView.setCardBackgroundColor(
								ContextCompat.getColor(studyViewHolder.binding.getRoot().getContext(), R.color.material_green_200));
						break;
					case SPELL_WRONG:
						studyViewHolder.binding.cardView.setCardBackgroundColor(
								ContextCompat.getColor(studyViewHolder.binding.getRoot().getContext(), R.color.material_red_200));
						break;
					default:
						studyViewHolder.binding.cardView.setCardBackgroundColor(
								ContextCompat.getColor(studyViewHolder.binding.getRoot().getContext(), R.color.card_background_color));
						break;
				}
				// Both answer buttons get the holder, the adapter and the word.
				studyViewHolder.binding.knowButton.setOnClickListener(new StudyWordClickListener(studyViewHolder, this, word));
				studyViewHolder.binding.doNotKnowButton.setOnClickListener(new WordClickListener3(studyViewHolder, this, word));
			}
			// Set even when word is null, so the pronounce button always carries a listener built
			// for this row.
			studyViewHolder.binding.pronounceImage.setOnClickListener(new PlayWordClickListener(this, word, voiceType));
        } else if (holder instanceof WordTestViewHolder) {   // 测单词
            WordTestViewHolder wordTestViewHolder = (WordTestViewHolder) holder;
            boolean countdownEnabled = this.countdownEnabled;
			StatusListener statusListener = this.statusListener;
            if (word != null) {
                wordTestViewHolder.binding.word.setText(word.getWord());
                // The listener gets statusListener and the bind-time position, so it can change
                // this row's state.
                wordTestViewHolder.binding.btnShowDetail.setOnClickListener(new StudyPositionClickListener(statusListener, position));

                if (word.getId() == proficiency.getWordId()) {
                    // 顯示倒計時語句和進度條
                    long intervals = proficiency.getNextDueTime() - Instant.now().getEpochSecond();
                    AppUtils.updateProgressIndicator(wordTestViewHolder.binding.getRoot().getContext(),
                            wordTestViewHolder.binding.reviewIntervalBar, countdownEnabled, intervals);
                } else {    // 不顯示進度條
                    wordTestViewHolder.binding.reviewIntervalBar.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof MeaningViewHolder) {     // 测释义
            MeaningViewHolder meaningViewHolder = (MeaningViewHolder) holder;
			boolean countdownEnabled = this.countdownEnabled;
            List<SpellStatus> statuses = spellStatuses;
			StatusListener statusListener = this.statusListener;
            if (word != null) {
				SpellStatus spellStatus = statuses.get(position);
                meaningViewHolder.binding.labelText.setText(word.getTranslation());
				// SPELLING opens the input area, clears any earlier text, focuses the field and
				// asks for the soft keyboard. TO_SPELL shows the other layout. SPELL_RIGHT and
				// SPELL_WRONG change neither, leaving the visibility the row last had.
				switch (spellStatus) {
					case SPELLING:
						meaningViewHolder.binding.contentLayout.setVisibility(View.VISIBLE);
						meaningViewHolder.binding.containerLayout.setVisibility(View.GONE);
                        meaningViewHolder.binding.inputEdit.requestFocus(); //视图获取焦点
						meaningViewHolder.binding.inputEdit.setText("");     // 清空之前可能存在的文本
						InputMethodManager imm = (InputMethodManager) meaningViewHolder.binding.getRoot().getContext()
								.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.showSoftInput(meaningViewHolder.binding.inputEdit, InputMethodManager.SHOW_IMPLICIT);
						break;
					case TO_SPELL:
						meaningViewHolder.binding.contentLayout.setVisibility(View.GONE);
						meaningViewHolder.binding.containerLayout.setVisibility(View.VISIBLE);
						break;
					default:
						break;
					}
                // All three listeners receive statusListener and the bind-time position, which is
                // why removeItem rebinds the later rows.
                meaningViewHolder.binding.iconImage.setOnClickListener(new WordSecondaryClickListener(meaningViewHolder, statusListener, position));
                meaningViewHolder.binding.counterText.setOnClickListener(new SpellCheckClickListener(meaningViewHolder, word, statusListener, position));
                meaningViewHolder.binding.actionButton.setOnClickListener(new WordPrimaryClickListener(meaningViewHolder, statusListener, position));

                if (word.getId() == proficiency.getWordId()) {
                    // 顯示倒計時語句和進度條
                    long intervals = proficiency.getNextDueTime() - Instant.now().getEpochSecond();
                    AppUtils.updateProgressIndicator(meaningViewHolder.binding.getRoot().getContext(),
                            meaningViewHolder.binding.progressIndicator, countdownEnabled, intervals);
                } else {    // 不顯示進度條
                    meaningViewHolder.binding.progressIndicator.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof PronunciationViewHolder) {     // 测发音
            PronunciationViewHolder pronunciationViewHolder = (PronunciationViewHolder) holder;
            boolean countdownEnabled = this.countdownEnabled;
            List<SpellStatus> statuses = spellStatuses;
			StatusListener statusListener = this.statusListener;
            if (word != null) {
                SpellStatus spellStatus = statuses.get(position);
				// The same visibility rules as the meaning test, applied to the spelling input and
				// its action layout.
				switch (spellStatus) {
					case SPELLING:
						pronunciationViewHolder.binding.spellLayout.setVisibility(View.VISIBLE);
						pronunciationViewHolder.binding.spellActionsLayout.setVisibility(View.GONE);
						pronunciationViewHolder.binding.wordInput.requestFocus(); //视图获取焦点
						pronunciationViewHolder.binding.wordInput.setText("");     // 清空之前可能存在的文本
						InputMethodManager imm = (InputMethodManager) pronunciationViewHolder.binding.getRoot().getContext()
								.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.showSoftInput(pronunciationViewHolder.binding.wordInput, InputMethodManager.SHOW_IMPLICIT);
						break;
					case TO_SPELL:
						pronunciationViewHolder.binding.spellLayout.setVisibility(View.GONE);
						pronunciationViewHolder.binding.spellActionsLayout.setVisibility(View.VISIBLE);
						break;
					default:
						break;
				}
                pronunciationViewHolder.binding.wordImage.setOnClickListener(new StudyItemRemoveListener(pronunciationViewHolder, statusListener, position));
                pronunciationViewHolder.binding.submitText.setOnClickListener(new SpellCheckClickListener2(pronunciationViewHolder, word, statusListener, position));
                pronunciationViewHolder.binding.showDetailButton.setOnClickListener(new StudyItemSelectListener(pronunciationViewHolder, statusListener, position));

                if (word.getId() == proficiency.getWordId()) {
                    // 顯示倒計時語句和進度條
                    long intervals = proficiency.getNextDueTime() - Instant.now().getEpochSecond();
                    AppUtils.updateProgressIndicator(pronunciationViewHolder.binding.getRoot().getContext(),
                            pronunciationViewHolder.binding.intervalBar, countdownEnabled, intervals);
                } else {    // 不顯示進度條
                    pronunciationViewHolder.binding.intervalBar.setVisibility(View.GONE);
                }
            }

            // Set outside the null check, like the study card's pronounce button.
            pronunciationViewHolder.binding.pronounceButton.setOnClickListener(new WordVoiceClickListener(this, word, voiceType));
        }

        // 单词数不超过100时通知语音监听器
        if (word != null && getItemCount() <= 100) {
            // Runs on every bind, including rebinds caused by statusListener's notifications,
            // whenever the list has 100 words or fewer.
            voiceListener.onVoiceEnd(word, voiceType);
        }

        // 设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 当前项的测试类型
                TestType testType = testTypes.get(position);
                // The test type is read when the row is tapped, using the position captured at
                // bind. Only rows currently in STUDY forward the tap to itemClickListener.
                if (word != null && testType == TestType.STUDY) {
                    itemClickListener.onWordClick(word.getWord(), position);
                }
            }
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 按测试类型创建视图
        if (viewType == TestType.STUDY.ordinal()) {
            // viewType is a TestType ordinal from getItemViewType. Each of the four types gets its
            // own layout and holder, and any other value falls back to the study card.
            ReviewBinding reviewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_study_word, parent, false);
            return new StudyViewHolder(reviewBinding, studyPresenter);
        } else if (viewType == TestType.TEST_WORD.ordinal()) {
            ReviewCardBindingBase reviewCardBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_test_word, parent, false);
            return new WordTestViewHolder(reviewCardBinding);
        } else if (viewType == TestType.TEST_MEANING.ordinal()) {
            EditBaseBinding editBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_test_meaning, parent, false);
            return new MeaningViewHolder(editBaseBinding);
        } else if (viewType == TestType.TEST_PRONUNCIATION.ordinal()) {
            SpellCardBinding spellCardBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_test_pronunciation, parent, false);
            return new PronunciationViewHolder(spellCardBinding);
        } else {
            ReviewBinding reviewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_study_word, parent, false);
            return new StudyViewHolder(reviewBinding, studyPresenter);
        }
    }

    /**
     * 学习单词的项目视图
     */
    public static class StudyViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener {
        public ReviewBinding binding;
        public PlaceholderMarker presenter;
        /**
         * Set in onBindViewHolder so the skip menu knows which word this row shows.
         */
        public Word word;

        public StudyViewHolder(final ReviewBinding reviewBinding, PlaceholderMarker presenter) {
            super(reviewBinding.getRoot());
            this.binding = reviewBinding;
            this.presenter = presenter;

            // Registering this listener lets a long press on the card open the skip menu.
            reviewBinding.getRoot().setOnCreateContextMenuListener(this);
        }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            MenuItem removeMenuItem = menu.add(Menu.NONE, 1, 0, R.string.skip_word);
            removeMenuItem.setOnMenuItemClickListener(menuClickListener);
        }

        public MenuItem.OnMenuItemClickListener menuClickListener = new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Id 1 is the only entry added in onCreateContextMenu. presenter must be a
                // StudyWordListListener, since it is cast without a check.
                if (item.getItemId() == 1 && presenter != null) {
                    Word skippedWord = word;
                    // Read when the menu item is clicked, so it is the row's current position.
                    int position = getAbsoluteAdapterPosition();
                    StudyWordListListener listener = (StudyWordListListener) presenter;
                    // The word is paired with the fragment's studyFile. UserDictWordSaver maps the
                    // pair on an IO thread, then ItemSelectionRefresher runs on the main thread
                    // with the captured position; errors are only printed.
                    Pair pair = new Pair<>(skippedWord, listener.fragment.studyFile);
                    // 在后台处理跳过的单词，完成后回到主线程刷新列表项
                    Observable.just(pair).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io()).map(new UserDictWordSaver(listener, pair))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ItemSelectionRefresher(listener, position), (io.reactivex.rxjava3.functions.Consumer<Throwable>) Throwable::printStackTrace);
                }
                return true;
            }
        };

    }
    
    /**
     * 测单词的项目视图
     */
    public static class WordTestViewHolder extends RecyclerView.ViewHolder {
        /**
         * Only keeps the binding; onBindViewHolder reads and wires its views directly.
         */
        public ReviewCardBindingBase binding;
        
        public WordTestViewHolder(final ReviewCardBindingBase reviewCardBinding) {
            super(reviewCardBinding.getRoot());
            this.binding = reviewCardBinding;
        }
    }
    
    /**
     * 测释义的项目视图
     */
    public static class MeaningViewHolder extends RecyclerView.ViewHolder {
        /**
         * Like the other test holders, this only keeps the binding, whose input and layout views
         * onBindViewHolder toggles.
         */
        public EditBaseBinding binding;
        
        public MeaningViewHolder(final EditBaseBinding editBaseBinding) {
            super(editBaseBinding.getRoot());
            this.binding = editBaseBinding;
        }
    }
    
    /**
     * 测发音的项目视图
     */
    public static class PronunciationViewHolder extends RecyclerView.ViewHolder {
        public SpellCardBinding binding;
        
        public PronunciationViewHolder(final SpellCardBinding pronunciationBinding) {
            super(pronunciationBinding.getRoot());
            this.binding = pronunciationBinding;
        }
    }
    
}
