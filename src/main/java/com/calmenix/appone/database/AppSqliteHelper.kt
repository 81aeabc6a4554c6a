package com.calmenix.appone.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The app's own word database. It is made from the script the app ships in assets (the database
 * name with ".sql"): its tables and their rows.
 */
open class AppSqliteHelper(private val context: Context, name: String, factory: SQLiteDatabase.CursorFactory?, version: Int) :
    SQLiteOpenHelper(context, name, factory, version) {

    /** Opens the database, so the first use creates it from the shipped script. */
    fun initializeDatabase() {
        readableDatabase
    }

    override fun onCreate(db: SQLiteDatabase) {
        val script = context.assets.open(databaseName.removeSuffix(".db") + ".sql").bufferedReader().use { it.readText() }
        script.split(";\n").filter { it.isNotBlank() }.forEach { db.execSQL(it) }
    }

    /** A new version replaces the tables with the shipped ones, as a fresh install would. */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        val tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'sqlite_sequence')", null)
            .use { generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList() }
        tables.forEach { db.execSQL("DROP TABLE \"$it\"") }
        onCreate(db)
    }
}
