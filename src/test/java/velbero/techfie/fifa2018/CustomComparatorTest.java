/*
 * Sorts five table rows with CustomComparator and checks their exact order, covering a large point
 * lead, a points tie settled by losses, and a full tie.
 */
package velbero.techfie.fifa2018;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import velbero.techfie.fifa2018.model.TablesListItems;
import velbero.techfie.fifa2018.tools.CustomComparator;

/** The table's rule: more points first, then fewer losses; a full tie keeps the given order. */
public class CustomComparatorTest {

    /**
     * Only name, point and lost vary between rows; the other constructor values are the same for
     * all of them, so they cannot affect the order.
     */
    private static TablesListItems team(String name, String point, String lost) {
        return new TablesListItems(name, lost, "3", point, "0", "A");
    }

    @Test
    public void ranksByPointsThenFewerLosses() {
        // Top's "10" comes before the "3" rows, which could not happen if points were compared as
        // text. NoLoss beats ManyLosses on 0 losses against 2. Tied1 and Tied2 match on
        // everything, and List.sort is stable, so they keep their input order.
        List<TablesListItems> group = new ArrayList<>(Arrays.asList(
                team("ManyLosses", "3", "2"), team("Tied1", "1", "2"), team("NoLoss", "3", "0"),
                team("Top", "10", "0"), team("Tied2", "1", "2")));
        group.sort(new CustomComparator());

        List<String> order = new ArrayList<>();
        for (TablesListItems item : group) {
            order.add(item.getName());
        }
        assertEquals(Arrays.asList("Top", "NoLoss", "ManyLosses", "Tied1", "Tied2"), order);
    }
}
