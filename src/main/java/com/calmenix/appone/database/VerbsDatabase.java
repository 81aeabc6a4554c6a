/*
 * Reads and writes word and favorite rows through a plain SQLite helper. The constructor opens it
 * with the name and version from DatabaseConfig and then calls the inherited initializeDatabase.
 * Favorites appear in two forms: as a Favorites column in a table the caller chooses, and as rows
 * in a table named Favorites. setFavorite changes the first form; insertFavorite and
 * removeFavorite change the second. Both readers walk a cursor over a whole table and build model
 * objects by column index, so their column lists must follow the constructor argument order.
 */
package com.calmenix.appone.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.calmenix.appone.model.LanguageKeys;
import com.calmenix.appone.model.Verb;
import com.calmenix.appone.model.WordEntry;

import java.util.ArrayList;

public class VerbsDatabase extends AppSqliteHelper {
    /**
     * Order matters: getAllVerbs reads index 0 as the int id and indexes 1 to 3 as strings.
     */
    private String[] columns;

    public VerbsDatabase(Context context) {
        super(context, DatabaseConfig.getDatabaseName(), null,
                DatabaseConfig.getDatabaseVersion());
        columns = new String[]{"id", "Turkish_verb", "Arabic_translation", "English_translation"};
        initializeDatabase();
    }

    public void setFavorite(int id, int favorite, String table) {
        Log.e("Tag", ""+table);
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues value = new ContentValues();
        value.put("Favorites", favorite);
        // Only the row whose id matches is updated, with the int id bound as a string argument. If
        // no row matches, nothing changes.
        db.update(table, value, "id = ?", new String[]{String.valueOf(id)});

    }

    public void insertFavorite(WordEntry wordsTable) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues value = new ContentValues();
        value.put("id", wordsTable.getId());
        value.put("tr", wordsTable.getTurkish());
        value.put("ar", wordsTable.getArabic());
        value.put("en", wordsTable.getEnglish());
        value.put("tag", wordsTable.getTag());
        // Rows inserted here always have the flag set to 1. If the insert fails, for example on a
        // constraint error, insert returns -1. That value is not checked, so no row is added and
        // the caller gets no error.
        value.put("Favorites", 1);
        db.insert("Favorites", null, value);
    }

    public void removeFavorite(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("Favorites", "id = ?", new String[]{String.valueOf(id)});
    }

    public ArrayList<WordEntry> getWordsFromTable(String tabelName) {
        ArrayList<WordEntry> verbsList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(tabelName);


        // LanguageKeys.keys must give six columns in this order: int id, three strings, an int and
        // a string, to match the WordEntry constructor below.
        Cursor c = builder.query(db, LanguageKeys.keys, null, null, null, null, null);
        // On an empty table moveToFirst leaves the cursor past the end, so the loop adds nothing
        // and an empty list is returned.
        c.moveToFirst();
        while (!c.isAfterLast()) {
            verbsList.add(new WordEntry(c.getInt(0),
                    c.getString(1), c.getString(2),
                    c.getString(3),
                    c.getInt(4),
                    c.getString(5)));
            c.moveToNext();
        }
        c.close();
        // Closing the database here means the next call to the helper must open it again.
        db.close();
        return verbsList;
    }

    public ArrayList<Verb> getAllVerbs() {
        ArrayList<Verb> verbsList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("verbs");

        Cursor c = builder.query(db, columns, null, null, null, null, null);
        // As in getWordsFromTable, an empty verbs table gives an empty list.
        c.moveToFirst();
        while (!c.isAfterLast()) {
            verbsList.add(new Verb(c.getInt(0), c.getString(1), c.getString(2), c.getString(3)));
            c.moveToNext();
        }
        this.close();
        c.close();
        db.close();
        return verbsList;
    }
}
