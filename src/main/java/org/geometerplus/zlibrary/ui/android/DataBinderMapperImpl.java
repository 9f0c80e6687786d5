/*
 * Maps layout resource ids and view tags to the generated data-binding classes for this module's
 * eight layouts. getDataBinder turns an R.layout id into a local index and checks that the root
 * view's tag names the expected layout file. It then creates the matching binding; unknown layouts
 * give null. getLayoutId does the reverse lookup from tag to layout id. collectDependencies
 * supplies the mappers of library modules, which are consulted for layouts this one returns null
 * for.
 */
package org.geometerplus.zlibrary.ui.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_CUSTOMSEEKBAR = 1;

  private static final int LAYOUT_DIALOGPROGRESS = 2;

  private static final int LAYOUT_FRAGMENTDIALOGMOREREADINGCONFIG = 3;

  private static final int LAYOUT_FRAGMENTEDITBOOKMARK = 4;

  private static final int LAYOUT_FRAGMENTMENU = 5;

  private static final int LAYOUT_FRAGMENTTOC = 6;

  private static final int LAYOUT_LISTITEMTOC = 7;

  private static final int LAYOUT_LISTITEMWALLPAPER = 8;

  /**
   * Holds eight entries filled once by the static block below and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Each pairing must match a switch case in getDataBinder and an entry in InnerLayoutIdLookup,
    // or lookups will disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_seek_bar, LAYOUT_CUSTOMSEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_more_reading_config, LAYOUT_FRAGMENTDIALOGMOREREADINGCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_book_mark, LAYOUT_FRAGMENTEDITBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_toc, LAYOUT_FRAGMENTTOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_toc, LAYOUT_LISTITEMTOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_wallpaper, LAYOUT_LISTITEMWALLPAPER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Ids outside this module give 0, skip the block and return null, so another mapper can handle
    // the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag records which layout file was inflated. Each case accepts exactly one
      // tag string and throws on any other.
      final Object tag = view.getTag();
      if(tag == null) {
        // Unlike an unknown layout, a known layout whose view has no tag is an error, not a null
        // result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMSEEKBAR: {
          if("layout/custom_seek_bar_0".equals(tag)) {
            return new org.geometerplus.zlibrary.ui.android.databinding.CustomSeekBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_seek_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if("layout/dialog_progress_0".equals(tag)) {
            return new org.geometerplus.zlibrary.ui.android.databinding.DialogProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGMOREREADINGCONFIG: {
          if("layout/fragment_dialog_more_reading_config_0".equals(tag)) {
            return new org.geometerplus.zlibrary.ui.android.databinding.FragmentDialogMoreReadingConfigBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_more_reading_config is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITBOOKMARK: {
          if("layout/fragment_edit_book_mark_0".equals(tag)) {
            return new org.geometerplus.zlibrary.ui.android.databinding.FragmentEditBookMarkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_book_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          // This layout's accepted tag names the layout-v21 folder rather than layout. The same
          // string is a key in InnerLayoutIdLookup, so both must change together.
          if("layout-v21/fragment_menu_0".equals(tag)) {
            return new org.geometerplus.zlibrary.ui.android.databinding.FragmentMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOC: {
          if("layout/fragment_toc_0".equals(tag)) {
            return new org.geometerplus.zlibrary.ui.android.databinding.FragmentTocBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_toc is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTOC: {
          if("layout/list_item_toc_0".equals(tag)) {
            return new org.geometerplus.zlibrary.ui.android.databinding.ListItemTocBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_toc is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWALLPAPER: {
          if("layout/list_item_wallpaper_0".equals(tag)) {
            return new org.geometerplus.zlibrary.ui.android.databinding.ListItemWallpaperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_wallpaper is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, a known layout that passes the tag check also reaches the null return
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_toc_0" gives R.layout.fragment_toc, and an unlisted tag gives
    // null, returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers come from library modules, and their layouts are resolved there rather than
    // here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids to names to match BR; "_all" under 0 is the only entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    /**
     * The private constructor leaves this class as a holder for the static table only.
     */
    private InnerBrLookup() {}
  }

  /**
   * Reverse of the tag check in getDataBinder: each key must equal the tag string accepted there
   * for the same layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/custom_seek_bar_0", R.layout.custom_seek_bar);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/fragment_dialog_more_reading_config_0", R.layout.fragment_dialog_more_reading_config);
      sKeys.put("layout/fragment_edit_book_mark_0", R.layout.fragment_edit_book_mark);
      sKeys.put("layout-v21/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/fragment_toc_0", R.layout.fragment_toc);
      sKeys.put("layout/list_item_toc_0", R.layout.list_item_toc);
      sKeys.put("layout/list_item_wallpaper_0", R.layout.list_item_wallpaper);
    }

    /**
     * Like InnerBrLookup, this class cannot be instantiated and only serves its static map.
     */
    private InnerLayoutIdLookup() {}
  }
}
