/*
 * A click handler that remembers one row position and forwards each click on its view to the
 * TocAdapter's onItemClick with that position.
 */
package app.adapter;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final TocAdapter adapter;
    public final int position;

    public ItemClickListener(TocAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.onItemClick(view, position);
    }
}
