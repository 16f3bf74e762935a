/*
 * Room entity with a single non-null primary key column, the team name, and no other fields.
 */
package velbero.techfie.fifa2018.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.annotation.NonNull;

@Entity
public class Table {
    @PrimaryKey
    @NonNull
    String teamName;

}
