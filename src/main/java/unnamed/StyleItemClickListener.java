/*
 * Routes a click on a list row, or on a view inside it, to the item or child click listener
 * registered on a BaseQuickAdapter. The holder's position is looked up at click time and passed to
 * that listener.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

public final class StyleItemClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; only 0 and 1 lead to a listener call.
     */
    public final int mode;
    /**
     * Adapter and holder are stored as Object and cast on each click, so a wrong type fails with
     * ClassCastException only when clicked.
     */
    public final Object adapter;
    public final Object holder;

    public StyleItemClickListener(int mode, Object adapter, Object holder) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    // Mode 0 forwards an item click; mode 1 forwards a child view click.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentMode = this.mode;
        if (currentMode != 0) {
            if (currentMode == 1) {
                // The position is read at click time, so it stays correct after rows above it are
                // inserted or removed.
                int adapterPosition = ((BaseViewHolder) this.holder).getAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, returned when the holder has no bound position;
                // such clicks do nothing.
                if (adapterPosition != -1) {
                    Objects.requireNonNull((BaseQuickAdapter) this.adapter);
                    // The offset is zero, so adapter position 3 reaches the listener as index 3.
                    int indexInData = adapterPosition - 0;
                    BaseQuickAdapter adapter = (BaseQuickAdapter) this.adapter;
                    Objects.requireNonNull(adapter);
                    OnItemChildClickListener itemListener2 = adapter.getOnItemChildClickListener();
                    // If there is no child listener, the click is silently ignored.
                    if (itemListener2 != null) {
                        itemListener2.onItemChildClick(adapter, view, indexInData);
                    }
                }
            } else {
                throw null;
            }
        } else {
            int adapterPosition2 = ((BaseViewHolder) this.holder).getAdapterPosition();
            if (adapterPosition2 != -1) {
                Objects.requireNonNull((BaseQuickAdapter) this.adapter);
                int indexInData2 = adapterPosition2 + 0;
                BaseQuickAdapter adapter2 = (BaseQuickAdapter) this.adapter;
                Objects.requireNonNull(adapter2);
                OnItemClickListener onItemClickListener = adapter2.getOnItemClickListener();
                // As in the child branch, a missing item listener drops the click.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(adapter2, view, indexInData2);
                }
            }
        }
    }
}
