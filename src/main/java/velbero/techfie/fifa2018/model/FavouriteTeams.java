package velbero.techfie.fifa2018.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity whose only column is the favourite team's name.
 */
@Entity
public class FavouriteTeams {
    /**
     * The name is the key, so each team is stored at most once.
     */
    @PrimaryKey
    @NonNull
    String name;

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }
}
