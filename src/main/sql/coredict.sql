-- coredict.db, the database that ships in assets/ and that SplashInitTask copies into place on
-- first start. tools/android-resources.sh builds it with: sqlite3 coredict.db < coredict.sql
--
-- The schema is exactly what WordRoomDatabase_Impl.createAllTables creates (schema version 4,
-- identity hash in room_master_table row 42), so Room opens the copied file as it is.
-- The data is a small sample dictionary written for this project.

PRAGMA user_version = 4;

BEGIN TRANSACTION;

-- ---------------------------------------------------------------------------------------------
-- Schema (statements as in WordRoomDatabase_Impl.createAllTables)
-- ---------------------------------------------------------------------------------------------

-- dictionary entries (com.melrizo.wordlist.data.bean.Word)
CREATE TABLE IF NOT EXISTS `coredict` (`id` INTEGER NOT NULL, `word` TEXT NOT NULL, `sw` TEXT NOT NULL, `british_phonetic` TEXT NOT NULL, `american_phonetic` TEXT NOT NULL, `definition` TEXT NOT NULL, `translation` TEXT NOT NULL, `pos_tag` INTEGER NOT NULL, `pos` TEXT NOT NULL, `collins` INTEGER NOT NULL, `oxford` INTEGER NOT NULL, `tag` INTEGER NOT NULL, `bnc` INTEGER NOT NULL, `frq` INTEGER NOT NULL, `exchange` TEXT NOT NULL, `detail` TEXT NOT NULL, `audio` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE UNIQUE INDEX IF NOT EXISTS `coredict_1` ON `coredict` (`id`);
CREATE INDEX IF NOT EXISTS `coredict_2` ON `coredict` (`word`);
CREATE INDEX IF NOT EXISTS `coredict_3` ON `coredict` (`sw`);

-- user word lists: words, nodes and the closure table of the node tree
CREATE TABLE IF NOT EXISTS `user_dict_word` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word_id` INTEGER NOT NULL, `word` TEXT NOT NULL, `file_id` INTEGER NOT NULL, `repeat_count` INTEGER NOT NULL DEFAULT 1);
CREATE UNIQUE INDEX IF NOT EXISTS `index_1` ON `user_dict_word` (`word_id`, `file_id`);
CREATE TABLE IF NOT EXISTS `user_dict_file` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `allow_alter` INTEGER NOT NULL, `allow_new` INTEGER NOT NULL, `cover_img` TEXT NOT NULL, `background_img` TEXT NOT NULL);
CREATE TABLE IF NOT EXISTS `user_dict_tree` (`ancestor` INTEGER NOT NULL, `descendant` INTEGER NOT NULL, `distance` INTEGER NOT NULL, PRIMARY KEY(`ancestor`, `descendant`));

-- built-in dictionary tree (BuiltinDictFile)
CREATE TABLE IF NOT EXISTS `builtin_dict_file` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `detail` TEXT NOT NULL, `parentId` INTEGER NOT NULL, `depth` INTEGER NOT NULL, `cover_img` TEXT NOT NULL, `background_img` TEXT NOT NULL);

-- roots and affixes, word structures, irregular forms
CREATE TABLE IF NOT EXISTS `root_affix_group` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `meaning` TEXT, `root_affix_type` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE UNIQUE INDEX IF NOT EXISTS `root_affix_group_index` ON `root_affix_group` (`name`, `root_affix_type`);
CREATE TABLE IF NOT EXISTS `root_affix` (`id` INTEGER NOT NULL, `root_affix` TEXT NOT NULL, `root_affix_group` TEXT NOT NULL, `root_affix_type` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE UNIQUE INDEX IF NOT EXISTS `root_affix_index` ON `root_affix` (`root_affix`, `root_affix_group`);
CREATE TABLE IF NOT EXISTS `word_structure` (`id` INTEGER NOT NULL, `word` TEXT NOT NULL, `structure` TEXT, `prefix` TEXT, `prefix_group` TEXT, `root` TEXT, `root_group` TEXT, `suffix` TEXT, `suffix_group` TEXT, `parent_word` TEXT, `root_word` TEXT, PRIMARY KEY(`id`));
CREATE UNIQUE INDEX IF NOT EXISTS `word_structure_index` ON `word_structure` (`word`);
CREATE TABLE IF NOT EXISTS `irregular_change` (`id` INTEGER NOT NULL, `lemma` TEXT NOT NULL, `wordId` INTEGER NOT NULL, `change_1` TEXT, `change_2` TEXT, `change_type` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE UNIQUE INDEX IF NOT EXISTS `irregular_change_index` ON `irregular_change` (`wordId`);

-- study plans, study and review words, voice exceptions, proficiency
CREATE TABLE IF NOT EXISTS `study_plan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL DEFAULT '', `group_word_count` INTEGER NOT NULL DEFAULT 20, `group_count` INTEGER NOT NULL DEFAULT 0, `word_count` INTEGER NOT NULL DEFAULT 0, `repeat_count` INTEGER NOT NULL DEFAULT 1, `folder_id` INTEGER NOT NULL DEFAULT 0, `study_file_id` INTEGER NOT NULL DEFAULT 0, `review_file_id` INTEGER NOT NULL DEFAULT 0, `is_current` INTEGER NOT NULL DEFAULT 0, `cover_img` TEXT NOT NULL);
CREATE TABLE IF NOT EXISTS `user_study_word` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL DEFAULT '', `word_id` INTEGER NOT NULL DEFAULT 0, `file_id` INTEGER NOT NULL DEFAULT 0, `group_id` INTEGER NOT NULL DEFAULT 0, `day` INTEGER NOT NULL DEFAULT 0, `is_studied` INTEGER NOT NULL DEFAULT 0);
CREATE TABLE IF NOT EXISTS `user_review_word` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL DEFAULT '', `word_id` INTEGER NOT NULL DEFAULT 0, `file_id` INTEGER NOT NULL DEFAULT 0, `time` INTEGER NOT NULL DEFAULT 0, `test_type` TEXT NOT NULL, `test_result` INTEGER NOT NULL DEFAULT 1);
CREATE TABLE IF NOT EXISTS `voice_exception` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL DEFAULT '');
CREATE UNIQUE INDEX IF NOT EXISTS `voice_exception_index` ON `voice_exception` (`word`);
CREATE TABLE IF NOT EXISTS `word_proficiency` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL DEFAULT '', `word_id` INTEGER NOT NULL DEFAULT 0, `consequent_correct_times` INTEGER NOT NULL DEFAULT 0, `next_due_time` INTEGER NOT NULL DEFAULT 0, `easiness` REAL NOT NULL DEFAULT 2.5);
CREATE UNIQUE INDEX IF NOT EXISTS `word_proficiency_index` ON `word_proficiency` (`word`);

