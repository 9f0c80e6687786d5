/*
 * Opens the main activity for the stored word through ARouter, passing its text as the
 * "word_string" extra. It then dismisses the popup whether or not navigation happened.
 */
package app.detail.actions.handlers;

import android.text.TextUtils;
import android.view.View;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.dict.StructType;
import com.melrizo.wordlist.data.bean.word.StructItem;

public class WordNavigateClickListener implements View.OnClickListener {
    public final Word word;
    public final ReadWordDialog.ReadWordCallback owner;
    public final ReadWordDialog popup;

    public WordNavigateClickListener(ReadWordDialog popup, Word word, ReadWordDialog.ReadWordCallback owner) {
        this.popup = popup;
        this.word = word;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String wordText = word.getWord();
        StructType type = StructType.WORD;
        // A null word text becomes an empty string, which the empty check below treats as nothing
        // to open.
        StructItem item = new StructItem(wordText == null ? "" : wordText, "", "", type);
        if (item.getType() == type) {
            String name = item.getName();
            if (!TextUtils.isEmpty(name)) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/MainActivity").withString("word_string", name).navigation();
            }
        }
        popup.dismiss();
    }
}
