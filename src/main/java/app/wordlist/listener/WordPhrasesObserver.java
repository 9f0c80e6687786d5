/*
 * Fills the phrases section of a built-in word detail page from a list of Word entries. accept
 * installs a WordDetailBridge on the fragment's tag view and sets the title. For a non-empty list
 * it inflates the custom_word_phrases binding and wires its button to a PhraseListClickListener.
 * It then adds one row per valid phrase among the first four: the phrase text, clickable through
 * WordStructClickListener, above a one-line translation. An empty list hides the section.
 */
package app.wordlist.listener;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.word.StructItemClickListener;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import app.detail.actions.PhraseListClickListener;
import app.detail.actions.WordDetailPopupMenuView;
import app.detail.actions.WordStructClickListener;
import app.ui.binding.ButtonContainerBinding;
import app.util.AppUtils;
import app.util2.WordQueryBuilder;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class WordPhrasesObserver implements Consumer {
    public final BuiltinWordDetailFragment fragment;

    @Override
    public final void accept(Object obj) {
        BuiltinWordDetailFragment fragment = this.fragment;
        List<Word> list = (List) obj;
        // The bridge is set on every call, before the empty check, so it is in place even when the
        // section is hidden.
        fragment.tagView.setListener(new WordDetailBridge(fragment));
        WordDetailPopupMenuView wordDetailPopupMenuView = fragment.tagView;
        Context context = fragment.requireContext();
        StructItemClickListener structItemClickListener = fragment.structItemClickListener;
        wordDetailPopupMenuView.setTitle("单词短语");
        if (list.size() > 0) {
            int i = 0;
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with a null parent and attachToParent false; the root is attached later
            // through setContentView.
            ButtonContainerBinding buttonContainerBinding = (ButtonContainerBinding) DataBindingUtil.inflate(inflater, R.layout.custom_word_phrases, null, false);
            buttonContainerBinding.button.setOnClickListener(new PhraseListClickListener(wordDetailPopupMenuView));
            // Show at most the first four phrases
            int min = Math.min(4, list.size());
            while (i < min) {
                Word word = list.get(i);
                if (WordQueryBuilder.isValidWord(word)) {
                    LinearLayout linearLayout = new LinearLayout(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                    // Margins are in raw pixels: 16 above each row and none elsewhere.
                    layoutParams.setMargins(0, 16, 0, 0);
                    linearLayout.setLayoutParams(layoutParams);
                    linearLayout.setOrientation(1);
                    // Orientation 1 is vertical and 8388611 is Gravity.START, so the phrase sits
                    // above its translation, aligned to the start edge.
                    linearLayout.setGravity(8388611);
                    String wordText = word.getWord();
                    TextView textView = new TextView(context);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2, 0.0f);
                    textView.setBackground(ContextCompat.getDrawable(context, AppUtils.getSelectableBackgroundRes(context)));
                    textView.setLayoutParams(layoutParams2);
                    textView.setText(wordText);
                    textView.setPadding(8, 0, 8, 8);
                    TextViewCompat.setTextAppearance(textView, R.style.primary_color_text_style);
                    textView.setOnClickListener(new WordStructClickListener(wordDetailPopupMenuView, word, structItemClickListener));
                    linearLayout.addView(textView);
                    String translation = word.getTranslation();
                    TextView textView2 = new TextView(context);
                    textView2.setLayoutParams(new LinearLayout.LayoutParams(-2, -2, 0.0f));
                    textView2.setText(translation);
                    textView2.setPadding(8, 0, 8, 0);
                    // The translation is cut to one line and ends with an ellipsis when it is
                    // longer.
                    textView2.setMaxLines(1);
                    textView2.setEllipsize(TextUtils.TruncateAt.END);
                    TextViewCompat.setTextAppearance(textView2, R.style.word_detail_secondary_text_style);
                    linearLayout.addView(textView2);
                    buttonContainerBinding.container.addView(linearLayout);
                }
                i++;
            }
            wordDetailPopupMenuView.setContentView(buttonContainerBinding.getRoot());
            // The section is shown even if none of the first four phrases was valid and only the
            // button remains.
            wordDetailPopupMenuView.setWordDetailItemVisibility(0);
            return;
        }
        wordDetailPopupMenuView.setWordDetailItemVisibility(8);
    }

    public WordPhrasesObserver(BuiltinWordDetailFragment builtinWordDetailFragment) {
        this.fragment = builtinWordDetailFragment;
    }
}
