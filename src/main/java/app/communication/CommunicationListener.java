/*
 * Service contract that adds one data callback, taking a non-null identifier, to the base
 * communication service.
 */
package app.communication;

import com.pelvavex.base.lib.communication.BaseCommunication;

import org.jetbrains.annotations.NotNull;

public interface CommunicationListener extends BaseCommunication.Service {

    void onData(@NotNull Object id);
}
