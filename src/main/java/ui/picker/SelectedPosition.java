package ui.picker;

/**
 * The position that SelectionListener reports with the selected item.
 */
public class SelectedPosition {
}
