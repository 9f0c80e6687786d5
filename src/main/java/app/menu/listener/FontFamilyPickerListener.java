/*
 * Hides the menu, then opens a single-choice dialog of font families. Before the list is built,
 * the reader's font path option is pointed at a fonts folder under the app's external Documents
 * directory, so the list is filled with that folder configured. The current base-style family is
 * pre-checked by name, and FontFamilyDialogListener receives the same list, so a chosen position
 * indexes into it.
 */
package app.menu.listener;

import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;

import com.zenvovel.view.fragment.MenuFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.util.AppUtils;
import org.geometerplus.fbreader.Paths;
import org.geometerplus.zlibrary.ui.android.R;
import org.geometerplus.zlibrary.ui.android.view.AndroidFontUtil;

/** 字体族选择侦听器. */
public class FontFamilyPickerListener implements View.OnClickListener {

    /** 片段. */
    public final MenuFragment fragment;

    /**
     * 创建一个 FontFamilyPickerListener 实例.
     * @param menuFragment 菜单碎片
     */
    public FontFamilyPickerListener(MenuFragment menuFragment) {
        fragment = menuFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.setMenuVisible(false, true);
        ArrayList arrayList = new ArrayList();
        File externalFilesDir = fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        // Replaces the whole font path list with this one entry on every click, for example
        // "<external files>/Documents/fonts".
        Paths.FontPathOption.setValue(Collections.singletonList(externalFilesDir + File.separator + "fonts"));
        // Must run after the path is set above; the families are appended into arrayList, which
        // then backs both the adapter and the dialog listener.
        AndroidFontUtil.fillFamiliesList(arrayList);
        MenuFragment fragment2 = fragment;
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment2.requireContext(), R.style.ReadAlertDialogTheme);
        ArrayAdapter arrayAdapter = new ArrayAdapter(fragment2.requireContext(), R.layout.list_single_choice_item, arrayList);
        String value = fragment2.presenter.app.ViewOptions.getTextStyleCollection().getBaseStyle().FontFamilyOption.getValue();
        // i stays -1, leaving nothing checked, when no entry equals the stored family exactly
        // (equals is case-sensitive). For example, with ["sans-serif", "serif"] and a stored value
        // of "serif", the loop stops with i = 1.
        int i = -1;
        int i2 = 0;
        while (true) {
            if (i2 >= arrayList.size()) {
                break;
            } else if (((String) arrayList.get(i2)).equals(value)) {
                i = i2;
                break;
            } else {
                i2++;
            }
        }
        FontFamilyDialogListener listener = new FontFamilyDialogListener(fragment2, arrayList);
        builder.setSingleChoiceItems(arrayAdapter, i, listener);
        builder.create().show();
        // Reapplies full-screen mode to the activity window once the dialog is showing.
        AppUtils.setFullScreen(fragment.requireActivity().getWindow(), true);
    }
}
