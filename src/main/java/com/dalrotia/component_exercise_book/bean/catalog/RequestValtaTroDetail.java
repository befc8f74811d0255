/*
 * Empty event posted by the error view's retry button to ask for the detail again.
 */
package com.dalrotia.component_exercise_book.bean.catalog;

public class RequestValtaTroDetail {
}
