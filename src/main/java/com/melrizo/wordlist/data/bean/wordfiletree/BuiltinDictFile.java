/*
 * Holds one read-only node of the built-in dictionary tree, either a folder or a word file as told
 * by its NodeType, with parent id and depth placing it in the tree and two image descriptions kept
 * as JSON text. It travels between Android components as a Parcelable: writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.melrizo.wordlist.data.bean.wordfiletree;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 不可编辑的内置词典文件数(文件夹)节点
 */
public class BuiltinDictFile implements Parcelable {

    public int id;
    public String name;
    public NodeType type;
    public String detail;
    private int parentId;
    private int depth;
    /**
     * 封面图ImgInfo(JSON格式)
     */
    public String coverImgJsonStr;

    /**
     * 背景图ImgInfo(JSON格式)
     */
    public String backgroundImgJsonStr;

    public BuiltinDictFile(int id, String name, NodeType type,
                           String detail, int parentId, int depth,
                           String coverImgJsonStr, String backgroundImgJsonStr) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.detail = detail;
        this.parentId = parentId;
        this.depth = depth;

        this.coverImgJsonStr = coverImgJsonStr;
        this.backgroundImgJsonStr = backgroundImgJsonStr;
    }

    public int getDepth() {
        return depth;
    }

    public int getParentId() {
        return parentId;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the same sequence the Parcel constructor reads them, so adding or
        // reordering a field means changing both places together.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        // The enum crosses by its constant name, so a null type throws here, and a renamed
        // constant can no longer be read back by NodeType.valueOf.
        dest.writeString(this.type.name());
        dest.writeString(this.detail);
        dest.writeInt(this.parentId);
        dest.writeInt(this.depth);
        dest.writeString(this.coverImgJsonStr);
        dest.writeString(this.backgroundImgJsonStr);
    }

    /**
     * Strings that come back null are replaced by empty text, so after a round trip a null name,
     * detail or image string reads as "".
     */
    public BuiltinDictFile(Parcel in) {
        this.id = in.readInt();
        String name = in.readString();
        this.name = name == null ? "" : name;
        this.type = NodeType.valueOf(in.readString());
        String detail = in.readString();
        this.detail = detail == null ? "" : detail;
        this.parentId = in.readInt();
        this.depth = in.readInt();
        String coverImgJsonStr = in.readString();
        this.coverImgJsonStr = coverImgJsonStr == null ? "" : coverImgJsonStr;
        String backgroundImgJsonStr = in.readString();
        this.backgroundImgJsonStr = backgroundImgJsonStr == null ? "" : backgroundImgJsonStr;
    }

    public static final Parcelable.Creator<BuiltinDictFile> CREATOR = new Parcelable.Creator<BuiltinDictFile>() {
        @Override
        public BuiltinDictFile createFromParcel(Parcel source) {
            return new BuiltinDictFile(source);
        }

        @Override
        public BuiltinDictFile[] newArray(int size) {
            return new BuiltinDictFile[size];
        }
    };
}
