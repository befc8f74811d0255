package app.common.ui.page.state;

/** A page's state for its state layout: the page bindings hand it on to the included layout_state. */
public class PageState {
}
