package velbero.techfie.fifa2018.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * Room entity whose only column is its primary key, so each row is just a team name and a second
 * insert of the same name collides with the first.
 */
@Entity
public class Table {
    @PrimaryKey
    @NonNull
    String teamName;

}
