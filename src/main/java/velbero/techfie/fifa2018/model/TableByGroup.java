/*
 * Wraps a list of standings rows so one group's rows travel as a single object; the constructor
 * and setter store the given list reference itself, without copying it.
 */
package velbero.techfie.fifa2018.model;

import java.util.List;

public class TableByGroup {

    List<TablesListItems> tableListGroup;

    public TableByGroup(List<TablesListItems> tableListGroup) {
        this.tableListGroup = tableListGroup;
    }

    public List<TablesListItems> getTableListGroup() {
        return tableListGroup;
    }

    public void setTableListGroup(List<TablesListItems> tableListGroup) {
        this.tableListGroup = tableListGroup;
    }
}
