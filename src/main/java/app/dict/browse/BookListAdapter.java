/*
 * Lists books as cards showing title, authors and a reading progress bar, and wires a menu button
 * and a card tap for each row. A saved cover file is used when one exists. Otherwise the adapter
 * asks the book's format plugin for its cover image and routes the result through ReaderActions to
 * a BookCoverCallback, which shows it or draws a title card. The host supplies the activity for
 * the plugin lookup and image synchronization. The listener is handed to each view holder so the
 * row menus can use it.
 */
package app.dict.browse;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.R;

import app.util.AppUtils;
import reader.task.ImageLoadTask;
import reader.task.ReaderActions;
import app.text.StringHashes;
import app.ui.binding.BookCardBinding;

import java.io.File;
import java.util.List;

import org.geometerplus.android.fbreader.util.AndroidImageSynchronizer;
import org.geometerplus.fbreader.Paths;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.BookUtil;
import org.geometerplus.fbreader.book.CoverUtil;
import org.geometerplus.fbreader.formats.PluginCollection;
import org.geometerplus.zlibrary.core.image.ZLImage;
import org.geometerplus.zlibrary.core.image.ZLImageProxy;
import org.geometerplus.zlibrary.core.util.RationalNumber;

public class BookListAdapter extends RecyclerView.Adapter {

    public ReaderActions host;
    public List<Book> books;
    public BookActionListener listener;

    public BookListAdapter(ReaderActions host, BookActionListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BookCardBinding binding = (BookCardBinding) StringHashes.inflateBinding(parent, R.layout.list_item_book, parent, false);
        return new BookViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BookViewHolder viewHolder = (BookViewHolder) holder;
        Book book = books.get(position);
        viewHolder.binding.bookName.setText(book.getTitle());
        viewHolder.binding.author.setText(book.authorsString(","));
        // Progress is a fraction: the bar's max is the denominator and its value is the numerator,
        // so 3/10 fills 30 percent. Books with no progress hide the bar.
        RationalNumber progress = book.getProgress();
        if (progress != null) {
            viewHolder.binding.readingProgress.setVisibility(View.VISIBLE);
            viewHolder.binding.readingProgress.setMax((int) progress.Denominator);
            viewHolder.binding.readingProgress.setProgress((int) progress.Numerator);
        } else {
            viewHolder.binding.readingProgress.setVisibility(View.GONE);
        }
        // Listeners are created on every bind so that they hold the book at this position, not the
        // book of an earlier bind of the same holder.
        viewHolder.binding.menuIcon.setOnClickListener(new BookMenuClickListener(viewHolder, book));
        viewHolder.binding.card.setOnClickListener(new BookOpenClickListener(this, book));
        // A saved cover file is loaded straight by Glide and skips the plugin lookup below.
        File coverFile = AppUtils.getCoverFile(viewHolder.itemView.getContext(), book);
        if (coverFile != null && coverFile.exists()) {
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(viewHolder.itemView.getContext())
                    .asDrawable()
                    .load(coverFile)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                    .into(viewHolder.binding.cover);
        } else {
            // no saved cover file: take the cover from the book itself
            ReaderActions actions = host;
            BookCoverCallback callback = new BookCoverCallback(this, viewHolder, book);
            PluginCollection collection = PluginCollection.Instance(Paths.systemInfo(actions.activity));
            // The result of getEncoding is discarded; only the call is made, before the cover
            // lookup.
            BookUtil.getEncoding(book, collection);
            ZLImage cover = CoverUtil.getCover(book, collection);
            // A book without a cover still gets one, because a null bitmap makes the callback draw
            // a title card.
            if (cover == null) {
                callback.loadCover(false, null);
            } else if (cover instanceof ZLImageProxy) {
                ((ZLImageProxy) cover).startSynchronization(new AndroidImageSynchronizer(actions.activity),
                        new ImageLoadTask(actions, cover, callback));
            } else {
                // Proxy images are synchronized first and then handed on by ImageLoadTask. Any
                // other image goes straight to loadImage.
                actions.loadImage(cover, callback);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return books == null ? 0 : books.size();
    }

    public static class BookViewHolder extends RecyclerView.ViewHolder {
        public BookCardBinding binding;
        /**
         * Row menus reach the listener through this field; BookMenuClickListener casts it to
         * LibraryDeleteListener.
         */
        public BookActionListener listener;

        public BookViewHolder(BookCardBinding itemView, BookActionListener listener) {
            super(itemView.getRoot());
            binding = itemView;
            this.listener = listener;
        }
    }

    public interface BookActionListener {

    }
}
