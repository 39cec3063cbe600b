package ui.picker;

/**
 * The item that SelectionListener reports as selected.
 */
public class SelectedItem {
}
