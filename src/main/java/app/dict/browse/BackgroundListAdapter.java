/*
 * Shows a list of background image paths as picture tiles and passes a tap on a tile to a click
 * listener. For each row, onBindViewHolder loads the icon drawable for the path off the main
 * thread with RxJava. It hands the drawable to ListBackgroundImageCallback, which puts it into the
 * row's image view, and load errors go to ErrorLogCallback. Each view holder keeps the
 * subscription of its last load so that a rebind can cancel it.
 */
package app.dict.browse;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.R;

import app.text.StringHashes;
import app.ui.binding.BackgroundBindingBase;
import app.util2.FileIconHelper;

import java.util.List;
import java.util.Objects;

public class BackgroundListAdapter extends RecyclerView.Adapter {
    public BackgroundSelectListener listener;
    public List<String> backgrounds;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BackgroundBindingBase binding = (BackgroundBindingBase) StringHashes.inflateBinding(parent, R.layout.list_item_list_background, parent, false);
        return new BackgroundViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BackgroundViewHolder viewHolder = (BackgroundViewHolder) holder;
        String item = backgrounds.get(position);
        Context context = viewHolder.binding.getRoot().getContext();
        Objects.requireNonNull(item, "item is null");
        // A recycled holder may still have a load running for the item it showed before, so that
        // load is disposed and its result is not delivered over the new row's image.
        if (viewHolder.loadDisposable != null) {
            viewHolder.loadDisposable.dispose();
        }
        // The path is emitted on the main thread, turned into a drawable on the computation
        // scheduler, and delivered back on the main thread, where views may be touched.
        viewHolder.loadDisposable = io.reactivex.rxjava3.core.Observable.just(item)
                .subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
                .map(path -> FileIconHelper.loadIconDrawable(context, (String) path))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListBackgroundImageCallback(viewHolder, context), ErrorLogCallback.instance);
        // Tiles get a click listener only when a listener is set. BackgroundSelectClickListener
        // reads the adapter's listener at click time, not at bind time.
        if (listener != null) {
            viewHolder.binding.imageView.setOnClickListener(new BackgroundSelectClickListener(this, item));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before backgrounds is
        // assigned.
        return backgrounds == null ? 0 : backgrounds.size();
    }

    public static class BackgroundViewHolder extends RecyclerView.ViewHolder {
        public BackgroundBindingBase binding;
        public static final int viewType = 0;
        /**
         * Subscription of the icon load last started for this holder. It is null until the first
         * bind.
         */
        private io.reactivex.rxjava3.disposables.Disposable loadDisposable;

        public BackgroundViewHolder(BackgroundBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface BackgroundSelectListener {

    }
}
