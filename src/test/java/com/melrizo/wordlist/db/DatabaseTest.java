/*
 * Exercises WordRoomDatabase on the coredict.db file the app prepares. The tests cover opening and
 * Room's schema check, the DAOs against the sample rows, upgrading a hand-built version 1 file
 * through the migrations, the all-or-nothing study plan save, the word service's lemma mapping,
 * and the search history and lists. Most tests first tap through the agreement with AppDriver so
 * the app sets the database up. Each then reads it through DAOs on a single worker thread via off,
 * through LiveData via observe, or with raw SQL via text. freshInstall runs both before and after
 * each test, so no database or singleton carries over between tests.
 */
package com.melrizo.wordlist.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;

import com.melrizo.wordlist.AppDriver;
import com.melrizo.wordlist.data.bean.dict.StructType;
import com.melrizo.wordlist.data.bean.dict.other.IrregularChangeWord;
import com.melrizo.wordlist.data.bean.dict.rootaffix.RootAffixGroup;
import com.melrizo.wordlist.data.bean.read.BookDictFileInfo;
import com.melrizo.wordlist.data.bean.read.BookSentenceReference;
import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.study.StudyWord;
import com.melrizo.wordlist.data.bean.study.WordProficiency;
import com.melrizo.wordlist.data.bean.wordfiletree.BuiltinDictFile;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melrizo.common.WordService;

