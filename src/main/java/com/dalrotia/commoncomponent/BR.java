package com.dalrotia.commoncomponent;

public class BR extends com.dalrotia.cp_product.BR {
}
