/*
 * Maps a content Uri to a local file path by having FileImporter copy it under "books". A null
 * result becomes an empty string, because RxJava 3 does not allow null values in a stream.
 */
package d.s.c.o.reading;

import android.net.Uri;

import app.dict.importer.FileImporter;

import com.melrizo.wordlist.ui.reading.ReadingFragment;

public final class UriToPathMapper implements io.reactivex.rxjava3.functions.Function {
  @Override public final Object apply(Object value) {
    String path = FileImporter.copyUriToFile(fragment.requireContext(), (Uri) value, "books");
    return path == null ? "" : path;
  }

  public UriToPathMapper(ReadingFragment fragment) {
    this.fragment = fragment;
  }

  public final ReadingFragment fragment;
}
