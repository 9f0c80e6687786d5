/*
 * Holds the settings of one study plan: how many words go in each group, how many groups and
 * repeats there are, the folder and the study and review file ids, whether it is the current plan,
 * and a cover image JSON string. It implements Parcelable, so a plan can be written into an
 * Android Parcel and rebuilt through CREATOR, which calls the Parcel constructor.
 */
package com.melrizo.wordlist.data.bean.study;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class StudyPlan implements Parcelable {
    private int id;
    private String name;
    private int groupWordCount;
    private int groupCount;
    private int wordCount;
    private int repeatCount;
    private int folderId;
    private int studyFileId;
    private int reviewFileId;
    private boolean current;
    private String coverImgJsonStr;

    public StudyPlan(int id, String name, int groupWordCount, int groupCount,
                     int wordCount, int repeatCount, int folderId,
                     int studyFileId, int reviewFileId, boolean current, String coverImgJsonStr) {
        this.id = id;
        this.name = name;
        this.groupWordCount = groupWordCount;
        this.groupCount = groupCount;
        this.wordCount = wordCount;
        this.repeatCount = repeatCount;
        this.folderId = folderId;
        this.studyFileId = studyFileId;
        this.reviewFileId = reviewFileId;
        this.current = current;
        this.coverImgJsonStr = coverImgJsonStr;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }

    public void setGroupWordCount(int groupWordCount) {
        this.groupWordCount = groupWordCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setReviewFileId(int reviewFileId) {
        this.reviewFileId = reviewFileId;
    }

    public void setStudyFileId(int studyFileId) {
        this.studyFileId = studyFileId;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    public String getCoverImgJsonStr() {
        return coverImgJsonStr;
    }

    public int getFolderId() {
        return folderId;
    }

    public String getName() {
        return name;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public int getGroupWordCount() {
        return groupWordCount;
    }

    public int getId() {
        return id;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public int getReviewFileId() {
        return reviewFileId;
    }

    public int getStudyFileId() {
        return studyFileId;
    }

    public int getWordCount() {
        return wordCount;
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back in the same order.
     * Adding, removing or reordering a field here must be mirrored there, or later values will be
     * read from the wrong slots.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(groupWordCount);
        dest.writeInt(groupCount);
        dest.writeInt(wordCount);
        dest.writeInt(repeatCount);
        dest.writeInt(folderId);
        dest.writeInt(studyFileId);
        dest.writeInt(reviewFileId);
        // The boolean is stored as one byte, 1 for true and 0 for false, and any nonzero byte is
        // read back as true.
        dest.writeByte((byte) (current ? 1 : 0));
        dest.writeString(coverImgJsonStr);
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCoverImgJsonStr(String coverImgJsonStr) {
        this.coverImgJsonStr = coverImgJsonStr;
    }

    /**
     * Builds an empty plan with zero ids and counts and with empty strings rather than null, so
     * its name and cover string pass the non-null checks in the Parcel constructor after a round
     * trip.
     */
    public StudyPlan() {
        this.id = 0;
        this.name = "";
        this.groupWordCount = 0;
        this.groupCount = 0;
        this.wordCount = 0;
        this.repeatCount = 0;
        this.folderId = 0;
        this.studyFileId = 0;
        this.reviewFileId = 0;
        this.current = false;
        this.coverImgJsonStr = "";
    }
    public StudyPlan(Parcel in) {
        id = in.readInt();
        // Throws NullPointerException if a null name was written, so name must be non-null before
        // writeToParcel; the same holds for the cover string below.
        name = Objects.requireNonNull(in.readString());
        groupWordCount = in.readInt();
        groupCount = in.readInt();
        wordCount = in.readInt();
        repeatCount = in.readInt();
        folderId = in.readInt();
        studyFileId = in.readInt();
        reviewFileId = in.readInt();
        current = in.readByte() != 0;
        coverImgJsonStr = Objects.requireNonNull(in.readString());
    }

    /**
     * Used by the Android framework to recreate plans from a Parcel and to allocate typed arrays
     * of them.
     */
    public static final Creator<StudyPlan> CREATOR = new Creator<StudyPlan>() {
        @Override
        public StudyPlan createFromParcel(Parcel source) {
            return new StudyPlan(source);
        }

        @Override
        public StudyPlan[] newArray(int size) {
            return new StudyPlan[size];
        }
    };


}
