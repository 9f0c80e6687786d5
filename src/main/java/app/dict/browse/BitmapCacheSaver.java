/*
 * Writes a book's cover bitmap into the cover cache directory as a PNG file named by the MD5 of
 * the book's file path, as a Runnable. It reaches the book, the bitmap and a context through the
 * holder and its owning list item. A file that already exists is left untouched, so the first
 * cover saved for a path is kept.
 */
package app.dict.browse;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.geometerplus.fbreader.book.Book;

import app.util.AppUtils;

public class BitmapCacheSaver implements Runnable {

	public final BookCoverHolder holder;

	public BitmapCacheSaver(BookCoverHolder holder) {
		this.holder = holder;
	}
	
	@Override
	public void run() {
		BookListAdapter.BookViewHolder preHolder = holder.owner.viewHolder;
		Context context = preHolder.itemView.getContext();
		Book book = holder.owner.book;
		Bitmap b = holder.bitmap;
		// Without a book or a bitmap there is nothing to save.
		if (book == null || b == null) return;
		String path = book.getPath();
		if (TextUtils.isEmpty(path)) return;
		// Hashing the path gives a fixed-length name with no path separators, and the same path
		// always maps to the same cache file.
		String pathMd5 = AppUtils.md5(path);
		String fileName = pathMd5 + ".png";
		File folder = AppUtils.getCoverCacheDir(context);
		File file = new File(folder, fileName);
		if (!file.exists()) {
			// 如果不存在就创建
			try {
				File dir = AppUtils.getCoverCacheDir(context);
				File cacheFile = new File(dir, fileName);
				if (!cacheFile.exists()) cacheFile.createNewFile();
				FileOutputStream fos = new FileOutputStream(cacheFile);
				boolean written = false;
				try {
					// PNG is lossless, so the encoder ignores the quality value 90.
					b.compress(Bitmap.CompressFormat.PNG, 90, fos);
					fos.flush();
					written = true;
				} finally {
					fos.close();
					// A half-written file is deleted on failure so the exists check above does not
					// later treat it as a finished cover.
					if (!written) cacheFile.delete();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
