/*
 * Builds the reading settings from an XML resource and fills the text-process-package list at run
 * time. Labels from TextProcessApps become the list entries and package names become the stored
 * values. The stored choice is then selected, and its label is shown as the summary. The fragment
 * listens to the default shared preferences only between onResume and onPause, and updates that
 * summary whenever the key changes.
 */
package com.zenvovel.view.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import app.text.process.TextProcessApps;

import androidx.preference.PreferenceManager;

import org.geometerplus.zlibrary.ui.android.R;

/**
 * 阅读页更多配置fragment
 */
public class ReadPreferenceFragment extends PreferenceFragmentCompat
                                    implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        int res = R.xml.pref_config_reading; //配置来源
        setPreferencesFromResource(res, rootKey);

        // The cast and key must match the preference declared in pref_config_reading, and the
        // block is skipped when that resource does not define it.
        final ListPreference textProcessPackage = (ListPreference) findPreference("text_process_package");
        if (textProcessPackage!=null) {
            // ListPreference pairs entries and entry values by index, so these two arrays must
            // have equal length and matching order.
            String[] textProcessPackageItems = TextProcessApps.query(requireContext())
                    .appNames
                    .toArray(new String[0]);
            String[] textProcessPackageEntries = TextProcessApps.query(requireContext())
                    .packageNames
                    .toArray(new String[0]);
            String selectedPackage = PreferenceManager.getDefaultSharedPreferences(requireActivity())
                    .getString("text_process_package","null");
            textProcessPackage.setEntries(textProcessPackageItems);
            textProcessPackage.setEntryValues(textProcessPackageEntries);
            textProcessPackage.setValue(selectedPackage);

            //更新texProcessPackage的文本
            int index = textProcessPackage.findIndexOfValue(selectedPackage);
            if (index!=-1) {
                // The index found among the values is used to read the label array. This depends
                // on the index pairing of the two arrays.
                textProcessPackage.setSummary(textProcessPackageItems[index]);
            }
        }
    }

    /**
     * fragment 退出
     */
    @Override
    public void onPause() {
        super.onPause();
        //注销监听器
        PreferenceManager.getDefaultSharedPreferences(requireActivity()).unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * fragment 进入
     */
    @Override
    public void onResume() {
        // Registered here and unregistered in onPause; keep the two together so change callbacks stop
        // once the fragment is left.
        super.onResume();
        //注册监听器
        PreferenceManager.getDefaultSharedPreferences(requireActivity()).registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * 阅读设置key改变触发回调
     * @param sharedPreferences 阅读设置数据
     * @param key 目录key
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        //判断是否是文本处理包选项改动
        if ("text_process_package".equals(key)) {
            //获取 "text_process_package" 目录
            ListPreference pref = (ListPreference) findPreference("text_process_package");
            if (pref != null) {
                // getEntry gives the label for the newly stored package, or null if that value is
                // not in the list, which clears the summary.
                pref.setSummary(pref.getEntry());
            }
        }
    }
}
