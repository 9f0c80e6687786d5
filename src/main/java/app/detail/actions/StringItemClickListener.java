/*
 * Click handler that builds a new WORD-typed StructItem from its stored word, with empty second
 * and third fields, and passes it to the listener on every click.
 */
package app.detail.actions;

import android.view.View;

import com.melrizo.wordlist.data.bean.dict.StructType;
import com.melrizo.wordlist.data.bean.word.StructItem;
import com.melrizo.wordlist.data.bean.word.StructItemClickListener;

public final class StringItemClickListener implements View.OnClickListener {

  public final String word;

  public final StructItemClickListener clickListener;

  public StringItemClickListener(String word, StructItemClickListener clickListener) {
    this.word = word;
    this.clickListener = clickListener;
  }

  @Override
  public final void onClick(View v) {
    clickListener.onItemClick(new StructItem(word, "", "", StructType.WORD));
  }

}
