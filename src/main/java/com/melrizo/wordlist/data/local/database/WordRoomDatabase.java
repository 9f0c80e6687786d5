/*
 * Provides the app's single Room database, stored encrypted as coredict.db through an SQLCipher
 * open-helper factory, and hands out one DAO per table group. getInstance builds it lazily on the
 * first call and returns the same object afterwards. saveStudyPlan runs a study-plan task through
 * that instance in one transaction. The three Migration constants upgrade older files step by step
 * from version 1 to 4: image columns and default covers, then a reading folder and a book table,
 * then a sentence reference table with a unique index.
 */
package com.melrizo.wordlist.data.local.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.study.StudyWord;
import com.melrizo.wordlist.data.bean.study.WordProficiency;
import com.melrizo.wordlist.utilities.DatabaseEncryptUtil;

import app.db.dao.BookDictFileDao;
import app.db.dao.BookSentenceReferenceDao;
import app.db.dao.BuiltinDictFileDao;
import app.db.dao.IrregularChangeWordDao;
import app.db.dao.RootAffixDao;
import app.db.dao.StudyPlanDao;
import app.db.dao.StudyWordDao;
import app.db.dao.TempWordDao;
import app.db.dao.UserDictFileDao;
import app.db.dao.UserDictTreeDao;
import app.db.dao.UserDictWordDao;
import app.db.dao.UserReviewWordDao;
import app.db.dao.VoiceExceptionDao;
import app.db.dao.WordDao;
import app.db.dao.WordDiscriminationDao;
import app.db.dao.WordProficiencyDao;
import app.db.dao.WordPhraseOrderDao;
import app.db.dao.WordRelationDao;
import app.db.dao.WordStructureDao;

import data.task.CreateStudyPlanTask;

import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

public abstract class WordRoomDatabase extends RoomDatabase {
    /**
     * Volatile, so a thread that sees a non-null value also sees the fully built database, which
     * the double-checked locking in getInstance relies on.
     */
    public static volatile WordRoomDatabase instance;

    /**
     * Room generates the body of each abstract DAO getter when the database is built.
     */
    public abstract BuiltinDictFileDao builtinDictFileDao();

    public abstract UserDictFileDao userDictFileDao();

    public abstract UserDictTreeDao userDictTreeDao();

    public abstract UserDictWordDao userDictWordDao();

    public abstract WordDao wordDao();

    public abstract WordStructureDao wordStructureDao();

    public abstract WordPhraseOrderDao wordPhraseOrderDao();

    public abstract IrregularChangeWordDao irregularChangeWordDao();

    public abstract RootAffixDao rootAffixDao();

    public abstract WordRelationDao wordRelationDao();

    public abstract WordDiscriminationDao wordDiscriminationDao();

    public abstract BookDictFileDao bookDictFileDao();

    public abstract BookSentenceReferenceDao bookSentenceReferenceDao();

    public abstract UserReviewWordDao userReviewWordDao();

    public abstract WordProficiencyDao wordProficiencyDao();

    public abstract StudyPlanDao studyPlanDao();

    public abstract StudyWordDao studyWordDao();

    public abstract TempWordDao tempWordDao();

    public abstract VoiceExceptionDao voiceExceptionDao();

