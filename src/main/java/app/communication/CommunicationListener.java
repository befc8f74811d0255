package app.communication;

import com.pelvavex.base.lib.communication.BaseCommunication;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {}, d1 = "", d2 = {"Lk3/a;",
        "Lcom/pelvavex/base/lib/communication/BaseCommunication$a;", "", "id", "Lkotlin/v1;", "b", "component_product_release"}, k = 1, mv = {1, 4, 2})
public interface CommunicationListener extends BaseCommunication.Service {

    void onData(@NotNull Object id);
}
