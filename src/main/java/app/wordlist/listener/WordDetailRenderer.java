/*
 * Builds the word-association rows of the word detail screen from three holders: similar-shape
 * words, homophones and a different-spelling record. When none of them has anything to show, it
 * hides the detail item. Otherwise it appends a labelled row for each qualifying holder to the
 * association view's container and makes the item visible. Each row is a horizontal layout holding
 * a label and a flow layout of word views; words other than the current one get click handlers
 * built with the fragment's struct-item listener.
 */
package app.wordlist.listener;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.nex3z.flowlayout.FlowLayout;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.word.DifferentSpellingWord;
import com.melrizo.wordlist.data.bean.word.StructItemClickListener;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import app.detail.actions.AltTextClickListener;
import app.detail.actions.PlainTextClickListener;
import app.detail.actions.SpellingBoundsClickListener;
import app.detail.actions.SpellingCharsClickListener;
import app.detail.actions.WordAssociationDialog;
import app.util.AppUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class WordDetailRenderer implements Consumer {
    public final BuiltinWordDetailFragment fragment;
    public final List similarWords;
    public final List homoPhoneticWords;
    public final DifferentSpellingWord dsWord;

    public WordDetailRenderer(BuiltinWordDetailFragment fragment, List similarWords, List homoPhoneticWords, DifferentSpellingWord dsWord) {
        this.fragment = fragment;
        this.similarWords = similarWords;
        this.homoPhoneticWords = homoPhoneticWords;
        this.dsWord = dsWord;
    }

    @Override
    public final void accept(Object obj) {
        // Example: sizes 0 and 1 with id 0 hide the item, while one similar word, two homophones
        // or any id above 0 shows it.
        if (similarWords.size() <= 0 && homoPhoneticWords.size() <= 1 && dsWord.getId() <= 0) {
            // 8 is View.GONE, so the item takes no space.
            fragment.sentenceView.setWordDetailItemVisibility(8);
        } else {
            // similar-shape words
            WordAssociationDialog detailView = fragment.sentenceView;
            Context context = fragment.requireContext();
            StructItemClickListener listener = fragment.structItemClickListener;
            if (similarWords.size() > 0) {
                LinearLayout layout = new LinearLayout(context);
                // 0 is horizontal orientation; -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the
                // row spans the full width and wraps its height.
                layout.setOrientation(0);
                layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                TextView label = new TextView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                // Gravity 16 is CENTER_VERTICAL, which centres the label vertically within the
                // row.
                params.gravity = 16;
                label.setLayoutParams(params);
                // setPadding takes raw pixels, so the 16-unit gap after the label is not scaled by
                // screen density.
                label.setPadding(0, 0, 16, 0);
                label.setText(R.string.similar_shape_word);
                layout.addView(label);
                FlowLayout flowLayout = new FlowLayout(context, null);
                flowLayout.setChildSpacing(50);
                // The flow layout shares the label's params object, so it also wraps its content
                // and is centred vertically.
                flowLayout.setLayoutParams(params);
                for (String s : (List<String>) similarWords) {
                    // Null or empty strings get no view, so a holder containing only blanks still
                    // produces a row with just the label.
                    if (!TextUtils.isEmpty(s)) {
                        TextView wordView = new TextView(context);
                        wordView.setBackground(ContextCompat.getDrawable(context, AppUtils.getSelectableBackgroundRes(context)));
                        wordView.setOnClickListener(new PlainTextClickListener(detailView, s, listener));
                        wordView.setText(s);
                        TextViewCompat.setTextAppearance(wordView, R.style.primary_color_text_style);
                        flowLayout.addView(wordView);
                    }
                }
                layout.addView(flowLayout);
                // Rows are appended rather than replaced, so running accept twice against the same
                // view adds the rows twice.
                detailView.container.addView(layout);
            }
            // homophones; the current word is highlighted and not clickable
            WordAssociationDialog detailView2 = fragment.sentenceView;
            Context context2 = fragment.requireContext();
            String word2 = fragment.wordKey;
            StructItemClickListener listener2 = fragment.structItemClickListener;
            // The row appears only with two or more entries. A single homophone does not count
            // toward the visibility check above, and adds no row.
            if (homoPhoneticWords != null && homoPhoneticWords.size() > 1) {
                LinearLayout layout = new LinearLayout(context2);
                layout.setOrientation(0);
                layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                TextView label = new TextView(context2);
                label.setText(R.string.homo_phonetic_word);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                // 8388627 is START combined with CENTER_VERTICAL, so this label is aligned to the
                // start edge and centred vertically.
                params.gravity = 8388627;
                label.setLayoutParams(params);
                label.setPadding(0, 0, 16, 0);
                layout.addView(label);
                // Unlike the similar-shape row, this flow layout is given no layout params and
                // takes the defaults the LinearLayout supplies when it is added.
                FlowLayout flowLayout = new FlowLayout(context2, null);
                flowLayout.setChildSpacing(50);
                for (String s : (List<String>) homoPhoneticWords) {
                    if (!TextUtils.isEmpty(s)) {
                        TextView wordView = new TextView(context2);
                        wordView.setBackground(ContextCompat.getDrawable(context2, AppUtils.getSelectableBackgroundRes(context2)));
                        wordView.setText(s);
                        // The comparison is exact and case sensitive, so "Color" is not treated as
                        // the current word "color".
                        if (s.equals(word2)) {
                            TextViewCompat.setTextAppearance(wordView, R.style.accent_color_text_style);
                        } else {
                            TextViewCompat.setTextAppearance(wordView, R.style.primary_color_text_style);
                            wordView.setOnClickListener(new AltTextClickListener(detailView2, s, listener2));
                        }
                        flowLayout.addView(wordView);
                    }
                }
                layout.addView(flowLayout);
                detailView2.container.addView(layout);
            }
            // different spellings
            WordAssociationDialog detailView3 = fragment.sentenceView;
            Context context3 = fragment.requireContext();
            String word3 = fragment.wordKey;
            StructItemClickListener listener3 = fragment.structItemClickListener;
            // The row always holds exactly two entries, the record's two spellings, each styled
            // and wired separately.
            if (dsWord != null && dsWord.getId() > 0) {
                LinearLayout layout = new LinearLayout(context3);
                layout.setOrientation(0);
                layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                TextView label = new TextView(context3);
                label.setText(R.string.different_spelling_word);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                params.gravity = 8388627;
                label.setLayoutParams(params);
                label.setPadding(0, 0, 16, 0);
                layout.addView(label);
                FlowLayout flowLayout = new FlowLayout(context3, null);
                flowLayout.setChildSpacing(50);
                TextView firstView = new TextView(context3);
                firstView.setBackground(ContextCompat.getDrawable(context3, AppUtils.getSelectableBackgroundRes(context3)));
                firstView.setText(dsWord.getSpelling());
                // equals is called on the fragment's key, so a null spelling simply compares as
                // different and gets a click handler.
                if (word3.equals(dsWord.getSpelling())) {
                    TextViewCompat.setTextAppearance(firstView, R.style.accent_color_text_style);
                } else {
                    TextViewCompat.setTextAppearance(firstView, R.style.primary_color_text_style);
                    firstView.setOnClickListener(new SpellingCharsClickListener(detailView3, dsWord, listener3));
                }
                flowLayout.addView(firstView);
                TextView secondView = new TextView(context3);
                secondView.setText(dsWord.getOtherSpelling());
                if (word3.equals(dsWord.getOtherSpelling())) {
                    TextViewCompat.setTextAppearance(secondView, R.style.accent_color_text_style);
                } else {
                    TextViewCompat.setTextAppearance(secondView, R.style.primary_color_text_style);
                    // The two spellings use different click handlers, and each receives the whole
                    // record rather than a single string.
                    secondView.setOnClickListener(new SpellingBoundsClickListener(detailView3, dsWord, listener3));
                }
                flowLayout.addView(secondView);
                layout.addView(flowLayout);
                detailView3.container.addView(layout);
            }
            // 0 is View.VISIBLE; this branch is reached only when at least one section's condition
            // holds, and each of those adds a row, so the item never becomes visible empty.
            fragment.sentenceView.setWordDetailItemVisibility(0);
        }
    }
}
