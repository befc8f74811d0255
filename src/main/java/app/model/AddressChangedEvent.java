package app.model;

public class AddressChangedEvent {
}
