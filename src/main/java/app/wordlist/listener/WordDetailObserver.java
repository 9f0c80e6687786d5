/*
 * Builds the built-in word detail screen each time a Word is delivered. It adds a phonetic row to
 * the fragment's wordView, then walks the detail item list from WordQueryBuilder and adds one
 * panel per item to fragment.binding.container. Panels whose data sits on the Word itself
 * (translation, definition, frequency, special forms) are filled synchronously. The others start
 * an RxJava chain that looks the data up on the io scheduler and fills the panel on the main
 * thread later, so those panels are attached before their content exists. The panel views are
 * fields of the fragment and are reused, not created here.
 */
package app.wordlist.listener;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import app.detail.actions.AmericanVoiceClickListener;
import app.detail.actions.BritishVoiceClickListener;
import app.detail.actions.ReviewWordDetailItem;
import app.detail.actions.SynonymWordDetailItem;
import app.detail.actions.ListItemClickListener;
import app.detail.actions.TranslationPanel;
import app.detail.actions.WordDetailFrameLayout;
import app.text.StringHashes;
import app.ui.binding.DetailCardsBinding;
import app.ui.binding.PronunciationBinding;
import app.util.AppUtils;
import app.util2.WordQueryBuilder;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.VoiceType;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.word.DifferentSpellingWord;
import com.melrizo.wordlist.data.bean.word.StructItemClickListener;
import com.melrizo.wordlist.data.bean.word.WordDetailItem;
import com.melrizo.wordlist.data.bean.word.WordDetailType;
import com.melrizo.wordlist.data.bean.word.WordExchange;
import com.melrizo.wordlist.data.bean.word.WordFrequency;
import com.melrizo.wordlist.data.bean.word.WordTranslation;
import com.melrizo.wordlist.data.bean.word.WordVoiceListener;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 单词详细信息的onchange
 */
public final class WordDetailObserver implements Observer {
    /**
     * Owner of every view, listener, word key and disposable container this observer touches. All
     * work goes through its fields.
     */
    public final BuiltinWordDetailFragment fragment;