-- word relations shown on the word detail page
CREATE TABLE IF NOT EXISTS `word_phrases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phrase` TEXT NOT NULL DEFAULT '', `phrase_id` INTEGER NOT NULL DEFAULT 0, `word` TEXT NOT NULL DEFAULT '', `word_id` INTEGER NOT NULL DEFAULT 0, `order_id` INTEGER NOT NULL DEFAULT 0);
CREATE TABLE IF NOT EXISTS `word_discrimination` (`id` INTEGER NOT NULL, `word_group` TEXT NOT NULL DEFAULT '', `detail` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `similar_shape_word` (`id` INTEGER NOT NULL, `word` TEXT NOT NULL, `similar_word` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `homo_phonetic_word` (`id` INTEGER NOT NULL, `word` TEXT NOT NULL, `group_id` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `different_spelling_word` (`id` INTEGER NOT NULL, `spelling` TEXT NOT NULL, `region` TEXT NOT NULL, `other_spelling` TEXT NOT NULL, `other_region` TEXT NOT NULL, PRIMARY KEY(`id`));

-- scratch table used when copying words into a list
CREATE TABLE IF NOT EXISTS `temp_word` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL DEFAULT '');
CREATE UNIQUE INDEX IF NOT EXISTS `temp_word_index` ON `temp_word` (`word`);

-- reading: per-book list ids and sentences saved from books
CREATE TABLE IF NOT EXISTS `book_dict_file_info` (`book_id` INTEGER NOT NULL, `book_folder_id` INTEGER NOT NULL, `book_new_word_file_id` INTEGER NOT NULL, `book_current_page_file_id` INTEGER NOT NULL, `book_all_words_file_id` INTEGER NOT NULL, `book_is_scanned` INTEGER NOT NULL, PRIMARY KEY(`book_id`));
CREATE TABLE IF NOT EXISTS `book_sentence_reference` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word_id` INTEGER NOT NULL, `word` TEXT NOT NULL, `original_word` TEXT NOT NULL, `sentence` TEXT NOT NULL, `note` TEXT NOT NULL, `word_start_index` INTEGER NOT NULL, `word_end_index` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `book_title` TEXT NOT NULL, `paragraph_index` INTEGER NOT NULL, `element_index` INTEGER NOT NULL, `char_index` INTEGER NOT NULL, `start_paragraph_index` INTEGER NOT NULL, `start_element_index` INTEGER NOT NULL, `start_char_index` INTEGER NOT NULL, `end_paragraph_index` INTEGER NOT NULL, `end_element_index` INTEGER NOT NULL, `end_char_index` INTEGER NOT NULL);
CREATE UNIQUE INDEX IF NOT EXISTS `book_sentence_reference_index` ON `book_sentence_reference` (`word_id`, `book_id`, `paragraph_index`, `element_index`, `char_index`);

-- Room bookkeeping
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '415efd09af9d91b9a84f078eeee86bc1');

-- ---------------------------------------------------------------------------------------------
-- Built-in dictionary tree
--   id 1 is the root (BuiltinDictionaryFragment starts from id 1, depth 1); a folder at depth 2
--   is opened from the bottom navigation screen. type is a NodeType name. detail is read by
--   BuiltinDictFileClickListener: an ExamDictType name for EXAM_DICT_FILE, a StructType name for
--   ROOT_AFFIX_DICT_FILE and an IrregularChangeType name for IRREGULAR_CHANGE_FILE.
--   cover_img is an ImgInfo as JSON, the same values MIGRATION_1_2 writes.
-- ---------------------------------------------------------------------------------------------
INSERT INTO builtin_dict_file (id, name, type, detail, parentId, depth, cover_img, background_img) VALUES
    (1,  'BuiltinDictRoot', 'GENERAL_FOLDER', '', 0, 1, '', ''),
    (2,  '考试词汇', 'GENERAL_FOLDER', '按考试大纲分类的词表', 1, 2, '{"originType":"LOCAL_DRAWABLE","content":"folder_exam"}', ''),
    (3,  '词根词缀', 'GENERAL_FOLDER', '前缀、词根和后缀', 1, 2, '{"originType":"LOCAL_DRAWABLE","content":"folder_root_affix"}', ''),
    (4,  '其他词表', 'GENERAL_FOLDER', '其他分类词表', 1, 2, '{"originType":"LOCAL_DRAWABLE","content":"folder_general_1"}', ''),
    (5,  '中考', 'EXAM_DICT_FILE', 'ZK', 2, 3, '{"originType":"LOCAL_DRAWABLE","content":"file_exam_zk"}', ''),
    (6,  '高考', 'EXAM_DICT_FILE', 'GK', 2, 3, '{"originType":"LOCAL_DRAWABLE","content":"file_exam_gk"}', ''),
    (7,  '四级', 'EXAM_DICT_FILE', 'CET4', 2, 3, '{"originType":"LOCAL_DRAWABLE","content":"file_exam_cet4"}', ''),
    (8,  '六级', 'EXAM_DICT_FILE', 'CET6', 2, 3, '{"originType":"LOCAL_DRAWABLE","content":"file_exam_cet6"}', ''),
    (9,  '考研', 'EXAM_DICT_FILE', 'KY', 2, 3, '{"originType":"LOCAL_DRAWABLE","content":"file_exam_ky"}', ''),
    (10, '专四', 'EXAM_DICT_FILE', 'TEM4', 2, 3, '{"originType":"LOCAL_DRAWABLE","content":"file_exam_tem4"}', ''),
    (11, '专八', 'EXAM_DICT_FILE', 'TEM8', 2, 3, '{"originType":"LOCAL_DRAWABLE","content":"file_exam_tem8"}', ''),
    (12, '托福', 'EXAM_DICT_FILE', 'TOEFL', 2, 3, '{"originType":"LOCAL_DRAWABLE","content":"file_exam_toefl"}', ''),
    (13, '雅思', 'EXAM_DICT_FILE', 'IELTS', 2, 3, '{"originType":"LOCAL_DRAWABLE","content":"file_exam_ielts"}', ''),
    (14, 'GRE', 'EXAM_DICT_FILE', 'GRE', 2, 3, '{"originType":"LOCAL_DRAWABLE","content":"file_exam_gre"}', ''),
    (15, '考试全部', 'EXAM_DICT_FILE', 'EXAM_ALL', 2, 3, '{"originType":"LOCAL_DRAWABLE","content":"file_general_1"}', ''),
    (16, '前缀', 'ROOT_AFFIX_DICT_FILE', 'PREFIX', 3, 3, '{"originType":"LOCAL_DRAWABLE","content":"file_prefix"}', ''),
    (17, '词根', 'ROOT_AFFIX_DICT_FILE', 'ROOT', 3, 3, '{"originType":"LOCAL_DRAWABLE","content":"file_root"}', ''),
    (18, '后缀', 'ROOT_AFFIX_DICT_FILE', 'SUFFIX', 3, 3, '{"originType":"LOCAL_DRAWABLE","content":"file_suffix"}', ''),
    (19, '不规则变化', 'GENERAL_FOLDER', '名词、动词、形容词副词的不规则变化', 4, 3, '{"originType":"LOCAL_DRAWABLE","content":"folder_general_2"}', ''),
    (20, '名词不规则变化', 'IRREGULAR_CHANGE_FILE', 'LEMMA_PLURAL', 19, 4, '{"originType":"LOCAL_DRAWABLE","content":"file_general_1"}', ''),
    (21, '动词不规则变化', 'IRREGULAR_CHANGE_FILE', 'LEMMA_PAST_PARTICIPLE', 19, 4, '{"originType":"LOCAL_DRAWABLE","content":"file_general_2"}', ''),
    (22, '形容词副词不规则变化', 'IRREGULAR_CHANGE_FILE', 'LEMMA_COMPARATIVE_SUPERLATIVE', 19, 4, '{"originType":"LOCAL_DRAWABLE","content":"file_general_3"}', '');

-- ---------------------------------------------------------------------------------------------
-- User dictionary: the fixed nodes the code refers to by id
--   1 root (UserDictionaryFragment), 20 query history and 30 favourites (word files,
--   UserDictRepository), 40 study plans (CreateStudyPlanTask links plan folders under it),
--   50 custom lists (UserDictRepository), 55 reading (CreateBookDictTask, MIGRATION_2_3),
--   60 labels (CreateWordFileTask, UserDictFileDaoImpl).
--   allow_alter: the node may be renamed or deleted; allow_new: new nodes may be created in it
--   (UserDictAdapter, UserDictionaryFragment). The fixed nodes themselves can't be altered.
--   New nodes take ids above the largest one (UserDictFileDao.countFiles).
-- ---------------------------------------------------------------------------------------------
INSERT INTO user_dict_file (id, name, type, allow_alter, allow_new, cover_img, background_img) VALUES
    (1,  'UserDictRoot', 'GENERAL_FOLDER', 0, 0, '', ''),
    (20, '查询记录', 'WORD_FILE', 0, 0, '{"originType":"LOCAL_DRAWABLE","content":"file_query"}', ''),
    (30, '收藏夹', 'WORD_FILE', 0, 0, '{"originType":"LOCAL_DRAWABLE","content":"file_favorite"}', ''),
    (40, '学习计划', 'GENERAL_FOLDER', 0, 0, '{"originType":"LOCAL_DRAWABLE","content":"folder_study_plan"}', ''),
    (50, '自定义', 'GENERAL_FOLDER', 0, 1, '{"originType":"LOCAL_DRAWABLE","content":"folder_custom"}', ''),
    (55, '阅读', 'GENERAL_FOLDER', 0, 0, '{"originType":"LOCAL_DRAWABLE","content":"folder_read"}', ''),
    (60, '标签', 'GENERAL_FOLDER', 0, 1, '{"originType":"LOCAL_DRAWABLE","content":"folder_label"}', '');

-- closure table: every node has its self row at distance 0 and one row per ancestor
INSERT INTO user_dict_tree (ancestor, descendant, distance) VALUES
    (1, 1, 0),
    (1, 20, 1), (20, 20, 0),
    (1, 30, 1), (30, 30, 0),
    (1, 40, 1), (40, 40, 0),
    (1, 50, 1), (50, 50, 0),
    (1, 55, 1), (55, 55, 0),
    (1, 60, 1), (60, 60, 0);

-- ---------------------------------------------------------------------------------------------
-- Sample dictionary (coredict), written for this project
--   sw           the word in lower case with everything but letters and digits removed
--   translation  one line per part of speech, each starting with its marker ("n.", "v.", "a.",
--                "adv.", "prep.", "pron.", "conj.", "art.", "num.", "interj."), lines joined by
--                a line feed (WordTranslation); phrases have bare lines
--   pos          shares of each part of speech in percent, "n:80/v:20" (WordTranslation: n noun,
--                v verb, j adjective, r adverb, i preposition, p pronoun, c conjunction,
--                t article, m numeral, u interjection)
--   pos_tag      PartOfSpeech bits: adj 1, adv 2, art 4, conj 8, int 16, n 32, num 64, prep 128,
--                pron 256, v 512
--   tag          ExamDictType bits: zk 1, gk 2, cet4 4, cet6 8, ky 16, tem4 32, tem8 64,
--                toefl 128, ielts 256, gre 512
--   collins      Collins stars 0-5; oxford 1 for a core word
--   bnc, frq     frequency ranks (BNC, COCA); 0 for phrases
--   exchange     word forms "code:form" joined by "/" (WordExchange): p past tense,
--                d past participle, i present participle, 3 third person singular, s plural,
--                r comparative, t superlative, 0 base form of an inflected entry (1 names the
--                inflection and is not shown)
--   detail, audio  left empty: nothing in the app reads them
-- ---------------------------------------------------------------------------------------------
INSERT INTO coredict (id, word, sw, british_phonetic, american_phonetic, definition, translation, pos_tag, pos, collins, oxford, tag, bnc, frq, exchange, detail, audio) VALUES
    (1, 'apple', 'apple', 'ˈæpl', 'ˈæpl', 'the round fruit of a tree, with red, green or yellow skin', 'n. 苹果；苹果树', 32, 'n:100', 3, 1, 7, 2118, 1905, 's:apples', '', ''),
    (2, 'book', 'book', 'bʊk', 'bʊk', 'a set of printed pages fastened together inside a cover; to arrange to have a seat, room or ticket', 'n. 书；本子；账簿' || char(10) || 'v. 预订；预约', 544, 'n:88/v:12', 5, 1, 7, 246, 231, 's:books/p:booked/d:booked/i:booking/3:books', '', ''),
    (3, 'go', 'go', 'ɡəʊ', 'ɡoʊ', 'to move or travel from one place to another', 'v. 去；走；离开；变得' || char(10) || 'n. 尝试；轮到的机会', 544, 'v:96/n:4', 5, 1, 7, 38, 33, 'p:went/d:gone/i:going/3:goes', '', ''),
    (4, 'went', 'went', 'went', 'went', 'past tense of go', 'v. 去；走（go 的过去式）', 512, 'v:100', 0, 0, 0, 341, 296, '0:go/1:p', '', ''),
    (5, 'good', 'good', 'ɡʊd', 'ɡʊd', 'of high quality; pleasant; morally right', 'a. 好的；优秀的；有益的' || char(10) || 'n. 好处；善行', 33, 'j:90/n:10', 5, 1, 7, 66, 71, 'r:better/t:best/s:goods', '', ''),
    (6, 'better', 'better', 'ˈbetə', 'ˈbetər', 'comparative of good and well', 'a. 更好的（good 的比较级）' || char(10) || 'adv. 更好地', 3, 'j:60/r:40', 0, 0, 0, 209, 181, '0:good/1:r', '', ''),
    (7, 'child', 'child', 'tʃaɪld', 'tʃaɪld', 'a young human who is not yet an adult', 'n. 孩子；儿童', 32, 'n:100', 5, 1, 7, 375, 352, 's:children', '', ''),
    (8, 'children', 'children', 'ˈtʃɪldrən', 'ˈtʃɪldrən', 'plural of child', 'n. 孩子们（child 的复数）', 32, 'n:100', 0, 0, 0, 232, 210, '0:child/1:s', '', ''),
    (9, 'man', 'man', 'mæn', 'mæn', 'an adult male human', 'n. 男人；人类' || char(10) || 'v. 操纵；配备人员', 544, 'n:97/v:3', 5, 1, 7, 143, 152, 's:men/p:manned/d:manned/i:manning/3:mans', '', ''),
    (10, 'foot', 'foot', 'fʊt', 'fʊt', 'the part of the leg below the ankle, on which a person stands', 'n. 脚；英尺；底部', 32, 'n:100', 5, 1, 7, 720, 697, 's:feet', '', ''),
    (11, 'mouse', 'mouse', 'maʊs', 'maʊs', 'a small animal with a long tail; a device moved by hand to control a computer', 'n. 老鼠；鼠标', 32, 'n:100', 3, 1, 7, 4851, 4620, 's:mice', '', ''),
    (12, 'take', 'take', 'teɪk', 'teɪk', 'to carry or move something from one place to another; to get hold of something', 'v. 拿；带走；乘坐；花费' || char(10) || 'n. 一次拍摄', 544, 'v:98/n:2', 5, 1, 7, 61, 62, 'p:took/d:taken/i:taking/3:takes', '', ''),
    (13, 'write', 'write', 'raɪt', 'raɪt', 'to make letters or words on a surface with a pen or pencil; to create a text', 'v. 写；书写；写作', 512, 'v:100', 5, 1, 7, 213, 184, 'p:wrote/d:written/i:writing/3:writes', '', ''),
    (14, 'right', 'right', 'raɪt', 'raɪt', 'correct; on the side of the body that is towards the east when you face north', 'a. 正确的；右边的' || char(10) || 'n. 权利；右边' || char(10) || 'adv. 正确地；直接地', 35, 'j:45/n:35/r:20', 5, 1, 7, 126, 119, 's:rights', '', ''),
    (15, 'bad', 'bad', 'bæd', 'bæd', 'not good; unpleasant or of low quality', 'a. 坏的；糟糕的；有害的', 1, 'j:100', 5, 1, 7, 474, 411, 'r:worse/t:worst', '', ''),
    (16, 'see', 'see', 'siː', 'siː', 'to notice or become aware of something with the eyes', 'v. 看见；理解；会面', 512, 'v:100', 5, 1, 7, 59, 56, 'p:saw/d:seen/i:seeing/3:sees', '', ''),
    (17, 'sea', 'sea', 'siː', 'siː', 'the large area of salt water that covers much of the earth', 'n. 海；海洋；大量', 32, 'n:100', 4, 1, 7, 894, 1165, 's:seas', '', ''),
    (18, 'look', 'look', 'lʊk', 'lʊk', 'to turn your eyes towards something in order to see it', 'v. 看；显得；寻找' || char(10) || 'n. 看；表情；外观', 544, 'v:80/n:20', 5, 1, 7, 157, 124, 'p:looked/d:looked/i:looking/3:looks/s:looks', '', ''),
    (19, 'watch', 'watch', 'wɒtʃ', 'wɑːtʃ', 'to look at something for a period of time; a small clock worn on the wrist', 'v. 观看；注视；照看' || char(10) || 'n. 手表；看守', 544, 'v:75/n:25', 5, 1, 7, 953, 504, 'p:watched/d:watched/i:watching/3:watches/s:watches', '', ''),
    (20, 'give', 'give', 'ɡɪv', 'ɡɪv', 'to hand something to someone; to provide', 'v. 给；提供；举办', 512, 'v:100', 5, 1, 7, 108, 94, 'p:gave/d:given/i:giving/3:gives', '', ''),
    (21, 'give up', 'giveup', 'ɡɪv ʌp', 'ɡɪv ʌp', 'to stop trying to do something; to stop a habit', '放弃；停止；投降', 0, '', 0, 0, 7, 0, 0, '', '', ''),
    (22, 'look after', 'lookafter', 'lʊk ˈɑːftə', 'lʊk ˈæftər', 'to take care of someone or something', '照顾；照料；关心', 0, '', 0, 0, 7, 0, 0, '', '', ''),
    (23, 'look for', 'lookfor', 'lʊk fɔː', 'lʊk fɔːr', 'to try to find someone or something', '寻找；期待', 0, '', 0, 0, 7, 0, 0, '', '', ''),
    (24, 'take off', 'takeoff', 'teɪk ɒf', 'teɪk ɔːf', 'to remove clothing; of a plane, to leave the ground', '脱下；（飞机）起飞；突然成功', 0, '', 0, 0, 6, 0, 0, '', '', ''),
    (25, 'go on', 'goon', 'ɡəʊ ɒn', 'ɡoʊ ɑːn', 'to continue; to happen', '继续；发生；进行', 0, '', 0, 0, 7, 0, 0, '', '', ''),
    (26, 'color', 'color', 'ˈkʌlə', 'ˈkʌlər', 'the quality of red, blue, green and so on (American spelling)', 'n. 颜色；色彩' || char(10) || 'v. 给…着色；影响', 544, 'n:85/v:15', 4, 1, 7, 2880, 836, 's:colors/p:colored/d:colored/i:coloring/3:colors', '', ''),
    (27, 'colour', 'colour', 'ˈkʌlə', 'ˈkʌlər', 'the quality of red, blue, green and so on (British spelling)', 'n. 颜色；色彩' || char(10) || 'v. 给…着色；影响', 544, 'n:85/v:15', 4, 1, 6, 912, 3914, 's:colours/p:coloured/d:coloured/i:colouring/3:colours', '', ''),
    (28, 'center', 'center', 'ˈsentə', 'ˈsentər', 'the middle point or part (American spelling)', 'n. 中心；中央；中心区' || char(10) || 'v. 集中；居中', 544, 'n:90/v:10', 5, 1, 7, 2540, 342, 's:centers/p:centered/d:centered/i:centering/3:centers', '', ''),
    (29, 'centre', 'centre', 'ˈsentə', 'ˈsentər', 'the middle point or part (British spelling)', 'n. 中心；中央；中心区' || char(10) || 'v. 集中；居中', 544, 'n:90/v:10', 5, 1, 6, 351, 5021, 's:centres/p:centred/d:centred/i:centring/3:centres', '', ''),
    (30, 'flower', 'flower', 'ˈflaʊə', 'ˈflaʊər', 'the coloured part of a plant from which the seed or fruit develops', 'n. 花；花朵；精华' || char(10) || 'v. 开花', 544, 'n:92/v:8', 4, 1, 7, 1626, 1547, 's:flowers/p:flowered/d:flowered/i:flowering/3:flowers', '', ''),
    (31, 'flour', 'flour', 'ˈflaʊə', 'ˈflaʊər', 'powder made from grain, used for making bread and cakes', 'n. 面粉；粉末', 32, 'n:100', 2, 1, 38, 6890, 7155, 's:flours', '', ''),
    (32, 'adapt', 'adapt', 'əˈdæpt', 'əˈdæpt', 'to change something to suit new conditions; to become used to a new situation', 'v. 使适应；改编；适应', 512, 'v:100', 4, 1, 414, 4520, 3655, 'p:adapted/d:adapted/i:adapting/3:adapts', '', ''),
    (33, 'adopt', 'adopt', 'əˈdɒpt', 'əˈdɑːpt', 'to take another person''s child into your family as your own; to start to use a plan or idea', 'v. 收养；采用；通过', 512, 'v:100', 4, 1, 284, 2370, 2850, 'p:adopted/d:adopted/i:adopting/3:adopts', '', ''),
    (34, 'affect', 'affect', 'əˈfekt', 'əˈfekt', 'to have an influence on someone or something', 'v. 影响；感动；假装', 512, 'v:100', 4, 1, 30, 1280, 1312, 'p:affected/d:affected/i:affecting/3:affects', '', ''),
    (35, 'effect', 'effect', 'ɪˈfekt', 'ɪˈfekt', 'a change that is the result of an action or cause', 'n. 效果；影响；结果' || char(10) || 'v. 实现；引起', 544, 'n:95/v:5', 5, 1, 30, 342, 598, 's:effects/p:effected/d:effected/i:effecting/3:effects', '', ''),
    (36, 'port', 'port', 'pɔːt', 'pɔːrt', 'a town or area where ships load and unload goods', 'n. 港口；港市；端口', 32, 'n:100', 4, 1, 6, 2475, 3120, 's:ports', '', ''),
    (37, 'import', 'import', 'ɪmˈpɔːt', 'ɪmˈpɔːrt', 'to bring goods into one country from another', 'v. 进口；输入；引入' || char(10) || 'n. 进口；进口商品', 544, 'v:55/n:45', 4, 1, 286, 3520, 4010, 'p:imported/d:imported/i:importing/3:imports/s:imports', '', ''),
    (38, 'export', 'export', 'ɪkˈspɔːt', 'ɪkˈspɔːrt', 'to send goods to another country for sale', 'v. 出口；输出' || char(10) || 'n. 出口；出口商品', 544, 'v:50/n:50', 4, 1, 286, 3105, 3896, 'p:exported/d:exported/i:exporting/3:exports/s:exports', '', ''),
    (39, 'transport', 'transport', 'trænˈspɔːt', 'trænˈspɔːrt', 'to take goods or people from one place to another in a vehicle', 'n. 运输；交通工具' || char(10) || 'v. 运输；运送', 544, 'n:60/v:40', 4, 1, 406, 1920, 3452, 'p:transported/d:transported/i:transporting/3:transports/s:transports', '', ''),
    (40, 'report', 'report', 'rɪˈpɔːt', 'rɪˈpɔːrt', 'to give an account of something that happened; a spoken or written account', 'n. 报告；报道' || char(10) || 'v. 报告；报道；汇报', 544, 'n:60/v:40', 5, 1, 7, 198, 240, 'p:reported/d:reported/i:reporting/3:reports/s:reports', '', ''),
    (41, 'portable', 'portable', 'ˈpɔːtəbl', 'ˈpɔːrtəbl', 'light and small enough to be carried easily', 'a. 便携的；手提的' || char(10) || 'n. 便携式设备', 33, 'j:85/n:15', 2, 0, 12, 8120, 7210, 's:portables', '', ''),
    (42, 'predict', 'predict', 'prɪˈdɪkt', 'prɪˈdɪkt', 'to say that something will happen in the future', 'v. 预言；预测；预报', 512, 'v:100', 4, 1, 278, 2850, 2390, 'p:predicted/d:predicted/i:predicting/3:predicts', '', ''),
    (43, 'prediction', 'prediction', 'prɪˈdɪkʃn', 'prɪˈdɪkʃn', 'a statement about what will happen in the future', 'n. 预言；预测', 32, 'n:100', 3, 1, 12, 5340, 4870, 's:predictions', '', ''),
    (44, 'contradict', 'contradict', 'ˌkɒntrəˈdɪkt', 'ˌkɑːntrəˈdɪkt', 'to say the opposite of what someone else has said; to differ so much that one must be wrong', 'v. 反驳；与…矛盾；否认', 512, 'v:100', 2, 0, 120, 9620, 9140, 'p:contradicted/d:contradicted/i:contradicting/3:contradicts', '', ''),
    (45, 'dictionary', 'dictionary', 'ˈdɪkʃənri', 'ˈdɪkʃəneri', 'a book that lists the words of a language with their meanings', 'n. 词典；字典', 32, 'n:100', 3, 1, 6, 6980, 6130, 's:dictionaries', '', ''),
    (46, 'view', 'view', 'vjuː', 'vjuː', 'an opinion; what you can see from a particular place', 'n. 观点；景色；视野' || char(10) || 'v. 观看；看待', 544, 'n:80/v:20', 5, 1, 7, 349, 515, 'p:viewed/d:viewed/i:viewing/3:views/s:views', '', ''),
    (47, 'review', 'review', 'rɪˈvjuː', 'rɪˈvjuː', 'to examine something again; an article that gives an opinion of a book or film', 'n. 复习；评论；回顾' || char(10) || 'v. 复习；审查；评论', 544, 'n:55/v:45', 4, 1, 14, 761, 1148, 'p:reviewed/d:reviewed/i:reviewing/3:reviews/s:reviews', '', ''),
    (48, 'preview', 'preview', 'ˈpriːvjuː', 'ˈpriːvjuː', 'a chance to see something before it is shown to the public', 'n. 预览；预告' || char(10) || 'v. 预习；预演', 544, 'n:60/v:40', 2, 0, 12, 11240, 10380, 'p:previewed/d:previewed/i:previewing/3:previews/s:previews', '', ''),
    (49, 'visible', 'visible', 'ˈvɪzəbl', 'ˈvɪzəbl', 'able to be seen', 'a. 可见的；明显的', 1, 'j:100', 3, 1, 14, 3810, 3020, '', '', ''),
    (50, 'invisible', 'invisible', 'ɪnˈvɪzəbl', 'ɪnˈvɪzəbl', 'impossible to see', 'a. 看不见的；无形的', 1, 'j:100', 2, 0, 44, 6950, 6810, '', '', ''),
    (51, 'happy', 'happy', 'ˈhæpi', 'ˈhæpi', 'feeling or showing pleasure', 'a. 快乐的；幸福的；乐意的', 1, 'j:100', 5, 1, 7, 640, 584, 'r:happier/t:happiest', '', ''),
    (52, 'unhappy', 'unhappy', 'ʌnˈhæpi', 'ʌnˈhæpi', 'not happy; sad', 'a. 不快乐的；不满意的', 1, 'j:100', 3, 1, 6, 4960, 5302, 'r:unhappier/t:unhappiest', '', ''),
    (53, 'happiness', 'happiness', 'ˈhæpinəs', 'ˈhæpinəs', 'the state of feeling happy', 'n. 幸福；快乐', 32, 'n:100', 3, 1, 6, 3990, 3125, '', '', ''),
    (54, 'kind', 'kind', 'kaɪnd', 'kaɪnd', 'a type or sort; caring about others', 'n. 种类；类型' || char(10) || 'a. 友好的；仁慈的', 33, 'n:70/j:30', 5, 1, 7, 197, 243, 'r:kinder/t:kindest/s:kinds', '', ''),
    (55, 'kindness', 'kindness', 'ˈkaɪndnəs', 'ˈkaɪndnəs', 'the quality of being kind', 'n. 仁慈；好意；友好的行为', 32, 'n:100', 2, 0, 6, 6310, 6580, 's:kindnesses', '', ''),
    (56, 'teach', 'teach', 'tiːtʃ', 'tiːtʃ', 'to give lessons to students; to help someone learn', 'v. 教；讲授；教导', 512, 'v:100', 5, 1, 7, 843, 705, 'p:taught/d:taught/i:teaching/3:teaches', '', ''),
    (57, 'teacher', 'teacher', 'ˈtiːtʃə', 'ˈtiːtʃər', 'a person whose job is teaching', 'n. 教师；老师', 32, 'n:100', 5, 1, 7, 752, 528, 's:teachers', '', ''),
    (58, 'rewrite', 'rewrite', 'ˌriːˈraɪt', 'ˌriːˈraɪt', 'to write something again in a different way', 'v. 重写；改写' || char(10) || 'n. 重写的文稿', 544, 'v:90/n:10', 1, 0, 36, 14820, 13570, 'p:rewrote/d:rewritten/i:rewriting/3:rewrites/s:rewrites', '', ''),
    (59, 'writer', 'writer', 'ˈraɪtə', 'ˈraɪtər', 'a person who writes books or articles', 'n. 作家；作者', 32, 'n:100', 4, 1, 7, 1010, 862, 's:writers', '', ''),
    (60, 'the', 'the', 'ðə', 'ðə', 'used before a noun when it is clear which thing is meant', 'art. 这；那；该', 4, 't:100', 5, 1, 3, 1, 1, '', '', ''),
    (61, 'and', 'and', 'ənd', 'ənd', 'used to join words or parts of sentences', 'conj. 和；与；而且', 8, 'c:100', 5, 1, 3, 3, 3, '', '', ''),
    (62, 'in', 'in', 'ɪn', 'ɪn', 'inside; at a place or during a time', 'prep. 在…里；在…期间' || char(10) || 'adv. 在里面', 130, 'i:90/r:10', 5, 1, 3, 6, 6, '', '', ''),
    (63, 'she', 'she', 'ʃiː', 'ʃiː', 'used for a woman or girl already mentioned', 'pron. 她', 256, 'p:100', 5, 1, 3, 27, 31, '', '', ''),
    (64, 'hello', 'hello', 'həˈləʊ', 'həˈloʊ', 'used as a greeting', 'interj. 你好；喂', 16, 'u:100', 3, 1, 3, 3850, 1590, 's:hellos', '', ''),
    (65, 'seven', 'seven', 'ˈsevn', 'ˈsevn', 'the number 7', 'num. 七；七个', 64, 'm:100', 4, 1, 3, 1130, 1020, 's:sevens', '', ''),
    (66, 'quickly', 'quickly', 'ˈkwɪkli', 'ˈkwɪkli', 'at a fast speed; after a short time', 'adv. 快速地；迅速地', 2, 'r:100', 4, 1, 7, 808, 720, '', '', ''),
    (67, 'abandon', 'abandon', 'əˈbændən', 'əˈbændən', 'to leave someone or something and not return; to stop doing something', 'v. 抛弃；放弃；离开' || char(10) || 'n. 放纵', 544, 'v:95/n:5', 4, 1, 956, 3280, 3710, 'p:abandoned/d:abandoned/i:abandoning/3:abandons', '', ''),
    (68, 'ubiquitous', 'ubiquitous', 'juːˈbɪkwɪtəs', 'juːˈbɪkwɪtəs', 'seeming to be everywhere at the same time', 'a. 无处不在的；普遍存在的', 1, 'j:100', 1, 0, 704, 19850, 13620, '', '', ''),
    (69, 'meticulous', 'meticulous', 'məˈtɪkjələs', 'məˈtɪkjələs', 'giving great attention to every detail', 'a. 一丝不苟的；极其仔细的', 1, 'j:100', 1, 0, 720, 18240, 14950, '', '', ''),
    (70, 'ambiguous', 'ambiguous', 'æmˈbɪɡjuəs', 'æmˈbɪɡjuəs', 'having more than one possible meaning', 'a. 模棱两可的；含糊的', 1, 'j:100', 2, 0, 1016, 8650, 7970, '', '', ''),
    (71, 'little', 'little', 'ˈlɪtl', 'ˈlɪtl', 'small in size; not much', 'a. 小的；少的' || char(10) || 'adv. 很少地' || char(10) || 'n. 少许', 35, 'j:70/r:20/n:10', 5, 1, 7, 136, 170, 'r:less/t:least', '', '');

-- ---------------------------------------------------------------------------------------------
-- Roots and affixes
--   root_affix_group: one group per prefix, root or suffix; root_affix_type is a StructType name
--   (PREFIX, ROOT, SUFFIX). root_affix: the spellings that belong to a group, joined to it by the
--   group's name and type.
-- ---------------------------------------------------------------------------------------------
INSERT INTO root_affix_group (id, name, meaning, root_affix_type) VALUES
    (1,  're', '再次，重新；回，向后', 'PREFIX'),
    (2,  'pre', '在前，预先', 'PREFIX'),
    (3,  'ex', '向外，出', 'PREFIX'),
    (4,  'im', '向内，进入；不，无', 'PREFIX'),
    (5,  'un', '不，非；相反动作', 'PREFIX'),
    (6,  'trans', '横过，越过；转移', 'PREFIX'),
    (7,  'contra', '相反，反对', 'PREFIX'),
    (8,  'port', '拿，带，运', 'ROOT'),
    (9,  'dict', '说，言', 'ROOT'),
    (10, 'vis', '看，视', 'ROOT'),
    (11, 'able', '可…的，能…的', 'SUFFIX'),
    (12, 'er', '做某事的人或物', 'SUFFIX'),
    (13, 'ness', '性质，状态', 'SUFFIX'),
    (14, 'ion', '行为，行为的结果，状态', 'SUFFIX'),
    (15, 'ary', '与…有关的人或物', 'SUFFIX');

INSERT INTO root_affix (id, root_affix, root_affix_group, root_affix_type) VALUES
    (1,  're', 're', 'PREFIX'),
    (2,  'pre', 'pre', 'PREFIX'),
    (3,  'ex', 'ex', 'PREFIX'),
    (4,  'e', 'ex', 'PREFIX'),
    (5,  'im', 'im', 'PREFIX'),
    (6,  'in', 'im', 'PREFIX'),
    (7,  'un', 'un', 'PREFIX'),
    (8,  'trans', 'trans', 'PREFIX'),
    (9,  'tra', 'trans', 'PREFIX'),
    (10, 'contra', 'contra', 'PREFIX'),
    (11, 'counter', 'contra', 'PREFIX'),
    (12, 'port', 'port', 'ROOT'),
    (13, 'dict', 'dict', 'ROOT'),
    (14, 'dic', 'dict', 'ROOT'),
    (15, 'vis', 'vis', 'ROOT'),
    (16, 'vid', 'vis', 'ROOT'),
    (17, 'view', 'vis', 'ROOT'),
    (18, 'able', 'able', 'SUFFIX'),
    (19, 'ible', 'able', 'SUFFIX'),
    (20, 'er', 'er', 'SUFFIX'),
    (21, 'or', 'er', 'SUFFIX'),
    (22, 'ness', 'ness', 'SUFFIX'),
    (23, 'ion', 'ion', 'SUFFIX'),
    (24, 'tion', 'ion', 'SUFFIX'),
    (25, 'ary', 'ary', 'SUFFIX');

-- ---------------------------------------------------------------------------------------------
-- Word structures (WordStructure, WordStructureInfo), id = the word's coredict id
--   structure    the parts in order, ";"-separated codes: p prefix, r root, s suffix, w word;
--                the n-th code of a kind takes the n-th entry of that kind
--   prefix/root/suffix        ";"-separated spellings as they appear in the word
--   *_group                   the group name of each spelling, same count and order
--                             (RootAffixWordsQuery lists a group's words by *_group = name)
--   parent_word  the word this one is built from (the "w" parts; the word family's parent link)
--   root_word    the head of the word family: every structure with the same root_word is drawn
--                as one family tree (WordStructureDao, WordFamilyTree); the head has its own row
-- ---------------------------------------------------------------------------------------------
INSERT INTO word_structure (id, word, structure, prefix, prefix_group, root, root_group, suffix, suffix_group, parent_word, root_word) VALUES
    (36, 'port', 'r', NULL, NULL, 'port', 'port', NULL, NULL, '', 'port'),
    (37, 'import', 'p;r', 'im', 'im', 'port', 'port', NULL, NULL, 'port', 'port'),
    (38, 'export', 'p;r', 'ex', 'ex', 'port', 'port', NULL, NULL, 'port', 'port'),
    (39, 'transport', 'p;r', 'trans', 'trans', 'port', 'port', NULL, NULL, 'port', 'port'),
    (40, 'report', 'p;r', 're', 're', 'port', 'port', NULL, NULL, 'port', 'port'),
    (41, 'portable', 'r;s', NULL, NULL, 'port', 'port', 'able', 'able', 'port', 'port'),
    (42, 'predict', 'p;r', 'pre', 'pre', 'dict', 'dict', NULL, NULL, '', 'predict'),
    (43, 'prediction', 'w;s', NULL, NULL, NULL, NULL, 'ion', 'ion', 'predict', 'predict'),
    (44, 'contradict', 'p;r', 'contra', 'contra', 'dict', 'dict', NULL, NULL, '', 'contradict'),
    (45, 'dictionary', 'r;s;s', NULL, NULL, 'dict', 'dict', 'ion;ary', 'ion;ary', '', 'dictionary'),
    (46, 'view', 'r', NULL, NULL, 'view', 'vis', NULL, NULL, '', 'view'),
    (47, 'review', 'p;r', 're', 're', 'view', 'vis', NULL, NULL, 'view', 'view'),
    (48, 'preview', 'p;r', 'pre', 'pre', 'view', 'vis', NULL, NULL, 'view', 'view'),
    (49, 'visible', 'r;s', NULL, NULL, 'vis', 'vis', 'ible', 'able', '', 'visible'),
    (50, 'invisible', 'p;w', 'in', 'im', NULL, NULL, NULL, NULL, 'visible', 'visible'),
    (51, 'happy', NULL, NULL, NULL, NULL, NULL, NULL, NULL, '', 'happy'),
    (52, 'unhappy', 'p;w', 'un', 'un', NULL, NULL, NULL, NULL, 'happy', 'happy'),
    (53, 'happiness', 'w;s', NULL, NULL, NULL, NULL, 'ness', 'ness', 'happy', 'happy'),
    (54, 'kind', NULL, NULL, NULL, NULL, NULL, NULL, NULL, '', 'kind'),
    (55, 'kindness', 'w;s', NULL, NULL, NULL, NULL, 'ness', 'ness', 'kind', 'kind'),
    (56, 'teach', NULL, NULL, NULL, NULL, NULL, NULL, NULL, '', 'teach'),
    (57, 'teacher', 'w;s', NULL, NULL, NULL, NULL, 'er', 'er', 'teach', 'teach'),
    (13, 'write', NULL, NULL, NULL, NULL, NULL, NULL, NULL, '', 'write'),
    (58, 'rewrite', 'p;w', 're', 're', NULL, NULL, NULL, NULL, 'write', 'write'),
    (59, 'writer', 'w;s', NULL, NULL, NULL, NULL, 'er', 'er', 'write', 'write');

-- ---------------------------------------------------------------------------------------------
-- Irregular forms (IrregularChangeWord); change_type is an IrregularChangeType name, wordId the
-- lemma's coredict id. Plurals have one form, verbs past tense and past participle, adjectives
-- comparative and superlative.
-- ---------------------------------------------------------------------------------------------
INSERT INTO irregular_change (id, lemma, wordId, change_1, change_2, change_type) VALUES
    (1,  'child', 7, 'children', NULL, 'LEMMA_PLURAL'),
    (2,  'man', 9, 'men', NULL, 'LEMMA_PLURAL'),
    (3,  'foot', 10, 'feet', NULL, 'LEMMA_PLURAL'),
    (4,  'mouse', 11, 'mice', NULL, 'LEMMA_PLURAL'),
    (5,  'go', 3, 'went', 'gone', 'LEMMA_PAST_PARTICIPLE'),
    (6,  'take', 12, 'took', 'taken', 'LEMMA_PAST_PARTICIPLE'),
    (7,  'write', 13, 'wrote', 'written', 'LEMMA_PAST_PARTICIPLE'),
    (8,  'see', 16, 'saw', 'seen', 'LEMMA_PAST_PARTICIPLE'),
    (9,  'give', 20, 'gave', 'given', 'LEMMA_PAST_PARTICIPLE'),
    (10, 'teach', 56, 'taught', 'taught', 'LEMMA_PAST_PARTICIPLE'),
    (11, 'rewrite', 58, 'rewrote', 'rewritten', 'LEMMA_PAST_PARTICIPLE'),
    (12, 'good', 5, 'better', 'best', 'LEMMA_COMPARATIVE_SUPERLATIVE'),
    (13, 'bad', 15, 'worse', 'worst', 'LEMMA_COMPARATIVE_SUPERLATIVE'),
    (14, 'little', 71, 'less', 'least', 'LEMMA_COMPARATIVE_SUPERLATIVE');

-- ---------------------------------------------------------------------------------------------
-- Phrases of a word (WordDao.findPhrases): phrase/phrase_id name the phrase's own coredict entry,
-- word/word_id the word it is listed under, order_id its place in that list.
-- ---------------------------------------------------------------------------------------------
INSERT INTO word_phrases (id, phrase, phrase_id, word, word_id, order_id) VALUES
    (1, 'give up', 21, 'give', 20, 0),
    (2, 'look after', 22, 'look', 18, 0),
    (3, 'look for', 23, 'look', 18, 1),
    (4, 'take off', 24, 'take', 12, 0),
    (5, 'go on', 25, 'go', 3, 0);

-- ---------------------------------------------------------------------------------------------
-- Word discriminations: word_group lists the words joined by ", " (WordDiscrimination), detail
-- explains how they differ.
-- ---------------------------------------------------------------------------------------------
INSERT INTO word_discrimination (id, word_group, detail) VALUES
    (1, 'look, see, watch', 'look 强调“看”这个动作，常与 at 连用；see 强调看的结果，即看见了；watch 指较长时间地注视正在变化或移动的事物，如看比赛、看电视。'),
    (2, 'adapt, adopt', 'adapt 意为使适应、改编，常用 adapt to；adopt 意为采用、收养，对象是已有的方法、意见或孩子。'),
    (3, 'affect, effect', 'affect 多作动词，意为影响；effect 多作名词，意为效果、影响，常用 have an effect on。');

-- similar-shape words: one row per pair, word -> similar_word
INSERT INTO similar_shape_word (id, word, similar_word) VALUES
    (1, 'adapt', 'adopt'),
    (2, 'adopt', 'adapt'),
    (3, 'affect', 'effect'),
    (4, 'effect', 'affect'),
    (5, 'book', 'look'),
    (6, 'look', 'book');

-- homophones: words with the same group_id sound alike
INSERT INTO homo_phonetic_word (id, word, group_id) VALUES
    (1, 'write', 1),
    (2, 'right', 1),
    (3, 'see', 2),
    (4, 'sea', 2),
    (5, 'flower', 3),
    (6, 'flour', 3);

-- different spellings of one word and where each is used
INSERT INTO different_spelling_word (id, spelling, region, other_spelling, other_region) VALUES
    (1, 'color', '美式', 'colour', '英式'),
    (2, 'center', '美式', 'centre', '英式');

COMMIT;
