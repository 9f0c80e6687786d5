/*
 * Builds a bottom-sheet dialog for a word picked from a text line. It fills in the headword,
 * pronunciation, translation and the highlighted sentence, and wires each button to a helper
 * listener that receives this dialog and the ReadWordCallback. Background steps run as RxJava
 * chains. Each chain switches to the io scheduler, switches back to the main thread only where a
 * view changes, and routes errors to one of the IgnoreErrorConsumer instances. The note field
 * inputEdit is the shared state: getInputText reads it, and it is shown only when a text line
 * exists and the sentence is not yet saved.
 */
package app.detail.actions.handlers;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.VoiceType;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.read.BookSentenceReference;
import com.melrizo.wordlist.data.bean.word.WordVoiceListener;

import app.dict.word.TextLine;
import app.ui.binding.WordDetailBaseBinding;
import app.util2.PreferenceHelper;
import app.util2.WordQueryBuilder;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ReadWordDialog extends BottomSheetDialog {
    public static final int        DEFAULT_VALUE = 0;
    /**
     * Public note field read by getInputText; it stays hidden when textLine is null or isSaved is
     * true.
     */
    public              EditText   inputEdit;

    public ReadWordDialog(Context context,
                          int theme,
                          Word word, long wordListId,
                          TextLine textLine, boolean isAdded,
                          boolean isSaved, WordVoiceListener listener,
                          ReadWordCallback readWordCallback) {
        super(context, theme);
        LayoutInflater  layoutInflater  = LayoutInflater.from(context);
        WordDetailBaseBinding dataBinding = WordDetailBaseBinding.inflate(layoutInflater, null, false);

        inputEdit = dataBinding.noteEditText;
        TextView bookSentenceText = dataBinding.bookSentenceText;
        TextView phoneticText   = dataBinding.phoneticText;
        View     showDetailButton  = dataBinding.showDetailButton;
        MaterialButton addWordButton    = dataBinding.newWordButton;
        TextView wordText         = dataBinding.wordText;
        TextView meaningText      = dataBinding.meaningText;
        View     phoneticLayout       = dataBinding.phoneticLayout;

        // The headword goes into the view bound as bookSentenceText, and a null word shows as
        // empty text.
        bookSentenceText.setText(word.getWord() == null ? "" : word.getWord());

        VoiceType voiceType = PreferenceHelper.getVoiceType(context);
        String    phonetic  = WordQueryBuilder.getPronunciation(word, voiceType);
        // context1 and context2 are only aliases of context, so every preference and string lookup
        // uses the same object.
        Context context1 = context;
        boolean auto         = PreferenceHelper.isAutoPlayVoice(context1);
        Context context2 = context1;
        phoneticText.setText(context2.getString(R.string.phonetic_string, phonetic));
        // The listener hears the voice state before any click: onVoiceStart when auto-play is
        // enabled, otherwise onVoiceEnd.
        if (!auto) {
            listener.onVoiceEnd(word, voiceType);
        } else {
            listener.onVoiceStart(word, voiceType);
        }
        phoneticLayout.setOnClickListener(new WordVoiceClickListener(listener, word, voiceType));
        //翻译
        wordText.setText(word.getTranslation() == null ? "" : word.getTranslation());
        //打开详情
        showDetailButton.setOnClickListener(new WordNavigateClickListener(this, word, readWordCallback));
        //添加到词库。如果已添加过，将按钮置灰
        MaterialButton btnAddWord = addWordButton;
        // An already-added word gets a disabled button with a check icon. An AddWordAction still
        // runs on the io scheduler with the callback and wordListId.
        if (isAdded) {
            btnAddWord.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_check));
            btnAddWord.setText("已添加");
            btnAddWord.setEnabled(false);
            Observable.just(true)
                    .subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
                    .subscribe(new AddWordAction(readWordCallback, word, wordListId), IgnoreErrorConsumerFour.instance);
        } else {
            // For a word not marked as added, WordExistsFunction runs on the io scheduler, and
            // AddButtonStateConsumer then sets the button state on the main thread.
            Observable.just(word).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
                    .map(new WordExistsFunction(this, wordListId))
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new AddButtonStateConsumer(this, btnAddWord, context), IgnoreErrorConsumerThree.instance);

        }
        // The click listener gets the same button instance that the existence check updates,
        // together with the callback and wordListId.
        addWordButton.setOnClickListener(new AddWordButtonClickListener(this, word, readWordCallback, wordListId, context, btnAddWord));

        if (textLine != null) {
            SpannableString spannableString = new SpannableString(textLine.joinWords());
            ForegroundColorSpan foregroundColorSpan= new ForegroundColorSpan(ContextCompat.getColor(meaningText.getContext(), R.color.colorPrimary));
            spannableString.setSpan(foregroundColorSpan, textLine.getWordStart(), textLine.getWordEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            meaningText.setText(spannableString);
            meaningText.setVisibility(View.VISIBLE);
        } else {
            meaningText.setVisibility(View.GONE);
        }
//备注
        if (textLine == null || isSaved) {
            inputEdit.setVisibility(View.GONE);
        } else {
            inputEdit.setVisibility(View.VISIBLE);
            // The note lookup runs SentenceLookupFunction on the io scheduler, and
            // WordTextConsumer then applies its result on the main thread.
            Observable.just(true)
                    .subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
                    .map(new SentenceLookupFunction(this, word, textLine, wordListId))
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new WordTextConsumer(this), IgnoreErrorConsumerOne.instance);
        }
        MaterialButton addSentenceButton = dataBinding.addSentenceButton;//添加例句
        if (textLine != null) {
            addSentenceButton.setVisibility(View.VISIBLE);
            addSentenceButton.setOnClickListener(new SaveSentenceClickListener(this, word, textLine,
                    readWordCallback, addSentenceButton));
            // A saved sentence hides the add button it just showed. A BookSentenceReference is
            // built at once from the text line's fields and the current note text.
            if (isSaved) {
                addSentenceButton.setVisibility(View.GONE);
                BookSentenceReference bookSentenceReference = new BookSentenceReference(word.getId(),
                        textLine.words.get(textLine.wordIndex), word.getWord(), textLine.joinWords(), getInputText(),
                        textLine.getWordStart(), textLine.getWordEnd(), textLine.sentenceId, textLine.text,
                        textLine.start, textLine.start, textLine.end);
                // With no subscribeOn, just emits on the calling thread, and observeOn moves
                // SaveSentenceReferenceConsumer onto the io scheduler.
                Observable.just(bookSentenceReference)
                        .observeOn(Schedulers.io()).subscribe(new SaveSentenceReferenceConsumer(readWordCallback),
                        IgnoreErrorConsumerTwo.instance);
            }
        } else {
            addSentenceButton.setVisibility(View.GONE);
        }
        // The content view is set only after every view has been filled and wired.
        setContentView(dataBinding.getRoot());
    }
/*获取备注*/

    public String getInputText() {
        // Returns an empty string when the field or its text is null, so callers never get null.
        String str = "";
        if (inputEdit != null && inputEdit.getText() != null) str = inputEdit.getText().toString();
        return str;
    }

    /**
     * Handed on to the add-word and sentence helpers. insertWord takes a Word and a book id and
     * returns a long.
     */
    public interface ReadWordCallback {
        long insertWord(Word word, long bookId);
    }
}
