// Stand-in for FBReader's BookEvent: what happened to a book of the collection.
package org.geometerplus.fbreader.book;

public enum BookEvent {
    Added, Updated, Removed
}
