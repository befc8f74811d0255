package com.dalrotia.cp_live;

public class BR extends com.dalrotia.cp_product.BR {
}
