/*
 * Holds one node of the user's editable dictionary tree: a folder or word file with flags saying
 * whether it may be altered and whether words may be added, plus cover and background images as
 * JSON text. Its position in the tree is not kept here; parent links are stored as separate
 * closure-table rows. Like the built-in node, it crosses components as a Parcelable whose write
 * order and read order match.
 */
package com.melrizo.wordlist.data.bean.wordfiletree;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 可编辑的用户词典文件树(文件夹)节点
 */
public class UserDictFile implements Parcelable {

    public int id;
    public String name;
    public NodeType type;
    public boolean allow_alter;           //是否可修改
    public boolean allow_new;             //是否可追加单词



    /**
     * 封面图ImgInfo(JSON格式)
     */
    public String coverImgJsonStr;

    /**
     * 背景图ImgInfo(JSON格式)
     */
    public String backgroundImgJsonStr;


    public UserDictFile(int id, String name,
                        NodeType type, boolean allow_alter,
                        boolean allow_new, String coverImgJsonStr, String backgroundImgJsonStr) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.allow_alter = allow_alter;
        this.allow_new = allow_new;
        this.coverImgJsonStr = coverImgJsonStr;
        this.backgroundImgJsonStr = backgroundImgJsonStr;
    }

    /**
     * Both checks must hold: a node built without an id has id 0 and returns false even when its
     * type is WORD_FILE, and a node with id 7 and type STUDY_FILE also returns false.
     */
    public boolean isWordFile() {
        //仅限id有效的普通词本文件
        return id>0 && type == NodeType.WORD_FILE;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.type.name());
        // Booleans are sent as 1 or 0 and read back as true for any value above 0.
        dest.writeInt(this.allow_alter?1:0);
        dest.writeInt(this.allow_new?1:0);
        dest.writeString(this.coverImgJsonStr);
        dest.writeString(this.backgroundImgJsonStr);
    }

    /**
     * Leaves id at Java's default 0, so isWordFile stays false until a real id is assigned; both
     * image strings start empty.
     */
    public UserDictFile(String name, NodeType type,
                        boolean allow_alter, boolean allow_new) {
        this.name = name;
        this.type = type;
        this.allow_alter = allow_alter;
        this.allow_new = allow_new;
        this.coverImgJsonStr = "";
        this.backgroundImgJsonStr = "";
    }

    public UserDictFile() {
        this.id = 0;
        this.name = "";
        this.type = NodeType.WORD_FILE;
        this.allow_alter = false;
        this.allow_new = false;
        this.coverImgJsonStr = "";
        this.backgroundImgJsonStr = "";
    }

    /**
     * Reads in writeToParcel's order; null strings become "", and an unknown type name makes
     * NodeType.valueOf throw IllegalArgumentException.
     */
    public UserDictFile(Parcel in) {
        this.id = in.readInt();
        String name = in.readString();
        this.name = name == null ? "" : name;
        this.type = NodeType.valueOf(in.readString());
        this.allow_alter = in.readInt()>0;
        this.allow_new = in.readInt()>0;
        String coverImgJsonStr = in.readString();
        this.coverImgJsonStr = coverImgJsonStr == null ? "" : coverImgJsonStr;
        String backgroundImgJsonStr = in.readString();
        this.backgroundImgJsonStr = backgroundImgJsonStr == null ? "" : backgroundImgJsonStr;
    }

    public static final Parcelable.Creator<UserDictFile> CREATOR = new Parcelable.Creator<UserDictFile>() {
        @Override
        public UserDictFile createFromParcel(Parcel source) {
            return new UserDictFile(source);
        }

        @Override
        public UserDictFile[] newArray(int size) {
            return new UserDictFile[size];
        }
    };
}
