/*
 * Serves word lookups for the reader in two ways. It maps words from a text to the dictionary
 * entries of their base forms, and it builds a bottom-sheet dialog for a single word. The dialog
 * chain cleans the word, looks it up on the IO scheduler, passes it through WordExchangeMapper,
 * and builds the dialog on the main thread. The dialog receives two listeners: voiceListener,
 * which plays a pronunciation through AudioPlayer using downloadListener and playbackListener, and
 * wordInsertListener, which stores a word in the book's new-word file.
 */
package com.melrizo.wordlist.service;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melrizo.common.WordService;
import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.VoiceOrigin;
import com.melrizo.wordlist.data.bean.VoiceType;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.dict.other.TempWord;
import com.melrizo.wordlist.data.bean.read.BookDictFileInfo;
import com.melrizo.wordlist.data.bean.word.WordExchange;
import com.melrizo.wordlist.data.bean.word.WordVoiceListener;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictWord;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

import app.audio.AudioPlayer;
import app.audio.callback.AudioCallback;
import app.audio.callback.PlayerCallback;
import app.audio.player.TrackingMediaPlayer;
import app.dict.word.CommonWord;
import app.dict.word.TextLine;
import app.core.wordlist.actions.DialogResultHandler;
import app.dict.action.WordExchangeMapper;
import data.task.LoadWordsTask;
import app.detail.actions.handlers.ReadWordDialog;
import app.util.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

@Route(path = "/app/WordServiceImpl")
public class WordServiceImpl implements WordService {

    /**
     * Playback callbacks only print the stack trace on error. Download, progress and start events
     * are ignored.
     */
    public AudioCallback playbackListener = new AudioCallback()
    {
        @Override
        public void onError(Exception e, String unitTitle) {
            e.printStackTrace();
        }

        @Override
        public void onDownloaded(File file) {

        }

        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void onStart(String url) {

        }
    };
    /**
     * Asks for a pronunciation URL of the given type from the YOUDAO origin and plays it. An empty
     * or null URL means nothing is played.
     */
    public WordVoiceListener voiceListener = new WordVoiceListener() {
        @Override
        public void onVoiceStart(Word word, VoiceType type) {
            String url = AppUtils.getPronunciationUrl(new HashSet<>(), word, type, VoiceOrigin.YOUDAO);
            if (!TextUtils.isEmpty(url)) {
                AudioPlayer.getInstance().play(
                        MyApplication.appContext,
                        word.getWord(),
                        url,
                        downloadListener,
                        playbackListener);
            }
        }

        @Override
        public void onVoiceEnd(Word word, VoiceType type) {

        }
    };
    /**
     * Starts the player as soon as it reports that it is prepared. Errors are printed and
     * buffering updates are ignored.
     */
    public PlayerCallback downloadListener = new PlayerCallback() {
        @Override
        public void onError(Exception e, String unitTitle) {
            e.printStackTrace();
        }

        @Override
        public void onPrepared(TrackingMediaPlayer player) {
            player.start();
        }

        @Override
        public void onBufferingUpdate(TrackingMediaPlayer player, int percent) {

        }
    };
    /**
     * Adds the word to the new-word file named in the book's record and returns the insert's
     * result. A book with no record gives -1.
     */
    public ReadWordDialog.ReadWordCallback wordInsertListener = new WordServiceHolder() {
        @Override
        public long insertWord(Word word, long bookId) {
            WordRoomDatabase db = WordRoomDatabase.getInstance(MyApplication.appContext);
            BookDictFileInfo bookDictFileInfo = db.bookDictFileDao().findById(bookId);
            if (bookDictFileInfo != null) {
                int bookNewWordFileId = bookDictFileInfo.getBookNewWordFileId();
                return db.userDictWordDao()
                        .insertWord(new UserDictWord(word.getId(), word.getWord(), bookNewWordFileId));
            }
            return -1;
        }
    };

