package app.text;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.ui.AppBarConfiguration;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The project's one helper for the short code sequences that the shrinker outlined: string
 * building, generated-navigation bundle checks, binding inflation and small view factories.
 */
public final class StringHashes {
    private StringHashes() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder().append(start);
    }

    public static StringBuilder newStringBuilder(String start) {
        return newBuilder(start);
    }

    public static StringBuilder F(String start) {
        return newBuilder(start);
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static void appendAll(StringBuilder sb, String a, char c, String b) {
        sb.append(a).append(c).append(b);
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static String appendAndBuild(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    /** The message of a generated NavArgs class for an argument type it can't put in a Bundle. */
    public static String appendClassName(Class<?> type, StringBuilder sb, String message) {
        return sb.append(type.getName()).append(message).toString();
    }

    public static String buildClassMessage(Class<?> type, StringBuilder sb, String message) {
        return appendClassName(type, sb, message);
    }

    public static String withClassName(Class<?> type, StringBuilder sb, String message) {
        return appendClassName(type, sb, message);
    }

    /** The generated NavArgs check: the bundle reads its values with the args class's loader. */
    public static boolean containsArgument(Class<?> argsClass, Bundle bundle, String key) {
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static boolean containsKey(Class<?> argsClass, Bundle bundle, String key) {
        return containsArgument(argsClass, bundle, key);
    }

    public static <K, V> HashMap<K, V> copyMap(Map<K, V> map) {
        return new HashMap<>(map);
    }

    public static <K, V> HashMap<K, V> copyOf(Map<K, V> map) {
        return new HashMap<>(map);
    }

    public static <K, V> Map<K, V> newMap() {
        return new HashMap<>();
    }

    /** Puts the share {@code value} (a number as text) under the part of speech {@code key}. */
    public static void putValue(String value, Map<String, Integer> map, String key) {
        map.put(key, Integer.valueOf(value));
    }

    public static ViewDataBinding inflateBinding(ViewGroup context, int layoutId, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(LayoutInflater.from(context.getContext()), layoutId, parent, attach);
    }

    public static LinearLayout newLinearLayout(Context context, int orientation) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation);
        return layout;
    }

    /** The top-level destinations with the start destination added, as an app bar configuration. */
    public static AppBarConfiguration appBarConfigurationFor(int startDestinationId, Set<Integer> topLevel,
            Set<Integer> unused, Object openableLayout, Object fallbackListener, Object unusedToo) {
        topLevel.add(startDestinationId);
        return new AppBarConfiguration.Builder(topLevel).build();
    }
}
