/*
 * Level constants shared by catalog nodes for getLevel and getItemType.
 */
package com.dalrotia.component_exercise_book.bean.catalog;

public interface BookConstant {

    int TYPE_LEVEL_0 = 0;
    int TYPE_LEVEL_1 = 1;
    int TYPE_LEVEL_2 = 2;

}