    /**
     * The first null check skips locking once the database exists; the second check, inside the
     * lock, stops two threads that both saw null from building two instances.
     */
    public static WordRoomDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (WordRoomDatabase.class) {
                if (instance == null) {
                    // The key comes from getPassphrase and then hide; SQLCipher opens an existing
                    // file only if these steps yield the same key that was used when the file was
                    // created.
                    String passphrase = DatabaseEncryptUtil.getPassphrase();
                    final SupportFactory factory = new SupportFactory(SQLiteDatabase.getBytes(new DatabaseEncryptUtil().hide(passphrase).toCharArray()));
                    // The application context is used so the singleton does not keep an Activity
                    // or other short-lived context alive.
                    RoomDatabase.Builder<WordRoomDatabase> databaseBuilder = Room.databaseBuilder(context.getApplicationContext(), WordRoomDatabase.class, "coredict.db");
                    databaseBuilder.openHelperFactory(factory);
                    // For an older file Room chains these in order, so a version-1 file runs 1→2,
                    // then 2→3, then 3→4; no destructive fallback is set, so a stored version with
                    // no path here makes opening fail.
                    databaseBuilder.addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4);
                    instance = databaseBuilder.build();
                }
            }
        }
        return instance;
    }

    /**
     * 保存计划
     */

    public void saveStudyPlan(StudyPlan studyPlanElement,
                              List<StudyWord> studyWordList,
                              List<WordProficiency> wordProficiencyList) {
        // runInTransaction wraps the whole task in one transaction, so whatever it writes from the
        // plan and the two lists is committed together or rolled back if it throws.
        getInstance(MyApplication.appContext).runInTransaction(new CreateStudyPlanTask(this, studyPlanElement, studyWordList, wordProficiencyList));

    }

    /**
     * Adds not-null text columns for images; the empty default lets rows that already exist meet
     * the not-null rule. It then fills cover_img for built-in ids 2 to 22 and user ids 20, 30, 40,
     * 50 and 60 with JSON in ImgInfo's shape, each a LOCAL_DRAWABLE whose content names a
     * drawable. Values are bound through ? parameters, so the quotes inside the JSON need no SQL
     * escaping. An update whose id has no row changes nothing.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //add cover_img and background_img columns
            database.execSQL("alter table builtin_dict_file add column cover_img text not null default \"\"");
            database.execSQL("alter table builtin_dict_file add column background_img text not null default \"\"");

            database.execSQL("alter table user_dict_file add column cover_img text not null default \"\"");
            database.execSQL("alter table user_dict_file add column background_img text not null default \"\"");

            // study_plan gets only a cover column, not a background column.
            database.execSQL("alter table study_plan add column cover_img text not null default \"\"");

            //update builtin_dict_file imgPath
            database.execSQL("update builtin_dict_file set cover_img = ? where id = 2", new String[]{"{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"folder_exam\"}"});
            database.execSQL("update builtin_dict_file set cover_img = ? where id = 3", new String[]{"{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"folder_root_affix\"}"});
            database.execSQL("update builtin_dict_file set cover_img = ? where id = 4", new String[]{"{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"folder_general_1\"}"});

            database.execSQL("update builtin_dict_file set cover_img = ? where id = 5", new String[]{"{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"file_exam_zk\"}"});
            database.execSQL("update builtin_dict_file set cover_img = ? where id = 6", new String[]{"{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"file_exam_gk\"}"});
            database.execSQL("update builtin_dict_file set cover_img = ? where id = 7", new String[]{"{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"file_exam_cet4\"}"});
            database.execSQL("update builtin_dict_file set cover_img = ? where id = 8", new String[]{"{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"file_exam_cet6\"}"});
            database.execSQL("update builtin_dict_file set cover_img = ? where id = 9", new String[]{"{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"file_exam_ky\"}"});
            database.execSQL("update builtin_dict_file set cover_img = ? where id = 10", new String[]{"{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"file_exam_tem4\"}"});
            database.execSQL("update builtin_dict_file set cover_img = ? where id = 11", new String[]{"{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"file_exam_tem8\"}"});
            database.execSQL("update builtin_dict_file set cover_img = ? where id = 12", new String[]{"{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"file_exam_toefl\"}"});
            database.execSQL("update builtin_dict_file set cover_img = ? where id = 13", new String[]{"{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"file_exam_ielts\"}"});
            database.execSQL("update builtin_dict_file set cover_img = ? where id = 14", new String[]{"{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"file_exam_gre\"}"});

            database.execSQL("update builtin_dict_file set cover_img = ? where id = 15", new String[]{"{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"file_general_1\"}"});
            database.execSQL("update builtin_dict_file set cover_img = ? where id = 16", new String[]{"{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"file_prefix\"}"});
            database.execSQL("update builtin_dict_file set cover_img = ? where id = 17", new String[]{"{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"file_root\"}"});
            database.execSQL("update builtin_dict_file set cover_img = ? where id = 18", new String[]{"{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"file_suffix\"}"});
            database.execSQL("update builtin_dict_file set cover_img = ? where id = 19", new String[]{"{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"folder_general_2\"}"});
            database.execSQL("update builtin_dict_file set cover_img = ? where id = 20", new String[]{"{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"file_general_1\"}"});
            database.execSQL("update builtin_dict_file set cover_img = ? where id = 21", new String[]{"{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"file_general_2\"}"});
            database.execSQL("update builtin_dict_file set cover_img = ? where id = 22", new String[]{"{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"file_general_3\"}"});

            //update user_dict_file imgPath
            database.execSQL("update user_dict_file set cover_img = ? where id = 20", new String[]{"{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"file_query\"}"});
            database.execSQL("update user_dict_file set cover_img = ? where id = 30", new String[]{"{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"file_favorite\"}"});
            database.execSQL("update user_dict_file set cover_img = ? where id = 40", new String[]{"{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"folder_study_plan\"}"});
            database.execSQL("update user_dict_file set cover_img = ? where id = 50", new String[]{"{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"folder_custom\"}"});
            database.execSQL("update user_dict_file set cover_img = ? where id = 60", new String[]{"{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"folder_label\"}"});


        }
    };

    /**
     * Adds a user folder with id 55 and links it into the closure table. The seven insert values
     * bind by position, so their order must match user_dict_file's columns: id, name, type, the
     * two allow flags as 0, cover JSON and an empty background.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("insert into user_dict_file values (?,?,?,?,?,?,?)"
                    , new Object[]{55, "阅读", "GENERAL_FOLDER",0,0,"{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"folder_read\"}",""});
            // (1, 55, 1) makes node 1 the direct parent of 55, and (55, 55, 0) is the node's own
            // row, so a query for the descendants of 55 at any distance also returns 55 itself.
            database.execSQL("insert into user_dict_tree values (?,?,?)"
                    , new Object[]{1,55,1});
            database.execSQL("insert into user_dict_tree values (?,?,?)"
                    , new Object[]{55,55,0});

            // Each book id maps to a folder id, three file ids and a scanned flag stored as an
            // integer; IF NOT EXISTS lets the statement run on a file that already has this table.
            database.execSQL("CREATE TABLE IF NOT EXISTS `book_dict_file_info` (`book_id` integer primary key not null,`book_folder_id` integer not null,`book_new_word_file_id` integer not null,`book_current_page_file_id` integer not null,`book_all_words_file_id` integer not null,`book_is_scanned` integer not null)");
        }
    };

    /**
     * Creates the sentence reference table, which stores a word, its sentence and book, and
     * paragraph, element and char indexes for one point and for the start and end of a span.
     */
    public static final Migration MIGRATION_3_4 = new Migration(3,4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("create table if not exists `book_sentence_reference` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ,`word_id` INTEGER NOT NULL," +
                    "`word` TEXT NOT NULL,`original_word` TEXT NOT NULL,`sentence` TEXT NOT NULL," +
                    "`note` TEXT NOT NULL,`word_start_index` INTEGER NOT NULL,`word_end_index` INTEGER NOT NULL," +
                    "`book_id` INTEGER NOT NULL,`book_title` TEXT NOT NULL,`paragraph_index` INTEGER NOT NULL," +
                    "`element_index` INTEGER NOT NULL,`char_index` INTEGER NOT NULL," +
                    "`start_paragraph_index` INTEGER NOT NULL,`start_element_index` INTEGER NOT NULL," +
                    "`start_char_index` INTEGER NOT NULL,`end_paragraph_index` INTEGER NOT NULL," +
                    "`end_element_index` INTEGER NOT NULL,`end_char_index` INTEGER NOT NULL)");
            // The unique index allows one row per word id, book id, paragraph index, element index
            // and char index; a second insert with the same five values fails unless it uses a
            // replace or ignore conflict rule.
            database.execSQL("create unique index if not exists `book_sentence_reference_index` on `book_sentence_reference` (" +
                    "`word_id`, `book_id`, `paragraph_index`," +
                    "`element_index`, `char_index`)");
        }
    };

}
