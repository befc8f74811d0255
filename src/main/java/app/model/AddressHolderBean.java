/*
 * Mutable holder wrapping a single AddressBean, given at construction and replaceable through its
 * setter.
 */
package app.model;

import com.dalrotia.tikulib.beans.pellemex.AddressBean;

public class AddressHolderBean {
   public AddressBean address;
   public AddressHolderBean(AddressBean address) { this.address = address; }
   public AddressBean getAddress() { return address; }
   public void setAddress(AddressBean address) { this.address = address; }
}