    public WordDetailObserver(BuiltinWordDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Renders one Word: the phonetic row first, then one panel per configured item, appended to
     * detailContainer in the order loadItems returns them. A null word adds nothing and says so. No view is
     * removed here, so each later delivery appends another full set.
     */
    @Override
    public final void onChanged(Object obj) {
        BuiltinWordDetailFragment fragment = this.fragment;
        Word word = (Word) obj;
        // Throws NullPointerException before anything renders if the observer was built without a
        // fragment.
        Objects.requireNonNull(fragment);
        if (word != null) {
            WordDetailFrameLayout wordView = fragment.wordView;
            Context context = fragment.requireContext();
            WordVoiceListener listener = fragment.wordVoiceListener;
            // The phonetic row is inflated straight into wordView, so a missing wordView fails
            // here rather than inside the inflater.
            Objects.requireNonNull(wordView);
            // Inflating with attachToParent true adds the row to wordView at once and returns its
            // binding, which the lines below fill in.
            PronunciationBinding phoneticBinding = (PronunciationBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.custom_word_phonetic, wordView, true);
            String usPhonetic = word.getAmericanPhonetic();
            String empty = "";
            // A missing American phonetic becomes an empty string, so phonetic_string is still
            // formatted, just with nothing inside it.
            String usText = usPhonetic == null ? "" : usPhonetic;
            phoneticBinding.firstText.setText(context.getString(R.string.phonetic_string, usText));
            // onVoiceEnd is called for the American voice before its click handler is set. With no
            // listener this call is skipped, and the click handler receives null.
            if (listener != null) {
                listener.onVoiceEnd(word, VoiceType.AMERICAN);
            }
            phoneticBinding.firstLayout.setOnClickListener(
                    new AmericanVoiceClickListener(wordView, listener, word));
            String ukPhonetic = word.getBritishPhonetic();
            // The British side mirrors the American one: null becomes an empty string, onVoiceEnd
            // runs for BRITISH when a listener exists, and then the click handler is set.
            String ukText = ukPhonetic != null ? ukPhonetic : empty;
            phoneticBinding.secondText.setText(context.getString(R.string.phonetic_string, ukText));
            if (listener != null) {
                listener.onVoiceEnd(word, VoiceType.BRITISH);
            }
            phoneticBinding.secondLayout.setOnClickListener(
                    new BritishVoiceClickListener(wordView, listener, word));
            // The order of this list sets the order of the panels in the container. Each item's
            // type picks the panel, and its expanded flag sets that panel's starting state.
            List<WordDetailItem> items = WordQueryBuilder.loadWordDetailItems(fragment.requireContext());
            int i = 0;
            while (true) {
                // The list must really be an ArrayList, or this cast throws ClassCastException.
                // The loop ends only through the return below, once i reaches the size, so nothing
                // after the loop runs.
                ArrayList<WordDetailItem> itemList = (ArrayList) items;
                if (i >= itemList.size()) {
                    return;
                }
                WordDetailItem item = itemList.get(i);
                // A null entry adds no panel, and i still advances at the bottom of the loop.
                if (item != null) {
                    WordDetailType type = item.getWordDetailType();
                    boolean expanded = item.getIsExpanded();
                    // The switch uses the enum ordinal, so the case numbers follow the declaration
                    // order of WordDetailType; reordering its constants changes which panel each
                    // item shows. Ordinals above 10 fall to default and add nothing.
                    switch (type.ordinal()) {
                        case 0:
                            {
                                // synonymView serves here as the Chinese translation panel. Its
                                // expanded state comes from the item, as in every case below.
                                fragment.synonymView.setExpanded(expanded, false);
                                TranslationPanel translationPanel = fragment.synonymView;
                                Context panelContext = fragment.requireContext();
                                String translation = word.getTranslation();
                                String translationTypes = word.getPos();
                                translationPanel.setTitle("\u4e2d\u6587\u91ca\u4e49");
                                // A null or empty translation hides the panel with GONE (8). The
                                // panel is still added to the container below, so it keeps its
                                // place in the order.
                                if (!TextUtils.isEmpty(translation)) {
                                    WordTranslation wordTranslation = new WordTranslation(translation, translationTypes);
                                    List<String> lines = wordTranslation.getTranslationList();
                                    // getWeight maps a line index to the type value that
                                    // addTranslation receives for that line.
                                    Map<Integer, Integer> typeMap = wordTranslation.getWeight();
                                    LinearLayout layout = StringHashes.newLinearLayout(panelContext, 1);
                                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and
                                    // only as tall as the lines.
                                    layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                                    // Each line gets its weight when one exists and is non-null,
                                    // else 0. For example, lines [a, b, c] with weight {1=2} are
                                    // added with types 0, 2, 0.
                                    for (int index = 0; index < lines.size(); index++) {
                                        if (typeMap.containsKey(index)) {
                                            Integer lineType = typeMap.get(index);
                                            if (lineType != null) {
                                                translationPanel.addTranslation(panelContext, layout,
                                                        lines.get(index), lineType);
                                            } else {
                                                translationPanel.addTranslation(panelContext, layout,
                                                        lines.get(index), 0);
                                            }
                                        } else {
                                            translationPanel.addTranslation(panelContext, layout,
                                                    lines.get(index), 0);
                                        }
                                    }
                                    translationPanel.setContentView(layout);
                                    // Set to VISIBLE (0) explicitly, because this reused panel may
                                    // have been hidden by an earlier call whose word had no
                                    // translation.
                                    translationPanel.setWordDetailItemVisibility(0);
                                } else {
                                    translationPanel.setWordDetailItemVisibility(8);
                                }
                                // ViewGroup.addView rejects a child that already has a parent, so
                                // each panel must be detached from any container before this runs.
                                // The same rule holds for every addView below.
                                fragment.binding.container.addView(fragment.synonymView);
                                break;
                            }
                        case 1:
                            // The definition is passed to showDefinition as it is, with no empty
                            // check here, together with the struct click listener for its entries.
                            fragment.exampleView.setExpanded(expanded, false);
                            fragment.exampleView.showDefinition(fragment.requireContext(), word.getDefinition(),
                                    fragment.structItemClickListener);
                            fragment.binding.container.addView(fragment.exampleView);
                            break;
                        case 2:
                            {
                                fragment.collocationView.setExpanded(expanded, false);
                                // Collocation structure: the word key goes through three io-thread
                                // maps in turn (lookup, info mapping, text filling), and
                                // WordStructureObserver gets the result on the main thread.
                                // subscribeOn places the subscription on the main thread; each
                                // observeOn(io) moves the next map onto the io scheduler. An error
                                // from any step goes to BuiltinDetailErrorPrinter instead.
                                Observable observable = Observable.just(fragment.wordKey).subscribeOn(AndroidSchedulers.mainThread());
                                Scheduler io = Schedulers.io();
                                Disposable disposable = observable.observeOn(io).map(new WordStructureLookup(fragment)).observeOn(io)
                                        .map(new WordStructureInfoMapper(fragment)).observeOn(io).map(new StructItemTextFiller(fragment))
                                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new WordStructureObserver(fragment),
                                                BuiltinDetailErrorPrinter.INSTANCE);
                                // Adding the Disposable lets the fragment cancel this lookup along
                                // with its other work. When disposables is null, the chain still
                                // runs but is not tracked.
                                CompositeDisposable disposables = fragment.disposables;
                                if (disposables != null) {
                                    disposables.add(disposable);
                                }
                                // The panel is attached now, before the lookup finishes. Its
                                // content arrives later through the subscriber.
                                fragment.binding.container.addView(fragment.collocationView);
                                break;
                            }
                        case 3:
                            {
                                fragment.imageView.setExpanded(expanded, false);
                                // Same shape as the collocation chain with one io step:
                                // WordStructureListMapper turns the key into data that
                                // WordFamilyTreeHandler receives on the main thread. Errors go to
                                // ErrorPrintConsumer.
                                Disposable disposable = Observable.just(fragment.wordKey).subscribeOn(AndroidSchedulers.mainThread())
                                        .observeOn(Schedulers.io()).map(new WordStructureListMapper(fragment)).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new WordFamilyTreeHandler(fragment), ErrorPrintConsumer.INSTANCE);
                                CompositeDisposable disposables = fragment.disposables;
                                if (disposables != null) {
                                    disposables.add(disposable);
                                }
                                fragment.binding.container.addView(fragment.imageView);
                                break;
                            }
                        case 4:
                            fragment.relatedView.setExpanded(expanded, false);
                            // This panel is filled by a direct, synchronous call to
                            // fragment.loadWord() on the calling thread, not through a chain here.
                            fragment.loadWord();
                            fragment.binding.container.addView(fragment.relatedView);
                            break;
                        case 5:
                            {
                                fragment.derivativeView.setExpanded(expanded, false);
                                SynonymWordDetailItem frequencyPanel = fragment.derivativeView;
                                Context panelContext = fragment.requireContext();
                                int frequencyValue = word.getCollins();
                                // The Oxford flag is true for any oxford value above 0. For
                                // example, 1 gives true and 0 gives false.
                                boolean highlighted = word.getOxford() > 0;
                                int starLevel = word.getFrq();
                                int rank = word.getBnc();
                                // WordFrequency takes collins, the Oxford flag, frq and bnc, in
                                // that order. The getters used below decide which value lands in
                                // which view.
                                WordFrequency frequency = new WordFrequency(frequencyValue, highlighted, starLevel, rank);
                                frequencyPanel.setTitle("\u5355\u8bcd\u9891\u7387");
                                LayoutInflater inflater = LayoutInflater.from(panelContext);
                                int bindingVersion = DetailCardsBinding.DEFAULT_VALUE;
                                // Inflated with a null parent and attachToParent false, so the
                                // root joins the UI only through setContentView below.
                                DetailCardsBinding frequencyBinding = (DetailCardsBinding) DataBindingUtil
                                        .inflate(inflater, R.layout.custom_word_frequency, null, false);
                                // primaryText shows getBncFrq and secondaryText shows getCocaFrq,
                                // both as plain decimal strings in the primary detail text style.
                                frequencyBinding.primaryText.setText(String.valueOf(frequency.getBncFrq()));
                                TextViewCompat.setTextAppearance(frequencyBinding.primaryText, R.style.word_detail_primary_text_style);
                                frequencyBinding.secondaryText.setText(String.valueOf(frequency.getCocaFrq()));
                                TextViewCompat.setTextAppearance(frequencyBinding.secondaryText, R.style.word_detail_primary_text_style);
                                // One star ImageView per Collins point goes into centerPanel; for
                                // example, collins 3 adds three stars. At 0 or below, no stars are
                                // added and rightPanel is hidden instead.
                                if (frequency.getCollins() > 0) {
                                    for (int index = 0; index < frequency.getCollins(); index++) {
                                        ImageView view = new ImageView(panelContext);
                                        view.setImageDrawable(ContextCompat.getDrawable(panelContext, R.drawable.ic_star));
                                        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                                        frequencyBinding.centerPanel.addView(view);
                                    }
                                } else {
                                    frequencyBinding.rightPanel.setVisibility(8);
                                }
                                // An Oxford core word gets tertiaryText in colorPrimary; otherwise
                                // leftPanel is hidden.
                                if (frequency.isOxfordCore()) {
                                    frequencyBinding.tertiaryText.setTextColor(
                                            ContextCompat.getColor(panelContext, R.color.colorPrimary));
                                } else {
                                    frequencyBinding.leftPanel.setVisibility(8);
                                }
                                frequencyPanel.setContentView(frequencyBinding.getRoot());
                                // Unlike the translation and special-forms panels, this panel is
                                // made visible whatever the frequency values are.
                                frequencyPanel.setWordDetailItemVisibility(0);
                                fragment.binding.container.addView(fragment.derivativeView);
                                break;
                            }
                        case 6:
                            {
                                fragment.phraseListView.setExpanded(expanded, false);
                                // WordExchange is built from the headword and its exchange string.
                                // Only its special exchanges map is shown.
                                WordExchange exchange = new WordExchange(word.getWord(), word.getExchange());
                                ReviewWordDetailItem exchangePanel = fragment.phraseListView;
                                Context panelContext = fragment.requireContext();
                                StructItemClickListener structListener = fragment.structItemClickListener;
                                exchangePanel.setTitle("\u5355\u8bcd\u7279\u6b8a\u53d8\u5316");
                                // An empty map hides the panel. A non-empty map shows it even when
                                // every entry is skipped below, which leaves an empty layout.
                                if (exchange.getSpecialExchanges().size() > 0) {
                                    LinearLayout layout = StringHashes.newLinearLayout(panelContext, 1);
                                    layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                                    // Each entry with a non-empty key and value becomes one row:
                                    // "key : " followed by the value as clickable text.
                                    // ListItemClickListener hands that value to the struct click
                                    // listener.
                                    for (Map.Entry<String, String> entry : exchange.getSpecialExchanges().entrySet()) {
                                        LinearLayout row = new LinearLayout(panelContext);
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                                        // setMargins takes raw pixels, so each row sits 16 px
                                        // below the one above. The value padding below is also 16
                                        // px on each side.
                                        params.setMargins(0, 16, 0, 0);
                                        row.setLayoutParams(params);
                                        // 0 is LinearLayout.HORIZONTAL, which places the key and
                                        // the value side by side.
                                        row.setOrientation(0);
                                        String key = entry.getKey();
                                        String value = entry.getValue();
                                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                                            TextView keyView = new TextView(panelContext);
                                            keyView.setText(key + " : ");
                                            row.addView(keyView);
                                            TextView valueView = new TextView(panelContext);
                                            valueView.setOnClickListener(
                                                    new ListItemClickListener(exchangePanel, value, structListener));
                                            valueView.setText(value);
                                            valueView.setBackground(ContextCompat.getDrawable(panelContext,
                                                    AppUtils.getSelectableBackgroundRes(panelContext)));
                                            valueView.setPadding(16, 0, 16, 0);
                                            TextViewCompat.setTextAppearance(valueView, R.style.primary_color_text_style);
                                            row.addView(valueView);
                                            layout.addView(row);
                                        }
                                    }
                                    exchangePanel.setContentView(layout);
                                    exchangePanel.setWordDetailItemVisibility(0);
                                } else {
                                    exchangePanel.setWordDetailItemVisibility(8);
                                }
                                fragment.binding.container.addView(fragment.phraseListView);
                                break;
                            }
                        case 7:
                            {
                                fragment.tagView.setExpanded(expanded, false);
                                // Phrase chain: PhraseLoadFunction loads on the io scheduler and
                                // WordPhrasesObserver receives the result on the main thread.
                                // Errors go to BuiltinWordDetailErrorLogger.instance. The panel
                                // attached below is tagView.
                                Disposable disposable = Observable.just(fragment.wordKey).subscribeOn(AndroidSchedulers.mainThread())
                                        .observeOn(Schedulers.io()).map(new PhraseLoadFunction(fragment)).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new WordPhrasesObserver(fragment), BuiltinWordDetailErrorLogger.instance);
                                CompositeDisposable disposables = fragment.disposables;
                                if (disposables != null) {
                                    disposables.add(disposable);
                                }
                                fragment.binding.container.addView(fragment.tagView);
                                break;
                            }
                        case 8:
                            {
                                fragment.etymologyView.setExpanded(expanded, false);
                                // Discrimination chain: WordDiscriminationLoader runs on io and
                                // WordDiscriminationObserver receives the result on the main
                                // thread. Errors go to ErrorPrintConsumer. The panel attached
                                // below is etymologyView.
                                Disposable disposable = Observable.just(fragment.wordKey).subscribeOn(AndroidSchedulers.mainThread())
                                        .observeOn(Schedulers.io()).map(new WordDiscriminationLoader(fragment)).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new WordDiscriminationObserver(fragment), ErrorPrintConsumer.INSTANCE);
                                CompositeDisposable disposables = fragment.disposables;
                                if (disposables != null) {
                                    disposables.add(disposable);
                                }
                                fragment.binding.container.addView(fragment.etymologyView);
                                break;
                            }
                        case 9:
                            {
                                fragment.sentenceView.setExpanded(expanded, false);
                                // Fresh lists and a fresh spelling holder are made for each
                                // render. The same three objects go to both the io-thread mapper
                                // and the main-thread renderer. observeOn emits only after the map
                                // step returns, so whatever the mapper leaves in them is there
                                // when the renderer runs.
                                ArrayList spellings = new ArrayList<>();
                                ArrayList spellingTypes = new ArrayList<>();
                                DifferentSpellingWord spellingWord = new DifferentSpellingWord();
                                Disposable disposable = Observable.just(fragment.wordKey).subscribeOn(AndroidSchedulers.mainThread())
                                        .observeOn(Schedulers.io())
                                        .map(new SpellingLookupFunction(fragment, spellings, spellingTypes, spellingWord))
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new WordDetailRenderer(fragment, spellings, spellingTypes, spellingWord),
                                                StackTraceLogger.INSTANCE);
                                CompositeDisposable disposables = fragment.disposables;
                                if (disposables != null) {
                                    disposables.add(disposable);
                                }
                                fragment.binding.container.addView(fragment.sentenceView);
                                break;
                            }
                        case 10:
                            {
                                fragment.phraseView.setExpanded(expanded, false);
                                // The callback is created once per render and given to
                                // ListResultConsumer, which receives on the main thread what
                                // BuiltinWordStudyFunction loads on the io scheduler.
                                BuiltinWordDetailCallback clickListener = new BuiltinWordDetailCallback(fragment);
                                Disposable disposable = Observable.just(fragment.wordKey).subscribeOn(AndroidSchedulers.mainThread())
                                        .observeOn(Schedulers.io()).map(new BuiltinWordStudyFunction(fragment))
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new ListResultConsumer(fragment, clickListener),
                                                ErrorPrintConsumer.INSTANCE);
                                CompositeDisposable disposables = fragment.disposables;
                                if (disposables != null) {
                                    disposables.add(disposable);
                                }
                                fragment.binding.container.addView(fragment.phraseView);
                                break;
                            }
                        default:
                            break;
                    }
                }
                i++;
            }
        } else {
            // The word is not in the dictionary.
            Toast.makeText(fragment.requireContext(), "该词不存在", Toast.LENGTH_SHORT).show();
        }
    }
}
