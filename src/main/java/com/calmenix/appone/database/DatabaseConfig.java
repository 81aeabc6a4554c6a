/*
 * Holds the database file name and schema version as static values, which VerbsDatabase passes to
 * its SQLite helper constructor.
 */
package com.calmenix.appone.database;

public class DatabaseConfig
{
    private static String databaseName = "database_no_p.db";
    private static int version =11;

    public static String getDatabaseName() {
        return databaseName;
    }

    public static int getDatabaseVersion() {
        return version;
    }
}
