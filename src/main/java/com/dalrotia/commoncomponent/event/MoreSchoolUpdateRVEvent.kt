/*
 * Carries a MoreSchoolDataBean as a LiveEventBus event payload.
 */
package com.dalrotia.commoncomponent.event

import com.dalrotia.data.bean.MoreSchoolDataBean
import com.jeremyliao.liveeventbus.core.LiveEvent

class MoreSchoolUpdateRVEvent(val dataBea: MoreSchoolDataBean) : LiveEvent
