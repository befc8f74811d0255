package com.pelvavex.mini.view.order.viewmodel

import com.pelvavex.mini.model.repo.OrderRepo
import com.pelvavex.mini.viewmodel.BaseViewModel

class MyOrderViewModel(val repo: OrderRepo) : BaseViewModel()
