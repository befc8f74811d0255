package com.dalrotia.cp_navigation.filter.bean;

/**
 * Empty element type of CommonBean's child list; its entries carry no data.
 */
public class ChildBean {
}
