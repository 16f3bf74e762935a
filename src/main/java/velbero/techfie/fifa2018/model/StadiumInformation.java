/*
 * Keeps a fixed table of stadiums in memory. The table is built once when the class loads, and
 * each entry pairs a name, a capacity, a city and an opening year, all held as display text, with
 * a drawable for the stadium's picture. Callers read the static array and use the getters. Every
 * field is final, so an entry cannot change after it is constructed.
 */
package velbero.techfie.fifa2018.model;

import velbero.techfie.fifa2018.R;

/**
 * The twelve venues of 2018, with the texts the stadium list shows.
 */
public class StadiumInformation {

    /**
     * Capacities and years are strings, so they print exactly as written, for example "78,011"
     * with its comma. They would need parsing before any numeric comparison. The list shows
     * entries in this array order.
     */
    public static StadiumInformation[] stadium = {
            new StadiumInformation("Luzhniki Stadium", "78,011", "Moscow", "1956", R.drawable.luzhniki),
            new StadiumInformation("Spartak Stadium", "45,360", "Moscow", "2014", R.drawable.spartak),
            new StadiumInformation("Saint Petersburg Stadium", "64,468", "Saint Petersburg", "2017", R.drawable.saint_petersburg),
            new StadiumInformation("Kaliningrad Stadium", "35,212", "Kaliningrad", "2018", R.drawable.kaliningrad),
            new StadiumInformation("Kazan Arena", "45,379", "Kazan", "2013", R.drawable.kazan),
            new StadiumInformation("Nizhny Novgorod Stadium", "44,899", "Nizhny Novgorod", "2018", R.drawable.nizhny_novgorod),
            new StadiumInformation("Samara Arena", "44,918", "Samara", "2018", R.drawable.samara),
            new StadiumInformation("Volgograd Arena", "45,568", "Volgograd", "2018", R.drawable.volgograd),
            new StadiumInformation("Mordovia Arena", "44,442", "Saransk", "2018", R.drawable.saransk),
            new StadiumInformation("Rostov Arena", "45,000", "Rostov-on-Don", "2018", R.drawable.rostov),
            new StadiumInformation("Fisht Stadium", "47,659", "Sochi", "2013", R.drawable.fisht),
            new StadiumInformation("Ekaterinburg Arena", "35,696", "Yekaterinburg", "1957", R.drawable.ekaterinburg)
    };

    /**
     * Set only by the constructor; the getters below just return them.
     */
    private final String name;
    private final String capacity;
    private final String location;
    private final String opening;
    /**
     * A drawable resource id from R, not an index into this array.
     */
    private final int imgres;

    public StadiumInformation(String name, String capacity, String location, String opening, int imgres) {
        this.name = name;
        this.capacity = capacity;
        this.location = location;
        this.opening = opening;
        this.imgres = imgres;
    }

    public String getName() {
        return name;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getLocation() {
        return location;
    }

    public String getOpening() {
        return opening;
    }

    public int getImgres() {
        return imgres;
    }
}
