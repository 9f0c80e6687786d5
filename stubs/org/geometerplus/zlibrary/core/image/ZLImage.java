// Stand-in for FBReader's ZLImage: an image a book refers to (its cover).
package org.geometerplus.zlibrary.core.image;

public interface ZLImage {
}