import app.data.dict.WordLookupRepository;
import app.dict.word.CommonWord;
import app.db.dao.RootAffixDao;
import app.db.dao.WordRelationDao;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * A single thread runs submitted work one task at a time in submission order, and always off
     * the main thread.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    @After
    public void stopTheWorker() {
        // Shutting down only stops new work; the freshInstall call afterwards clears what this
        // test left, as before a test.
        io.shutdown();
        forgetTheOpenDatabase();
    }

    /** The singletons outlive a test in Robolectric's sandbox; each test starts on a fresh install. */
    @Before
    public void forgetTheOpenDatabase() {
        AppDriver.freshInstall();
    }

    @Test
    public void theAppOpensTheShippedDictionaryAndLooksUpAWord() throws Exception {
        // Agreeing is what moves the app past the splash screen; only after it is the database
        // file expected on disk.
        new AppDriver().launch().tap("btn_agree");
        assertTrue(context.getDatabasePath("coredict.db").exists());

        WordRoomDatabase db = WordRoomDatabase.getInstance(context);
        SupportSQLiteDatabase sdb = db.getOpenHelper().getWritableDatabase();
        // 4 is the version that both a freshly set up file and the upgraded version 1 file in the
        // migration test must report.
        assertEquals(4, sdb.getVersion());
        // opening checked the identity hash; Room's schema check runs here on the same file
        RoomOpenHelper roomHelper = ReflectionHelpers.getField(db.getOpenHelper(), "mCallback");
        RoomOpenHelper.ValidationResult result = ReflectionHelpers.callInstanceMethod(
                ReflectionHelpers.getField(roomHelper, "mDelegate"), "onValidateSchema",
                ReflectionHelpers.ClassParameter.from(SupportSQLiteDatabase.class, sdb));
        // On a mismatch, expectedFoundMsg is used as the failure message, so it shows which table
        // differs.
        assertTrue(result.expectedFoundMsg, result.isValid);

        // The lookup runs on the worker thread through off, just as the DAO calls below do.
        assertEquals("n. 苹果；苹果树", off(() -> new WordLookupRepository(context).findWord("apple").getTranslation()));
    }

    @Test
    public void theNewDaosReturnTheSampleData() throws Exception {
        new AppDriver().launch().tap("btn_agree");
        WordRoomDatabase db = WordRoomDatabase.getInstance(context);

        // Both the count of 11 and CET4 at index 2 are facts of the shipped sample rows; the list
        // comes from the first value the LiveData delivers.
        List<BuiltinDictFile> exams = observe(db.builtinDictFileDao().loadBuiltinDictFiles(2));
        assertEquals(11, exams.size());
        assertEquals("CET4", exams.get(2).detail);
        // This is a raw query with a bound parameter; order by id fixes which plural comes first.
        List<IrregularChangeWord> plurals = observe(db.irregularChangeWordDao().findByQuery(
                new SimpleSQLiteQuery("select * from irregular_change where change_type = ? order by id", new Object[]{"LEMMA_PLURAL"})));
        assertEquals("children", plurals.get(0).getChangeOne());
        assertEquals(4, plurals.size());

        RootAffixDao roots = db.rootAffixDao();
        // Each of these calls goes through off because it is a plain blocking DAO call, unlike the
        // LiveData queries above.
        List<RootAffixGroup> rootGroups = off(() -> roots.getGroups(StructType.ROOT));
        assertEquals("dict", rootGroups.get(0).getName());
        assertEquals("dict|dic", rootGroups.get(0).getMembersStr());
        assertEquals(3, rootGroups.get(0).getWordCount());
        assertEquals("contra", off(() -> roots.getGroupsByWord(StructType.PREFIX, "counter")).get(0).getName());
        assertEquals("dict", off(() -> roots.getGroupsByRootWord(StructType.ROOT, "说")).get(0).getName());
        assertEquals("说，言", off(() -> roots.getRootAffixGroup("dict", StructType.ROOT)).getMeaning());
        // findAffixGroup maps a member spelling to its group name: "tion" belongs to the group
        // "ion".
        assertEquals("ion", off(() -> roots.findAffixGroup("tion", StructType.SUFFIX)));
        // findAffix returns the whole pipe-joined member string of the group that holds the given
        // spelling.
        assertEquals("vis|vid|view", off(() -> roots.findAffix("vis", StructType.ROOT)));
        assertEquals("port", off(() -> roots.getWordStructure("import")).getRootGroup());
        // Index 2 relies on the order getAllSuffixOtherGroups returns.
        assertEquals("er|or", off(() -> roots.getAllSuffixOtherGroups()).get(2).membersStr);

        assertEquals("look, see, watch", off(() -> db.wordDiscriminationDao().getDiscriminations("see")).get(0).getWordGroupStr());
        WordRelationDao relations = db.wordRelationDao();
        assertEquals(Arrays.asList("adopt"), off(() -> relations.getSimilarShapeWords("adapt")));
        // Homophones come back as a list in the DAO's order, and that list includes the queried
        // word itself.
        assertEquals(Arrays.asList("see", "sea"), off(() -> relations.getHomophones("sea")));
        assertEquals("color", off(() -> relations.getDifferentSpelling("colour")).getSpelling());

        // WordPhraseOrderDao.updateOrder(phrase, word, order) reorders the phrases findPhrases lists
        off(() -> {
            // For word 18, phrase 23 gets order 0 and phrase 22 gets order 1; the assert below
            // expects this order to put "look for" first.
            db.wordPhraseOrderDao().updateOrder(23, 18, 0);
            db.wordPhraseOrderDao().updateOrder(22, 18, 1);
            return null;
        });
        assertEquals("look for", off(() -> db.wordDao().findPhrases("look")).get(0).getWord());

        BookSentenceReference reference = new BookSentenceReference(0, 1, "apple", "apples", "She ate two apples.", "复数", 12, 18,
                7, "Flipped", 3, 1, 12, 3, 0, 0, 3, 4, 0);
        // insert returns the new row id, which the copy read back must carry.
        long id = off(() -> db.bookSentenceReferenceDao().insert(reference));
        assertEquals("复数", off(() -> db.bookSentenceReferenceDao().getNote(1, 7, 3, 1, 12)));
        BookSentenceReference stored = off(() -> db.bookSentenceReferenceDao().findByWordId(1)).get(0);
        assertEquals(id, stored.getId());
        off(() -> {
            // The delete is by entity, so it uses the stored copy that carries the real id, not
            // the reference built above.
            db.bookSentenceReferenceDao().delete(stored);
            return null;
        });
        assertTrue(off(() -> db.bookSentenceReferenceDao().findByWordId(1)).isEmpty());

        off(() -> {
            // The row is inserted with id 7 and 61 as its second value; updatePage and
            // getPageCount then address it by id 7.
            db.bookDictFileDao().insert(new BookDictFileInfo(7, 61, 62, 63, 64, 0));
            db.bookDictFileDao().updatePage(1, 7);
            return null;
        });
        assertEquals(62, off(() -> db.bookDictFileDao().findById(7)).getBookNewWordFileId());
        assertEquals(1, (int) off(() -> db.bookDictFileDao().getPageCount(7)));
        off(() -> {
            // The test expects deleteByType(61) to remove the row inserted with 61, so findById
            // then returns null.
            db.bookDictFileDao().deleteByType(61);
            return null;
        });
        assertNull(off(() -> db.bookDictFileDao().findById(7)));
    }

    @Test
    public void aVersionOneDatabaseUpgradesThroughTheMigrations() throws Exception {
        // The version 1 file is built by hand with plain SQLite at the very path Room opens,
        // before the app has started.
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("coredict.db"), null);
        for (String sql : VERSION_1) {
            v1.execSQL(sql);
        }
        // Room reads SQLite's user_version to choose its migrations, so version 1 here makes it
        // run every step up to 4.
        v1.setVersion(1);
        // The handle is closed so that the app opens the file itself.
        v1.close();

        // the app finds a database in place, so it keeps it and Room upgrades it; the upgrade
        // fails unless the migrated tables pass Room's validation
        new AppDriver().launch().tap("btn_agree");
        SupportSQLiteDatabase sdb = WordRoomDatabase.getInstance(context).getOpenHelper().getWritableDatabase();
        assertEquals(4, sdb.getVersion());
        // Both cover_img values are JSON written by the migrations into rows 7 and 60, which were
        // seeded in VERSION_1.
        assertEquals("{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"file_exam_cet4\"}", text(sdb, "select cover_img from builtin_dict_file where id = 7"));
        assertEquals("{\"originType\":\"LOCAL_DRAWABLE\",\"content\":\"folder_label\"}", text(sdb, "select cover_img from user_dict_file where id = 60"));
        // Row 55 is absent from VERSION_1, so a migration must add it; the next check puts it
        // directly under root 1 at distance 1.
        assertEquals("阅读", text(sdb, "select name from user_dict_file where id = 55"));
        assertEquals("1", text(sdb, "select distance from user_dict_tree where ancestor = 1 and descendant = 55"));
        // The count can only succeed if a migration created book_sentence_reference, and the new
        // table starts out empty.
        assertEquals("0", text(sdb, "select count(*) from book_sentence_reference"));
        // Room keeps its schema identity hash in room_master_table under id 42, and the upgraded
        // file must hold this exact value.
        assertEquals("415efd09af9d91b9a84f078eeee86bc1", text(sdb, "select identity_hash from room_master_table where id = 42"));
    }

    @Test
    public void aStudyPlanSaveRollsBackAsAWholeWhenOneInsertFails() throws Exception {
        new AppDriver().launch().tap("btn_agree");
        WordRoomDatabase db = WordRoomDatabase.getInstance(context);
        // base is the number of user files before the save, and the new plan refers to the file
        // ids base+1 to base+3 just above it.
        int base = off(() -> db.userDictFileDao().countFiles());
        StudyPlan plan = new StudyPlan(0, "四级计划", 20, 1, 2, 1, base + 1, base + 2, base + 3, false, "");
        List<StudyWord> words = new ArrayList<>();
        // the second word repeats the first one's id, so its insert aborts
        words.add(new StudyWord(1, "apple", 1, base + 2, 1, 1, false));
        words.add(new StudyWord(1, "book", 2, base + 2, 1, 1, false));
        List<WordProficiency> proficiencies = Arrays.asList(new WordProficiency("apple", 1, 0, 0), new WordProficiency("book", 2, 0, 0));

        try {
            // Future.get wraps the worker's failure in an ExecutionException, so the constraint
            // error is looked for as its cause.
            off(() -> {
                db.saveStudyPlan(plan, words, proficiencies);
                return null;
            });
            fail("the second study word should not have been stored");
        } catch (java.util.concurrent.ExecutionException e) {
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof SQLiteConstraintException);
        }
        SupportSQLiteDatabase sdb = db.getOpenHelper().getReadableDatabase();
        // Every table the save writes is checked empty above base, which shows that the plan, its
        // files, tree rows and words all rolled back together.
        assertEquals("0", text(sdb, "select count(*) from study_plan"));
        assertEquals("0", text(sdb, "select count(*) from user_dict_file where id > " + base));
        assertEquals("0", text(sdb, "select count(*) from user_dict_tree where descendant > " + base));
        assertEquals("0", text(sdb, "select count(*) from user_study_word"));
        assertEquals(base, (int) off(() -> db.userDictFileDao().countFiles()));
    }

    @Test
    public void theWordServiceMapsBookWordsToTheirDictionaryForms() throws Exception {
        new AppDriver().launch().tap("btn_agree");
        // ARouter resolves the service by its route path, and that only works once the app has
        // started.
        WordService service = (WordService) ARouter.getInstance().build("/app/WordServiceImpl").navigation();
        // The result keeps the input order and drops words that are not found: "qwerty" is missing
        // from the expected keys.
        LinkedHashMap<String, CommonWord> map = off(() -> service.getWordMap(new LinkedHashSet<>(Arrays.asList("went", "qwerty", "children", "apple"))));
        assertEquals(Arrays.asList("went", "children", "apple"), new ArrayList<>(map.keySet()));
        // An inflected form maps to its dictionary form, so "went" gives "go".
        assertEquals("go", map.get("went").word);
        assertEquals(7, map.get("children").wordId);
        // temp_word is expected to be empty once getWordMap returns.
        assertEquals("0", text(WordRoomDatabase.getInstance(context).getOpenHelper().getReadableDatabase(), "select count(*) from temp_word"));
    }

    /** UserDictWordDao.insertWords deletes by id and updateWords inserts: the callers that add words use updateWords. */
    @Test
    public void aSearchedWordGoesIntoTheQueryHistoryAndCanBeAddedToAList() throws Exception {
        // The chain agrees, opens the dictionary tab and then opens its search view.
        AppDriver app = new AppDriver().launch().tap("btn_agree").tap("dictionaryFragment").tap("search");
        app.type("search_src_text", "appl");
        // Typing "appl" makes "apple" appear as a visible text, which is then tapped.
        app.tap("apple");
        SupportSQLiteDatabase sdb = WordRoomDatabase.getInstance(context).getOpenHelper().getReadableDatabase();
        // File 20 is the query history list from the seeded rows, and opening the word records it
        // there.
        assertEquals("apple", text(sdb, "select word from user_dict_word where file_id = 20"));

        // This opens the add_to_list menu, picks the list 收藏夹, which is file 30, and confirms; per
        // the Javadoc above, this path writes through updateWords.
        app.menu("add_to_list").choose("收藏夹").tap("确定");
        assertEquals("apple", text(sdb, "select word from user_dict_word where file_id = 30"));
    }

    /** Runs database work off the main thread, as the app does, and hands back its result. */
    private <T> T off(Callable<T> work) throws Exception {
        // get blocks until the work finishes and rethrows any failure wrapped in
        // ExecutionException.
        return io.submit(work).get();
    }

    /** The first value a Room LiveData query delivers to the main thread. */
    private <T> T observe(LiveData<T> liveData) throws InterruptedException {
        List<T> values = new ArrayList<>();
        // The observer is added on the test's thread, and Room posts its values to the main
        // looper.
        liveData.observeForever(values::add);
        // Up to 100 rounds of 20 ms, about 2 seconds, give Room's background query time to finish;
        // idling the main looper delivers any posted value.
        for (int i = 0; i < 100 && values.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no value delivered", !values.isEmpty());
        return values.get(0);
    }

    private static String text(SupportSQLiteDatabase db, String sql) {
        // The try block closes the cursor. moveToFirst returning false means no row, which fails
        // with the SQL as the message. The first column comes back as a string, so counts compare
        // as "0".
        try (Cursor cursor = db.query(sql)) {
            assertTrue(sql, cursor.moveToFirst());
            return cursor.getString(0);
        }
    }

    /** The schema before MIGRATION_1_2, with the built-in and user nodes the migrations update. */
    private static final String[] VERSION_1 = {
            "CREATE TABLE `coredict` (`id` INTEGER NOT NULL, `word` TEXT NOT NULL, `sw` TEXT NOT NULL, `british_phonetic` TEXT NOT NULL, `american_phonetic` TEXT NOT NULL, `definition` TEXT NOT NULL, `translation` TEXT NOT NULL, `pos_tag` INTEGER NOT NULL, `pos` TEXT NOT NULL, `collins` INTEGER NOT NULL, `oxford` INTEGER NOT NULL, `tag` INTEGER NOT NULL, `bnc` INTEGER NOT NULL, `frq` INTEGER NOT NULL, `exchange` TEXT NOT NULL, `detail` TEXT NOT NULL, `audio` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE UNIQUE INDEX `coredict_1` ON `coredict` (`id`)",
            "CREATE INDEX `coredict_2` ON `coredict` (`word`)",
            "CREATE INDEX `coredict_3` ON `coredict` (`sw`)",
            "CREATE TABLE `user_dict_word` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word_id` INTEGER NOT NULL, `word` TEXT NOT NULL, `file_id` INTEGER NOT NULL, `repeat_count` INTEGER NOT NULL DEFAULT 1)",
            "CREATE UNIQUE INDEX `index_1` ON `user_dict_word` (`word_id`, `file_id`)",
            "CREATE TABLE `user_dict_file` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `allow_alter` INTEGER NOT NULL, `allow_new` INTEGER NOT NULL)",
            "CREATE TABLE `user_dict_tree` (`ancestor` INTEGER NOT NULL, `descendant` INTEGER NOT NULL, `distance` INTEGER NOT NULL, PRIMARY KEY(`ancestor`, `descendant`))",
            "CREATE TABLE `builtin_dict_file` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `detail` TEXT NOT NULL, `parentId` INTEGER NOT NULL, `depth` INTEGER NOT NULL)",
            "CREATE TABLE `root_affix_group` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `meaning` TEXT, `root_affix_type` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE UNIQUE INDEX `root_affix_group_index` ON `root_affix_group` (`name`, `root_affix_type`)",
            "CREATE TABLE `root_affix` (`id` INTEGER NOT NULL, `root_affix` TEXT NOT NULL, `root_affix_group` TEXT NOT NULL, `root_affix_type` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE UNIQUE INDEX `root_affix_index` ON `root_affix` (`root_affix`, `root_affix_group`)",
            "CREATE TABLE `word_structure` (`id` INTEGER NOT NULL, `word` TEXT NOT NULL, `structure` TEXT, `prefix` TEXT, `prefix_group` TEXT, `root` TEXT, `root_group` TEXT, `suffix` TEXT, `suffix_group` TEXT, `parent_word` TEXT, `root_word` TEXT, PRIMARY KEY(`id`))",
            "CREATE UNIQUE INDEX `word_structure_index` ON `word_structure` (`word`)",
            "CREATE TABLE `irregular_change` (`id` INTEGER NOT NULL, `lemma` TEXT NOT NULL, `wordId` INTEGER NOT NULL, `change_1` TEXT, `change_2` TEXT, `change_type` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE UNIQUE INDEX `irregular_change_index` ON `irregular_change` (`wordId`)",
            "CREATE TABLE `study_plan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL DEFAULT '', `group_word_count` INTEGER NOT NULL DEFAULT 20, `group_count` INTEGER NOT NULL DEFAULT 0, `word_count` INTEGER NOT NULL DEFAULT 0, `repeat_count` INTEGER NOT NULL DEFAULT 1, `folder_id` INTEGER NOT NULL DEFAULT 0, `study_file_id` INTEGER NOT NULL DEFAULT 0, `review_file_id` INTEGER NOT NULL DEFAULT 0, `is_current` INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE `user_study_word` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL DEFAULT '', `word_id` INTEGER NOT NULL DEFAULT 0, `file_id` INTEGER NOT NULL DEFAULT 0, `group_id` INTEGER NOT NULL DEFAULT 0, `day` INTEGER NOT NULL DEFAULT 0, `is_studied` INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE `user_review_word` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL DEFAULT '', `word_id` INTEGER NOT NULL DEFAULT 0, `file_id` INTEGER NOT NULL DEFAULT 0, `time` INTEGER NOT NULL DEFAULT 0, `test_type` TEXT NOT NULL, `test_result` INTEGER NOT NULL DEFAULT 1)",
            "CREATE TABLE `voice_exception` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL DEFAULT '')",
            "CREATE UNIQUE INDEX `voice_exception_index` ON `voice_exception` (`word`)",
            "CREATE TABLE `word_proficiency` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL DEFAULT '', `word_id` INTEGER NOT NULL DEFAULT 0, `consequent_correct_times` INTEGER NOT NULL DEFAULT 0, `next_due_time` INTEGER NOT NULL DEFAULT 0, `easiness` REAL NOT NULL DEFAULT 2.5)",
            "CREATE UNIQUE INDEX `word_proficiency_index` ON `word_proficiency` (`word`)",
            "CREATE TABLE `word_phrases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phrase` TEXT NOT NULL DEFAULT '', `phrase_id` INTEGER NOT NULL DEFAULT 0, `word` TEXT NOT NULL DEFAULT '', `word_id` INTEGER NOT NULL DEFAULT 0, `order_id` INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE `word_discrimination` (`id` INTEGER NOT NULL, `word_group` TEXT NOT NULL DEFAULT '', `detail` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))",
            "CREATE TABLE `similar_shape_word` (`id` INTEGER NOT NULL, `word` TEXT NOT NULL, `similar_word` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `homo_phonetic_word` (`id` INTEGER NOT NULL, `word` TEXT NOT NULL, `group_id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `different_spelling_word` (`id` INTEGER NOT NULL, `spelling` TEXT NOT NULL, `region` TEXT NOT NULL, `other_spelling` TEXT NOT NULL, `other_region` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `temp_word` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL DEFAULT '')",
            "CREATE UNIQUE INDEX `temp_word_index` ON `temp_word` (`word`)",
            "INSERT INTO builtin_dict_file VALUES (1, 'BuiltinDictRoot', 'GENERAL_FOLDER', '', 0, 1), (2, '考试词汇', 'GENERAL_FOLDER', '', 1, 2), (7, '四级', 'EXAM_DICT_FILE', 'CET4', 2, 3)",
            "INSERT INTO user_dict_file VALUES (1, 'UserDictRoot', 'GENERAL_FOLDER', 0, 0), (20, '查询记录', 'WORD_FILE', 0, 0), (30, '收藏夹', 'WORD_FILE', 0, 0),"
                    + " (40, '学习计划', 'GENERAL_FOLDER', 0, 0), (50, '自定义', 'GENERAL_FOLDER', 0, 1), (60, '标签', 'GENERAL_FOLDER', 0, 1)",
            "INSERT INTO user_dict_tree VALUES (1, 1, 0), (1, 20, 1), (20, 20, 0), (1, 30, 1), (30, 30, 0), (1, 40, 1), (40, 40, 0), (1, 50, 1), (50, 50, 0), (1, 60, 1), (60, 60, 0)",
    };
}
