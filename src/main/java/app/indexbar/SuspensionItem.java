/*
 * Reports whether an item shows its suspension tag, and the tag text.
 */
package app.indexbar;

public interface SuspensionItem {
    boolean isShowSuspension();

    String getSuspensionTag();
}
