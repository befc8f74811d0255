package com.pelvavex.mini.view.mine.viewmodel

import com.pelvavex.mini.viewmodel.BaseViewModel

/** The Mine tab's view model: the page shows the account (AccountUtils) and opens the screens of its rows. */
class QidaMineViewModel : BaseViewModel()
