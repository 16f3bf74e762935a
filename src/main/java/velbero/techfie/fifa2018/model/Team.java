/*
 * Keeps the teams as a static in-memory table with name, ranking, appearances and finals played.
 * The flag is not stored: it is derived from the name through Flags.getFlag on each call. A team's
 * position in Team.team is what the screens pass around; TeamsDetailsActivity and
 * TeamDetailsFragment both read it from the intent bundle under "p" and index this array with it.
 */
package velbero.techfie.fifa2018.model;

import velbero.techfie.fifa2018.tools.Flags;

/**
 * One of the 32 teams of 2018: FIFA ranking of June 2018, World Cup appearances up to and with
 * 2018, and finals played.
 */
public class Team {

    /**
     * Same order as TeamListJson.squads and TeamListJson.coach, which are read by this index.
     */
    public static Team[] team = {
            new Team("Argentina", 5, 17, 5),
            new Team("Australia", 36, 5, 0),
            new Team("Brazil", 2, 21, 7),
            new Team("Belgium", 3, 13, 0),
            new Team("Colombia", 16, 6, 0),
            new Team("Costa Rica", 23, 5, 0),
            new Team("Denmark", 12, 5, 0),
            new Team("Egypt", 45, 3, 0),
            new Team("England", 12, 15, 1),
            new Team("France", 7, 15, 3),
            new Team("Germany", 1, 19, 8),
            new Team("Iran", 37, 5, 0),
            new Team("Iceland", 22, 1, 0),
            new Team("Japan", 61, 6, 0),
            new Team("Croatia", 20, 5, 1),
            new Team("Mexico", 15, 16, 0),
            new Team("Morocco", 41, 5, 0),
            new Team("Nigeria", 48, 6, 0),
            new Team("Panama", 55, 1, 0),
            new Team("Peru", 11, 5, 0),
            new Team("Poland", 8, 8, 0),
            new Team("Portugal", 4, 7, 0),
            new Team("Russia", 70, 11, 0),
            new Team("Saudi Arabia", 67, 5, 0),
            new Team("Senegal", 27, 2, 0),
            new Team("Serbia", 34, 12, 0),
            new Team("South Korea", 57, 10, 0),
            new Team("Spain", 10, 15, 1),
            new Team("Sweden", 24, 12, 1),
            new Team("Switzerland", 6, 11, 0),
            new Team("Tunisia", 21, 5, 0),
            new Team("Uruguay", 14, 13, 2)
    };

    /**
     * All four are final, so an entry cannot change after the class loads.
     */
    private final String name;
    private final int ranking;
    private final int appearances;
    private final int final_match;

    public Team(String name, int ranking, int appearances, int final_match) {
        this.name = name;
        this.ranking = ranking;
        this.appearances = appearances;
        this.final_match = final_match;
    }

    public String getName() {
        return name;
    }

    /**
     * Computed per call from the name string instead of stored, so the image always follows the
     * name exactly as written in the array.
     */
    public int getImageResourceId() {
        return Flags.getFlag(name);
    }

    /**
     * A place in the ranking, so a lower number is better; for example, Germany holds 1.
     */
    public int getRanking() {
        return ranking;
    }

    public int getAppearances() {
        return appearances;
    }

    /**
     * The number of finals played, for example 8 for Germany and 0 for most teams here.
     */
    public int getFinal_match() {
        return final_match;
    }
}
