/*
 * Holds a word filter made of on/off flags per exam type and per part of speech, a logical
 * operator for each group, left and right COCA and BNC rank values, and a lock flag set when a
 * single exam is selected. reset supplies the defaults for both the no-arg constructor and the
 * copy constructor's null case. equals reads the flags back as sums of enum tags. It checks the
 * OTHER flags on their own because OTHER's tag 0 never shows in a sum.
 */
package com.melrizo.wordlist.data.bean.condition;

import java.util.HashMap;

public class FilterCondition implements Cloneable{

    // 词库类/考试过滤名称
    private HashMap<ExamDictType, Boolean> examFilterMap = new HashMap<>();

    // 单词词性/标签过滤名称
    private HashMap<PartOfSpeech, Boolean> posFilterMap = new HashMap<>();

    /**
     * These defaults match what reset assigns; the setters below store any int without checking
     * that left is at most right.
     */
    private int cocaLeftRankValue = 1;

    private int cocaRightRankValue = 60025;

    private int bncLeftRankValue = 1;

    private int bncRightRankValue = 50001;

    /**
     * True only after selectExamType picks a single exam; reset and the EXAM_ALL case clear it. It
     * is not compared in equals.
     */
    private boolean examFilterLocked = false;

    private LogicalOperator examFilterLogicalOperator;

    private LogicalOperator posFilterLogicalOperator;

    public FilterCondition() {
        reset();
    }

    /**
     * The maps are copied into new HashMaps, so later puts on either object don't reach the other.
     * A null argument gives the reset defaults.
     */
    public FilterCondition(FilterCondition filterCondition){
        if(filterCondition != null){
            this.examFilterMap = new HashMap<>(filterCondition.examFilterMap);
            this.posFilterMap = new HashMap<>(filterCondition.posFilterMap);
            this.examFilterLogicalOperator = filterCondition.examFilterLogicalOperator;
            this.posFilterLogicalOperator = filterCondition.posFilterLogicalOperator;
            this.cocaLeftRankValue = filterCondition.cocaLeftRankValue;
            this.cocaRightRankValue = filterCondition.cocaRightRankValue;
            this.bncLeftRankValue = filterCondition.bncLeftRankValue;
            this.bncRightRankValue = filterCondition.bncRightRankValue;
            this.examFilterLocked = filterCondition.examFilterLocked;
        }else{
            reset();
        }
    }

    /**
     * Returns the live map, so a caller's changes alter this filter directly.
     */
    public HashMap<ExamDictType, Boolean> getExamFilterMap() {
        return examFilterMap;
    }

    /**
     * A missing OTHER key reads as false, for example after selectExamType removed it. A key
     * mapped to null returns null.
     */
    public Boolean getExamOtherFilter() {
        if(examFilterMap.containsKey(ExamDictType.OTHER)){
            return examFilterMap.get(ExamDictType.OTHER);
        }else{
            return false;
        }
    }

    public HashMap<PartOfSpeech, Boolean> getPosFilterMap() {
        return posFilterMap;
    }

    public Boolean getPosOtherFilter(){
        if(posFilterMap.containsKey(PartOfSpeech.OTHER)){
            return posFilterMap.get(PartOfSpeech.OTHER);
        }else{
            return false;
        }
    }

    public LogicalOperator getExamFilterLogicalOperator() {
        return examFilterLogicalOperator;
    }

    public LogicalOperator getPosFilterLogicalOperator() {
        return posFilterLogicalOperator;
    }

    /**
     * get bits of exam filter
     * sum of the tags of all enabled exam types (OTHER has tag 0)
     * @return 32 bits with filter-statement
     */
    public int getExamFilterBits(){
        // Tags are distinct powers of two, so adding them equals OR-ing them. With ZK (1) and CET4
        // (4) on, the result is 5; after reset all ten non-OTHER exams are on, giving 1023
        // (0x3ff).
        int bits = 0;
        for(ExamDictType key : examFilterMap.keySet()){
            Boolean value = examFilterMap.get(key);
            if(value == null) {
                value = false;
            }
            if(value){
                bits += key.tag;
            }
        }
        return bits;
    }
    /**
     * Same sum over PartOfSpeech tags. After reset ADJ through V are all on, giving 1023.
     */
    public int getPosFilterBits(){
        int bits = 0;
        for(PartOfSpeech key : posFilterMap.keySet()){
            Boolean value = posFilterMap.get(key);
            if(value == null) {
                value = false;
            }
            if(value){
                bits += key.tag;
            }
        }
        return bits;
    }

    public int getCocaLeftRankValue() {
        return cocaLeftRankValue;
    }

    public int getCocaRightRankValue() {
        return cocaRightRankValue;
    }

    public int getBncLeftRankValue() {
        return bncLeftRankValue;
    }

    public int getBncRightRankValue() {
        return bncRightRankValue;
    }

    public boolean isExamFilterLocked(){
        return this.examFilterLocked;
    }


    public void setCocaLeftRankValue(int cocaLeftRankValue) {
        this.cocaLeftRankValue = cocaLeftRankValue;
    }

    public void setCocaRightRankValue(int cocaRightRankValue) {
        this.cocaRightRankValue = cocaRightRankValue;
    }

    public void setBncLeftRankValue(int bncLeftRankValue) {
        this.bncLeftRankValue = bncLeftRankValue;
    }

