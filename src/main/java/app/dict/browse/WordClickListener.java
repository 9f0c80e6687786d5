/*
 * Callback receiving a tapped word's text and its list position.
 */
package app.dict.browse;

public interface WordClickListener {
   void onWordClick(String word, int position);
}
