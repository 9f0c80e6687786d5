package app.dict.browse;

/**
 * Moves a row of a reorderable list to the top or to the bottom.
 */
public interface ItemCallback {
    void onMoveTop(int position);

    void onMoveDown(int position);
}
