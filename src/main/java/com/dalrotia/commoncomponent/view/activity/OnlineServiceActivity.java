/*
 * Inherits all behavior unchanged from WebViewActivity and adds no members.
 */
package com.dalrotia.commoncomponent.view.activity;

public class OnlineServiceActivity extends WebViewActivity {
}
