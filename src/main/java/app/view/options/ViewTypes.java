/*
 * Integer view-type codes 0 to 4 for header, item, footer, divider and empty views.
 */
package app.view.options;

public interface ViewTypes {
    int TYPE_HEADER = 0;
    int TYPE_ITEM = 1;
    int TYPE_FOOTER = 2;
    int TYPE_DIVIDER = 3;
    int TYPE_EMPTY = 4;
}
