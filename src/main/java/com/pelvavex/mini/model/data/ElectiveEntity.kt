package com.pelvavex.mini.model.data

import java.io.Serializable

class ElectiveEntity() : Serializable
