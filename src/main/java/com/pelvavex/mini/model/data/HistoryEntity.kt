package com.pelvavex.mini.model.data

import java.io.Serializable

class HistoryEntity() : Serializable
