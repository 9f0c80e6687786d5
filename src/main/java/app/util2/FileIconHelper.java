/*
 * Produces icon descriptors and turns them back into drawables. The two JSON builders pick a
 * drawable resource name, wrap it in an ImgInfo marked LOCAL_DRAWABLE and serialize it with Gson.
 * The two loaders parse such JSON back and resolve it to a colour, a named resource or a bitmap
 * file. They fall back to a built-in drawable whenever parsing or lookup fails. Folder and file
 * icons rotate through fixed sets, chosen by index modulo the set size.
 */
package app.util2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.condition.ExamDictType;
import com.melrizo.wordlist.data.bean.wordfiletree.ImgInfo;
import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;

public class FileIconHelper {

    /**
     * Resource IDs used by the fallback in loadNodeDrawable. Keep them in the same order and count
     * as FOLDER_ICON_NAMES: both are indexed by the same index modulo their length, so a given
     * index names the same icon in both.
     */
    public static final int[] FOLDER_ICON_IDS = {
            R.drawable.folder_general_1,
            R.drawable.folder_general_2,
            R.drawable.folder_general_3,
            R.drawable.folder_general_4,
            R.drawable.folder_general_5
    };

    /**
     * Names written into icon JSON by getNodeIconJson and resolved later with getIdentifier, so
     * each entry must match a drawable file name exactly.
     */
    public static final String[] FOLDER_ICON_NAMES = {
            "folder_general_1",
            "folder_general_2",
            "folder_general_3",
            "folder_general_4",
            "folder_general_5"
    };

    /**
     * File counterpart of FOLDER_ICON_IDS; keep it aligned with FILE_ICON_NAMES in order and
     * count.
     */
    public static final int[] FILE_ICON_IDS = {
            R.drawable.file_general_1,
            R.drawable.file_general_2,
            R.drawable.file_general_3
    };

    public static final String[] FILE_ICON_NAMES = {
            "file_general_1",
            "file_general_2",
            "file_general_3"
    };

    public static String getExamIconJson(ExamDictType examDictType) {
        String name;

        // The cases follow the exam type's ordinal, so they depend on the enum's declaration
        // order. Ordinal 0 and any ordinal above 10 get the general file icon.
        switch (examDictType.ordinal()) {
        case 1:
            name = "file_exam_zk";
            break;
        case 2:
            name = "file_exam_gk";
            break;
        case 3:
            name = "file_exam_cet4";
            break;
        case 4:
            name = "file_exam_cet6";
            break;
        case 5:
            name = "file_exam_ky";
            break;
        case 6:
            name = "file_exam_tem4";
            break;
        case 7:
            name = "file_exam_tem8";
            break;
        case 8:
            name = "file_exam_toefl";
            break;
        case 9:
            name = "file_exam_ielts";
            break;
        case 10:
            name = "file_exam_gre";
            break;
        default:
            name = "file_general_1";
            break;
        }

        // The icon is stored as a resource name, not an ID, so the loaders resolve it with
        // getIdentifier at load time.
        ImgInfo imgInfo = new ImgInfo(ImgInfo.OriginType.LOCAL_DRAWABLE, name);

        Gson gson = new Gson();

        return gson.toJson(imgInfo);
    }

    public static String getNodeIconJson(NodeType nodeType, int index) {
        String name;

        // the first two node types are folders
        switch (nodeType.ordinal()) {
        case 0:
        case 1:
            // The modulo wraps the index: index 7 with five folder names gives 7 % 5 = 2,
            // "folder_general_3". A negative index gives a negative remainder and an out-of-bounds
            // access, so index must be zero or more.
            name = FOLDER_ICON_NAMES[index % FOLDER_ICON_NAMES.length];
            break;
        default:
            name = FILE_ICON_NAMES[index % FILE_ICON_NAMES.length];
            break;
        }

        ImgInfo imgInfo = new ImgInfo(ImgInfo.OriginType.LOCAL_DRAWABLE, name);
        Gson gson = new Gson();
        String json = gson.toJson(imgInfo);

        return json;
    }

