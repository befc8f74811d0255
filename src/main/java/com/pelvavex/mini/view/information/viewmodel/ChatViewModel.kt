package com.pelvavex.mini.view.information.viewmodel

import com.pelvavex.mini.viewmodel.BaseViewModel

/** 聊天: the IM conversation's view model (the chat layout itself talks to the IM SDK). */
class ChatViewModel : BaseViewModel()
