package com.pelvavex.mini.model.data

/** The signed-in user as the local database keeps it (table user). */
class User
