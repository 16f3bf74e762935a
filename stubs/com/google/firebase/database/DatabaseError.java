// Stand-in for the Firebase Realtime Database client: a read that was cancelled.
package com.google.firebase.database;

/**
 * Has no code or message, unlike Firebase's.
 */
public class DatabaseError {
}