    public void setBncRightRankValue(int bncRightRankValue) {
        this.bncRightRankValue = bncRightRankValue;
    }

    /**
     * The name must be an ExamDictType constant name such as "CET4", not the lowercase
     * englishName. Enum.valueOf throws IllegalArgumentException for an unknown name and
     * NullPointerException for null.
     */
    public void setExamFilter(String examFilterName, Boolean val){
        ExamDictType key = ExamDictType.valueOf(examFilterName);
        examFilterMap.put(key, val);
    }
    /**
     * Same rule with PartOfSpeech constant names, e.g. "ADJ" rather than "adj.".
     */
    public void setPosFilter(String posFilterName, Boolean val){
        PartOfSpeech key = PartOfSpeech.valueOf(posFilterName);
        posFilterMap.put(key, val);
    }

    /**
     * Only keys already in the map are rewritten, so selecting a type that isn't a key leaves
     * every entry false. After reset, selectExamType(CET4) turns CET4 on and the rest off, so
     * getExamFilterBits returns 4 and the filter is locked.
     */
    public void selectExamType(ExamDictType examType){
        if(examType != ExamDictType.EXAM_ALL){//普通考试
            //使选项唯一
            for(ExamDictType examTypeKey : examFilterMap.keySet()){
                if(examTypeKey == examType){
                    examFilterMap.put(examTypeKey, true);
                }else{
                    examFilterMap.put(examTypeKey, false);
                }
            }
            this.examFilterLocked = true;

        }else{//全部
            // EXAM_ALL turns on every key except OTHER and unlocks; after reset this gives bits
            // 1023.
            for(ExamDictType examTypeKey : examFilterMap.keySet()){
                if(examTypeKey != ExamDictType.OTHER){
                    examFilterMap.put(examTypeKey, true);
                }else{
                    examFilterMap.put(examTypeKey, false);
                }
            }
            this.examFilterLocked = false;
        }
        // OTHER is dropped in both branches, so getExamOtherFilter then reports false.
        examFilterMap.remove(ExamDictType.OTHER);

    }


    public void setExamFilterLogicalOperator(LogicalOperator logicalOperator){
        this.examFilterLogicalOperator = logicalOperator;
    }

    public void setPosFilterLogicalOperator(LogicalOperator logicalOperator){
        this.posFilterLogicalOperator = logicalOperator;
    }


    /**
     * final because the constructor calls it, so no subclass override runs on a half-built object.
     * It only puts entries: keys already present and skipped here, such as EXAM_ALL added through
     * setExamFilter, keep their old value.
     */
    public final void reset(){
        //复位词库
        for(int examType = 0; examType < ExamDictType.values().length; examType++){
            ExamDictType key = ExamDictType.values()[examType];
            // EXAM_ALL's tag 0x3ff would overlap every single-exam bit in getExamFilterBits.
            if (key != ExamDictType.EXAM_ALL){
                examFilterMap.put(key, true);
            }
        }
        examFilterLogicalOperator = LogicalOperator.OR;

        //复位词性
        for(int posType = 0; posType < PartOfSpeech.values().length; posType++){
            PartOfSpeech key = PartOfSpeech.values()[posType];
            posFilterMap.put(key, true);
        }
        posFilterLogicalOperator = LogicalOperator.OR;

        //复位其他
        cocaLeftRankValue = 1;
        cocaRightRankValue = 60025;
        bncLeftRankValue = 1;
        bncRightRankValue = 50001;

        examFilterLocked = false;
    }

    @Override
    public Object clone() throws CloneNotSupportedException{
        // super.clone copies the ints, lock flag and operator references. The maps are then
        // replaced with copies so the clone doesn't share them.
        FilterCondition filterCondition = (FilterCondition) super.clone();
        filterCondition.examFilterMap = new HashMap<>(this.examFilterMap);
        filterCondition.posFilterMap = new HashMap<>(this.posFilterMap);

        return filterCondition;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || o.getClass() != getClass() ) {
            return false;
        }
        FilterCondition otherFilterCondition = (FilterCondition) o;

        // OTHER flags are compared apart from the bit sums because their tag 0 adds nothing to a
        // sum.
        if(this.getExamOtherFilter() != otherFilterCondition.getExamOtherFilter()) return false;
        if(this.getPosOtherFilter() != otherFilterCondition.getPosOtherFilter()) return false;

        // Flags are compared through their sums, so a missing key and a key mapped to false or
        // null count the same.
        if(this.getExamFilterBits() != otherFilterCondition.getExamFilterBits()) return false;
        if(this.getPosFilterBits() != otherFilterCondition.getPosFilterBits()) return false;

        if(this.posFilterLogicalOperator != otherFilterCondition.posFilterLogicalOperator) return false;
        if(this.examFilterLogicalOperator != otherFilterCondition.examFilterLogicalOperator) return false;

        if(this.cocaLeftRankValue != otherFilterCondition.cocaLeftRankValue) return false;
        if(this.cocaRightRankValue != otherFilterCondition.cocaRightRankValue) return false;
        if(this.bncLeftRankValue != otherFilterCondition.bncLeftRankValue) return false;
        if(this.bncRightRankValue != otherFilterCondition.bncRightRankValue) return false;

        return true;
    }

}
