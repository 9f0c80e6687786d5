package com.zenvovel.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import app.text.process.TextProcessApps;

import c.t.PreferenceInflater;
import c.t.PreferenceManager;

import org.geometerplus.zlibrary.ui.android.R;

/**
 * 阅读页更多配置fragment
 */
public class ReadPreferenceFragment extends PreferenceFragmentCompat
                                    implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Inflates pref_config_reading into a PreferenceScreen and narrows it to the nested screen
     * named by rootKey, if one is given. It then installs that screen as the root and fills the
     * text-processing app list.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        int res = R.xml.pref_config_reading; //配置来源
        PreferenceScreen preferenceScreen; //根目录
        final PreferenceManager providerRF = j0; //父类的PreferenceManager
        if (providerRF == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }

        final PreferenceManager prefMgr = providerRF;
        final Context context = t(); //父类Context对象
        //inflate()将XML中定义的组件转换为Class对象
        prefMgr.e = true;
        PreferenceInflater inflater = new PreferenceInflater(context, prefMgr);
        XmlResourceParser parser = context.getResources().getXml(res);
        Preference rootPreference;
        try {
            rootPreference = inflater.inflate(parser, null);
        } finally {
            parser.close();
        }
        //根目标必须为一个PreferenceScreen对象
        preferenceScreen = (PreferenceScreen) rootPreference;
        rootPreference.onAttachedToHierarchy(prefMgr);
        final SharedPreferences.Editor editor = prefMgr.d;
        if (editor != null) {
            editor.apply();
        }
        prefMgr.e = false;

        final PreferenceScreen screen;
        // rootKey must name a nested PreferenceScreen; a missing key or any other preference type
        // throws.
        if (rootKey != null) {
            Preference preference = preferenceScreen.H((CharSequence) rootKey);
            if (!(preference instanceof PreferenceScreen)) {
                throw new IllegalArgumentException(
                        "Preference object with key " + rootKey + " is not a PreferenceScreen");
            }
            screen = (PreferenceScreen) preference;
        } else {
            screen = preferenceScreen;
        }

        //给prefMgr的根目录赋值，有变化时发送消息
        boolean result = false;
        final PreferenceManager manager = j0;
        // Only a different screen counts as a change. Message 1 is then posted at most once while
        // one is still pending.
        if (screen != manager.g) {
            if (manager.g != null) {
                manager.g.s();
            }
            manager.g = screen;
            result = true; //根目录已变更
        }

        if (result && screen != null) {
            l0 = true;
            if (m0 && !o0.hasMessages(1)) {
                o0.obtainMessage(1).sendToTarget();
            }
        }

        final ListPreference textProcessPackage = (ListPreference) j0.g.H("text_process_package");
        if (textProcessPackage!=null) {
            // App labels and package names come from two separate queries and are paired by index,
            // so both must list the apps in the same order. An unset preference reads as the
            // string "null".
            String[] textProcessPackageItems = TextProcessApps.query(y0())
                    .appNames
                    .toArray(new String[0]);
            String[] textProcessPackageEntries = TextProcessApps.query(y0())
                    .packageNames
                    .toArray(new String[0]);
            String selectedPackage = PreferenceManager.getDefaultSharedPreferences(x0())
                    .getString("text_process_package","null");
            textProcessPackage.J(textProcessPackageItems);
            textProcessPackage.e0 = textProcessPackageEntries;
            textProcessPackage.K(selectedPackage);

            //更新texProcessPackage的文本
            int index = textProcessPackage.H(selectedPackage);
            // -1 means the stored package is not among the current apps, and the summary is then
            // left unchanged.
            if (index!=-1) {
                textProcessPackage.E(textProcessPackageItems[index]);
            }
        }
    }

    /**
     * fragment 退出
     */
    @Override
    public void g0() {
        J = true;
        //注销监听器
        PreferenceManager.getDefaultSharedPreferences(x0()).unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * fragment 进入
     */
    @Override
    public void k0() {
        // Registered here and unregistered in g0; keep the two together so change callbacks stop
        // once the fragment is left.
        J = true;
        //注册监听器
        PreferenceManager.getDefaultSharedPreferences(x0()).registerOnSharedPreferenceChangeListener(this);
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
            ListPreference pref = (ListPreference) j0.g.H("text_process_package");
            // Keeps the summary in step with a value that changes while the listener is
            // registered.
            if (pref != null) {
                pref.E(pref.I());
            }
        }
    }
}
