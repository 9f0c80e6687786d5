/*
 * Gives typed access to the views of the bottom_dialog_read_word_item layout through a
 * ViewDataBinding: word, phonetic, meaning and book-sentence texts, a note field, three buttons
 * and a phonetic row. inflate builds the binding, and a subclass constructor supplies the views
 * that the final fields keep.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class WordDetailBaseBinding extends ViewDataBinding {
    public static WordDetailBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot go to the inflation unchanged, and the result is returned as this
        // type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.melrizo.wordlist.R.layout.bottom_dialog_read_word_item, root, attachToRoot);
    }

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final MaterialButton addSentenceButton;
    @NonNull
    public final TextView bookSentenceText;
    @NonNull
    public final Button showDetailButton;
    @NonNull
    public final LinearLayout phoneticLayout;
    @NonNull
    public final TextView meaningText;
    @NonNull
    public final AppCompatEditText noteEditText;
    @NonNull
    public final MaterialButton newWordButton;
    @NonNull
    public final TextView wordText;
    @NonNull
    public final TextView phoneticText;

    /**
     * Position matters for same-typed arguments. btnAddSentence and btnNewWord, both
     * MaterialButtons, become addSentenceButton and newWordButton. The four TextViews
     * tvBookSentence, tvItemMeaning, tvItemWord and tvPhonetic map to bookSentenceText,
     * meaningText, wordText and phoneticText.
     */
    public WordDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier5, MaterialButton btnAddSentence, MaterialButton btnNewWord, Button btnShowDetail
        , AppCompatEditText etNote, ImageView imageView2, LinearLayout llHPhonetic, TextView tvBookSentence
        , TextView tvItemMeaning, TextView tvItemWord, TextView tvPhonetic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addSentenceButton = btnAddSentence;
        this.newWordButton = btnNewWord;
        this.showDetailButton = btnShowDetail;
        this.noteEditText = etNote;
        this.phoneticLayout = llHPhonetic;
        this.meaningText = tvItemMeaning;
        this.wordText = tvItemWord;
        this.bookSentenceText = tvBookSentence;
        this.phoneticText = tvPhonetic;
    }
}