    /**
     * Maps each input word to the dictionary entry of its base form using two batch lookups: first
     * the words themselves, whose exchange data give a prototype, then the distinct prototypes. A
     * word is left out if it is not found, its prototype is empty, or its prototype is not in the
     * dictionary. Example: if ran has the prototype run and run is found, the map holds ran
     * pointing to the entry for run.
     */
    @Override
    public LinkedHashMap<String, CommonWord> getWordMap(LinkedHashSet<String> words) {
        WordRoomDatabase db = WordRoomDatabase.getInstance(MyApplication.appContext);
        HashMap<String, String> exchangeMap = new HashMap<>();
        LinkedHashMap<String, CommonWord> map = new LinkedHashMap<>();
        HashMap<String, CommonWord> dictMap = new HashMap<>();

        List<TempWord> dataList = new ArrayList<>();
        for (String word : words) {
            dataList.add(new TempWord(word));
        }

        List<Word> wordList = WordRoomDatabase.getInstance(MyApplication.appContext)
                .runInTransaction(new LoadWordsTask(db, dataList));
        // The LinkedHashSet drops repeated prototypes, so the second query asks for each base form
        // only once.
        LinkedHashSet<String> prototypes = new LinkedHashSet<>();
        for (Word word : wordList) {
            WordExchange wordEx = new WordExchange(word.getWord(), word.getExchange());
            prototypes.add(wordEx.getPrototype());
            exchangeMap.put(word.getWord(), wordEx.getPrototype());
        }

        // dataList is rebuilt so that the second query holds only prototypes, not the original
        // words.
        dataList = new ArrayList<>();
        for (String str : prototypes) {
            dataList.add(new TempWord(str));
        }
        wordList = WordRoomDatabase.getInstance(MyApplication.appContext)
                .runInTransaction(new LoadWordsTask(db, dataList));
        for (Word word : wordList) {
            CommonWord commonWord = new CommonWord(word.getId(), word.getWord());
            dictMap.put(word.getWord(), commonWord);
        }
        // The loop walks the input set rather than the query results, so the returned map keeps
        // the input order.
        for (String word : words) {
            if (exchangeMap.containsKey(word)) {
                String prototype = exchangeMap.get(word);
                if (!TextUtils.isEmpty(prototype)) {
                    if (dictMap.containsKey(prototype)) {
                        CommonWord dictWord = dictMap.get(prototype);
                        if (dictWord != null) {
                            map.put(word, dictWord);
                        }
                    }
                }
            }
        }
        return map;
    }

    /**
     * Returns a cold Observable, so nothing runs until it is subscribed. A found word becomes a
     * ReadWordDialog. A missing word shows a short toast saying the word does not exist, followed
     * by an empty BottomSheetDialog.
     */
    @Override
    public Observable<BottomSheetDialog> fetchWordDetails(final Context context, final long bookId, String word,
                                             final TextLine line, final boolean fromCollection,
                                             final boolean exchange, final boolean reading) {
        // The word is cleaned by trimming non-letters from both ends and then a trailing 's or ’s.
        // For example, "Tom's," becomes Tom's and then Tom. A null word, or a word with no letters
        // at all, becomes an empty string.
        if (word == null) {
            word = "";
        } else {
            // 去掉开头的数字、符号
            word = word.replaceAll("^[^A-Za-z]+", "");
            // 去掉结尾的数字、符号
            word = word.replaceAll("[^A-Za-z]+$", "");
            // 处理结尾为"'s"或者为"’s"的情况
            word = word.replaceAll("['\u2019]s$", "");
        }
        Observable<BottomSheetDialog> dialogs = Observable.just(word)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new Function<String, Word>() {
                    @Override
                    public Word apply(String word) {
                        return findWord(word);
                    }
                })
                .observeOn(Schedulers.io())
                .map(new WordExchangeMapper(this, fromCollection))
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Word, BottomSheetDialog>() {
                    @Override
                    public BottomSheetDialog apply(Word object) {
                        BottomSheetDialog dialog;
                        // findWord returns new Word() when the lookup misses, and only an id above
                        // 0 gets the full dialog.
                        if (object.getId() > 0) {
                            dialog = new ReadWordDialog(context, R.style.MyFullScreenBottomSheetDialogStyle,
                                    object, bookId, line, exchange, reading, voiceListener, wordInsertListener);
                        } else {
                            Toast.makeText(context, "该词不存在", Toast.LENGTH_SHORT).show();

                            // The chain still emits a dialog in the missing-word case, so
                            // DialogResultHandler always receives one.
                            dialog = new BottomSheetDialog(context, 0);
                        }
                        return dialog;
                    }
                });
        return dialogs.map(DialogResultHandler.INSTANCE);
    }

    /**
     * Looks up the exact word. null is searched as an empty string, and a miss returns a new Word
     * instead of null, because RxJava's map rejects null results.
     */
    public Word findWord(final String name) {
        final String where = (name == null) ? "" : name;

        Word wordItem = WordRoomDatabase.getInstance(MyApplication.appContext).wordDao().findByWord(where);
        if (wordItem != null) {
            return wordItem;
        } else {
            return new Word();
        }
    }

    @Override
    public void init(Context context) {

    }

    /**
     * The word-adding callback handed to ReadWordDialog; its click handlers call insertWord
     * through it.
     */
    public interface WordServiceHolder extends ReadWordDialog.ReadWordCallback {
    }
}
