package com.dalrotia.cp_search;

public class BR extends com.dalrotia.cp_product.BR {
}
