package com.melrizo.wordlist.data.bean.wordfiletree;

/**
 * {@link BuiltinDictFile} 和{@link UserDictFile}不同类型节点类型
 */
public enum NodeType {
    /**
     * Constants are stored by name in parcels and in type columns such as "GENERAL_FOLDER", so
     * renaming one breaks existing data.
     */
    GENERAL_FOLDER,             //普通文件夹
    STUDY_FOLDER,               //学习计划文件夹
    STUDY_FILE,                 //学习计划文件
    REVIEW_FILE,                //复习文件
    WORD_FILE,                   //普通词本文件
    EXAM_DICT_FILE,              //考试词本文件
    ROOT_AFFIX_DICT_FILE,   //词根词缀文件
    IRREGULAR_CHANGE_FILE,   //不规则词表文件
    READ_FOLDER;                //阅读文件夹
}
