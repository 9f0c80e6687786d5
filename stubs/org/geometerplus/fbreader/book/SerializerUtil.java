// Stand-in for FBReader's SerializerUtil: a bookmark as a JSON string (intent/fragment arguments
// and the library file).
package org.geometerplus.fbreader.book;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.geometerplus.zlibrary.text.view.ZLTextFixedPosition;

public abstract class SerializerUtil {
    public static String serialize(Bookmark bookmark) {
        try {
            // Bookmarks are written as a JSON object in this stub; FBReader's SerializerUtil
            // writes them as XML.
            return new JSONObject()
                    .put("id", bookmark.getId())
                    .put("bookId", bookmark.getBookId())
                    .put("bookTitle", bookmark.getBookTitle())
                    .put("text", bookmark.getText())
                    .put("originalText", bookmark.getOriginalText())
                    .put("created", bookmark.getCreationTime())
                    .put("styleId", bookmark.getStyleId())
                    .put("visible", bookmark.isVisible())
                    .put("start", position(bookmark.getStart()))
                    .put("end", position(bookmark.getEnd()))
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The bookmark written by serialize, or null for an empty or unreadable string. */
    public static Bookmark deserializeBookmark(String data) {
        if (data == null || data.isEmpty()) {
            return null;
        }
        try {
            final JSONObject object = new JSONObject(data);
            return new Bookmark(
                    object.getLong("id"),
                    object.getLong("bookId"),
                    object.optString("bookTitle", ""),
                    object.optString("text", ""),
                    object.optString("originalText", ""),
                    object.optLong("created"),
                    object.optInt("styleId", 1),
                    object.optBoolean("visible", true),
                    position(object.optJSONArray("start")),
                    position(object.optJSONArray("end"))
            );
        } catch (JSONException e) {
            return null;
        }
    }

    private static JSONArray position(ZLTextFixedPosition position) {
        final JSONArray array = new JSONArray();
        array.put(position.ParagraphIndex).put(position.ElementIndex).put(position.CharIndex);
        return array;
    }

    private static ZLTextFixedPosition position(JSONArray array) {
        if (array == null) {
            return new ZLTextFixedPosition(0, 0, 0);
        }
        return new ZLTextFixedPosition(array.optInt(0), array.optInt(1), array.optInt(2));
    }
}
