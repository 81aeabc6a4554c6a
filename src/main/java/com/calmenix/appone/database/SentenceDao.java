/*
 * Declares the Room queries. Writes return nothing and run on the caller's thread, while LiveData
 * reads run on Room's background executor and emit again whenever the sentences or how_Is_Liked
 * table changes. findSentence and getHowIsLiked return null when no row matches.
 */
package com.calmenix.appone.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * Room access to the sentences and how_Is_Liked tables; SentenceDaoImpl runs the same SQL.
 */
@Dao
public interface SentenceDao {

    /**
     * Default conflict strategy, so inserting an id that already exists throws instead of
     * replacing the row.
     */
    @Insert
    void insertSentence(Sentence sentence);

    @Insert
    void insertHowIsLiked(HowIsLiked item);

    @Delete
    void deleteSentence(Sentence sentence);

    /**
     * An id with no row changes nothing and raises no error; the same holds for the other UPDATE
     * and DELETE queries.
     */
    @Query("UPDATE sentences set is_he_liked = :is_he_liked WHERE id = :id")
    void updateIsShow(String id, int is_he_liked);

    @Query("DELETE FROM how_Is_Liked WHERE sentenceId = :sentenceId")
    void deleteHowIsLiked(String sentenceId);

    @Query("DELETE FROM sentences WHERE id = :id")
    void deleteSentenceById(String id);

    @Query("UPDATE sentences set is_show = :isShow, childrenCount = :count  WHERE id =:id")
    void updateFlags(String id, int isShow, int count);

    @Query("UPDATE sentences set favorite = :favorite  WHERE id =:id")
    void updateFavorite(String id, int favorite);

    @Query("UPDATE sentences set media_urls = :translation  WHERE id =:id")
    void updateTranslation(String id, String translation);

    @Query("SELECT * FROM sentences WHERE favorite = 1 ")
    LiveData<List<Sentence>> getAllSentences();

    /**
     * LIKE without wildcards works as equality, but it ignores ASCII case, and a % or _ in the id
     * widens the match.
     */
    @Query("SELECT * FROM sentences WHERE id LIKE :id")
    LiveData<Sentence> getSentenceLiveById(String id);

    /**
     * When LIKE matches several rows, only the first is returned.
     */
    @Query("SELECT * FROM sentences WHERE id LIKE :id")
    Sentence findSentence(String id);

    @Query("SELECT * FROM how_Is_Liked WHERE id LIKE :id")
    HowIsLiked getHowIsLiked(String id);

    @Query("SELECT * from how_Is_Liked")
    LiveData<List<HowIsLiked>> getAllHowIsLiked();

    @Query("SELECT * from sentences WHERE is_show = 1 AND lang LIKE :lang ")
    LiveData<List<Sentence>> getSentencesByLanguage(String lang);
}
