/*
 * Room entity for one team's standings row, keyed by team name, with won, lost, played and point
 * counts and a group label all held as strings. The empty constructor lets an instance be created
 * before its fields are set; the six-argument constructor fills every field in one call.
 */
package velbero.techfie.fifa2018.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.annotation.NonNull;

@Entity
public class TablesListItems {
    /**
     * As the primary key, each team name identifies at most one row, so a team appears only once
     * across all groups.
     */
    @PrimaryKey
    @NonNull
    String name;

    String Lost;

    String Played;

    String Point;

    String Won;

    String group;

    public TablesListItems() {
    }

    /**
     * The count arguments come in lost, played, point, won order, which differs from the field
     * order; since all are String, swapped arguments still compile.
     */
    public TablesListItems(@NonNull String name, String lost, String played, String point, String won, String group) {
        this.name = name;
        Lost = lost;
        Played = played;
        Point = point;
        Won = won;
        this.group = group;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public String getLost() {
        return Lost;
    }

    public void setLost(String lost) {
        Lost = lost;
    }

    public String getPlayed() {
        return Played;
    }

    public void setPlayed(String played) {
        Played = played;
    }

    public String getPoint() {
        return Point;
    }

    public void setPoint(String point) {
        Point = point;
    }

    public String getWon() {
        return Won;
    }

    public void setWon(String won) {
        Won = won;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }
}
