// Stand-in for FBReader's option classes (integer range, string, colour, enum and string list
// options): one typed value kept in the host's shared preferences file "fbreader_options" once
// ZLAndroidApplication.init has given it one (in memory before that).
package org.geometerplus.zlibrary.core.options;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.geometerplus.zlibrary.core.util.ZLColor;

public final class ZLOption<T> {
    private interface Codec<T> {
        T decode(String text);

        String encode(T value);
    }

    /**
     * Every option is kept in this one shared preferences store under the key group:name, with its
     * value saved as text. FBReader's real options are different: they are kept by group and name
     * in FBReader's own config database.
     */
    private static SharedPreferences ourStorage;
    private static int ourGeneration;

    /** Called by ZLAndroidApplication.init; values cached from an earlier storage are dropped. */
    public static synchronized void setStorage(SharedPreferences storage) {
        ourStorage = storage;
        ourGeneration++;
    }

    public static ZLOption<Integer> intOption(String group, String name, final int min, final int max, int defaultValue) {
        return new ZLOption<>(group, name, defaultValue, new Codec<Integer>() {
            @Override
            public Integer decode(String text) {
                return Integer.parseInt(text);
            }

            @Override
            public String encode(Integer value) {
                return String.valueOf(value);
            }
        }, min, max);
    }

    public static ZLOption<String> stringOption(String group, String name, String defaultValue) {
        return new ZLOption<>(group, name, defaultValue, new Codec<String>() {
            @Override
            public String decode(String text) {
                return text;
            }

            @Override
            public String encode(String value) {
                return value;
            }
        }, 0, 0);
    }

    public static ZLOption<ZLColor> colorOption(String group, String name, ZLColor defaultValue) {
        return new ZLOption<>(group, name, defaultValue, new Codec<ZLColor>() {
            @Override
            public ZLColor decode(String text) {
                return new ZLColor(Integer.parseInt(text));
            }

            @Override
            public String encode(ZLColor value) {
                return String.valueOf(value.intValue());
            }
        }, 0, 0);
    }

    public static <E extends Enum<E>> ZLOption<E> enumOption(String group, String name, final E defaultValue) {
        return new ZLOption<>(group, name, defaultValue, new Codec<E>() {
            @Override
            public E decode(String text) {
                return Enum.valueOf(defaultValue.getDeclaringClass(), text);
            }

            @Override
            public String encode(E value) {
                return value.name();
            }
        }, 0, 0);
    }

    public static ZLOption<List<String>> stringListOption(String group, String name, List<String> defaultValue) {
        return new ZLOption<>(group, name, defaultValue, new Codec<List<String>>() {
            @Override
            public List<String> decode(String text) {
                return text.isEmpty() ? Collections.<String>emptyList() : new ArrayList<>(Arrays.asList(text.split("\n")));
            }

            @Override
            public String encode(List<String> value) {
                return String.join("\n", value);
            }
        }, 0, 0);
    }

    private final String myKey;
    private final T myDefaultValue;
    private final Codec<T> myCodec;
    private final int myMin;
    private final int myMax;
    private T myValue;
    private int myGeneration = -1;

    private ZLOption(String group, String name, T defaultValue, Codec<T> codec, int min, int max) {
        myKey = group + ":" + name;
        myDefaultValue = defaultValue;
        myCodec = codec;
        myMin = min;
        myMax = max;
    }

    @SuppressWarnings("unchecked")
    private T normalize(T value) {
        if (value == null) {
            return myDefaultValue;
        }
        if (value instanceof Integer && myMin < myMax) {
            return (T) Integer.valueOf(Math.max(myMin, Math.min(myMax, (Integer) value)));
        }
        return value;
    }

    public T getValue() {
        synchronized (ZLOption.class) {
            if (myGeneration != ourGeneration) {
                myGeneration = ourGeneration;
                myValue = myDefaultValue;
                final String stored = ourStorage != null ? ourStorage.getString(myKey, null) : null;
                if (stored != null) {
                    try {
                        myValue = normalize(myCodec.decode(stored));
                    } catch (RuntimeException e) {
                        myValue = myDefaultValue;
                    }
                }
            }
            return myValue;
        }
    }

    public void setValue(T value) {
        synchronized (ZLOption.class) {
            myGeneration = ourGeneration;
            myValue = normalize(value);
            if (ourStorage != null) {
                ourStorage.edit().putString(myKey, myCodec.encode(myValue)).apply();
            }
        }
    }
}
