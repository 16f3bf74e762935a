/*
 * Holds one match's id, date, round, two team names, score and details as plain strings. The empty
 * constructor and the setters let code build it field by field, and the full constructor builds it
 * in one step, as DatabaseTest does.
 */
package velbero.techfie.fifa2018.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity with one row per match, keyed by the match id; Firebase fills it through its
 * setters from a child of the "fixture" node.
 */
@Entity
public class MatchesListItems {
    /**
     * Rows are matched by this id, so writing a match again with an id already stored replaces
     * that row through the DAO's setMatchList, as DatabaseTest checks with id "64".
     */
    @PrimaryKey
    @NonNull
    String id;

    String date;

    /**
     * The key for reading a round's matches, such as dao.getMatchList("Final").
     */
    String round;

    String team1;

    String team2;

    /**
     * Kept as display text such as "4 - 2"; DatabaseTest also stores an empty score.
     */
    String score;

    String details;

    /**
     * Firebase needs a no-argument constructor to create the object before it calls the setters.
     */
    public MatchesListItems() {
    }

    public MatchesListItems(@NonNull String id, String date, String round, String team1, String team2, String score, String details) {
        this.id = id;
        this.date = date;
        this.round = round;
        this.team1 = team1;
        this.team2 = team2;
        this.score = score;
        this.details = details;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRound() {
        return round;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public String getTeam1() {
        return team1;
    }

    public void setTeam1(String team1) {
        this.team1 = team1;
    }

    public String getTeam2() {
        return team2;
    }

    public void setTeam2(String team2) {
        this.team2 = team2;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
