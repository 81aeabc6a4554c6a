/*
 * Exposes VerbRepository's reads and writes to UI code, with one repository created per view
 * model. Each method forwards straight to the repository, so threading follows the repository.
 * Favorite inserts and verb deletes run in background tasks, and every other call runs on the
 * caller's thread.
 */
package com.calmenix.appone.database;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class VerbViewModel extends AndroidViewModel {

    private VerbRepository repository;


    public VerbViewModel(@NonNull Application application) {
        super(application);
        repository = new VerbRepository(application);
        // The returned LiveData is not kept here, because getFavorites only returns the list the
        // repository cached in its constructor.
        repository.getFavorites();
    }
    /**
     * The parameter order is swapped when forwarding: word becomes the repository's id and isFav
     * its isShow value.
     */
    public void updateFavoriteByWord(int isFav , String word){
        repository.updateFavorite(word, isFav );
    }

    public void insertFavorite(HowIsLiked favorite)
    {
        repository.insertFavorite(favorite);
    }
    public void insertVerb(Sentence verb)
    {
        repository.insertVerb(verb);
    }

    public void setFavoriteFlag(String word, int flag)
    {
        repository.setFavoriteFlag(word,flag);
    }

    public void updateFavoriteTable(String id, int favorite, int flag){
        repository.updateFavoriteTable(id, favorite, flag);
    }

    public void updateTranslation(String id, String toTranslation){
        repository.updateTranslation(id, toTranslation);
    }

    /**
     * A direct lookup on the caller's thread, unlike the LiveData getters, which deliver results
     * through observation.
     */
    public Sentence getVerb(String id){
        return repository.getVerb(id);
    }

    public void deleteVerb(Sentence verb){
        repository.deleteVerb(verb);
    }
    public void deleteFavorite(String word){
        repository.deleteFavorite(word);
    }

    public LiveData<List<Sentence>> getAllVerbs(){

        return repository.getAllVerbsLive();
    }

    public HowIsLiked getFavorite(String word){
        return repository.getFavorite(word);
    }

    public LiveData<List<Sentence>> getVerbsByTag(String tag){
        return repository.getVerbsByTag(tag);
    }
    public LiveData<Sentence> getVerbLive(String Id){
        return repository.getVerbLive(Id);
    }
}
