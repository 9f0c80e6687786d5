/*
 * Links a book id to its folder id, the ids of three per-book files and a scan flag. All values
 * are fixed at construction and are only read afterwards.
 */
package com.melrizo.wordlist.data.bean.read;

public class BookDictFileInfo {
    private long bookId;
    /**
     * 图书文件夹id
     */
    private int bookFolderId;
    /**
     * 生词本文件id
     */
    private int bookNewWordFileId;
    /**
     * 当前页词语分析文件id
     */
    private int bookCurrentPageFileId;
    /**
     * 全部词语分析文件id
     */
    private int bookAllWordsFileId;
    /**
     * 是否扫描过
     * 0：没扫描
     * 1：扫描过
     */
    private int isScanned;

    public BookDictFileInfo(long bookId, int bookFolderId, int bookNewWordFileId, int bookCurrentPageFileId, int bookAllWordsFileId, int isScanned) {
        this.bookId = bookId;
        this.bookFolderId = bookFolderId;
        this.bookNewWordFileId = bookNewWordFileId;
        this.bookCurrentPageFileId = bookCurrentPageFileId;
        this.bookAllWordsFileId = bookAllWordsFileId;
        this.isScanned = isScanned;
    }

    public int getBookAllWordsFileId() {
        return bookAllWordsFileId;
    }

    public int getBookCurrentPageFileId() {
        return bookCurrentPageFileId;
    }

    public int getBookFolderId() {
        return bookFolderId;
    }

    public long getBookId() {
        return bookId;
    }

    public int getBookNewWordFileId() {
        return bookNewWordFileId;
    }

    public int getIsScanned() {
        return isScanned;
    }

    /**
     * Any positive value counts as scanned, so 1 gives true while 0 or a negative value gives
     * false; getIsScanned returns the raw number instead.
     */
    public boolean isScanned() {
        return isScanned > 0;
    }
}
