/*
 * Sealed label event type with a single singleton case, Reset.
 */
package com.dalrotia.commoncomponent.view.fragment.label

sealed class LabelEvent {
    object Reset : LabelEvent()

}
