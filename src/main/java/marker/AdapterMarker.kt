package marker

/** Marks a data-binding adapter function. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class AdapterMarker
