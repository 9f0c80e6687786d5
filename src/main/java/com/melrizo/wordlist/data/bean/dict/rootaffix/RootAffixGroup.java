/*
 * Describes one prefix, root or suffix group, with its name, meaning, kind, joined member string
 * and word count, and carries it through an Android Parcel. The constructor sets id, name, meaning
 * and kind, while membersStr and wordCount start as "" and 0 and are filled later through their
 * setters. writeToParcel and the Parcel constructor share one field order: id, name, meaning, kind
 * name, members, count.
 */
package com.melrizo.wordlist.data.bean.dict.rootaffix;

import android.os.Parcel;
import android.os.Parcelable;

import com.melrizo.wordlist.data.bean.dict.StructType;

public class RootAffixGroup implements Parcelable {
    /**
     * 表id
     */
    private int id;

    /**
     * 组名
     * <p>
     * 如：前缀-ante、词根-beau，
     */
    private String name = "";

    /**
     * 含义
     */
    private String meaning = "";

    /**
     * 前缀/词根/后缀
     */
    private StructType structType = StructType.WORD;

    /**
     * 组成员（字符串拼接），
     * <p>
     * 如：ante anti|anta born|bernar|barnab bread|bakeri bahr|beach|beech|beak|balanc|bar|bil|bol bea|cronybeau bea|cronybeau|beu|bio beaut|beaut beat|beat
     */
    private String membersStr = "";

    /**
     * 当前组的单词数
     */
    private int wordCount = 0;

    /**
     * The name, meaning and kind are stored as given; membersStr and wordCount keep their defaults
     * until setMembersStr and setWordCount are called.
     */
    public RootAffixGroup(int id, String name, String meaning, StructType structType) {
        this.id = id;
        this.name = name;
        this.meaning = meaning;
        this.structType = structType;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them.
     */
    public RootAffixGroup(Parcel in) {
        id = in.readInt();
        String inputStr = in.readString();
        // A null name becomes "", but meaning and membersStr keep whatever is read, including
        // null.
        if (inputStr != null) {
            name = inputStr;
        } else {
            name = "";
        }
        meaning = in.readString();
        // valueOf throws IllegalArgumentException for a name that is not a StructType constant,
        // and NullPointerException for a null string.
        structType = StructType.valueOf(in.readString());
        membersStr = in.readString();
        wordCount = in.readInt();
    }

    public int getId() {
        return id;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getName() {
        return name;
    }

    public String getMembersStr() {
        return membersStr;
    }

    public StructType getStructType() {
        return structType;
    }

    public int getWordCount() {
        return wordCount;
    }

    public void setMembersStr(String membersStr) {
        this.membersStr = membersStr;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    @Override
    public String toString() {
        return "RootAffixGroup{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", meaning='" + meaning + '\'' +
                ", structType=" + structType +
                ", membersStr='" + membersStr + '\'' +
                ", wordCount=" + wordCount +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the flattened content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(meaning);
        // The kind is stored as the constant's name so the reader can restore it with valueOf;
        // structType must be non-null here because name() is called on it.
        dest.writeString(structType.name());
        dest.writeString(membersStr);
        dest.writeInt(wordCount);

    }

    public static final Creator<RootAffixGroup> CREATOR = new Creator<RootAffixGroup>() {
        @Override
        public RootAffixGroup createFromParcel(Parcel in) {
            return new RootAffixGroup(in);
        }

        @Override
        public RootAffixGroup[] newArray(int size) {
            return new RootAffixGroup[size];
        }
    };
}
