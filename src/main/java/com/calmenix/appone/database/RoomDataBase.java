package com.calmenix.appone.database;

import android.app.Application;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {Sentence.class, HowIsLiked.class}, version = 1, exportSchema = false)
public abstract class RoomDataBase extends RoomDatabase {

    private static volatile RoomDataBase instance;

    public abstract SentenceDao sentenceDao();

    /**
     * One database per process. Queries may run on the main thread, since VerbRepository calls
     * most dao methods on the caller's thread.
     */
    public static RoomDataBase getDatabase(Application application) {
        if (instance == null) {
            synchronized (RoomDataBase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(application, RoomDataBase.class, "sentences.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
