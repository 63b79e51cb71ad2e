/*
 * Receives the size choice; true means a size other than 42mm.
 */
package app.base.dialog.callback;

public interface SizeSelectListener {
    void onSizeSelected(boolean isLargeSize);
}
