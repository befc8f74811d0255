/*
 * Event carrying a filter's new state bean through LiveEventBus.
 */
package com.dalrotia.cp_navigation.event

import com.dalrotia.cp_navigation.filter.bean.NaviFilterNewStateBean
import com.jeremyliao.liveeventbus.core.LiveEvent

class FilterChoiceEvent(val newStateBean: NaviFilterNewStateBean) : LiveEvent
