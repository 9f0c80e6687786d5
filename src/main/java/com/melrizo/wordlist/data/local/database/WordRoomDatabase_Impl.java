/*
 * Defines the word-list app's Room database: a 22-table schema, the steps that create, drop, check
 * and clear those tables, and 19 lazily built DAOs. createOpenHelper wraps a RoomOpenHelper
 * delegate in the SQLite open helper made by the configured factory. On a fresh file the delegate
 * creates every table, its indices and a stored identity hash. On an existing file it compares
 * each table's real columns and indices with the expected ones, and the first mismatch stops the
 * open with an Expected/Found report. The invalidation tracker is given the same 22 table names so
 * writes reach observers. Each DAO accessor builds its implementation once, passes in this
 * database, and caches it in a volatile field under a lock on this object.
 */
package com.melrizo.wordlist.data.local.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.dao.BookDictFileDao;
import app.db.dao.BookDictFileDaoImpl;
import app.db.dao.BookSentenceReferenceDao;
import app.db.dao.BookSentenceReferenceDaoImpl;
import app.db.dao.BuiltinDictFileDao;
import app.db.dao.BuiltinDictFileDaoImpl;
import app.db.dao.IrregularChangeWordDao;
import app.db.dao.IrregularChangeDaoImpl;
import app.db.dao.RootAffixDao;
import app.db.dao.RootAffixDaoImpl;
import app.db.dao.StudyPlanDao;
import app.db.dao.StudyPlanDaoImpl;
import app.db.dao.StudyWordDao;
import app.db.dao.StudyWordDaoImpl;
import app.db.dao.TempWordDao;
import app.db.dao.TempWordDaoImpl;
import app.db.dao.UserDictFileDao;
import app.db.dao.UserDictFileDaoImpl;
import app.db.dao.UserDictTreeDao;
import app.db.dao.UserDictTreeDaoImpl;
import app.db.dao.UserDictWordDao;
import app.db.dao.UserDictWordDaoImpl;
import app.db.dao.UserReviewWordDao;
import app.db.dao.UserReviewWordDaoImpl;
import app.db.dao.VoiceExceptionDao;
import app.db.dao.VoiceExceptionDaoImpl;
import app.db.dao.WordDao;
import app.db.dao.WordDaoImpl;
import app.db.dao.WordDiscriminationDao;
import app.db.dao.WordDiscriminationDaoImpl;
import app.db.dao.WordProficiencyDao;
import app.db.dao.WordProficiencyDaoImpl;
import app.db.dao.WordPhraseOrderDao;
import app.db.dao.WordPhraseOrderDaoImpl;
import app.db.dao.WordRelationDao;
import app.db.dao.WordRelationDaoImpl;
import app.db.dao.WordStructureDao;
import app.db.dao.WordStructureDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database whose abstract accessors and schema hooks are all filled in below. The
 * suppressed warnings cover unchecked generic use and calls into deprecated library APIs, so the
 * class builds without warnings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WordRoomDatabase_Impl extends WordRoomDatabase {
    // Each DAO is cached in its own volatile field. The field is null until the matching accessor
    // first runs; after that the accessor keeps returning the same object. The volatile modifier
    // lets a thread that reads the field outside the lock see a fully built object and not a
    // half-built one. Every field here has exactly one accessor, and that accessor is the only
    // place that assigns it.
    public volatile StudyWordDao studyWordDao;
    public volatile UserReviewWordDao userReviewWordDao;
    public volatile VoiceExceptionDao voiceExceptionDao;
    public volatile WordProficiencyDao wordProficiencyDao;
    public volatile WordPhraseOrderDao wordPhraseOrderDao;
    public volatile WordDiscriminationDao wordDiscriminationDao;
    public volatile WordRelationDao wordRelationDao;
    public volatile TempWordDao tempWordDao;
    // The two leading-underscore fields follow the same lazy pattern as the others. Their
    // accessors, bookDictFileDao and bookSentenceReferenceDao, are further down the class.
    public volatile BookDictFileDao _bookDictFileDao;
    public volatile BookSentenceReferenceDao _bookSentenceReferenceDao;
    public volatile WordDao wordDao;
    public volatile UserDictFileDao userDictFileDao;
    public volatile UserDictTreeDao userDictTreeDao;
    public volatile UserDictWordDao userDictWordDao;
    public volatile BuiltinDictFileDao builtinDictFileDao;
    public volatile RootAffixDao rootAffixDao;
    public volatile IrregularChangeWordDao irregularChangeWordDao;
    public volatile WordStructureDao wordStructureDao;
    public volatile StudyPlanDao studyPlanDao;

    // Double-checked lazy creation. An unlocked read serves the common case; only the first
    // callers take the lock. Example: threads A and B both see null at the first check. A gets the
    // lock, builds the object, stores it and returns it. B then gets the lock, sees the stored
    // object at the second check and returns that same instance, so only one TempWordDaoImpl is
    // ever built.
    @Override
    public TempWordDao tempWordDao() {
        // Fast path. Once the field is set, no lock is taken, so repeated calls from many threads
        // do not contend.
        if (tempWordDao != null) {
            return tempWordDao;
        }
        // The lock is this database object, and every accessor in the class shares it. Building
        // one DAO therefore briefly holds back building another, but never a caller that already
        // has its DAO.
        synchronized (this) {
            // Second check under the lock. Without it, a thread that waited for the lock would
            // build and store a second instance and overwrite the first.
            if (tempWordDao == null) {
                tempWordDao = new TempWordDaoImpl(this);
            }
            return tempWordDao;
        }
    }

    // Builds the user-dictionary-file DAO on first use with the same locked recheck, then returns
    // the cached object on every later call.
    @Override
    public UserDictFileDao userDictFileDao() {
        if (userDictFileDao != null) {
            return userDictFileDao;
        }
        synchronized (this) {
            // Second check inside the lock, so a thread that lost the race to build the DAO reuses
            // the winner's object.
            if (userDictFileDao == null) {
                userDictFileDao = new UserDictFileDaoImpl(this);
            }
            return userDictFileDao;
        }
    }

    // Lazily creates UserDictTreeDaoImpl for this database. The unlocked read returns early once
    // the field is set.
    @Override
    public UserDictTreeDao userDictTreeDao() {
        if (userDictTreeDao != null) {
            return userDictTreeDao;
        }
        synchronized (this) {
            if (userDictTreeDao == null) {
                userDictTreeDao = new UserDictTreeDaoImpl(this);
            }
            return userDictTreeDao;
        }
    }

    // Returns the single UserDictWordDaoImpl for this database object and builds it the first time
    // it is needed.
    @Override
    public UserDictWordDao userDictWordDao() {
        if (userDictWordDao != null) {
            return userDictWordDao;
        }
        synchronized (this) {
            if (userDictWordDao == null) {
                userDictWordDao = new UserDictWordDaoImpl(this);
            }
            return userDictWordDao;
        }
    }

    // Same lazy, lock-guarded creation for the voice-exception DAO. Both null checks are needed:
    // the first for speed, the second for single creation.
    @Override
    public VoiceExceptionDao voiceExceptionDao() {
        if (voiceExceptionDao != null) {
            return voiceExceptionDao;
        }
        synchronized (this) {
            if (voiceExceptionDao == null) {
                voiceExceptionDao = new VoiceExceptionDaoImpl(this);
            }
            return voiceExceptionDao;
        }
    }

    // Returns the shared WordDao implementation and creates it on first demand under the lock on
    // this database.
    @Override
    public WordDao wordDao() {
        if (wordDao != null) {
            return wordDao;
        }
        synchronized (this) {
            if (wordDao == null) {
                wordDao = new WordDaoImpl(this);
            }
            return wordDao;
        }
    }

    // Lazily builds WordDiscriminationDaoImpl. A caller that reads the volatile field after
    // another thread stored it skips the lock entirely.
    @Override
    public WordDiscriminationDao wordDiscriminationDao() {
       if (wordDiscriminationDao != null) {
            return wordDiscriminationDao;
        }
        synchronized (this) {
            if (wordDiscriminationDao == null) {
                wordDiscriminationDao = new WordDiscriminationDaoImpl(this);
            }
            return wordDiscriminationDao;
        }
    }

    // Single WordRelationDaoImpl per database object, created on first call. The re-read inside
    // the synchronized block stops two threads from each building one.
    @Override
    public WordRelationDao wordRelationDao() {
        if (wordRelationDao != null) {
            return wordRelationDao;
        }
        synchronized (this) {
            if (wordRelationDao == null) {
                wordRelationDao = new WordRelationDaoImpl(this);
            }
            return wordRelationDao;
        }
    }

    // Same double-checked creation. One WordPhraseOrderDaoImpl exists per database object.
    @Override
    public WordPhraseOrderDao wordPhraseOrderDao() {
        if (wordPhraseOrderDao != null) {
            return wordPhraseOrderDao;
        }
        synchronized (this) {
            if (wordPhraseOrderDao == null) {
                // The implementation's constructor receives this database object. Its work
                // therefore goes through the open helper built by createOpenHelper on this
                // instance.
                wordPhraseOrderDao = new WordPhraseOrderDaoImpl(this);
            }
            return wordPhraseOrderDao;
        }
    }

    // Lazily creates the word-proficiency DAO and returns the cached instance on every call after
    // the first.
    @Override
    public WordProficiencyDao wordProficiencyDao() {
        if (wordProficiencyDao != null) {
            return wordProficiencyDao;
        }
        synchronized (this) {
            if (wordProficiencyDao == null) {
                wordProficiencyDao = new WordProficiencyDaoImpl(this);
            }
            return wordProficiencyDao;
        }
    }

    // On-demand construction of WordStructureDaoImpl, guarded like every other accessor here by
    // the shared lock on this object.
    @Override
    public WordStructureDao wordStructureDao() {
        if (wordStructureDao != null) {
            return wordStructureDao;
        }
        synchronized (this) {
            if (wordStructureDao == null) {
                wordStructureDao = new WordStructureDaoImpl(this);
            }
            return wordStructureDao;
        }
    }

    // Builds the tracker that tells observers which tables changed. It receives this database, two
    // empty maps and the names of all 22 tables that createAllTables creates.
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Map from a table to its shadow content table. It is empty because no table here is
        // declared as a full-text-search table.
        HashMap<String, String> stringHashMap = new HashMap<>(0);
        // Map from database views to the tables they read. It is empty because the schema declares
        // no views; only real tables are tracked.
        HashMap<String, Set<String>> stringSetHashMap = new HashMap<>(0);
        // The list must name every table that DAOs write. A table left out would still be written,
        // but observers would never hear that it changed. Each name here matches a CREATE TABLE
        // statement in createAllTables.
        return new InvalidationTracker(this, stringHashMap, stringSetHashMap, "coredict",
                "user_dict_word", "user_dict_file", "user_dict_tree", "builtin_dict_file",
                "root_affix_group", "root_affix", "word_structure", "irregular_change",
                "study_plan", "user_study_word", "user_review_word", "voice_exception",
                "word_proficiency", "word_phrases", "word_discrimination", "similar_shape_word",
                "homo_phonetic_word", "different_spelling_word", "temp_word", "book_dict_file_info",
                "book_sentence_reference"
        );
    }

    // Builds the low-level SQLite helper used for this database. The RoomOpenHelper delegate
    // supplies schema creation, destructive drop, open callbacks and validation. RoomOpenHelper is
    // then passed as the callback of a SupportSQLiteOpenHelper made by the factory in the
    // configuration.
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 4. When the file on disk has a lower version, Room looks for migrations
        // from the configuration. If it uses a destructive fallback, it calls dropAllTables and
        // then createAllTables. The two hash strings passed after this delegate are the current
        // identity hash and a legacy hash that Room compares with the one stored in the file.
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Seventeen NOT NULL columns with no defaults, so every insert must supply a value
                // for each one. The validation step below expects exactly these 17 names and
                // types.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `coredict` (`id` INTEGER NOT NULL, `word` TEXT NOT NULL, `sw` TEXT NOT NULL, `british_phonetic` TEXT NOT NULL, `american_phonetic` TEXT NOT NULL, `definition` TEXT NOT NULL, `translation` TEXT NOT NULL, `pos_tag` INTEGER NOT NULL, `pos` TEXT NOT NULL, `collins` INTEGER NOT NULL, `oxford` INTEGER NOT NULL, `tag` INTEGER NOT NULL, `bnc` INTEGER NOT NULL, `frq` INTEGER NOT NULL, `exchange` TEXT NOT NULL, `detail` TEXT NOT NULL, `audio` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // A unique index on id besides the primary key. It must still exist, because
                // validation compares index sets, and a file without coredict_1 fails the check.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `coredict_1` ON `coredict` (`id`)");
                // Non-unique indices on word and sw, so queries that filter or sort by either
                // column can use an index instead of scanning the table.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `coredict_2` ON `coredict` (`word`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `coredict_3` ON `coredict` (`sw`)");
                // repeat_count defaults to 1 when an insert leaves it out. id is AUTOINCREMENT, so
                // SQLite never reuses an id, even after rows are deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_dict_word` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word_id` INTEGER NOT NULL, `word` TEXT NOT NULL, `file_id` INTEGER NOT NULL, `repeat_count` INTEGER NOT NULL DEFAULT 1)");
                // Allows at most one row per (word_id, file_id) pair. Example: inserting word_id 7
                // with file_id 3 twice conflicts on the second insert unless the DAO picks a
                // conflict strategy; word_id 7 with file_id 4 is still allowed.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_1` ON `user_dict_word` (`word_id`, `file_id`)");
                // All seven columns are NOT NULL with no default, so cover_img and background_img
                // must be given on insert even when empty.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_dict_file` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `allow_alter` INTEGER NOT NULL, `allow_new` INTEGER NOT NULL, `cover_img` TEXT NOT NULL, `background_img` TEXT NOT NULL)");
                // The composite primary key stores each (ancestor, descendant) pair at most once,
                // together with its distance. Column order in the key matters to validation:
                // ancestor is position 1 and descendant is position 2.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_dict_tree` (`ancestor` INTEGER NOT NULL, `descendant` INTEGER NOT NULL, `distance` INTEGER NOT NULL, PRIMARY KEY(`ancestor`, `descendant`))");
                // parentId is camel-cased, unlike most columns here. Validation matches names
                // exactly, so renaming it in the table or the entity alone would fail the open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `builtin_dict_file` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `detail` TEXT NOT NULL, `parentId` INTEGER NOT NULL, `depth` INTEGER NOT NULL, `cover_img` TEXT NOT NULL, `background_img` TEXT NOT NULL)");
                // meaning is the only nullable column in this table, and validation marks it
                // notNull=false to match.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `root_affix_group` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `meaning` TEXT, `root_affix_type` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Uniqueness spans name and root_affix_type together. The same name may appear
                // once per type; the same name with the same type a second time conflicts.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `root_affix_group_index` ON `root_affix_group` (`name`, `root_affix_type`)");
                // root_affix_group here is a TEXT column that holds a group value; it is not
                // declared as a foreign key. No foreign keys exist anywhere in this schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `root_affix` (`id` INTEGER NOT NULL, `root_affix` TEXT NOT NULL, `root_affix_group` TEXT NOT NULL, `root_affix_type` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Each affix string appears at most once per group value. The same affix may exist
                // under several groups.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `root_affix_index` ON `root_affix` (`root_affix`, `root_affix_group`)");
                // Only id and word are NOT NULL. Every structural part, from structure through
                // root_word, may be null, and validation marks each of those columns nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `word_structure` (`id` INTEGER NOT NULL, `word` TEXT NOT NULL, `structure` TEXT, `prefix` TEXT, `prefix_group` TEXT, `root` TEXT, `root_group` TEXT, `suffix` TEXT, `suffix_group` TEXT, `parent_word` TEXT, `root_word` TEXT, PRIMARY KEY(`id`))");
                // At most one structure row per word string, so a second row for the same word
                // conflicts.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `word_structure_index` ON `word_structure` (`word`)");
                // wordId is camel-cased while lemma and the change columns are snake-cased.
                // change_1 and change_2 are nullable; change_type is required.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `irregular_change` (`id` INTEGER NOT NULL, `lemma` TEXT NOT NULL, `wordId` INTEGER NOT NULL, `change_1` TEXT, `change_2` TEXT, `change_type` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The unique index on wordId allows at most one irregular-change row per word id.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `irregular_change_index` ON `irregular_change` (`wordId`)");
                // Every column except cover_img has a default, so an insert that gives only
                // cover_img gets name '', group_word_count 20, repeat_count 1 and zero for the
                // rest. cover_img is NOT NULL with no default and must always be supplied.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `study_plan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL DEFAULT '', `group_word_count` INTEGER NOT NULL DEFAULT 20, `group_count` INTEGER NOT NULL DEFAULT 0, `word_count` INTEGER NOT NULL DEFAULT 0, `repeat_count` INTEGER NOT NULL DEFAULT 1, `folder_id` INTEGER NOT NULL DEFAULT 0, `study_file_id` INTEGER NOT NULL DEFAULT 0, `review_file_id` INTEGER NOT NULL DEFAULT 0, `is_current` INTEGER NOT NULL DEFAULT 0, `cover_img` TEXT NOT NULL)");
                // All columns carry defaults, and the table has no index or uniqueness rule, so
                // the same word may be stored many times for the same file, group or day.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_study_word` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL DEFAULT '', `word_id` INTEGER NOT NULL DEFAULT 0, `file_id` INTEGER NOT NULL DEFAULT 0, `group_id` INTEGER NOT NULL DEFAULT 0, `day` INTEGER NOT NULL DEFAULT 0, `is_studied` INTEGER NOT NULL DEFAULT 0)");
                // test_result defaults to 1 and time to 0. test_type has no default and must be
                // given. No index exists, so rows for the same word accumulate.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_review_word` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL DEFAULT '', `word_id` INTEGER NOT NULL DEFAULT 0, `file_id` INTEGER NOT NULL DEFAULT 0, `time` INTEGER NOT NULL DEFAULT 0, `test_type` TEXT NOT NULL, `test_result` INTEGER NOT NULL DEFAULT 1)");
                // word defaults to the empty string, which interacts with the unique index on the
                // next line.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `voice_exception` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL DEFAULT '')");
                // Because word is unique and defaults to '', at most one row can hold the empty
                // string. A second insert that leaves word out conflicts.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `voice_exception_index` ON `voice_exception` (`word`)");
                // easiness is the only REAL column in the schema, with default 2.5. next_due_time
                // and consequent_correct_times start at 0 when not given.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `word_proficiency` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL DEFAULT '', `word_id` INTEGER NOT NULL DEFAULT 0, `consequent_correct_times` INTEGER NOT NULL DEFAULT 0, `next_due_time` INTEGER NOT NULL DEFAULT 0, `easiness` REAL NOT NULL DEFAULT 2.5)");
                // Uniqueness is on the word text, not on word_id. Two rows with the same word_id
                // but different word strings are therefore allowed.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `word_proficiency_index` ON `word_proficiency` (`word`)");
                // No index here, so nothing stops duplicate (word_id, phrase_id) rows, and lookups
                // by word or phrase scan the table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `word_phrases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phrase` TEXT NOT NULL DEFAULT '', `phrase_id` INTEGER NOT NULL DEFAULT 0, `word` TEXT NOT NULL DEFAULT '', `word_id` INTEGER NOT NULL DEFAULT 0, `order_id` INTEGER NOT NULL DEFAULT 0)");
                // id is a plain INTEGER primary key without AUTOINCREMENT. word_group and detail
                // default to the empty string.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `word_discrimination` (`id` INTEGER NOT NULL, `word_group` TEXT NOT NULL DEFAULT '', `detail` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))");
                // Three required columns and no index, so the same (word, similar_word) pair can
                // appear more than once.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `similar_shape_word` (`id` INTEGER NOT NULL, `word` TEXT NOT NULL, `similar_word` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // group_id is required with no default. The table has no index on it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `homo_phonetic_word` (`id` INTEGER NOT NULL, `word` TEXT NOT NULL, `group_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Stores spelling and region pairs for a word and its other form. All five columns
                // are required and no pair is unique.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `different_spelling_word` (`id` INTEGER NOT NULL, `spelling` TEXT NOT NULL, `region` TEXT NOT NULL, `other_spelling` TEXT NOT NULL, `other_region` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Same shape as voice_exception: an AUTOINCREMENT id plus a word column that
                // defaults to the empty string.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `temp_word` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL DEFAULT '')");
                // As with voice_exception, the unique index means at most one row can hold the
                // empty default word.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `temp_word_index` ON `temp_word` (`word`)");
                // book_id is the primary key, so each book has at most one row holding its folder
                // and file ids and its scanned flag. None of the columns has a default.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `book_dict_file_info` (`book_id` INTEGER NOT NULL, `book_folder_id` INTEGER NOT NULL, `book_new_word_file_id` INTEGER NOT NULL, `book_current_page_file_id` INTEGER NOT NULL, `book_all_words_file_id` INTEGER NOT NULL, `book_is_scanned` INTEGER NOT NULL, PRIMARY KEY(`book_id`))");
                // Nineteen required columns. Besides the word and sentence text, each row holds
                // one position (paragraph, element, char) and a start and an end position, each as
                // three indices.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `book_sentence_reference` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word_id` INTEGER NOT NULL, `word` TEXT NOT NULL, `original_word` TEXT NOT NULL, `sentence` TEXT NOT NULL, `note` TEXT NOT NULL, `word_start_index` INTEGER NOT NULL, `word_end_index` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `book_title` TEXT NOT NULL, `paragraph_index` INTEGER NOT NULL, `element_index` INTEGER NOT NULL, `char_index` INTEGER NOT NULL, `start_paragraph_index` INTEGER NOT NULL, `start_element_index` INTEGER NOT NULL, `start_char_index` INTEGER NOT NULL, `end_paragraph_index` INTEGER NOT NULL, `end_element_index` INTEGER NOT NULL, `end_char_index` INTEGER NOT NULL)");
                // Uniqueness covers word_id, book_id and the single paragraph/element/char
                // position only. Two rows that differ only in start/end indices, note or sentence
                // still conflict.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `book_sentence_reference_index` ON `book_sentence_reference` (`word_id`, `book_id`, `paragraph_index`, `element_index`, `char_index`)");
                // Bookkeeping table that stores the schema identity hash in the file.
                // dropAllTables leaves it in place, and clearAllTables does not empty it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed row id keeps exactly one row, overwriting the old
                // hash on re-creation. The stored string must equal the first hash passed to
                // RoomOpenHelper below, or Room treats the file as a different schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '415efd09af9d91b9a84f078eeee86bc1')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `coredict`");
                _db.execSQL("DROP TABLE IF EXISTS `user_dict_word`");
                _db.execSQL("DROP TABLE IF EXISTS `user_dict_file`");
                _db.execSQL("DROP TABLE IF EXISTS `user_dict_tree`");
                _db.execSQL("DROP TABLE IF EXISTS `builtin_dict_file`");
                _db.execSQL("DROP TABLE IF EXISTS `root_affix_group`");
                _db.execSQL("DROP TABLE IF EXISTS `root_affix`");
                _db.execSQL("DROP TABLE IF EXISTS `word_structure`");
                _db.execSQL("DROP TABLE IF EXISTS `irregular_change`");
                _db.execSQL("DROP TABLE IF EXISTS `study_plan`");
                _db.execSQL("DROP TABLE IF EXISTS `user_study_word`");
                _db.execSQL("DROP TABLE IF EXISTS `user_review_word`");
                _db.execSQL("DROP TABLE IF EXISTS `voice_exception`");
                _db.execSQL("DROP TABLE IF EXISTS `word_proficiency`");
                _db.execSQL("DROP TABLE IF EXISTS `word_phrases`");
                _db.execSQL("DROP TABLE IF EXISTS `word_discrimination`");
                _db.execSQL("DROP TABLE IF EXISTS `similar_shape_word`");
                _db.execSQL("DROP TABLE IF EXISTS `homo_phonetic_word`");
                _db.execSQL("DROP TABLE IF EXISTS `different_spelling_word`");
                _db.execSQL("DROP TABLE IF EXISTS `temp_word`");
                _db.execSQL("DROP TABLE IF EXISTS `book_dict_file_info`");
                _db.execSQL("DROP TABLE IF EXISTS `book_sentence_reference`");
                // mCallbacks comes from the database builder and may be null when no callbacks
                // were registered, so each loop here is guarded.
                if (mCallbacks != null) {
                    // The size is read once before the loop. Callbacks run in the order they were
                    // added.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // Callbacks run after every drop has finished, so they see an empty schema
                        // without the app tables.
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the live connection before anything else, so the tracker setup and the
                // callbacks below can reach the database through this object.
                mDatabase = _db;
                // Sets up change tracking on this connection before user callbacks run, so writes
                // made by those callbacks are already tracked.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The capacity passed to each map and set equals the number of entries added to it
                // and is only a sizing hint. Here coredict expects 17 columns.
                final HashMap<String, TableInfo.Column> _columnsCoredict = new HashMap<String, TableInfo.Column>(17);
                // Column arguments: name, SQL type, whether NOT NULL, position in the primary key
                // (0 means not part of it), the default value as SQL text or null, and where the
                // definition came from.
                _columnsCoredict.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoredict.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoredict.put("sw", new TableInfo.Column("sw", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoredict.put("british_phonetic", new TableInfo.Column("british_phonetic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoredict.put("american_phonetic", new TableInfo.Column("american_phonetic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoredict.put("definition", new TableInfo.Column("definition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoredict.put("translation", new TableInfo.Column("translation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoredict.put("pos_tag", new TableInfo.Column("pos_tag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoredict.put("pos", new TableInfo.Column("pos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoredict.put("collins", new TableInfo.Column("collins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoredict.put("oxford", new TableInfo.Column("oxford", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoredict.put("tag", new TableInfo.Column("tag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoredict.put("bnc", new TableInfo.Column("bnc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoredict.put("frq", new TableInfo.Column("frq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoredict.put("exchange", new TableInfo.Column("exchange", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoredict.put("detail", new TableInfo.Column("detail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoredict.put("audio", new TableInfo.Column("audio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys are expected. Any foreign key found on the real table would make
                // the comparison fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysCoredict = new HashSet<TableInfo.ForeignKey>(0);
                // All three coredict indices must be present with the same names, uniqueness and
                // column lists as in createAllTables.
                final HashSet<TableInfo.Index> _indicesCoredict = new HashSet<TableInfo.Index>(3);
                _indicesCoredict.add(new TableInfo.Index("coredict_1", true, Arrays.asList("id")));
                _indicesCoredict.add(new TableInfo.Index("coredict_2", false, Arrays.asList("word")));
                _indicesCoredict.add(new TableInfo.Index("coredict_3", false, Arrays.asList("sw")));
                final TableInfo _infoCoredict = new TableInfo("coredict", _columnsCoredict, _foreignKeysCoredict, _indicesCoredict);
                // Reads the table's real layout from the open file. A missing table reads back
                // empty and so never equals the expected info.
                final TableInfo _existingCoredict = TableInfo.read(_db, "coredict");
                // Equality covers the table name, columns, foreign keys and indices. An extra or
                // missing column, a changed type, NOT NULL flag, default or primary-key position
                // all cause failure.
                if (!_infoCoredict.equals(_existingCoredict)) {
                    // The failure message names the table and its entity class, then prints both
                    // layouts. RoomOpenHelper raises an error with it instead of opening the
                    // database.
                    return new RoomOpenHelper.ValidationResult(false, "coredict(com.melrizo.wordlist.data.bean.Word).\n"
                            + " Expected:\n" + _infoCoredict + "\n"
                            + " Found:\n" + _existingCoredict);
                }
                final HashMap<String, TableInfo.Column> _columnsUserDictWord = new HashMap<String, TableInfo.Column>(5);
                _columnsUserDictWord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDictWord.put("word_id", new TableInfo.Column("word_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDictWord.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDictWord.put("file_id", new TableInfo.Column("file_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The expected default is the SQL text "1", matching DEFAULT 1 in the CREATE
                // statement. A file whose column had no default or a different one fails here.
                _columnsUserDictWord.put("repeat_count", new TableInfo.Column("repeat_count", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserDictWord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserDictWord = new HashSet<TableInfo.Index>(1);
                // The index columns are compared in order. A file whose index ran (file_id,
                // word_id) would fail, even though it enforces the same rule.
                _indicesUserDictWord.add(new TableInfo.Index("index_1", true, Arrays.asList("word_id", "file_id")));
                final TableInfo _infoUserDictWord = new TableInfo("user_dict_word", _columnsUserDictWord, _foreignKeysUserDictWord, _indicesUserDictWord);
                final TableInfo _existingUserDictWord = TableInfo.read(_db, "user_dict_word");
                if (!_infoUserDictWord.equals(_existingUserDictWord)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_dict_word(com.melrizo.wordlist.data.bean.wordfiletree.UserDictWord).\n"
                            + " Expected:\n" + _infoUserDictWord + "\n"
                            + " Found:\n" + _existingUserDictWord);
                }
                final HashMap<String, TableInfo.Column> _columnsUserDictFile = new HashMap<String, TableInfo.Column>(7);
                _columnsUserDictFile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDictFile.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDictFile.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDictFile.put("allow_alter", new TableInfo.Column("allow_alter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDictFile.put("allow_new", new TableInfo.Column("allow_new", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDictFile.put("cover_img", new TableInfo.Column("cover_img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDictFile.put("background_img", new TableInfo.Column("background_img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserDictFile = new HashSet<TableInfo.ForeignKey>(0);
                // Empty index set: the table must have no indices at all, so adding one to the
                // file without updating this check stops the open.
                final HashSet<TableInfo.Index> _indicesUserDictFile = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserDictFile = new TableInfo("user_dict_file", _columnsUserDictFile, _foreignKeysUserDictFile, _indicesUserDictFile);
                final TableInfo _existingUserDictFile = TableInfo.read(_db, "user_dict_file");
                if (!_infoUserDictFile.equals(_existingUserDictFile)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_dict_file(com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile).\n"
                            + " Expected:\n" + _infoUserDictFile + "\n"
                            + " Found:\n" + _existingUserDictFile);
                }
                final HashMap<String, TableInfo.Column> _columnsUserDictTree = new HashMap<String, TableInfo.Column>(3);
                // Position 1 marks ancestor as the first primary-key column.
                _columnsUserDictTree.put("ancestor", new TableInfo.Column("ancestor", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // Position 2 makes descendant the second key column, matching PRIMARY
                // KEY(ancestor, descendant). Swapping the positions would fail validation.
                _columnsUserDictTree.put("descendant", new TableInfo.Column("descendant", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDictTree.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserDictTree = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserDictTree = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserDictTree = new TableInfo("user_dict_tree", _columnsUserDictTree, _foreignKeysUserDictTree, _indicesUserDictTree);
                final TableInfo _existingUserDictTree = TableInfo.read(_db, "user_dict_tree");
                if (!_infoUserDictTree.equals(_existingUserDictTree)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_dict_tree(com.melrizo.wordlist.data.bean.wordfiletree.UserDictTree).\n"
                            + " Expected:\n" + _infoUserDictTree + "\n"
                            + " Found:\n" + _existingUserDictTree);
                }
                final HashMap<String, TableInfo.Column> _columnsBuiltinDictFile = new HashMap<String, TableInfo.Column>(8);
                _columnsBuiltinDictFile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuiltinDictFile.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuiltinDictFile.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuiltinDictFile.put("detail", new TableInfo.Column("detail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuiltinDictFile.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuiltinDictFile.put("depth", new TableInfo.Column("depth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuiltinDictFile.put("cover_img", new TableInfo.Column("cover_img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuiltinDictFile.put("background_img", new TableInfo.Column("background_img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBuiltinDictFile = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBuiltinDictFile = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBuiltinDictFile = new TableInfo("builtin_dict_file", _columnsBuiltinDictFile, _foreignKeysBuiltinDictFile, _indicesBuiltinDictFile);
                final TableInfo _existingBuiltinDictFile = TableInfo.read(_db, "builtin_dict_file");
                if (!_infoBuiltinDictFile.equals(_existingBuiltinDictFile)) {
                    return new RoomOpenHelper.ValidationResult(false, "builtin_dict_file(com.melrizo.wordlist.data.bean.wordfiletree.BuiltinDictFile).\n"
                            + " Expected:\n" + _infoBuiltinDictFile + "\n"
                            + " Found:\n" + _existingBuiltinDictFile);
                }
                final HashMap<String, TableInfo.Column> _columnsRootAffixGroup = new HashMap<String, TableInfo.Column>(4);
                _columnsRootAffixGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRootAffixGroup.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // notNull is false for meaning, matching the column without NOT NULL in
                // createAllTables.
                _columnsRootAffixGroup.put("meaning", new TableInfo.Column("meaning", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRootAffixGroup.put("root_affix_type", new TableInfo.Column("root_affix_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRootAffixGroup = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRootAffixGroup = new HashSet<TableInfo.Index>(1);
                // The expected unique index spans name and then root_affix_type, in that order.
                _indicesRootAffixGroup.add(new TableInfo.Index("root_affix_group_index", true, Arrays.asList("name", "root_affix_type")));
                final TableInfo _infoRootAffixGroup = new TableInfo("root_affix_group", _columnsRootAffixGroup, _foreignKeysRootAffixGroup, _indicesRootAffixGroup);
                final TableInfo _existingRootAffixGroup = TableInfo.read(_db, "root_affix_group");
                if (!_infoRootAffixGroup.equals(_existingRootAffixGroup)) {
                    return new RoomOpenHelper.ValidationResult(false, "root_affix_group(com.melrizo.wordlist.data.bean.dict.rootaffix.RootAffixGroup).\n"
                            + " Expected:\n" + _infoRootAffixGroup + "\n"
                            + " Found:\n" + _existingRootAffixGroup);
                }
                final HashMap<String, TableInfo.Column> _columnsRootAffix = new HashMap<String, TableInfo.Column>(4);
                _columnsRootAffix.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRootAffix.put("root_affix", new TableInfo.Column("root_affix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRootAffix.put("root_affix_group", new TableInfo.Column("root_affix_group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRootAffix.put("root_affix_type", new TableInfo.Column("root_affix_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRootAffix = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRootAffix = new HashSet<TableInfo.Index>(1);
                _indicesRootAffix.add(new TableInfo.Index("root_affix_index", true, Arrays.asList("root_affix", "root_affix_group")));
                final TableInfo _infoRootAffix = new TableInfo("root_affix", _columnsRootAffix, _foreignKeysRootAffix, _indicesRootAffix);
                final TableInfo _existingRootAffix = TableInfo.read(_db, "root_affix");
                if (!_infoRootAffix.equals(_existingRootAffix)) {
                    return new RoomOpenHelper.ValidationResult(false, "root_affix(com.melrizo.wordlist.data.bean.dict.rootaffix.RootAffixItem).\n"
                            + " Expected:\n" + _infoRootAffix + "\n"
                            + " Found:\n" + _existingRootAffix);
                }
                final HashMap<String, TableInfo.Column> _columnsWordStructure = new HashMap<String, TableInfo.Column>(11);
                _columnsWordStructure.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWordStructure.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // From structure through root_word, each column is expected to be nullable, as in
                // the CREATE statement.
                _columnsWordStructure.put("structure", new TableInfo.Column("structure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWordStructure.put("prefix", new TableInfo.Column("prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWordStructure.put("prefix_group", new TableInfo.Column("prefix_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWordStructure.put("root", new TableInfo.Column("root", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWordStructure.put("root_group", new TableInfo.Column("root_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWordStructure.put("suffix", new TableInfo.Column("suffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWordStructure.put("suffix_group", new TableInfo.Column("suffix_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWordStructure.put("parent_word", new TableInfo.Column("parent_word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWordStructure.put("root_word", new TableInfo.Column("root_word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWordStructure = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWordStructure = new HashSet<TableInfo.Index>(1);
                _indicesWordStructure.add(new TableInfo.Index("word_structure_index", true, Arrays.asList("word")));
                final TableInfo _infoWordStructure = new TableInfo("word_structure", _columnsWordStructure, _foreignKeysWordStructure, _indicesWordStructure);
                final TableInfo _existingWordStructure = TableInfo.read(_db, "word_structure");
                if (!_infoWordStructure.equals(_existingWordStructure)) {
                    return new RoomOpenHelper.ValidationResult(false, "word_structure(com.melrizo.wordlist.data.bean.dict.WordStructure).\n"
                            + " Expected:\n" + _infoWordStructure + "\n"
                            + " Found:\n" + _existingWordStructure);
                }
                final HashMap<String, TableInfo.Column> _columnsIrregularChange = new HashMap<String, TableInfo.Column>(6);
                _columnsIrregularChange.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIrregularChange.put("lemma", new TableInfo.Column("lemma", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The expected name is wordId exactly, as created, and not a snake-cased form.
                _columnsIrregularChange.put("wordId", new TableInfo.Column("wordId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIrregularChange.put("change_1", new TableInfo.Column("change_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIrregularChange.put("change_2", new TableInfo.Column("change_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIrregularChange.put("change_type", new TableInfo.Column("change_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysIrregularChange = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesIrregularChange = new HashSet<TableInfo.Index>(1);
                _indicesIrregularChange.add(new TableInfo.Index("irregular_change_index", true, Arrays.asList("wordId")));
                final TableInfo _infoIrregularChange = new TableInfo("irregular_change", _columnsIrregularChange, _foreignKeysIrregularChange, _indicesIrregularChange);
                final TableInfo _existingIrregularChange = TableInfo.read(_db, "irregular_change");
                if (!_infoIrregularChange.equals(_existingIrregularChange)) {
                    return new RoomOpenHelper.ValidationResult(false, "irregular_change(com.melrizo.wordlist.data.bean.dict.other.IrregularChangeWord).\n"
                            + " Expected:\n" + _infoIrregularChange + "\n"
                            + " Found:\n" + _existingIrregularChange);
                }
                final HashMap<String, TableInfo.Column> _columnsStudyPlan = new HashMap<String, TableInfo.Column>(11);
                _columnsStudyPlan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // Text defaults are compared as SQL literal text, so the empty-string default is
                // written with its quotes, two single quotes. An unquoted empty value would not
                // match.
                _columnsStudyPlan.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                // Numeric defaults are compared as text too, so "20" must match DEFAULT 20
                // exactly.
                _columnsStudyPlan.put("group_word_count", new TableInfo.Column("group_word_count", "INTEGER", true, 0, "20", TableInfo.CREATED_FROM_ENTITY));
                _columnsStudyPlan.put("group_count", new TableInfo.Column("group_count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsStudyPlan.put("word_count", new TableInfo.Column("word_count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsStudyPlan.put("repeat_count", new TableInfo.Column("repeat_count", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
                _columnsStudyPlan.put("folder_id", new TableInfo.Column("folder_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsStudyPlan.put("study_file_id", new TableInfo.Column("study_file_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsStudyPlan.put("review_file_id", new TableInfo.Column("review_file_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsStudyPlan.put("is_current", new TableInfo.Column("is_current", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                // cover_img has a null expected default, matching its NOT NULL column that has no
                // DEFAULT.
                _columnsStudyPlan.put("cover_img", new TableInfo.Column("cover_img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStudyPlan = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStudyPlan = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStudyPlan = new TableInfo("study_plan", _columnsStudyPlan, _foreignKeysStudyPlan, _indicesStudyPlan);
                final TableInfo _existingStudyPlan = TableInfo.read(_db, "study_plan");
                if (!_infoStudyPlan.equals(_existingStudyPlan)) {
                    return new RoomOpenHelper.ValidationResult(false, "study_plan(com.melrizo.wordlist.data.bean.study.StudyPlan).\n"
                            + " Expected:\n" + _infoStudyPlan + "\n"
                            + " Found:\n" + _existingStudyPlan);
                }
                final HashMap<String, TableInfo.Column> _columnsUserStudyWord = new HashMap<String, TableInfo.Column>(7);
                _columnsUserStudyWord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserStudyWord.put("word", new TableInfo.Column("word", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsUserStudyWord.put("word_id", new TableInfo.Column("word_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsUserStudyWord.put("file_id", new TableInfo.Column("file_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsUserStudyWord.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsUserStudyWord.put("day", new TableInfo.Column("day", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsUserStudyWord.put("is_studied", new TableInfo.Column("is_studied", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserStudyWord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserStudyWord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserStudyWord = new TableInfo("user_study_word", _columnsUserStudyWord, _foreignKeysUserStudyWord, _indicesUserStudyWord);
                final TableInfo _existingUserStudyWord = TableInfo.read(_db, "user_study_word");
                if (!_infoUserStudyWord.equals(_existingUserStudyWord)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_study_word(com.melrizo.wordlist.data.bean.study.StudyWord).\n"
                            + " Expected:\n" + _infoUserStudyWord + "\n"
                            + " Found:\n" + _existingUserStudyWord);
                }
                final HashMap<String, TableInfo.Column> _columnsUserReviewWord = new HashMap<String, TableInfo.Column>(7);
                _columnsUserReviewWord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserReviewWord.put("word", new TableInfo.Column("word", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsUserReviewWord.put("word_id", new TableInfo.Column("word_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsUserReviewWord.put("file_id", new TableInfo.Column("file_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsUserReviewWord.put("time", new TableInfo.Column("time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                // test_type is the only column in this table without a default, and its null here
                // matches that.
                _columnsUserReviewWord.put("test_type", new TableInfo.Column("test_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserReviewWord.put("test_result", new TableInfo.Column("test_result", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserReviewWord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserReviewWord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserReviewWord = new TableInfo("user_review_word", _columnsUserReviewWord, _foreignKeysUserReviewWord, _indicesUserReviewWord);
                final TableInfo _existingUserReviewWord = TableInfo.read(_db, "user_review_word");
                if (!_infoUserReviewWord.equals(_existingUserReviewWord)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_review_word(com.melrizo.wordlist.data.bean.study.ReviewWord).\n"
                            + " Expected:\n" + _infoUserReviewWord + "\n"
                            + " Found:\n" + _existingUserReviewWord);
                }
                final HashMap<String, TableInfo.Column> _columnsVoiceException = new HashMap<String, TableInfo.Column>(2);
                _columnsVoiceException.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVoiceException.put("word", new TableInfo.Column("word", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVoiceException = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVoiceException = new HashSet<TableInfo.Index>(1);
                // Unique index on word, matching voice_exception_index.
                _indicesVoiceException.add(new TableInfo.Index("voice_exception_index", true, Arrays.asList("word")));
                final TableInfo _infoVoiceException = new TableInfo("voice_exception", _columnsVoiceException, _foreignKeysVoiceException, _indicesVoiceException);
                final TableInfo _existingVoiceException = TableInfo.read(_db, "voice_exception");
                if (!_infoVoiceException.equals(_existingVoiceException)) {
                    return new RoomOpenHelper.ValidationResult(false, "voice_exception(com.melrizo.wordlist.data.bean.VoiceExceptionWord).\n"
                            + " Expected:\n" + _infoVoiceException + "\n"
                            + " Found:\n" + _existingVoiceException);
                }
                final HashMap<String, TableInfo.Column> _columnsWordProficiency = new HashMap<String, TableInfo.Column>(6);
                _columnsWordProficiency.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWordProficiency.put("word", new TableInfo.Column("word", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsWordProficiency.put("word_id", new TableInfo.Column("word_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsWordProficiency.put("consequent_correct_times", new TableInfo.Column("consequent_correct_times", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsWordProficiency.put("next_due_time", new TableInfo.Column("next_due_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                // Expected REAL type and the literal default text 2.5.
                _columnsWordProficiency.put("easiness", new TableInfo.Column("easiness", "REAL", true, 0, "2.5", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWordProficiency = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWordProficiency = new HashSet<TableInfo.Index>(1);
                // The index is checked on word only; an index on word_id would not satisfy it.
                _indicesWordProficiency.add(new TableInfo.Index("word_proficiency_index", true, Arrays.asList("word")));
                final TableInfo _infoWordProficiency = new TableInfo("word_proficiency", _columnsWordProficiency, _foreignKeysWordProficiency, _indicesWordProficiency);
                final TableInfo _existingWordProficiency = TableInfo.read(_db, "word_proficiency");
                if (!_infoWordProficiency.equals(_existingWordProficiency)) {
                    return new RoomOpenHelper.ValidationResult(false, "word_proficiency(com.melrizo.wordlist.data.bean.study.WordProficiency).\n"
                            + " Expected:\n" + _infoWordProficiency + "\n"
                            + " Found:\n" + _existingWordProficiency);
                }
                final HashMap<String, TableInfo.Column> _columnsWordPhrases = new HashMap<String, TableInfo.Column>(6);
                _columnsWordPhrases.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWordPhrases.put("phrase", new TableInfo.Column("phrase", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsWordPhrases.put("phrase_id", new TableInfo.Column("phrase_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsWordPhrases.put("word", new TableInfo.Column("word", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsWordPhrases.put("word_id", new TableInfo.Column("word_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsWordPhrases.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWordPhrases = new HashSet<TableInfo.ForeignKey>(0);
                // No indices expected for word_phrases.
                final HashSet<TableInfo.Index> _indicesWordPhrases = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWordPhrases = new TableInfo("word_phrases", _columnsWordPhrases, _foreignKeysWordPhrases, _indicesWordPhrases);
                final TableInfo _existingWordPhrases = TableInfo.read(_db, "word_phrases");
                if (!_infoWordPhrases.equals(_existingWordPhrases)) {
                    return new RoomOpenHelper.ValidationResult(false, "word_phrases(com.melrizo.wordlist.data.bean.word.WordPhrase).\n"
                            + " Expected:\n" + _infoWordPhrases + "\n"
                            + " Found:\n" + _existingWordPhrases);
                }
                final HashMap<String, TableInfo.Column> _columnsWordDiscrimination = new HashMap<String, TableInfo.Column>(3);
                _columnsWordDiscrimination.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWordDiscrimination.put("word_group", new TableInfo.Column("word_group", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsWordDiscrimination.put("detail", new TableInfo.Column("detail", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWordDiscrimination = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWordDiscrimination = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWordDiscrimination = new TableInfo("word_discrimination", _columnsWordDiscrimination, _foreignKeysWordDiscrimination, _indicesWordDiscrimination);
                final TableInfo _existingWordDiscrimination = TableInfo.read(_db, "word_discrimination");
                if (!_infoWordDiscrimination.equals(_existingWordDiscrimination)) {
                    return new RoomOpenHelper.ValidationResult(false, "word_discrimination(com.melrizo.wordlist.data.bean.word.WordDiscrimination).\n"
                            + " Expected:\n" + _infoWordDiscrimination + "\n"
                            + " Found:\n" + _existingWordDiscrimination);
                }
                final HashMap<String, TableInfo.Column> _columnsSimilarShapeWord = new HashMap<String, TableInfo.Column>(3);
                _columnsSimilarShapeWord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSimilarShapeWord.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSimilarShapeWord.put("similar_word", new TableInfo.Column("similar_word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSimilarShapeWord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSimilarShapeWord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSimilarShapeWord = new TableInfo("similar_shape_word", _columnsSimilarShapeWord, _foreignKeysSimilarShapeWord, _indicesSimilarShapeWord);
                final TableInfo _existingSimilarShapeWord = TableInfo.read(_db, "similar_shape_word");
                if (!_infoSimilarShapeWord.equals(_existingSimilarShapeWord)) {
                    return new RoomOpenHelper.ValidationResult(false, "similar_shape_word(com.melrizo.wordlist.data.bean.word.SimilarShapeWord).\n"
                            + " Expected:\n" + _infoSimilarShapeWord + "\n"
                            + " Found:\n" + _existingSimilarShapeWord);
                }
                final HashMap<String, TableInfo.Column> _columnsHomoPhoneticWord = new HashMap<String, TableInfo.Column>(3);
                _columnsHomoPhoneticWord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomoPhoneticWord.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomoPhoneticWord.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHomoPhoneticWord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHomoPhoneticWord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHomoPhoneticWord = new TableInfo("homo_phonetic_word", _columnsHomoPhoneticWord, _foreignKeysHomoPhoneticWord, _indicesHomoPhoneticWord);
                final TableInfo _existingHomoPhoneticWord = TableInfo.read(_db, "homo_phonetic_word");
                if (!_infoHomoPhoneticWord.equals(_existingHomoPhoneticWord)) {
                    return new RoomOpenHelper.ValidationResult(false, "homo_phonetic_word(com.melrizo.wordlist.data.bean.word.HomoPhoneticWord).\n"
                            + " Expected:\n" + _infoHomoPhoneticWord + "\n"
                            + " Found:\n" + _existingHomoPhoneticWord);
                }
                final HashMap<String, TableInfo.Column> _columnsDifferentSpellingWord = new HashMap<String, TableInfo.Column>(5);
                _columnsDifferentSpellingWord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDifferentSpellingWord.put("spelling", new TableInfo.Column("spelling", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDifferentSpellingWord.put("region", new TableInfo.Column("region", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDifferentSpellingWord.put("other_spelling", new TableInfo.Column("other_spelling", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDifferentSpellingWord.put("other_region", new TableInfo.Column("other_region", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDifferentSpellingWord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDifferentSpellingWord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDifferentSpellingWord = new TableInfo("different_spelling_word", _columnsDifferentSpellingWord, _foreignKeysDifferentSpellingWord, _indicesDifferentSpellingWord);
                final TableInfo _existingDifferentSpellingWord = TableInfo.read(_db, "different_spelling_word");
                if (!_infoDifferentSpellingWord.equals(_existingDifferentSpellingWord)) {
                    return new RoomOpenHelper.ValidationResult(false, "different_spelling_word(com.melrizo.wordlist.data.bean.word.DifferentSpellingWord).\n"
                            + " Expected:\n" + _infoDifferentSpellingWord + "\n"
                            + " Found:\n" + _existingDifferentSpellingWord);
                }
                final HashMap<String, TableInfo.Column> _columnsTempWord = new HashMap<String, TableInfo.Column>(2);
                _columnsTempWord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTempWord.put("word", new TableInfo.Column("word", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTempWord = new HashSet<TableInfo.ForeignKey>(0);
                // The temp_word unique index must exist under the name temp_word_index.
                final HashSet<TableInfo.Index> _indicesTempWord = new HashSet<TableInfo.Index>(1);
                _indicesTempWord.add(new TableInfo.Index("temp_word_index", true, Arrays.asList("word")));
                final TableInfo _infoTempWord = new TableInfo("temp_word", _columnsTempWord, _foreignKeysTempWord, _indicesTempWord);
                final TableInfo _existingTempWord = TableInfo.read(_db, "temp_word");
                if (!_infoTempWord.equals(_existingTempWord)) {
                    return new RoomOpenHelper.ValidationResult(false, "temp_word(com.melrizo.wordlist.data.bean.dict.other.TempWord).\n"
                            + " Expected:\n" + _infoTempWord + "\n"
                            + " Found:\n" + _existingTempWord);
                }
                final HashMap<String, TableInfo.Column> _columnsBookDictFileInfo = new HashMap<String, TableInfo.Column>(6);
                // book_id is the primary key, at position 1.
                _columnsBookDictFileInfo.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDictFileInfo.put("book_folder_id", new TableInfo.Column("book_folder_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDictFileInfo.put("book_new_word_file_id", new TableInfo.Column("book_new_word_file_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDictFileInfo.put("book_current_page_file_id", new TableInfo.Column("book_current_page_file_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDictFileInfo.put("book_all_words_file_id", new TableInfo.Column("book_all_words_file_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDictFileInfo.put("book_is_scanned", new TableInfo.Column("book_is_scanned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBookDictFileInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBookDictFileInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBookDictFileInfo = new TableInfo("book_dict_file_info", _columnsBookDictFileInfo, _foreignKeysBookDictFileInfo, _indicesBookDictFileInfo);
                final TableInfo _existingBookDictFileInfo = TableInfo.read(_db, "book_dict_file_info");
                if (!_infoBookDictFileInfo.equals(_existingBookDictFileInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "book_dict_file_info(com.melrizo.wordlist.data.bean.read.BookDictFileInfo).\n"
                            + " Expected:\n" + _infoBookDictFileInfo + "\n"
                            + " Found:\n" + _existingBookDictFileInfo);
                }
                final HashMap<String, TableInfo.Column> _columnsBookSentenceReference = new HashMap<String, TableInfo.Column>(19);
                _columnsBookSentenceReference.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookSentenceReference.put("word_id", new TableInfo.Column("word_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookSentenceReference.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookSentenceReference.put("original_word", new TableInfo.Column("original_word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookSentenceReference.put("sentence", new TableInfo.Column("sentence", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookSentenceReference.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookSentenceReference.put("word_start_index", new TableInfo.Column("word_start_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookSentenceReference.put("word_end_index", new TableInfo.Column("word_end_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookSentenceReference.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookSentenceReference.put("book_title", new TableInfo.Column("book_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookSentenceReference.put("paragraph_index", new TableInfo.Column("paragraph_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookSentenceReference.put("element_index", new TableInfo.Column("element_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookSentenceReference.put("char_index", new TableInfo.Column("char_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookSentenceReference.put("start_paragraph_index", new TableInfo.Column("start_paragraph_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookSentenceReference.put("start_element_index", new TableInfo.Column("start_element_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookSentenceReference.put("start_char_index", new TableInfo.Column("start_char_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookSentenceReference.put("end_paragraph_index", new TableInfo.Column("end_paragraph_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookSentenceReference.put("end_element_index", new TableInfo.Column("end_element_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookSentenceReference.put("end_char_index", new TableInfo.Column("end_char_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBookSentenceReference = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBookSentenceReference = new HashSet<TableInfo.Index>(1);
                // The five index columns are checked in this exact order.
                _indicesBookSentenceReference.add(new TableInfo.Index("book_sentence_reference_index", true, Arrays.asList("word_id", "book_id", "paragraph_index", "element_index", "char_index")));
                final TableInfo _infoBookSentenceReference = new TableInfo("book_sentence_reference", _columnsBookSentenceReference, _foreignKeysBookSentenceReference, _indicesBookSentenceReference);
                final TableInfo _existingBookSentenceReference = TableInfo.read(_db, "book_sentence_reference");
                if (!_infoBookSentenceReference.equals(_existingBookSentenceReference)) {
                    return new RoomOpenHelper.ValidationResult(false, "book_sentence_reference(com.melrizo.wordlist.data.bean.read.BookSentenceReference).\n"
                            + " Expected:\n" + _infoBookSentenceReference + "\n"
                            + " Found:\n" + _existingBookSentenceReference);
                }
                // Reached only when all 22 tables matched their expected layout.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "415efd09af9d91b9a84f078eeee86bc1", "ab12322451d4a1e334addafdd2fc5dc7");
        // The helper configuration carries the app context, the database file name from the
        // builder and the RoomOpenHelper callback. The callback is what drives creation,
        // migration, validation and opening.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openHelper)
                .build();
        // The factory comes from the builder, so the concrete SQLite implementation is chosen
        // there. The result is returned without being opened; opening happens on the first
        // database access.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries,
        // since the deletes and VACUUM can take a long time.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Uses the database's own transaction methods rather than the connection's, so the
            // invalidation tracker is prepared for the writes and observers of these tables are
            // notified when the transaction ends.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `coredict`");
            _db.execSQL("DELETE FROM `user_dict_word`");
            _db.execSQL("DELETE FROM `user_dict_file`");
            _db.execSQL("DELETE FROM `user_dict_tree`");
            _db.execSQL("DELETE FROM `builtin_dict_file`");
            _db.execSQL("DELETE FROM `root_affix_group`");
            _db.execSQL("DELETE FROM `root_affix`");
            _db.execSQL("DELETE FROM `word_structure`");
            _db.execSQL("DELETE FROM `irregular_change`");
            _db.execSQL("DELETE FROM `study_plan`");
            _db.execSQL("DELETE FROM `user_study_word`");
            _db.execSQL("DELETE FROM `user_review_word`");
            _db.execSQL("DELETE FROM `voice_exception`");
            _db.execSQL("DELETE FROM `word_proficiency`");
            _db.execSQL("DELETE FROM `word_phrases`");
            _db.execSQL("DELETE FROM `word_discrimination`");
            _db.execSQL("DELETE FROM `similar_shape_word`");
            _db.execSQL("DELETE FROM `homo_phonetic_word`");
            _db.execSQL("DELETE FROM `different_spelling_word`");
            _db.execSQL("DELETE FROM `temp_word`");
            _db.execSQL("DELETE FROM `book_dict_file_info`");
            _db.execSQL("DELETE FROM `book_sentence_reference`");
            // Marks the transaction successful only after every delete has run. If any delete
            // throws, this line is skipped and endTransaction rolls back all of them together.
            super.setTransactionSuccessful();
        } finally {
            // Always ends the transaction, on success or failure, so the connection is never left
            // inside it.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. When clearAllTables is called inside an
            // outer transaction, that transaction is still open here and the compaction is
            // skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // A fresh map is built on each call, so callers get their own copy.
        _typeConvertersMap.put(WordDao.class, Collections.emptyList());
        _typeConvertersMap.put(UserDictFileDao.class, Collections.emptyList());
        _typeConvertersMap.put(UserDictTreeDao.class, Collections.emptyList());
        _typeConvertersMap.put(UserDictWordDao.class, Collections.emptyList());
        _typeConvertersMap.put(BuiltinDictFileDao.class, Collections.emptyList());
        _typeConvertersMap.put(RootAffixDao.class, Collections.emptyList());
        _typeConvertersMap.put(IrregularChangeWordDao.class, Collections.emptyList());
        _typeConvertersMap.put(WordStructureDao.class, Collections.emptyList());
        _typeConvertersMap.put(StudyPlanDao.class, Collections.emptyList());
        _typeConvertersMap.put(StudyWordDao.class, Collections.emptyList());
        _typeConvertersMap.put(UserReviewWordDao.class, Collections.emptyList());
        _typeConvertersMap.put(VoiceExceptionDao.class, Collections.emptyList());
        _typeConvertersMap.put(WordProficiencyDao.class, Collections.emptyList());
        _typeConvertersMap.put(WordPhraseOrderDao.class, Collections.emptyList());
        _typeConvertersMap.put(WordDiscriminationDao.class, Collections.emptyList());
        _typeConvertersMap.put(WordRelationDao.class, Collections.emptyList());
        _typeConvertersMap.put(TempWordDao.class, Collections.emptyList());
        _typeConvertersMap.put(BookDictFileDao.class, Collections.emptyList());
        _typeConvertersMap.put(BookSentenceReferenceDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    // Lazily creates BookDictFileDaoImpl behind the same two null checks as the other accessors.
    // It uses the underscore-prefixed field.
    @Override
    public BookDictFileDao bookDictFileDao() {
        if (_bookDictFileDao != null) {
            return _bookDictFileDao;
        }
        synchronized(this) {
            if(_bookDictFileDao == null) {
                _bookDictFileDao = new BookDictFileDaoImpl(this);
            }
            return _bookDictFileDao;
        }
    }

    // Returns the single BookSentenceReferenceDaoImpl for this database and builds it on first use
    // under the shared lock.
    @Override
    public BookSentenceReferenceDao bookSentenceReferenceDao() {
        if (_bookSentenceReferenceDao != null) {
            return _bookSentenceReferenceDao;
        }
        synchronized(this) {
            if(_bookSentenceReferenceDao == null) {
                _bookSentenceReferenceDao = new BookSentenceReferenceDaoImpl(this);
            }
            return _bookSentenceReferenceDao;
        }
    }

    // Cached, lock-guarded creation of the built-in dictionary file DAO. The second read inside
    // the lock prevents a duplicate instance.
    @Override
    public BuiltinDictFileDao builtinDictFileDao() {
        if (builtinDictFileDao != null) {
            return builtinDictFileDao;
        }
        synchronized (this) {
            if (builtinDictFileDao == null) {
                builtinDictFileDao = new BuiltinDictFileDaoImpl(this);
            }
            return builtinDictFileDao;
        }
    }

    // The interface is IrregularChangeWordDao but the class built is IrregularChangeDaoImpl. It is
    // created once and reused.
    @Override
    public IrregularChangeWordDao irregularChangeWordDao() {
        if (irregularChangeWordDao != null) {
            return irregularChangeWordDao;
        }
        synchronized (this) {
            if (irregularChangeWordDao == null) {
                irregularChangeWordDao = new IrregularChangeDaoImpl(this);
            }
            return irregularChangeWordDao;
        }
    }

    // Builds UserReviewWordDaoImpl on the first call and returns the cached object afterwards
    // without locking.
    @Override
    public UserReviewWordDao userReviewWordDao() {
        if (userReviewWordDao != null) {
            return userReviewWordDao;
        }
        synchronized (this) {
            if (userReviewWordDao == null) {
                userReviewWordDao = new UserReviewWordDaoImpl(this);
            }
            return userReviewWordDao;
        }
    }

    // Lazily creates the root-affix DAO. Threads that arrive after the field is set never enter
    // the synchronized block.
    @Override
    public RootAffixDao rootAffixDao() {
        if (rootAffixDao != null) {
            return rootAffixDao;
        }
        synchronized (this) {
            if (rootAffixDao == null) {
                rootAffixDao = new RootAffixDaoImpl(this);
            }
            return rootAffixDao;
        }
    }

    // One StudyPlanDaoImpl per database object, created inside the lock when the field is still
    // null.
    @Override
    public StudyPlanDao studyPlanDao() {
        if (studyPlanDao != null) {
            return studyPlanDao;
        }
        synchronized (this) {
            if (studyPlanDao == null) {
                studyPlanDao = new StudyPlanDaoImpl(this);
            }
            return studyPlanDao;
        }
    }

    // Returns the shared study-word DAO and builds it on first demand with the same double check
    // as the other accessors.
    @Override
    public StudyWordDao studyWordDao() {
        if (studyWordDao != null) {
            return studyWordDao;
        }
        synchronized (this) {
            if (studyWordDao == null) {
                studyWordDao = new StudyWordDaoImpl(this);
            }
            return studyWordDao;
        }
    }
}