    public static Drawable loadIconDrawable(Context context, String jsonIcon) {
        Gson gson = new Gson();

        // Stays null when the JSON is malformed, which sends control to the background_4 fallback
        // at the end.
        ImgInfo imgInfo = null;
        try {
            imgInfo = gson.fromJson(jsonIcon, ImgInfo.class);
        }
        catch (JsonParseException e) {
            e.printStackTrace();
        }

        // A missing origin type or content also falls back, even for ordinal 2, whose case does
        // not read the content.
        if (imgInfo != null && imgInfo.getOriginType() != null && imgInfo.getContent() != null) {
            ImgInfo.OriginType originType = imgInfo.getOriginType();

            // Ordinal 1 parses the content as a colour string, 2 uses the default background
            // colour resource, and 0 looks the content up as a drawable name. Any other ordinal
            // breaks out to the fallback.
            switch (originType.ordinal()) {
            case 1:
                try {
                    // Color.parseColor accepts forms such as "#RRGGBB" and throws
                    // IllegalArgumentException otherwise; the catch below then lets the method
                    // fall back.
                    int color = Color.parseColor(imgInfo.getContent());
                    Drawable drawable = new ColorDrawable(color);
                    return drawable;
                }
                catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

                break;
            case 2:
                int color = ContextCompat.getColor(context, R.color.android_default_background_color);
                Log.i("color drawable", Integer.toHexString(color));
                Drawable drawable = new ColorDrawable(color);
                return drawable;

            case 0:
                Resources resources = context.getResources();

                // getIdentifier returns 0 when this package has no drawable of that name, so the
                // id > 0 check sends unknown names to the fallback.
                int id = resources.getIdentifier(imgInfo.getContent(), "drawable", context.getPackageName());

                if (id > 0) {
                    return ContextCompat.getDrawable(context, id);
                }

                break;
            }
        }

        // Shared fallback for parse failures, missing fields, bad colours, unknown names and
        // unhandled origin types.
        return ContextCompat.getDrawable(context, R.drawable.background_4);
    }

    public static Drawable loadNodeDrawable(Context context, String jsonIcon, NodeType nodeType, int index) {
        Gson gson = new Gson();

        // Unlike loadIconDrawable, this method's fallback depends on the node type and index
        // rather than on one fixed background.
        ImgInfo imgInfo = null;
        try {
            imgInfo = gson.fromJson(jsonIcon, ImgInfo.class);
        }
        catch (JsonParseException e) {
            e.printStackTrace();
        }

        if (imgInfo != null && imgInfo.getOriginType() != null && imgInfo.getContent() != null) {
            if (imgInfo.getOriginType() == ImgInfo.OriginType.LOCAL_DRAWABLE) {
                Resources resources = context.getResources();
                int id = resources.getIdentifier(imgInfo.getContent(), "drawable", context.getPackageName());

                if (id > 0) {
                    Drawable drawable = ContextCompat.getDrawable(context, id);

                    return drawable;
                }
            }
            else if (imgInfo.getOriginType() == ImgInfo.OriginType.LOCAL_FILE) {
                // Here the content is a file system path. A missing file, or one BitmapFactory
                // cannot decode, leaves bitmap null and falls through to the node-type fallback.
                File iconFile = new File(imgInfo.getContent());
                Bitmap bitmap = null;

                if (!iconFile.exists()) {
                    bitmap = null;
                }
                else {
                    bitmap = BitmapFactory.decodeFile(iconFile.getAbsolutePath());
                }

                if (bitmap != null) {
                    Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);

                    return drawable;
                }
            }
        }

        Drawable drawable = null;

        // Ordinals 0 and 1 rotate through the folder icons, and 2, 3 and 8 get fixed icons. The
        // rest rotate through the file icons: with three of them, index 4 gives 4 % 3 = 1,
        // file_general_2.
        switch (nodeType.ordinal()) {
        case 0:
        case 1:
            drawable = ContextCompat.getDrawable(context, FOLDER_ICON_IDS[index % FOLDER_ICON_IDS.length]);
            break;
        case 2:
            drawable = ContextCompat.getDrawable(context, R.drawable.file_study);
            break;
        case 3:
            drawable = ContextCompat.getDrawable(context, R.drawable.file_review);
            break;
        case 8:
            drawable = ContextCompat.getDrawable(context, R.drawable.book_cover);
            break;
        default:
            drawable = ContextCompat.getDrawable(context, FILE_ICON_IDS[index % FILE_ICON_IDS.length]);
            break;
        }

        return drawable;
    }
}
