/*
 * Calls each DAO accessor once while the view model is being built, so the database and its DAO
 * objects are set up before later use. Every return value is discarded.
 */
package app.viewmodel;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

public class DatabaseInitViewModel extends androidx.lifecycle.ViewModel {

    public DatabaseInitViewModel(){
        WordRoomDatabase dictDatabase = WordRoomDatabase.getInstance(MyApplication.appContext);
        dictDatabase.wordDao();
        dictDatabase.studyPlanDao();
        dictDatabase.studyWordDao();
        dictDatabase.userReviewWordDao();
        dictDatabase.wordProficiencyDao();
        dictDatabase.bookDictFileDao();
        // getInstance is called again with the same context, and the user-file DAOs are requested
        // from this second reference.
        WordRoomDatabase userDatabase = WordRoomDatabase.getInstance(MyApplication.appContext);
        userDatabase.userDictFileDao();
        userDatabase.bookSentenceReferenceDao();
        userDatabase.userDictTreeDao();
        userDatabase.userDictWordDao();
    }
}
