/*
 * Wraps a single int result in the field one, which reads 0 when absent.
 */
package com.pelvonia.smart.model;

public class BooleanByStylistOrderModel {

	public int one;

}
