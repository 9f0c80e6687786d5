/*
 * A dialog button handler that empties the cache folder named in AppPrefs, refreshes the cache
 * summary shown in settings, and then closes the dialog.
 */
package app.learn.handlers;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.audio.AppPrefs;
import app.viewmodel.SettingsViewModel;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.ui.SettingsFragment;

import java.io.File;

public final class ClearCacheClickListener implements DialogInterface.OnClickListener {

    public final SettingsFragment fragment;

    public ClearCacheClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingsFragment fragment = this.fragment;
        AppPrefs appPrefs = AppPrefs.getInstance(fragment.requireContext());
        File folder;
        // With no cache path set, nothing is deleted, but the summary is still refreshed and the
        // dialog still closed.
        if (!TextUtils.isEmpty(appPrefs.getCachePath())) {
            try {
                folder = new File(appPrefs.getCachePath());
                // listFiles returns null when the path is not a readable directory, and the null
                // check covers that case. Only top-level plain files are deleted, subfolders stay
                // in place, and a failed delete is ignored.
                File[] files = folder.listFiles();
                if (files != null) {
                    for (File file : files) {
                        if (!file.isDirectory()) file.delete();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        SettingsViewModel viewModel = fragment.viewModel;
        String cacheSummary = AppPrefs.getInstance(MyApplication.appContext).getCacheSummary();
        // The new summary goes into the view model's dictName LiveData, and a holder is created
        // first if it is absent.
        MutableLiveData<String> summaryData = viewModel.dictName;
        if (summaryData != null) {
            summaryData.setValue(cacheSummary);
        } else {
            viewModel.dictName = new MutableLiveData<>(cacheSummary);
        }
        // Reached even after an exception in the deletion block, because that exception is caught
        // and printed.
        dialog.dismiss();
    }
}
