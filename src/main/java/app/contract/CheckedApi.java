/*
 * Empty interface that only carries the return-value-check and non-null-parameter annotations.
 */
package app.contract;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

@CheckReturnValue
@ParametersAreNonnullByDefault
public interface CheckedApi {
}
