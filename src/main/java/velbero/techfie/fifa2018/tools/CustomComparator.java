/*
 * Sorts standings rows so that more points come first, and on equal points fewer losses come
 * first. Both values are read as strings from TablesListItems and parsed on every comparison.
 */
package velbero.techfie.fifa2018.tools;

import java.util.Comparator;

import velbero.techfie.fifa2018.model.TablesListItems;

public class CustomComparator implements Comparator<TablesListItems> {
    @Override
    public int compare(TablesListItems o1, TablesListItems o2) {
        int order = 1;
        // A non-numeric or null points string makes parseInt throw NumberFormatException. Example:
        // 7 points against 4 returns -1, which puts o1 first.
        int point1 = Integer.parseInt(o1.getPoint());
        int point2 = Integer.parseInt(o2.getPoint());

        if (point1 == point2){
            int lost1 = Integer.parseInt(o1.getLost());
            int lost2 = Integer.parseInt(o2.getLost());

            // A lower loss count ranks earlier, so it returns -1 when o1 lost fewer.
            if (lost1 < lost2) order = -1;
            else if (lost1 > lost2) order = 1;
            else order = 0;

        } else {
            if (point1 < point2) order = 1;
            else if (point1 > point2) order = -1;
            else order = 0;

        }
        return order;
    }
}
