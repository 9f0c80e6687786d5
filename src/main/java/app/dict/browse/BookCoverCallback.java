/*
 * Receives the cover bitmap loaded for a book row and shows it in the row's cover view with Glide.
 * When no bitmap arrives, it inflates the create_cover layout with the book's title and draws that
 * view onto a new bitmap. Glide's listener is a BookCoverHolder subclass built from this callback
 * and the bitmap. Once Glide has the resource ready, that listener starts a BitmapCacheSaver on a
 * new thread.
 */
package app.dict.browse;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.melrizo.wordlist.R;

import org.geometerplus.fbreader.book.Book;
import org.jetbrains.annotations.Nullable;

import reader.task.ReaderActions;

public class BookCoverCallback implements ReaderActions.ImageCallback {

    public final BookListAdapter.BookViewHolder viewHolder;
    public final Book book;

    /**
     * The adapter argument is not stored.
     */
    public BookCoverCallback(BookListAdapter adapter, BookListAdapter.BookViewHolder viewHolder, Book book) {
        this.viewHolder = viewHolder;
        this.book = book;
    }

    @Override
    public void loadCover(boolean finishList, Bitmap coverBitmap) {
        if (coverBitmap == null) {
            Context context = viewHolder.itemView.getContext();
            String title = book.getTitle();
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.create_cover, null, false);
            TextView textView = view.findViewById(R.id.tv_book_title);
            textView.setText(title);
            // 设置 View 大小为 Bitmap 大小
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(1620, View.MeasureSpec.AT_MOST));
            // The view was measured with AT_MOST bounds of 1080 by 1620 pixels. Laying it out at
            // its measured size gives getWidth and getHeight the values that the bitmap is then
            // created with.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            coverBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(coverBitmap);
            // 绘制 View 到 Bitmap 上
            view.draw(canvas);
        }
        // The image is scaled to 400 by 600 pixels, and DiskCacheStrategy.RESOURCE makes Glide's
        // disk cache keep the transformed result.
        if (coverBitmap != null) {
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(viewHolder.itemView.getContext())
                    .asDrawable()
                    .load(coverBitmap)
                    .listener(new BookCoverHolder(this, coverBitmap) {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
                            // Returning false leaves failure handling for the target to Glide.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, DataSource dataSource, boolean isFirstResource) {
                            // The bitmap is saved on a separate thread so the main thread is not
                            // held up. Returning false lets Glide still set the image into the
                            // cover view.
                            new Thread(new BitmapCacheSaver(this)).start();
                            return false;
                        }
                    })
                    .override(400, 600))
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                    .into(viewHolder.binding.cover);
        } else {
            Drawable drawable = androidx.core.content.ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.book_cover);
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(viewHolder.itemView.getContext())
                    .load(drawable)
                    .override(400, 600))
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                    .into(viewHolder.binding.cover);
        }
    }
}
