/*
 * Event type carrying no data; it has only a no-argument constructor.
 */
package velbero.techfie.fifa2018.event;

@SuppressWarnings("all")
public class ProgrssDialogSuccessDismissEvent {

    public ProgrssDialogSuccessDismissEvent() {
    }
}
