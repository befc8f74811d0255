package com.pelvavex.mini.view.feedback.model

/** A text message of the feedback chat: support's answer (isReply), or the user's own with the user's avatar. */
class TextMessage(val text: String, val isReply: Boolean, val avatarUrl: String = "")

/** An image message of the feedback chat. */
class ImageMessage(val imageUrl: String, val isReply: Boolean, val avatarUrl: String = "")

/** The date line between the messages of different days. */
class FeedbackItem(val message: String)
