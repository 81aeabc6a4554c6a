// Stand-in for Firebase Realtime Database (not served here): unchecked exception thrown for
// values the in-memory tree cannot store, and returned by DatabaseError.toException().
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    DatabaseException(String message) {
        super(message);
    }

    DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
