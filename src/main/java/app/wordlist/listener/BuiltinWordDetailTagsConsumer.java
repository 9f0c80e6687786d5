/*
 * Turns the word-and-dictionaries pair passed to accept into the tag panel of the fragment's
 * related popup view. Each accept builds a vertical LinearLayout with up to two rows. The first is
 * a FlowLayout of exam tags decoded from the word's exam bit flags, and it is added only when at
 * least one flag matches. The second is a FlowLayout of the user dictionaries in the list, ending
 * with an add-tag entry. Each tag view gets listeners built from the popup, the fragment's item
 * action callback and that tag's own data.
 */
package app.wordlist.listener;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.detail.actions.AddWordClickListener;
import app.detail.actions.DeleteWordLongClickListener;
import app.detail.actions.ExamDictClickListener;
import app.detail.actions.OpenUserDictClickListener;
import app.detail.actions.WordDetailPopupView;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.condition.ExamDictType;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.widget.TextViewCompat;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Builds the tag panel of the word detail popup from a pair whose first is the Word, which may be
 * null, and whose second is its list of UserDictFile entries.
 */
public final class BuiltinWordDetailTagsConsumer implements Consumer {
    /**
     * Source of the popup view, the context and the item action callback. They are read again on
     * each accept, so a popup set on the fragment after construction is still used.
     */
    public final BuiltinWordDetailFragment fragment;

    public BuiltinWordDetailTagsConsumer(BuiltinWordDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Does nothing when the fragment has no related popup or the pair carries no dictionary list.
     * A null Word is allowed: it yields no exam tags, but the user tags and the add entry are
     * still built. A non-Pair argument fails with ClassCastException.
     */
    @Override
    public final void accept(Object o) {
        BuiltinWordDetailFragment fragment = this.fragment;
        Pair pair = (Pair) o;
        WordDetailPopupView popupView = fragment.relatedView;
        if (popupView != null && pair.second != null) {
            // requireContext throws IllegalStateException if the fragment is detached when the
            // pair arrives.
            Context context = fragment.requireContext();
            Word word = (Word) pair.first;
            List files = (List) pair.second;
            BuiltinWordDetailFragment.ItemActionCallback callback = fragment.itemActionCallback;
            // Sets a fixed title string on the popup before its content is handed over.
            popupView.setTitle("\u5355\u8bcd\u6807\u7b7e");
            LinearLayout layout = new LinearLayout(context);
            // The layout takes full width (MATCH_PARENT) and wraps its height, and orientation 1
            // stacks the rows vertically, so the exam row sits above the user tag row.
            layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            layout.setOrientation(1);
            List examTypes;
            if (word == null) {
                examTypes = new ArrayList<>();
            } else {
                // Exam membership is a bit field. A flag value below 0 or above 1023 gives no exam
                // tags at all.
                int examFlags = word.getExamTag();
                ArrayList typeList = new ArrayList<>();
                ExamDictType.values();
                // Each set bit n (counted from 1) of the flags selects ExamDictType.values()[n].
                if (examFlags >= 0 && examFlags < 1024) {
                    // The binary string has no leading zeros, so its length is the position of the
                    // highest set bit. For example, flags 5 give "101" with length 3.
                    String binary = Integer.toBinaryString(examFlags);
                    int length = binary.length();
                    for (int i = 0; i < length; i++) {
                        if (binary.charAt(i) == '1') {
                            // Turns the character position into a 1-based bit position counted
                            // from the right: in "101", i 0 gives index 3 and i 2 gives index 1.
                            // Since flags stay below 1024, index is at most 10, so the bound of 12
                            // holds.
                            int index = length - i;
                            if (index >= 0 && index < 12) {
                                ExamDictType type = ExamDictType.values()[index];
                                int tag = type.tag;
                                // After the decrement, the chosen type is kept only if its tag
                                // equals that bit's own value. For index 3, values()[3] is kept
                                // only when its tag is 4; any other tag drops it without notice.
                                index--;
                                if (tag == 1 << index) {
                                    typeList.add(type);
                                }
                            }
                        }
                    }
                }
                // Types are collected from the highest bit down, so flags 5 give values()[3] and
                // then values()[1].
                examTypes = typeList;
            }
            if (examTypes.size() > 0) {
                FlowLayout examTagLayout = new FlowLayout(context, null);
                examTagLayout.setChildSpacing(32);
                examTagLayout.setRowSpacing(16.0F);
                // Walks the list backwards so tags show in ascending bit order: values()[1] comes
                // before values()[3] in the example above.
                for (int i = examTypes.size() - 1; i >= 0; i--) {
                    ExamDictType type = (ExamDictType) examTypes.get(i);
                    if (type != null) {
                        TextView view = new TextView(context);
                        // A tap on an exam tag is handled by ExamDictClickListener with the popup,
                        // the callback and the chosen type.
                        view.setOnClickListener(new ExamDictClickListener(popupView, callback, type));
                        TextViewCompat.setTextAppearance(view, R.style.word_detail_secondary_text_style);
                        view.setBackground(ContextCompat.getDrawable(context, R.drawable.word_label));
                        view.setPadding(32, 16, 32, 16);
                        view.setText(type.chineseName);
                        examTagLayout.addView(view);
                    }
                }
                layout.addView(examTagLayout);
            }
            // This row is built even when the word is in no user dictionary, because it also holds
            // the add-tag entry.
            FlowLayout userTagLayout = new FlowLayout(context, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            // A top margin of 32 pixels separates this row from the exam row above it.
            params.setMargins(0, 32, 0, 0);
            userTagLayout.setLayoutParams(params);
            // Null entries are skipped. A dictionary with a null name still gets a tag, showing
            // empty text.
            for (UserDictFile file : (List<UserDictFile>) files) {
                if (file != null) {
                    TextView view = new TextView(context);
                    TextViewCompat.setTextAppearance(view, R.style.word_detail_secondary_text_style);
                    view.setBackground(ContextCompat.getDrawable(context, R.drawable.word_label));
                    view.setPadding(32, 16, 32, 16);
                    view.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    String name = file.name;
                    if (name == null) {
                        name = "";
                    }
                    view.setText(name);
                    userTagLayout.addView(view);
                    // A tap is handled by OpenUserDictClickListener and a long press by
                    // DeleteWordLongClickListener. Both get this dictionary file, and the
                    // long-press listener also gets the word, which may be null.
                    view.setOnClickListener(new OpenUserDictClickListener(popupView, callback, file));
                    view.setOnLongClickListener(new DeleteWordLongClickListener(popupView, word, callback, file));
                }
            }
            userTagLayout.setChildSpacing(30);
            userTagLayout.setRowSpacing(15.0F);
            // Added after all dictionary tags, so it is the last child of the row. Its fixed label
            // and leading icon set it apart from the dictionary tags.
            TextView addTagView = new TextView(context);
            addTagView.setBackground(ContextCompat.getDrawable(context, R.drawable.word_label));
            addTagView.setPadding(32, 16, 32, 16);
            addTagView.setText("\u6dfb\u52a0\u65b0\u6807\u7b7e");
            addTagView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_word_label, 0, 0, 0);
            addTagView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            // Gets the same possibly null word as the long-press listeners.
            addTagView.setOnClickListener(new AddWordClickListener(popupView, word, callback));
            userTagLayout.addView(addTagView);
            layout.addView(userTagLayout);
            // Every accept builds fresh layouts and views and hands them to the popup, so nothing
            // is reused between calls.
            popupView.setContentView(layout);
            popupView.setWordDetailItemVisibility(0);
        }
    }
}
