/*
 * Wraps the DAO from RoomDataBase so that callers reach sentence and favorite records through one
 * object. The constructor gets the database from RoomDataBase.getDatabase and takes its DAO. It
 * also runs the favorites LiveData query once, and getFavorites returns that same result. Favorite
 * inserts and sentence deletes run in AsyncTask background tasks. The other writes, and the
 * lookups that do not return LiveData, call the DAO directly on the caller's thread.
 */
package com.calmenix.appone.database;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;

import java.util.List;

public class VerbRepository
{
    private SentenceDao dao;
    private LiveData<List<HowIsLiked>> allVerbs;
    private RoomDataBase database;

    public VerbRepository(Application application)
    {
        database= RoomDataBase.getDatabase(application);
        dao =database.sentenceDao();
        // Queried once here, so every getFavorites call hands out the same LiveData instance.
        allVerbs=dao.getAllHowIsLiked();
    }

    LiveData<List<Sentence>> getAllVerbsLive(){
        return dao.getAllSentences();
    }

    public Sentence getVerb(String id)
    {
        return dao.findSentence(id);
    }

    public void insertFavorite(HowIsLiked favoriteVerb)
    {
        new InsertVerbTask(dao).execute(favoriteVerb);
    }

    public void insertVerb(Sentence verb)
    {

        // Runs on the calling thread, unlike insertFavorite, which hands its work to a background
        // task.
        dao.insertSentence(verb);
    }

    public void updateFavorite(String id, int isShow)
    {
        dao.updateIsShow(id, isShow);
    }
    void  updateFavoriteTable(String id, int isShow, int count)
    {
        dao.updateFlags(id, isShow, count);
    }

    void  updateTranslation(String id, String toTranslation)
    {
        dao.updateTranslation(id, toTranslation);
    }

    public LiveData<List<HowIsLiked>> getFavorites()
    {
        return allVerbs;
    }

    public void deleteVerb(Sentence verb)
    {
        new DeleteVerbTask(dao).execute(verb);
    }

    public void deleteFavorite(String id)
    {
        dao.deleteSentenceById(id);
    }
    public void setFavoriteFlag(String id, int flag)
    {
        dao.updateFavorite(id, flag);
    }


    public HowIsLiked getFavorite(String word)
    {
        return dao.getHowIsLiked(word);
    }

    public LiveData<List<Sentence>> getVerbsByTag(String tag)
    {
        return dao.getSentencesByLanguage(tag);
    }

    public LiveData<Sentence> getVerbLive(String Id)
    {
        return dao.getSentenceLiveById(Id);
    }
    /**
     * Deletes one sentence off the main thread. Only the first argument given to execute is used,
     * and any exception is logged, not rethrown to the caller.
     */
    private static class DeleteVerbTask extends AsyncTask<Sentence, Void, Void>{

        private SentenceDao dao;

        DeleteVerbTask(SentenceDao doc){
            dao=doc;
        }


        @Override
        protected Void doInBackground(Sentence... sentences) {

            try {
                dao.deleteSentence(sentences[0]);
            }catch (Exception ex){
                Log.e("insertAsyncTask", ex.getMessage());
            }

            return null;

        }
    }
    /**
     * Inserts one favorite record in the background. Like DeleteVerbTask, it uses only the first
     * argument and logs any failure.
     */
    private static class InsertVerbTask extends AsyncTask<HowIsLiked, Void, Void>
    {

        private SentenceDao dao;
        InsertVerbTask(SentenceDao doc)
        {
            dao=doc;
        }

        @Override
        protected void onPreExecute()
        {
            // Runs on the main thread before doInBackground, so this message is logged even when
            // the insert afterwards fails.
            Log.e("insertAsyncTask2", "insert ok");
        }

        @Override
        protected Void doInBackground(HowIsLiked... howIsLikeds)
        {
            try
            {
                dao.insertHowIsLiked(howIsLikeds[0]);
            }catch (Exception ex)
            {
                Log.e("insertAsyncTask2", ex.getMessage());
            }
            return null;
        }
    }

}
