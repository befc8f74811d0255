package com.dalrotia.commoncomponent.view.activity

import com.dalrotia.cp_product.communication.BaseProductCommuniaction
import com.pelvavex.base.lib.communication.BaseCommunication

/**
 * What the search hands its product component (the channel's otherInitFinish), to be told when the component has
 * finished its set-up: the channel and the search's result handler.
 */
class SearchDataInitFinish(val communication: BaseProductCommuniaction, val consumer: SearchDataConsumer) :
    BaseCommunication.Service
