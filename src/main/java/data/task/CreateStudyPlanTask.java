package data.task;

import com.google.gson.Gson;

import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.wordfiletree.ImgInfo;
import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

import java.util.List;

public final class CreateStudyPlanTask implements Runnable{

    //params
    public final WordRoomDatabase database;
    public final StudyPlan plan;
    public final List words;
    public final List dictWords;

    public CreateStudyPlanTask(WordRoomDatabase database, StudyPlan plan, List words, List dictWords){
        this.database = database;
        this.plan = plan;
        this.words = words;
        this.dictWords = dictWords;
    }

    @Override
    public final void run(){
        // File ids are handed out as the highest id plus one (countFiles returns MAX(id)), so a
        // folder id above it has not been stored yet. For example, highest id 10 and folder id 11
        // create the plan. A folder id of 10 or less leaves everything untouched.
        final int fileNums = database.userDictFileDao().countFiles();
        // check if plan exists
        if (plan.getFolderId() > fileNums) {
            // check if currentPlanExists
            if (database.studyPlanDao().countCurrentPlans() == 0) {
                // if plan is the first one, set current to true
                plan.setCurrent(true);
            }
            // insert plan
            database.studyPlanDao().insertPlan(plan);
            // insert userDictFile
            final int folderId = plan.getFolderId();
            // Every file row is inserted before its tree rows, then linked under its parent. The
            // study and review files hang under the plan folder created here.
            final UserDictFile folderFile = new UserDictFile(folderId, plan.getName(), NodeType.STUDY_FOLDER, true, false, plan.getCoverImgJsonStr(), "");
            database.userDictFileDao().insertFile(folderFile);
            database.userDictTreeDao().insertSelf(folderId);
            database.userDictTreeDao().insertTreeLink(folderId, 40);

            final int studyFileId = plan.getStudyFileId();
            final ImgInfo imgInfo = new ImgInfo(ImgInfo.OriginType.LOCAL_DRAWABLE, "file_study");
            String imgInfoJson = new Gson().toJson(imgInfo);
            final UserDictFile studyFile = new UserDictFile(studyFileId, "学习", NodeType.STUDY_FILE, false, false, imgInfoJson, "");
            database.userDictFileDao().insertFile(studyFile);
            database.userDictTreeDao().insertSelf(studyFileId);
            database.userDictTreeDao().insertTreeLink(studyFileId, folderId);

            final int reviewFileId = plan.getReviewFileId();
            final ImgInfo imgInfo1 = new ImgInfo(ImgInfo.OriginType.LOCAL_DRAWABLE, "file_review");
            final String imgInfoJson1 = new Gson().toJson(imgInfo1);
            final UserDictFile reviewFile = new UserDictFile(reviewFileId, "复习", NodeType.REVIEW_FILE, false, false, imgInfoJson1, "");
            database.userDictFileDao().insertFile(reviewFile);
            database.userDictTreeDao().insertSelf(reviewFileId);
            database.userDictTreeDao().insertTreeLink(reviewFileId, folderId);
            // insert words into studyWord table
            database.studyWordDao().insertStudyWords(words);
            // insert words into userDictWord table
            database.wordProficiencyDao().insertAll(dictWords);
        }
    }
}
