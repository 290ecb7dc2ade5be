/*
 * Empty class with no fields or methods.
 */
package com.weltenix.dispatch.Model;

public class CompleteOrderModel {
}
