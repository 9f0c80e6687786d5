/*
 * Holds one chapter's display name, its inclusive paragraph range and its matched word entries.
 * Equality, hashing and the text form depend only on the name and the range.
 */
package app.toc;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.dict.word.CommonWord;
import app.text.StringHashes;

public class TocItemInfo {
    public String name;
    public int startParagraphIndex;
    public int endParagraphIndex;
    public List<CommonWord> entries;

    /**
     * @param name 章节名称，为空时用索引代替，超过 200 个字符时截断
     * @param index 章节索引
     */
    public TocItemInfo(String name, int index) {
        if (TextUtils.isEmpty(name)) {
            // The index is used only here and is not stored, so an empty name at index 3 becomes
            // "3".
            name = String.valueOf(index);
        } else if (name.length() > 200) {
            name = name.substring(0, 200);
        }
        this.name = name;
        // -1 marks a range that has not been assigned yet; collectWords returns an empty set for a
        // negative start.
        this.startParagraphIndex = -1;
        this.endParagraphIndex = -1;
        this.entries = new ArrayList<>();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TocItemInfo.class != o.getClass()) return false;
        TocItemInfo other = (TocItemInfo) o;
        // entries is ignored here, and hashCode uses the same three fields, so equal items hash
        // alike.
        return this.startParagraphIndex == other.startParagraphIndex && this.endParagraphIndex == other.endParagraphIndex && this.name.equals(other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.startParagraphIndex, this.endParagraphIndex);
    }

    @Override
    public String toString() {
        // The text form likewise leaves out entries.
        StringBuilder builder = StringHashes.newStringBuilder("TOCItemInfo{name='");
        StringHashes.appendAll(builder, this.name, '\'', ", startParagraphIndex=");
        builder.append(this.startParagraphIndex);
        builder.append(", endParagraphIndex=");
        builder.append(this.endParagraphIndex);
        builder.append('}');
        return builder.toString();
    }
}
