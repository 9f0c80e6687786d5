package widget.adapter.listener;

import android.view.View;

import widget.adapter.BaseAdapter;

public interface OnItemClickListener {
    /**
     * Receives the adapter as well as the view, so one listener can serve several adapters.
     */
    void onItemClick(BaseAdapter<?, ?> adapter, View view, int position);
}
