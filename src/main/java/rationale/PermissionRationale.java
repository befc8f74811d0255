package rationale;

/** Interceptor given to PermissionRequester: the request goes ahead with the permissions asked. */
public class PermissionRationale {
}
