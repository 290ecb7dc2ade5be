/*
 * A single callback that adapters use to report a row click along with its position.
 */
package com.weltenix.dispatch.CallbackInterface;

public interface DispatchHeaderListInterface {

    void onClick(String headerName,String Item,String VehicleNo,int position);
}
