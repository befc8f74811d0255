package landaria.zjbase;

/** Base of the SDK fragments: the request-keeping fragment under the page fragments' name for statistics. */
public abstract class UmengFragment extends HttpCompatFragment {
}
