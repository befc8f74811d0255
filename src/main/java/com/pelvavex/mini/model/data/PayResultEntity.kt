package com.pelvavex.mini.model.data

import java.io.Serializable

class PayResultEntity() : Serializable
